/*
 * Shows the items of one active order on the buying side and sends quote actions on them to the
 * server. The order arrives as a QuoteRequestItem under the "order" argument. Once the view
 * exists, ActiveOrderPresenter loads the order and onOrderLoaded fills the list. Taps from the
 * adapter reach onQuoteAction. It either sends an update at once or opens a confirm dialog or an
 * IMEI sheet; a best-quote sheet opens from onQuoteUpdated. Results come back through
 * onImeisConfirmed and onAccepted. The host activity must implement ResultCallback, which is told
 * when each request starts and ends.
 */
package org.app.mydukan.xchange.fragment.activeOrder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ResultCallback;
import org.app.mydukan.xchange.adapter.ActiveBuyOrderAdapter;
import org.app.mydukan.xchange.constants.ItemLifecycle;
import org.app.mydukan.xchange.constants.MessageCodes;
import org.app.mydukan.xchange.constants.QuoteAction;
import org.app.mydukan.xchange.fragment.ImeiBottomSheetFragment;
import org.app.mydukan.xchange.fragment.quote.bestQuote.BestQuoteFragment;
import org.app.mydukan.xchange.listener.ItemQuoteListener;
import org.app.mydukan.xchange.model.data.Order;
import org.app.mydukan.xchange.model.data.OrderItem;
import org.app.mydukan.xchange.model.request.QuoteRequestItem;

