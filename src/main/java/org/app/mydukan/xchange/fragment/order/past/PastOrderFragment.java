/*
 * Shows a user's past orders in three collapsible sections (all, buy and sell), each with its own
 * list, empty message, progress animation and paging state. Tapping a section header in onClick
 * expands it and asks the OrderPresenter for page 0, and scrolling an open list to its end asks
 * for the next page. Each result comes back through onOrdersLoaded or onOrdersError, which route
 * on the OrderKind's type to the matching show and render methods. The scroll listeners, the click
 * handler and the render methods share the loading, exhausted and first-load flags and the page
 * counters. Through them a section only fetches again after its previous response has arrived and
 * held a full page.
 */
package org.app.mydukan.xchange.fragment.order.past;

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
import org.app.mydukan.xchange.listener.QuoteListener;
import org.app.mydukan.xchange.model.OrderKind;
import org.app.mydukan.xchange.model.data.Order;
import org.app.mydukan.xchange.model.enums.OrderType;
import org.app.mydukan.xchange.model.request.QuoteRequestItem;

public class PastOrderFragment extends BaseFragment implements View.OnClickListener, QuoteListener, OrderPresenter.OrderListener {
    /**
     * Each expanded flag is true while its section is open. The render methods only put orders
     * into an adapter while the flag is set, so a response for a collapsed section only moves its
     * page counter.
     */
    boolean allExpanded = false;
    boolean buyExpanded = false;
    boolean sellExpanded = false;
    /**
     * All of these start true, so no scroll fetch can fire before the first response. Loading
     * blocks a second request while one is pending. Exhausted stays set until a response brings a
     * full page. First-load makes the next rendered page replace the adapter contents instead of
     * being appended to them.
     */
    private boolean allLoading = true, allExhausted = true, allFirstLoad = true, buyLoading = true, buyExhausted = true,
            buyFirstLoad = true, sellLoading = true, sellExhausted = true, sellFirstLoad = true;
    /**
     * Pages are counted from 0. The first fetch on expand and later scroll fetches all ask for
     * pageSize, which is 10.
     */
    int allPage = 0, pageSize = 10, buyPage = 0, sellPage = 0;

    /**
     * The views and helpers below come in sets of three, one per section, and every method picks
     * its set by the section it serves.
     */
    RelativeLayout allOrderAction, buyOrderAction, sellOrderAction;
    ImageView allOrderIcon, buyOrderIcon, sellOrderIcon;
    RecyclerView allOrderList, buyOrderList, sellOrderList;
    View allEmptyLayout, buyEmptyLayout, sellEmptyLayout;
    TextView allEmptyTitle, buyEmptyTitle, sellEmptyTitle;
    LottieAnimationView allProgress, buyProgress, sellProgress;

