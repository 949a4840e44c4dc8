/*
 * Shows the result of a placed order: it reads an order wrapper and a type string from its
 * arguments, puts the order id and the ordered items on screen, and titles the host activity's
 * toolbar. onViewCreated must run bindViews before setupListeners, because the button the listener
 * is attached to is looked up there. The home button finishes the host activity.
 */
package org.app.mydukan.xchange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.xChange.CreateOrderWrapper;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.adapter.ConfirmationAdapter;

public class ConfirmationFragment extends BaseFragment {
    CreateOrderWrapper orderWrapper;
    String fragmentType;
    RecyclerView orderRecycler;
    ConfirmationAdapter itemAdapter;
    AppCompatTextView toolbarTitle,orderIdText;
    AppCompatButton goHomeButton;

    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup mContainer, Bundle mSavedInstanceState) {
        return mInflater.inflate(R.layout.fragment_xchange_buy_sell_confirmation_screen, mContainer, false);
    }

    @Override
    public void onViewCreated(View mView, Bundle mSavedInstanceState) {
        super.onViewCreated(mView, mSavedInstanceState);
        // getArguments() must be non-null and carry the parcelable under "createOrderResponse",
        // since bindViews dereferences orderWrapper without a check.
        fragmentType=getArguments().getString("fragmentType");
        orderWrapper=getArguments().getParcelable("createOrderResponse");
        bindViews(mView);
        setupListeners();

    }

    private void bindViews(View mView) {
        orderRecycler=mView.findViewById(R.id.orderCOnfirmRecyclerView);
        orderIdText=mView.findViewById(R.id.order_id_confirmation_fragment);
        goHomeButton=mView.findViewById(R.id.gotToHomeBtn);
        // The title view belongs to the activity layout, not to this fragment's, so the host
        // activity must contain toolbar_title.
        toolbarTitle=getActivity().findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Confirmation");
        if (!StringUtils.isNullOrBlank(Integer.toString(orderWrapper.getOrderId()))){
            orderIdText.setText(Integer.toString(orderWrapper.getOrderId()));
        }
        setupItems();
    }

    /**
     * Without a wrapper or an item list no adapter is set, and the list stays empty rather than
     * failing.
     */
    private void setupItems() {

        if (orderWrapper!=null){
            if (orderWrapper.getItems()!=null){

                itemAdapter = new ConfirmationAdapter(orderWrapper.getItems(),getActivity());
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
                orderRecycler.setLayoutManager(mLayoutManager);
                orderRecycler.setItemAnimator(new DefaultItemAnimator());
                orderRecycler.setAdapter(itemAdapter);
                itemAdapter.notifyDataSetChanged();

            }
        }
    }

    private void setupListeners() {
        goHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the whole activity, not just this fragment.
                getActivity().finish();
            }
        });
    }
}