public class ActiveOrderBuyFragment extends BaseFragment implements ItemQuoteListener,
		ActiveOrderPresenter.ActiveOrderView, ImeiBottomSheetFragment.ImeiSubmitListener, BestQuoteFragment.BestQuoteListener {

	RecyclerView recyclerView;
	ActiveOrderPresenter presenter;
	ActiveBuyOrderAdapter adapter;
	ResultCallback callback;
	QuoteRequestItem quoteRequest;
	/**
	 * Set by onQuoteUpdated; onAccepted dismisses it, so the best-quote sheet must have been
	 * opened before its acceptance arrives.
	 */
	BestQuoteFragment bestQuoteFragment;
	/**
	 * selectedItem and imeiSheet are set together by showImeiSheet and read by onImeisConfirmed,
	 * so the sheet must be shown before its confirmation comes back.
	 */
	OrderItem selectedItem;
	ImeiBottomSheetFragment imeiSheet;


	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		// The host activity must implement ResultCallback, or this cast throws ClassCastException
		// on attach.
		callback = (ResultCallback) requireActivity();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getArguments() must be non-null; if it holds no "order" entry, quoteRequest is null and
		// fetchOrderDetails loads nothing.
		quoteRequest = getArguments().getParcelable("order");
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_xchange_active_order_buy_layout, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Built before bindViews because bindViews starts the first load through this presenter.
		presenter = new ActiveOrderPresenter(getLifecycle(), getContext(), this);
		bindViews(view);
	}


	private void bindViews(View view) {
		recyclerView = view.findViewById(R.id.rv_active_buy_order);
		fetchOrderDetails();
	}

	/**
	 * Creators see the full list, used as is rather than copied; others see only items whose
	 * getIsQuote() is true. isCreator is unboxed, so it must not be null. Example: three items
	 * with getIsQuote() true, false, true give two rows for a non-creator and three for the
	 * creator.
	 */
	private void showItems(List<OrderItem> orderItems, Boolean isCreator) {
		List<OrderItem> items = new ArrayList<>();
		if (isCreator) {
			items = orderItems;
		} else {
			for (OrderItem orderItem : orderItems) {
				if (orderItem.getIsQuote()) {
					items.add(orderItem);
				}
			}
		}
		// A fresh adapter replaces any earlier one on each load, so a reload after onAccepted
		// redraws from the new data; getQuantity() is the same value loadOrder used as the order
		// id.
		adapter = new ActiveBuyOrderAdapter(getActivity(), items, quoteRequest.getQuantity(), quoteRequest.getSell(), this);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	private void fetchOrderDetails() {
		// With no request or a null getQuantity() nothing is loaded and the list stays empty.
		if (quoteRequest != null && quoteRequest.getQuantity() != null) {
			// callback.onComplete() comes before every request. onOrderLoaded, onUpdateSuccess and
			// onError(String) each call callback.onError(), but an update with an empty body calls
			// none of them.
			callback.onComplete();
			presenter.loadOrder(quoteRequest.getQuantity());
		}
	}

	@Override
	public void onQuoteAction(int actionId, OrderItem item, QuoteAction action) {
		switch (action) {
			case CONTACT:
				if(AppPreferences.getUser(getContext()).getUserId().equals(item.getBuyerDetails().getUserId()))
				{
					sendQuoteAction(item,QuoteAction.CONTACT.getValue(),item.getQuoteId(),MessageCodes.CREATOR_QUOTE_ACTION.getValue(),null);
				}
				else {
					sendQuoteAction(item, QuoteAction.CONTACT.getValue(), item.getQuoteId(), MessageCodes.BIDDER_QUOTE_ACTION.getValue(), null);
					}
				break;
			case DISCARD:
				if(AppPreferences.getUser(getContext()).getUserId().equals(item.getBuyerDetails().getUserId()))
				{
					sendQuoteAction(item,QuoteAction.DISCARD.getValue(),item.getQuoteId(),MessageCodes.CREATOR_QUOTE_ACTION.getValue(),null);
				}
				else {
					sendQuoteAction(item, QuoteAction.DISCARD.getValue(), item.getQuoteId(), MessageCodes.BIDDER_QUOTE_ACTION.getValue(), null);
				}
				break;

			case CANCEL:
				showCancelDialog(item);
				break;

			case SUCCESS:
				// When the signed-in user is the item's seller, SUCCESS sends nothing.
				if (AppPreferences.getUser(getContext()).getUserId().equals(item.getSellerDetails().getUserId())) {

				} else {
					showImeiSheet(item);
				}
				break;
		}

	}

	/**
	 * Only index 1 from the dialog callback sends anything; index 0 or any other index leaves the
	 * item alone. The buyer sends ItemLifecycle.CANCELLED as a CREATOR_ITEM_ACTION, while anyone
	 * else sends QuoteAction.CANCEL as a BIDDER_QUOTE_ACTION.
	 */
	private void showCancelDialog(OrderItem item) {
		DialogHelper.showAlertWithFooter(getActivity(), "Do you really want to cancel this item?", "No", "Yes", new DialogHelper.ClickCallback() {
			@Override
			public void onClick(int i) {
				switch (i) {
					case 0:
						break;
					case 1:
						if(AppPreferences.getUser(getContext()).getUserId().equals(item.getBuyerDetails().getUserId())) {
							sendQuoteAction(item, ItemLifecycle.CANCELLED.getValue(), item.getQuoteId(), MessageCodes.CREATOR_ITEM_ACTION.getValue(), null);
						}
						else {
							sendQuoteAction(item, QuoteAction.CANCEL.getValue(), item.getQuoteId(), MessageCodes.BIDDER_QUOTE_ACTION.getValue(), null);
						}
						break;
				}
			}
		});
	}


	/**
	 * Keeps the item and the sheet in fields so onImeisConfirmed can reach them later; the sheet
	 * receives the item's quantity and product name.
	 */
	private void showImeiSheet(OrderItem item) {
		selectedItem = item;
		ImeiBottomSheetFragment imeiSheet = new ImeiBottomSheetFragment();
		this.imeiSheet=imeiSheet;
		imeiSheet.setListener(this);
		Bundle bundle = new Bundle();
		bundle.putInt("itemQuantity", item.getQuantity());
		bundle.putString("itemName", item.getProductName());
		imeiSheet.setArguments(bundle);
		imeiSheet.show(getFragmentManager(), "addImesBottomSheetFragment");
	}


	/**
	 * Does nothing for a null item. Arguments are positional: itemId fills the presenter's second
	 * slot and comes back as the second argument of onUpdateSuccess, so the ids end where they
	 * started. Example: item 7 in order 42 calls updateOrder(i, 7, 42, …) and, on success,
	 * onUpdateSuccess(i, 7, 42).
	 */
	private void sendQuoteAction(OrderItem item, int i, Long quoteId, int status, List<String> imeis) {
		if (item != null) {
			int itemId = item.getItemId();
			int orderId = quoteRequest.getQuantity();
			callback.onComplete();
			presenter.updateOrder(i, itemId, orderId, quoteId, status, imeis);
		}
	}


	@Override
	public void onUpdateSuccess(int actionId, int itemId, int orderId) {
		// actionId here is the value passed as i to sendQuoteAction, not the adapter's action id.
		adapter.updateOrderStatus(actionId, itemId, orderId);
		callback.onError();
	}


	@Override
	public void onError(String message) {
		callback.onError();
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onOrderLoaded(Order order) {
		callback.onError();
		if (order != null && order.getItems() != null) {
			showItems(order.getItems(), order.isCreator());
		}
	}

	@Override
	public void onQuoteUpdated(Long quoteId, String itemName, Integer itemQuantity) {
		// A new sheet is made on each call and kept so onAccepted can dismiss it. quoteId is
		// narrowed with intValue(), which keeps only its low 32 bits, and a null getSell() is sent
		// as isCreator false.
		bestQuoteFragment = new BestQuoteFragment();
		bestQuoteFragment.setListener(this);
		Bundle args = new Bundle();
		args.putString("itemName", itemName);
		args.putInt("itemQuantity", itemQuantity);
		args.putInt("itemId", quoteId.intValue());
		if(quoteRequest.getSell()==null){
			args.putBoolean("isCreator", false);
		}
		else {
			args.putBoolean("isCreator",quoteRequest.getSell());
		}
		args.putString("fragmentType", quoteRequest.getItemName());
		bestQuoteFragment.setArguments(args);
		bestQuoteFragment.show(getFragmentManager(), "addImesBottomSheetFragment");


	}

	@Override
	public void onImeisConfirmed(List<String> imeis) {
		// Dismisses the sheet stored by showImeiSheet, then sends SUCCESS as a bidder action with
		// the entered IMEIs for selectedItem.
		imeiSheet.dismiss();
		sendQuoteAction(selectedItem, QuoteAction.SUCCESS.getValue(), selectedItem.getQuoteId(), MessageCodes.BIDDER_QUOTE_ACTION.getValue(), imeis);
	}

	@Override
	public void onAccepted() {
		bestQuoteFragment.dismiss();
		// Reloads the whole order so the list reflects the state after the accepted quote.
		fetchOrderDetails();
	}
}