    ActiveOrdersAdapter allAdapter, buyAdapter, sellAdapter;
    LinearLayoutManager allLayoutManager, buyLayoutManager, sellLayoutManager;
    OrderPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xchange_past_order, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    private void bindViews(View view) {
        allOrderAction = view.findViewById(R.id.expandable_all_order_action);
        buyOrderAction = view.findViewById(R.id.expandable_buy_order_action);
        sellOrderAction = view.findViewById(R.id.expandable_sell_order_action);
        allOrderIcon = view.findViewById(R.id.expandable_all_order_icon);
        buyOrderIcon = view.findViewById(R.id.expandable_buy_order_icon);
        sellOrderIcon = view.findViewById(R.id.expandable_sell_order_icon);
        allOrderList = view.findViewById(R.id.rv_my_order);
        buyOrderList = view.findViewById(R.id.rv_buy_order);
        sellOrderList = view.findViewById(R.id.rv_sell_order);
        allEmptyLayout = view.findViewById(R.id.all_order_empty_layout);
        buyEmptyLayout = view.findViewById(R.id.buy_order_empty_layout);
        sellEmptyLayout = view.findViewById(R.id.sell_order_empty_layout);
        allEmptyTitle = allEmptyLayout.findViewById(R.id.item_empty_title_orders);
        buyEmptyTitle = buyEmptyLayout.findViewById(R.id.item_empty_title_orders);
        sellEmptyTitle = sellEmptyLayout.findViewById(R.id.item_empty_title_orders);
        allProgress = view.findViewById(R.id.all_progress);
        buyProgress = view.findViewById(R.id.buy_progress);
        sellProgress = view.findViewById(R.id.sell_progress);

        // The presenter gets this fragment as its OrderListener, so the onOrdersLoaded and
        // onOrdersError methods below receive what fetchOrders produces. It must exist before any
        // click or scroll can reach it.
        presenter = new OrderPresenter(getLifecycle(), this, getContext());

        allOrderAction.setOnClickListener(this);
        buyOrderAction.setOnClickListener(this);
        sellOrderAction.setOnClickListener(this);
        // The layout managers are created here, before the scroll listeners are added, because
        // those listeners read them on every scroll event.
        setupAllList();
        setupBuyList();
        setupSellList();

        // Each list requests its next page once it is scrolled to the end
        allOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The end test adds the first visible position to the number of attached children
                // and compares the sum with the adapter's item count. With 10 items, first visible
                // 3 and 7 children, 3 + 7 = 10 reaches the end and triggers a fetch. With
                // threshold 0 the second test holds for any child count.
                int threshold = 0, firstVisibleItem = allLayoutManager.findFirstVisibleItemPosition(),
                        visibleItemCount = allLayoutManager.getItemCount(), pastVisiblesItems = allLayoutManager.getChildCount();
                if (!allLoading && !allExhausted) {
                    if ((firstVisibleItem + pastVisiblesItems) >= visibleItemCount && pastVisiblesItems >= threshold) {
                        // Both flags are set before the request, so later scroll events do nothing
                        // until renderAllOrders runs. The request uses allPage, which
                        // renderAllOrders has already moved past the last full page.
                        allLoading = true;
                        allExhausted = true;
                        presenter.fetchOrders(allPage, pageSize, new OrderKind(OrderType.all, false));
                    }
                }
            }
        });
        buyOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int threshold = 0, firstVisibleItem = buyLayoutManager.findFirstVisibleItemPosition(),
                        visibleItemCount = buyLayoutManager.getItemCount(), pastVisiblesItems = buyLayoutManager.getChildCount();
                if (!buyLoading && !buyExhausted) {
                    if ((firstVisibleItem + pastVisiblesItems) >= visibleItemCount && pastVisiblesItems >= threshold) {
                        // This is the same guard as the all list, using the buy flags and buyPage.
                        buyLoading = true;
                        buyExhausted = true;
                        presenter.fetchOrders(buyPage, pageSize, new OrderKind(OrderType.buy, false));
                    }
                }
            }
        });
        sellOrderList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int threshold = 0, firstVisibleItem = sellLayoutManager.findFirstVisibleItemPosition(),
                        visibleItemCount = sellLayoutManager.getItemCount(), pastVisiblesItems = sellLayoutManager.getChildCount();
                if (!sellLoading && !sellExhausted) {
                    if ((firstVisibleItem + pastVisiblesItems) >= visibleItemCount && pastVisiblesItems >= threshold) {
                        // This is the same guard as the all list, using the sell flags and
                        // sellPage.
                        sellLoading = true;
                        sellExhausted = true;
                        presenter.fetchOrders(sellPage, pageSize, new OrderKind(OrderType.sell, false));
                    }
                }
            }
        });
    }

    private void setupAllList() {
        // Each adapter gets this fragment as its QuoteListener, so accepting an order in any of
        // the three lists leads to onQuoteAccepted.
        allAdapter = new ActiveOrdersAdapter(getContext(), this);
        allLayoutManager = new LinearLayoutManager(getContext());
        allOrderList.setLayoutManager(allLayoutManager);
        allOrderList.setItemAnimator(new DefaultItemAnimator());
        allOrderList.setAdapter(allAdapter);
    }

    private void setupBuyList() {
        buyAdapter = new ActiveOrdersAdapter(getContext(), this);
        buyLayoutManager = new LinearLayoutManager(getContext());
        buyOrderList.setLayoutManager(buyLayoutManager);
        buyOrderList.setItemAnimator(new DefaultItemAnimator());
        buyOrderList.setAdapter(buyAdapter);
    }

    private void setupSellList() {
        sellAdapter = new ActiveOrdersAdapter(getContext(), this);
        sellLayoutManager = new LinearLayoutManager(getContext());
        sellOrderList.setLayoutManager(sellLayoutManager);
        sellOrderList.setItemAnimator(new DefaultItemAnimator());
        sellOrderList.setAdapter(sellAdapter);
    }

    @Override
    public void onQuoteAccepted(Order quote) {
        // Only the order type, order id and creator flag are passed on to the next screen.
        QuoteRequestItem item = new QuoteRequestItem(quote.getOrderType(), quote.getOrderId(), quote.isCreator());
        Intent i = new Intent(getContext(), ActiveOrdersActivity.class);
        i.putExtra("order", item);
        startActivity(i);
    }

    @Override
    public void onQuoteCancelled(Order quote) {

    }

    @Override
    public void onOrdersLoaded(OrderListWrapper response, OrderKind orderKind) {
        // The section is chosen only by the type inside the OrderKind handed back, so the kind
        // passed to fetchOrders decides which list a response lands in. Any other type is ignored.
        switch (orderKind.getOrderType()) {
            case all:
                showAllOrders(response);
                break;
            case buy:
                showBuyOrders(response);
                break;
            case sell:
                showSellOrders(response);
                break;
            default:
                break;
        }
    }

    private void showAllOrders(OrderListWrapper response) {
        // The progress animation is hidden on every response, including an empty one.
        allProgress.setVisibility(View.GONE);
        // A null response, or one with no orders, shows the empty message only while no full page
        // has arrived in this expansion. An empty first reply (allPage 0) shows it. An empty reply
        // to a scroll fetch after allPage reached 2 leaves the orders already shown untouched.
        if (response != null && response.getOrders().size() > 0) {
            allEmptyLayout.setVisibility(View.GONE);
            allOrderList.setVisibility(View.VISIBLE);
            renderAllOrders(response.getOrders());
        } else {
            if (allPage < 1) {
                allEmptyLayout.setVisibility(View.VISIBLE);
                allEmptyTitle.setText("No Past Order!");
            }
        }
    }

    /**
     * Loading is cleared on every response. A page counts as full when it has at least pageSize
     * orders: with pageSize 10, a first expand that returns 10 moves the page to 1 and allows
     * scrolling, while a return of 7 leaves the list exhausted.
     */
    private void renderAllOrders(List<Order> orders) {
        allLoading = false;
        if (orders.size() >= pageSize) {
            allPage += 1;
            allExhausted = false;
        }
        // Orders reach the adapter only while the section is open. The first page after each
        // expand replaces what the adapter kept from an earlier expansion, and later pages are
        // appended.
        if (allExpanded) {
            if (allFirstLoad) {
                allFirstLoad = false;
                allAdapter.setOrders(orders);
            } else {
                allAdapter.addOrders(orders);
            }
        }
    }

    /**
     * This follows the same flow as showAllOrders, with the buy views and buyPage deciding whether
     * the empty message appears.
     */
    private void showBuyOrders(OrderListWrapper response) {
        buyProgress.setVisibility(View.GONE);
        if (response != null && response.getOrders().size() > 0) {
            buyEmptyLayout.setVisibility(View.GONE);
            buyOrderList.setVisibility(View.VISIBLE);
            renderBuyOrders(response.getOrders());
        } else {
            if (buyPage < 1) {
                buyEmptyLayout.setVisibility(View.VISIBLE);
                buyEmptyTitle.setText("No Buy Order!");
            }
        }

    }

    /**
     * The paging rule is the same as renderAllOrders. A reply of at least pageSize orders moves
     * buyPage on and reopens scroll fetching, while a shorter one leaves buyExhausted set.
     */
    private void renderBuyOrders(List<Order> orders) {
        buyLoading = false;
        if (orders.size() >= pageSize) {
            buyPage += 1;
            buyExhausted = false;
        }
        if (buyExpanded) {
            if (buyFirstLoad) {
                buyFirstLoad = false;
                buyAdapter.setOrders(orders);
            } else {
                buyAdapter.addOrders(orders);
            }
        }
    }

    /**
     * This follows the same flow as showAllOrders, with the sell views and sellPage.
     */
    private void showSellOrders(OrderListWrapper response) {
        sellProgress.setVisibility(View.GONE);
        if (response != null && response.getOrders().size() > 0) {
            sellEmptyLayout.setVisibility(View.GONE);
            sellOrderList.setVisibility(View.VISIBLE);
            renderSellOrders(response.getOrders());
        } else {
            if (sellPage < 1) {
                sellEmptyLayout.setVisibility(View.VISIBLE);
                sellEmptyTitle.setText("No Sell Order!");
            }

        }
    }

    /**
     * The paging rule is the same as renderAllOrders. A reply of 10 or more orders moves sellPage
     * on and clears sellExhausted, while fewer leave scrolling stopped.
     */
    private void renderSellOrders(List<Order> orders) {
        sellLoading = false;
        if (orders.size() >= pageSize) {
            sellPage += 1;
            sellExhausted = false;
        }
        if (sellExpanded) {
            if (sellFirstLoad) {
                sellFirstLoad = false;
                sellAdapter.setOrders(orders);
            } else {
                sellAdapter.addOrders(orders);
            }
        }
    }

    /**
     * The error text is shown in the failing section's empty layout, in place of the no-order
     * title.
     */
    @Override
    public void onOrdersError(String errorMsg, OrderKind orderKind) {
        switch (orderKind.getOrderType()) {
            case all:
                allEmptyLayout.setVisibility(View.VISIBLE);
                allEmptyTitle.setText(errorMsg);
                break;
            case buy:
                buyEmptyLayout.setVisibility(View.VISIBLE);
                buyEmptyTitle.setText(errorMsg);
                break;
            case sell:
                sellEmptyLayout.setVisibility(View.VISIBLE);
                sellEmptyTitle.setText(errorMsg);
                break;
            default:
                break;
        }
        // hideProgress hides all three progress animations, not only the one for the failed kind.
        hideProgress();

    }

    private void hideProgress() {
        allProgress.setVisibility(View.GONE);
        buyProgress.setVisibility(View.GONE);
        sellProgress.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // A header tap toggles its section. Collapsing hides the list and empty message and turns
        // the arrow back to 0 degrees without touching the adapter. Expanding turns the arrow to
        // 180, shows progress and fetches page 0.
        switch (v.getId()) {
            case R.id.expandable_all_order_action:
                if (allExpanded) {
                    allExpanded = false;
                    allEmptyLayout.setVisibility(View.GONE);
                    allOrderList.setVisibility(View.GONE);
                    ViewRotator.rotate(allOrderIcon, 0);
                } else {
                    allExpanded = true;
                    // Resetting first-load and the page makes the page-0 reply replace whatever
                    // the adapter kept from an earlier expansion, rather than being appended after
                    // it.
                    allFirstLoad = true;
                    allPage = 0;
                    ViewRotator.rotate(allOrderIcon, 180);
                    allProgress.setVisibility(View.VISIBLE);
                    loadOrders(0, pageSize, new OrderKind(OrderType.all, false));
                }
                break;
            case R.id.expandable_buy_order_action:
                if (buyExpanded) {
                    buyExpanded = false;
                    buyEmptyLayout.setVisibility(View.GONE);
                    buyOrderList.setVisibility(View.GONE);
                    ViewRotator.rotate(buyOrderIcon, 0);
                } else {
                    buyExpanded = true;
                    buyFirstLoad = true;
                    buyPage = 0;
                    ViewRotator.rotate(buyOrderIcon, 180);
                    buyProgress.setVisibility(View.VISIBLE);
                    loadOrders(0, pageSize, new OrderKind(OrderType.buy, false));
                }
                break;
            case R.id.expandable_sell_order_action:
                if (sellExpanded) {
                    sellExpanded = false;
                    sellEmptyLayout.setVisibility(View.GONE);
                    sellOrderList.setVisibility(View.GONE);
                    ViewRotator.rotate(sellOrderIcon, 0);
                } else {
                    sellExpanded = true;
                    sellFirstLoad = true;
                    sellPage = 0;
                    ViewRotator.rotate(sellOrderIcon, 180);
                    sellProgress.setVisibility(View.VISIBLE);
                    loadOrders(0, pageSize, new OrderKind(OrderType.sell, false));
                }
                break;
        }
    }

    /**
     * This passes the request straight to the presenter. The reply arrives later through
     * onOrdersLoaded or onOrdersError, tagged with the given kind.
     */
    public void loadOrders(int page, int chunk, OrderKind orderKind) {
        presenter.fetchOrders(page, chunk, orderKind);
    }
}
