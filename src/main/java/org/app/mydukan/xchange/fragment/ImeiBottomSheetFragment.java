/*
 * Bottom sheet that collects one IMEI per unit of an item and hands the list to a listener
 * supplied by the caller. The item name and quantity are read from the arguments in onCreate, and
 * the adapter is built for that quantity when the view is bound. Tapping the cart bar confirms
 * only when the adapter holds exactly that many entries.
 */
package org.app.mydukan.xchange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.xchange.adapter.ImeiAdapter;

public class ImeiBottomSheetFragment extends BottomSheetDialogFragment implements ImeiAdapter.ImeiListener {
    RelativeLayout cartLayout;
    RecyclerView imeiRecycler;
    ImeiAdapter imeiAdapter;
    AppCompatTextView productNameText;
    /**
     * Must be set through setListener before the confirm bar is tapped, because it is called
     * without a null check.
     */
    ImeiSubmitListener listener;
    String itemName;
    int itemQuantity;


    public void setListener(ImeiSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle=getArguments();
        itemName=bundle.getString("itemName");
        // Bundle.getInt returns 0 when "itemQuantity" is missing, which builds an adapter sized 0.
        itemQuantity=bundle.getInt("itemQuantity");
        // Switches the host activity's window to pan mode, so the keyboard shifts the content
        // instead of resizing it; the setting stays on the activity after the sheet closes.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_xchange_add_imes_for_sell, container, false);
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

    }

    public interface ImeiSubmitListener {
        void onImeisConfirmed(List<String> imeis);
    }

    private void bindViews(View mView) {
        imeiRecycler = mView.findViewById(R.id.imeiListRecyclerView);
        cartLayout = mView.findViewById(R.id.cart_layout);
        productNameText = mView.findViewById(R.id.productNameTv);
        setupAdapter(itemQuantity );

        if (!StringUtils.isNullOrBlank(itemName)) {
            productNameText.setText(itemName);
        }

        cartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> imeis = imeiAdapter.getImeis();
                // Example: with itemQuantity 3, a list of 2 shows the toast and a list of 3 goes
                // to the listener; the sheet does not dismiss itself in either case.
                if (imeis.size() == itemQuantity) {
                    listener.onImeisConfirmed(imeis);
                } else {
                    Toast.makeText(getContext(), "Please add imei number", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void setupAdapter(Integer itemQuantity) {
        imeiAdapter = new ImeiAdapter(getActivity(), this,itemQuantity );
        imeiRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        imeiRecycler.setItemAnimator(new DefaultItemAnimator());
        imeiRecycler.setAdapter(imeiAdapter);
        imeiAdapter.notifyDataSetChanged();
    }


}
