/*
 * A bottom sheet dialog that lists the IMEI numbers passed to it in its arguments. onCreateView
 * reads the list before inflating the layout. setupRecyclerView runs from onViewCreated, which
 * comes later, so the adapter is built after imeiList has been set. The adapter reads that list
 * directly.
 */
package org.app.mydukan.growbiz.sales.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.sales.adapters.ImeiAdapter;

public class ImeiBottomSheet extends BottomSheetDialogFragment {

    RecyclerView imeiRecyclerView;

    ImeiAdapter imeiAdapter;
    List<String> imeiList;



    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments must be set before the sheet is shown, holding a Serializable list of strings
        // under the "imei_list" key.
        imeiList = (List<String>) getArguments().getSerializable("imei_list");
        return inflater.inflate(R.layout.fragment_view_imei_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupRecyclerView(view);
    }

    public void setupRecyclerView(View view){
        this.imeiRecyclerView = view.findViewById(R.id.imei_list_recyclerView);
        // The hosting activity is the context the adapter uses to inflate its rows.
        imeiAdapter = new ImeiAdapter(getActivity(), imeiList);
        imeiRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        imeiRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imeiRecyclerView.setAdapter(imeiAdapter);
    }
}
