/*
 * Shows two collapsible lists on the active orders tab, the user's orders and the user's quotes,
 * each paged from the server through one shared OrderPresenter. Expanding a section resets its
 * page to 0 and fetches the first page. onOrdersLoaded routes each result by OrderType to
 * showOrders or showQuotes, which fill the adapter and decide whether another page may be fetched.
 * Scroll listeners fetch later pages when the end of a list is reached, guarded by per-list
 * loading and completion flags. Adapter callbacks open the detail screen or a quote input dialog,
 * and a finished quote reloads the quote list.
 */
package org.app.mydukan.xchange.fragment.order.active;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chinalwb.are.emojipanel.ViewRotator;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.xChange.order.OrderListWrapper;
import org.app.mydukan.xchange.ActiveOrdersActivity;
import org.app.mydukan.xchange.adapter.ActiveOrdersAdapter;
import org.app.mydukan.xchange.fragment.order.OrderPresenter;
import org.app.mydukan.xchange.fragment.quote.quoteInput.QuoteInputFragment;
import org.app.mydukan.xchange.listener.QuoteListener;
import org.app.mydukan.xchange.model.OrderKind;
import org.app.mydukan.xchange.model.data.Order;
import org.app.mydukan.xchange.model.enums.OrderType;
import org.app.mydukan.xchange.model.request.QuoteRequestItem;

public class ActiveOrdersFragment extends BaseFragment implements View.OnClickListener, QuoteListener, OrderPresenter.OrderListener, QuoteInputFragment.QuoteInputListener {

    RelativeLayout myOrderAction, myQuoteAction;
    ImageView myOrderIcon, myQuoteIcon;
    View myOrderEmptyLayout, myQuoteEmptyLayout;
    TextView myOrderEmptyTitle, myQuoteEmptyTitle;
    LottieAnimationView myOrderProgress, myQuoteProgress;
    RecyclerView myOrdersList, myQuotesList;

    /**
     * Results that arrive while a section is collapsed still update its paging, but they are not
     * put into its adapter.
     */
    boolean orderExpanded = false, quoteExpanded = false;

    OrderPresenter orderPresenter;
    ActiveOrdersAdapter orderAdapter;
    ActiveOrdersAdapter quoteAdapter;
    LinearLayoutManager orderLayoutManager;
    LinearLayoutManager quoteLayoutManager;
    QuoteInputFragment quoteInputFragment;
    /**
     * orderLoading blocks a second scroll fetch while one is outstanding. orderLoadCompleted
     * starts true and becomes false only when a full page arrives, so scroll paging stays off
     * until then. orderFirstLoad decides between replacing and appending the adapter contents.
     */
    private boolean orderLoading = true;
    private boolean orderLoadCompleted = true;
    private boolean orderFirstLoad = true;
    /**
     * The quote list uses the same three flags with the same meanings.
     */
    private boolean quoteLoading = true;
    private boolean quoteLoadCompleted = true;
    private boolean quoteFirstLoad = true;

