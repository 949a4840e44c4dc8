/*
 * Bottom sheet offering creation options, each of which dismisses the sheet first. Post and poll
 * are forwarded to a HomeCreateListener supplied through setListener, and nothing happens if none
 * is set. Bid order is logged to analytics and starts CreateOrderActivity with a slide transition.
 * The price-list row is hidden as soon as the sheet is created.
 */
package org.app.mydukan.activites.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import org.app.mydukan.R;
import org.app.mydukan.MyNetwork.CreatePriceListNewActivity;
import org.app.mydukan.bidframework.activitiesandfragments.CreateOrderActivity;
import org.app.mydukan.utils.AnalyticsUtils;

public class HomeCreateBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

    private HomeCreateListener listener;

    public static HomeCreateBottomSheet newInstance() {
        return new HomeCreateBottomSheet();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the custom theme changes the sheet's
        // look.
        setStyle(
                0,
                R.style.BottomSheetDialogTheme
        );
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View rootView = inflater.inflate(R.layout.layout_home_bottom_sheet, container, false);

        RelativeLayout llCreatePost =  rootView.findViewById(R.id.rl_create_post);
        RelativeLayout llCreatePriceList=  rootView.findViewById(R.id.rl_create_price_list);
        llCreatePriceList.setVisibility(View.GONE);
        RelativeLayout llCreateBidOrder =  rootView.findViewById(R.id.rl_create_bid_order);
        RelativeLayout llCreatePoll =  rootView.findViewById(R.id.create_poll_layout);

        llCreatePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is optional; without one, tapping only closes the sheet.
                if(listener != null){
                    listener.onCreatePost();
                }
            }
        });

        llCreatePriceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AnalyticsUtils.logEvent("home_create_price_list_from_bottom_sheet");
                Intent intent = new Intent(getActivity(), CreatePriceListNewActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });

        llCreateBidOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                AnalyticsUtils.logEvent("home_create_order_bid_from_bottom_sheet");
                Intent intent = new Intent(getActivity(), CreateOrderActivity.class);
                startActivity(intent);
                // Replaces the default activity transition with a slide; it must follow
                // startActivity to take effect.
                getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        });

        llCreatePoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener != null){
                    listener.onCreatePoll();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Must be called before the user taps post or poll; it isn't kept across fragment re-creation.
     */
    public void setListener(HomeCreateListener listener) {
        this.listener = listener;

    }

    interface HomeCreateListener{
        public void onCreatePost();
        public void onCreatePoll();
    }
}
