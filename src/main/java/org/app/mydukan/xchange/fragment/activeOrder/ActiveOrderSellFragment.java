/*
 * Shows the items of one active order on the selling side and sends quote actions on them to the
 * server. It follows the same load-then-list flow through ActiveOrderPresenter as the buy screen:
 * the QuoteRequestItem under "order" gives the id to load, onOrderLoaded fills the list, and
 * onQuoteAction turns taps into updates. Roles are decided against the item's seller. Accepting a
 * quote needs IMEIs: ACCEPT opens the IMEI sheet and onImeisConfirmed sends the acceptance with
 * them. A best-quote sheet from onQuoteUpdated leads back through onAccepted to a reload.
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
import org.app.mydukan.xchange.adapter.ActiveSellOrderAdapter;
import org.app.mydukan.xchange.constants.ItemLifecycle;
import org.app.mydukan.xchange.constants.MessageCodes;
import org.app.mydukan.xchange.constants.QuoteAction;
import org.app.mydukan.xchange.fragment.ImeiBottomSheetFragment;
import org.app.mydukan.xchange.fragment.quote.bestQuote.BestQuoteFragment;
import org.app.mydukan.xchange.listener.ItemQuoteListener;
import org.app.mydukan.xchange.model.data.Order;
import org.app.mydukan.xchange.model.data.OrderItem;
import org.app.mydukan.xchange.model.request.QuoteRequestItem;

public class ActiveOrderSellFragment extends BaseFragment implements ItemQuoteListener,
		ActiveOrderPresenter.ActiveOrderView, ImeiBottomSheetFragment.ImeiSubmitListener,
		BestQuoteFragment.BestQuoteListener {

	RecyclerView recyclerView;

	ActiveOrderPresenter presenter;
	ActiveSellOrderAdapter adapter;
	ResultCallback callback;
	QuoteRequestItem quoteRequest;
	int actionId;
	OrderItem acceptedItem;
	BestQuoteFragment bestQuoteFragment;
	/**
	 * selectedItem and imeiSheet are set together by showImeiSheet and read by onImeisConfirmed,
	 * so the sheet must be shown before its confirmation arrives.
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
		return inflater.inflate(R.layout.fragment_xchange_active_order_first_screen, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Built before bindViews because bindViews starts the first load through this presenter.
		presenter = new ActiveOrderPresenter(getLifecycle(), getContext(), this);
		bindViews(view);
	}


	private void bindViews(View view) {
		recyclerView = view.findViewById(R.id.rv_active_sell_order);
		fetchOrderDetails();
	}

	private void fetchOrderDetails() {
		if (quoteRequest != null && quoteRequest.getQuantity() != null) {
			// Every request starts with callback.onComplete(). The presenter callbacks below call
			// callback.onError(), except on an update with an empty body.
			callback.onComplete();
			presenter.loadOrder(quoteRequest.getQuantity());
		}
	}

	/**
	 * Creators see the full list, used as is rather than copied; others see only items whose
	 * getIsQuote() is true. isCreator is unboxed, so it must not be null. Example: items flagged
	 * true, false, true give two rows for a non-creator and three for the creator.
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
		// A fresh adapter replaces any earlier one on every load, so a reload redraws entirely
		// from the new data.
		adapter = new ActiveSellOrderAdapter(getActivity(), items, quoteRequest.getQuantity(), quoteRequest.getSell(), ActiveOrderSellFragment.this);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		recyclerView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Does nothing for a null item. Arguments are positional: itemId fills the presenter's second
	 * slot and returns as the second argument of onUpdateSuccess. Example: item 7 in order 42
	 * calls updateOrder(i, 7, 42, …) and, on success, onUpdateSuccess(i, 7, 42).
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
	public void onQuoteAction(int actionId, OrderItem item, QuoteAction action) {
		this.actionId = actionId;
		switch (action) {
			case CONTACT:
				if (AppPreferences.getUser(getContext()).getUserId().equals(item.getSellerDetails().getUserId())) {
					sendQuoteAction(item, QuoteAction.CONTACT.getValue(), item.getQuoteId(), MessageCodes.CREATOR_QUOTE_ACTION.getValue(), null);
				} else {
					sendQuoteAction(item, QuoteAction.CONTACT.getValue(), item.getQuoteId(), MessageCodes.BIDDER_QUOTE_ACTION.getValue(), null);
				}
				break;
			case ACCEPT:
				this.acceptedItem = item;
				if (AppPreferences.getUser(getContext()).getUserId().equals(item.getSellerDetails().getUserId())) {
					// Only the seller gets the IMEI sheet; for anyone else ACCEPT sends nothing.
					showImeiSheet(item);
				}
				break;
			case DISCARD:
				if (AppPreferences.getUser(getContext()).getUserId().equals(item.getSellerDetails().getUserId())) {
					sendQuoteAction(item, QuoteAction.DISCARD.getValue(), item.getQuoteId(), MessageCodes.CREATOR_QUOTE_ACTION.getValue(), null);
				} else {
					sendQuoteAction(item, QuoteAction.DISCARD.getValue(), item.getQuoteId(), MessageCodes.BIDDER_QUOTE_ACTION.getValue(), null);
				}
				break;
			case CANCEL:
				showCancelDialog(item);
				break;
		}

	}

	/**
	 * Only index 1 from the dialog callback sends anything. The seller sends
	 * ItemLifecycle.CANCELLED as a CREATOR_ITEM_ACTION, while anyone else sends QuoteAction.CANCEL
	 * as a BIDDER_QUOTE_ACTION.
	 */
	private void showCancelDialog(OrderItem item) {
		DialogHelper.showAlertWithFooter(getActivity(), "Do you really want to cancel this item?", "No", "Yes", new DialogHelper.ClickCallback() {
			@Override
			public void onClick(int i) {
				switch (i) {
					case 0:
						break;
					case 1:
						if (AppPreferences.getUser(getContext()).getUserId().equals(item.getSellerDetails().getUserId())) {
							sendQuoteAction(item, ItemLifecycle.CANCELLED.getValue(), item.getQuoteId(), MessageCodes.CREATOR_ITEM_ACTION.getValue(), null);
						} else {
							sendQuoteAction(item, QuoteAction.CANCEL.getValue(), item.getQuoteId(), MessageCodes.BIDDER_QUOTE_ACTION.getValue(), null);
						}
						break;
				}
			}
		});
	}

	@Override
	public void onQuoteUpdated(Long quoteId, String itemName, Integer itemQuantity) {
		bestQuoteFragment = new BestQuoteFragment();
		bestQuoteFragment.setListener(this);
		Bundle args = new Bundle();
		args.putString("itemName", itemName);
		args.putInt("itemQuantity", itemQuantity);
		args.putInt("itemId", quoteId.intValue());
		args.putBoolean("isCreator", quoteRequest.getSell());
		args.putString("fragmentType", quoteRequest.getItemName());
		bestQuoteFragment.setArguments(args);
		bestQuoteFragment.show(getFragmentManager(), "addImesBottomSheetFragment");
	}

	/**
	 * Keeps the item and the sheet in fields for onImeisConfirmed; the sheet receives the item's
	 * product name and quantity.
	 */
	private void showImeiSheet(OrderItem item) {
		selectedItem = item;
		ImeiBottomSheetFragment imeiSheet = new ImeiBottomSheetFragment();
		this.imeiSheet = imeiSheet;
		imeiSheet.setListener(this);
		Bundle bundle = new Bundle();
		bundle.putString("itemName", item.getProductName());
		bundle.putInt("itemQuantity", item.getQuantity());
		imeiSheet.setArguments(bundle);
		imeiSheet.show(getFragmentManager(), "addImesBottomSheetFragment");
	}

	@Override
	public void onUpdateSuccess(int actionId, int itemId, int orderId) {
		// actionId is the value passed as i to sendQuoteAction, which applyAction uses to update
		// the matching row.
		adapter.applyAction(actionId, itemId, orderId);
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
	public void onImeisConfirmed(List<String> imeis) {
		// Sends ACCEPT as a creator action with the entered IMEIs for the item stored by
		// showImeiSheet.
		imeiSheet.dismiss();
		sendQuoteAction(selectedItem, QuoteAction.ACCEPT.getValue(), selectedItem.getQuoteId(), MessageCodes.CREATOR_QUOTE_ACTION.getValue(), imeis);

	}

	@Override
	public void onAccepted() {
		bestQuoteFragment.dismiss();
		// Reloads the whole order so the list reflects the state after the accepted quote.
		fetchOrderDetails();
	}


}