    /**
     * Index of the next page to request; it advances only after a full page arrives.
     */
    int orderPage = 0;
    /**
     * A full page of this size or more is what allows the next page to be fetched; the first
     * request on expanding asks for the same size.
     */
    int orderPageSize = 10;
    int quotePage = 0;
    int quotePageSize = 10;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_xchange_active_order, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }


    private void bindViews(View view) {

        myOrderAction = view.findViewById(R.id.expandable_my_order_action);
        myQuoteAction = view.findViewById(R.id.expandable_my_quote_action);
        myOrderIcon = view.findViewById(R.id.expandable_my_order_icon);
        myQuoteIcon = view.findViewById(R.id.expandable_my_quote_icon);
        myOrderEmptyLayout = view.findViewById(R.id.my_order_empty_layout);
        myQuoteEmptyLayout = view.findViewById(R.id.my_quote_empty_layout);
        myOrderEmptyTitle = myOrderEmptyLayout.findViewById(R.id.item_empty_title_orders);
        myQuoteEmptyTitle = myQuoteEmptyLayout.findViewById(R.id.item_empty_title_orders);
        myOrderProgress = view.findViewById(R.id.my_order_progress);
        myQuoteProgress = view.findViewById(R.id.my_quote_progress);
        myOrdersList = view.findViewById(R.id.rv_my_order);
        myQuotesList = view.findViewById(R.id.rv_my_quote);


        myOrderAction.setOnClickListener(this);
        myQuoteAction.setOnClickListener(this);
        // One presenter serves both lists; the OrderKind sent with each request tells
        // onOrdersLoaded which list a result belongs to.
        orderPresenter = new OrderPresenter(getLifecycle(), this,getContext());

        // Adapters and layout managers must exist before the scroll listeners below read them.
        setupOrderList();
        setupQuoteList();

        myOrdersList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // visibleItemCount holds the first visible position and pastVisibleItems the
                // number of attached children. Their sum reaching the item count means the last
                // row is on screen; for example, first position 7 plus 3 children against 10 items
                // gives 10 >= 10.
                int visibleItemCount = orderLayoutManager.findFirstVisibleItemPosition();
                int totalItemCount = orderLayoutManager.getItemCount();
                int pastVisibleItems = orderLayoutManager.getChildCount();

                // load the next page once the end of the list is reached
                if (!orderLoading && !orderLoadCompleted) {
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        if (pastVisibleItems >= 0) {
                            // Both flags are set before the request so further scroll events skip
                            // it; appendOrders clears orderLoading and reopens paging only after a
                            // full page.
                            orderLoading = true;
                            orderLoadCompleted = true;
                            // orderPage was already advanced by the previous full page, so this
                            // asks for the next one.
                            orderPresenter.fetchOrders(orderPage, orderPageSize, new OrderKind(OrderType.my_order, true));
                        }
                    }
                }
            }
        });

        myQuotesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisible = quoteLayoutManager.findFirstVisibleItemPosition();
                int totalItemCount = quoteLayoutManager.getItemCount();
                int childCount = quoteLayoutManager.getChildCount();

                // load the next page once the end of the list is reached
                if (!quoteLoading && !quoteLoadCompleted && firstVisible >= 0
                        && (firstVisible + childCount) >= totalItemCount) {
                    // Same end-of-list test as for orders, and a negative first position, meaning
                    // no visible row, is excluded.
                    quoteLoading = true;
                    quoteLoadCompleted = true;
                    orderPresenter.fetchOrders(quotePage, quotePageSize, new OrderKind(OrderType.my_quote, true));
                }
            }
        });

    }

    @Override
    public void onQuoteAccepted(Order order) {
        // Only the order type, id and creator flag are passed to the detail screen.
        QuoteRequestItem quoteReceivedReqItem = new QuoteRequestItem(order.getOrderType(), order.getOrderId(), order.isCreator());
        Intent i = new Intent(getContext(), ActiveOrdersActivity.class);
        i.putExtra("order", quoteReceivedReqItem);
        startActivity(i);

    }

    @Override
    public void onQuoteCancelled(Order order) {
        // Kept in a field so onQuoteReady can dismiss this same dialog.
        quoteInputFragment = QuoteInputFragment.newInstance();
        quoteInputFragment.setListener(this);
        Bundle args = new Bundle();
        args.putString("fragmentType", "quoteInput");
        args.putParcelable("quote", order);
        quoteInputFragment.setArguments(args);
        // The dialog is shown on the activity's fragment manager, not this fragment's child
        // manager.
        quoteInputFragment.show(getActivity().getSupportFragmentManager(), "xchange_quote_fragment");
    }

    @Override
    public void onOrdersLoaded(OrderListWrapper orders, OrderKind orderKind) {
        // The OrderKind sent with the request selects the list; any other order type is ignored.
        switch (orderKind.getOrderType()) {
            case my_order:
                showOrders(orders);
                break;
            case my_quote:
                showQuotes(orders);
                break;
        }
    }

    private void showOrders(OrderListWrapper orders) {
        myOrderProgress.setVisibility(View.GONE);
        // An empty result on page 0 shows the empty message. On a later page it leaves the list as
        // it was, so the rows already shown stay and paging stays closed.
        if (orders != null && orders.getOrders().size() > 0) {
            myOrderEmptyLayout.setVisibility(View.GONE);
            myOrdersList.setVisibility(View.VISIBLE);
            appendOrders(orders.getOrders());
        } else {
            if (orderPage < 1) {
                myOrderEmptyLayout.setVisibility(View.VISIBLE);
                myOrderEmptyTitle.setText("No Active Order!");
            }
        }
    }

    private void appendOrders(List<Order> orders) {
        // With page size 10, a 10-row result moves orderPage from 0 to 1 and reopens scroll
        // paging, while a 7-row result leaves orderLoadCompleted true so no further page is
        // requested.
        orderLoading = false;
        if (orders.size() >= orderPageSize) {
            orderPage++;
            orderLoadCompleted = false;
        }
        if (orderExpanded) {
            // The first result after expanding replaces whatever the adapter held from an earlier
            // expansion; later pages are appended.
            if (orderFirstLoad) {
                orderFirstLoad = false;
                orderAdapter.setOrders(orders);
            } else {
                orderAdapter.addOrders(orders);
            }
        }
    }

    private void showQuotes(OrderListWrapper orders) {
        myQuoteProgress.setVisibility(View.GONE);
        // Mirrors showOrders for the quote list, with its own empty title.
        if (orders != null && orders.getOrders().size() > 0) {
            myQuoteEmptyLayout.setVisibility(View.GONE);
            myQuotesList.setVisibility(View.VISIBLE);
            appendQuotes(orders.getOrders());
        } else {
            if (quotePage < 1) {
                myQuoteEmptyLayout.setVisibility(View.VISIBLE);
                myQuoteEmptyTitle.setText("No Active Quote!");
            }
        }
    }

    private void appendQuotes(List<Order> quotes) {
        quoteLoading = false;
        // Same page rule as appendOrders: only a result of at least quotePageSize rows advances
        // quotePage and reopens scrolling.
        if (quotes.size() >= quotePageSize) {
            quotePage++;
            quoteLoadCompleted = false;
        }
        if (quoteExpanded) {
            if (quoteFirstLoad) {
                quoteFirstLoad = false;
                quoteAdapter.setOrders(quotes);
            } else {
                quoteAdapter.addOrders(quotes);
            }
        }
    }

    @Override
    public void onOrdersError(String error, OrderKind orderKind) {
        switch (orderKind.getOrderType()) {
            case my_order:
                // The error text replaces the empty title of the failed list, and hideProgress
                // then hides both spinners.
                myOrderEmptyLayout.setVisibility(View.VISIBLE);
                myOrderEmptyTitle.setText(error);
                break;
            case my_quote:
                myQuoteEmptyLayout.setVisibility(View.VISIBLE);
                myQuoteEmptyTitle.setText(error);
                break;
        }
        hideProgress();
    }


    @Override
    public void onClick(View v) {
        // Collapsing only hides views and keeps the adapter contents; expanding sets firstLoad so
        // the new page 0 replaces them.
        switch (v.getId()) {
            case R.id.expandable_my_order_action:
                if (orderExpanded) {
                    orderExpanded = false;
                    myOrdersList.setVisibility(View.GONE);
                    myOrderEmptyLayout.setVisibility(View.GONE);
                    ViewRotator.rotate(myOrderIcon, 0);
                } else {
                    orderExpanded = true;
                    orderFirstLoad = true;
                    orderPage = 0;
                    ViewRotator.rotate(myOrderIcon, 180);
                    myOrderProgress.setVisibility(View.VISIBLE);
                    // Expanding always fetches page 0 again, so orderPage is reset with it.
                    loadOrders(0, orderPageSize, new OrderKind(OrderType.my_order, true));
                }
                break;
            case R.id.expandable_my_quote_action:
                // Quote section toggle, with the same reset-on-expand steps as the order section.
                if (quoteExpanded) {
                    quoteExpanded = false;
                    myQuotesList.setVisibility(View.GONE);
                    myQuoteEmptyLayout.setVisibility(View.GONE);
                    ViewRotator.rotate(myQuoteIcon, 0);
                } else {
                    quoteExpanded = true;
                    quoteFirstLoad = true;
                    quotePage = 0;
                    ViewRotator.rotate(myQuoteIcon, 180);
                    myQuoteProgress.setVisibility(View.VISIBLE);
                    loadOrders(0, quotePageSize, new OrderKind(OrderType.my_quote, true));
                }
                break;
        }
    }

    private void setupOrderList() {
        orderAdapter = new ActiveOrdersAdapter(getContext(), this);
        orderLayoutManager = new LinearLayoutManager(getContext());
        myOrdersList.setLayoutManager(orderLayoutManager);
        myOrdersList.setItemAnimator(new DefaultItemAnimator());
        myOrdersList.setAdapter(orderAdapter);
    }

    private void setupQuoteList() {
        // The quote list gets its own adapter and layout manager so its paging and scroll position
        // stay independent of the order list.
        quoteAdapter = new ActiveOrdersAdapter(getContext(), this, true);
        quoteLayoutManager = new LinearLayoutManager(getContext());
        myQuotesList.setLayoutManager(quoteLayoutManager);
        myQuotesList.setItemAnimator(new DefaultItemAnimator());
        myQuotesList.setAdapter(quoteAdapter);
    }

    /**
     * Pages are not tracked here; callers reset the page and firstLoad fields before a fresh load.
     */
    public void loadOrders(int page, int pageSize, OrderKind orderKind) {
        orderPresenter.fetchOrders(page, pageSize, orderKind);
    }

    private void hideProgress() {
        myOrderProgress.setVisibility(View.GONE);
        myQuoteProgress.setVisibility(View.GONE);
    }

    /**
     * Called by QuoteInputFragment with the finished quote. It dismisses the dialog, reloads the
     * quote list from page 0 and opens the detail screen.
     */
    @Override
    public void onQuoteReady(Order order) {
        // quoteInputFragment is assigned in onQuoteCancelled, so this expects the dialog to have
        // been opened from there.
        quoteInputFragment.dismiss();
        quoteFirstLoad = true;
        quotePage = 0;
        // If the quote section is collapsed, the reload still updates paging, but appendQuotes
        // drops the rows.
        loadOrders(0, quotePageSize, new OrderKind(OrderType.my_quote, true));
        QuoteRequestItem quoteReceivedReqItem = new QuoteRequestItem(order.getOrderType(), order.getOrderId(), order.isCreator());
        Intent i = new Intent(getActivity(), ActiveOrdersActivity.class);
        i.putExtra("order", quoteReceivedReqItem);
        // CLEAR_TOP removes activities above an existing ActiveOrdersActivity so that instance
        // comes forward instead of a second one stacking.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
