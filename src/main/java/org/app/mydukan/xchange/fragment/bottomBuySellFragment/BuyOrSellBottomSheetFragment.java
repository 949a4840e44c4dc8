/*
 * Bottom sheet offering a Buy choice and a Sell choice. Each choice logs an analytics event, opens
 * BuySellActivity with "fragmentType" set to "buy" or "sell" and the stored xchange id, then
 * dismisses the sheet. When the arguments carry isActiveOrder as true, the sheet dismisses itself
 * as soon as its view is built and opens ActiveOrdersActivity for the passed order instead. The
 * sheet's theme is applied in onCreate.
 */
package org.app.mydukan.xchange.fragment.bottomBuySellFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.xchange.ActiveOrdersActivity;
import org.app.mydukan.xchange.BuySellActivity;
import org.app.mydukan.xchange.model.data.Order;
import org.app.mydukan.xchange.model.request.QuoteRequestItem;

public class BuyOrSellBottomSheetFragment extends BottomSheetDialogFragment {

    public BuyOrSellBottomSheetFragment() {
        // Required empty public constructor
    }

    public static BuyOrSellBottomSheetFragment newInstance() {
        return new BuyOrSellBottomSheetFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate and not in a later callback.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_xchange_buy_sell_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout buyLayout = (RelativeLayout) view.findViewById(R.id.rl_buy);
        RelativeLayout sellLayout = (RelativeLayout) view.findViewById(R.id.rl_sell);
        // These defaults apply when no arguments were set: there is no active order, so the sheet
        // only wires up the buy and sell buttons.
        Boolean isActiveOrder = false;
        Order order = null;
        Bundle argument = getArguments();
        if (argument != null) {
            isActiveOrder = argument.getBoolean("isActiveOrder");
            order = argument.getParcelable("order");
        }
        // The click listeners below are still attached even after openActiveOrder has dismissed
        // the sheet.
        if (isActiveOrder)
            openActiveOrder(order);
        buyLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AnalyticsUtils.logEvent("xchange_create_order_buy");
                openBuyScreen();
            }
        });
        sellLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AnalyticsUtils.logEvent("xchange_create_order_sell");
                openSellScreen();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Requires a non-null order. Its type, id and creator flag are copied into a QuoteRequestItem,
     * which ActiveOrdersActivity receives under "order".
     */
    private void openActiveOrder(Order order) {
        dismiss();
        QuoteRequestItem quoteRequestItem = new QuoteRequestItem(order.getOrderType(), order.getOrderId(), order.isCreator());
        Intent intent = new Intent(getActivity(), ActiveOrdersActivity.class);
        intent.putExtra("order", quoteRequestItem);
        startActivity(intent);
    }
    private void openBuyScreen() {
        String xchangeId = AppPreferences.getXchangeId(getContext());
        Intent i = new Intent(getActivity(), BuySellActivity.class);
        i.putExtra("fragmentType", "buy");
        i.putExtra("xChangeId", xchangeId);
        startActivity(i);
        // The sheet is dismissed after startActivity. The slide transition is then applied to the
        // hosting activity, so getActivity() must still be non-null at this point.
        dismiss();
        getActivity().overridePendingTransition(R.anim.right_enter,R.anim.left_out);
    }

    /**
     * Mirrors openBuyScreen; only the "fragmentType" extra differs ("sell" instead of "buy").
     */
    private void openSellScreen() {
        String xchangeId = AppPreferences.getXchangeId(getContext());
        Intent i = new Intent(getActivity(), BuySellActivity.class);
        i.putExtra("fragmentType", "sell");
        i.putExtra("xChangeId", xchangeId);
        startActivity(i);
        dismiss();
        getActivity().overridePendingTransition(R.anim.right_enter,R.anim.left_out);
    }
}
