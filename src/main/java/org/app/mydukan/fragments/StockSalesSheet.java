/*
 * Bottom sheet offering two shortcuts, my stock and my sales, each of which closes the sheet and
 * opens its activity with a slide transition. The sheet style is set in onCreate, before the
 * dialog is built, and the row listeners are attached in onCreateView.
 */
package org.app.mydukan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeFragment;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;

public class StockSalesSheet extends BottomSheetDialogFragment {

    public static StockSalesSheet newInstance() {
        return new StockSalesSheet();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_stock_sales, container, false);
        RelativeLayout rlStock = v.findViewById(R.id.rlMyStock);
        RelativeLayout rlSales = v.findViewById(R.id.rlMySales);

        // Dismisses first, then starts StocksSummaryActivity for a result with HomeFragment's
        // request code; the transition is applied only while the fragment still has an activity.
        rlStock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Intent intent = null;
                intent = new Intent(getActivity(), StocksSummaryActivity.class);
                startActivityForResult(intent, HomeFragment.ACTIVITY_REQUEST_CODE);

                if (getActivity() != null) {
                    getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            }
        });

        // Same sequence as the stock row, opening MySalesActivity instead.
        rlSales.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                Intent intent = null;
                intent = new Intent(getActivity(), MySalesActivity.class);
                startActivityForResult(intent, HomeFragment.ACTIVITY_REQUEST_CODE);

                if (getActivity() != null) {
                    getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            }
        });

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }
}
