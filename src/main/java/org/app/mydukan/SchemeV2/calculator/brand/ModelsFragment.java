/*
 * Builds a plain RecyclerView in code and fills it once from the arguments; nothing is fetched, so
 * the rows change only if the fragment is recreated.
 */
package org.app.mydukan.SchemeV2.calculator.brand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.app.mydukan.SchemeV2.adapter.ModelEarningAdapter;
import org.app.mydukan.SchemeV2.model.BrandEarningModel;
import org.app.mydukan.fragments.BaseFragment;

/**
 * "Models" tab of a brand: the earnings of each of the brand's products, from the "brand"
 * argument.
 */
public class ModelsFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Missing arguments, a missing "brand" entry or a null product list all fall back to an
        // empty list, so the tab shows no rows instead of failing.
        BrandEarningModel brand = getArguments() != null ? (BrandEarningModel) getArguments().getSerializable("brand") : null;
        list.setAdapter(new ModelEarningAdapter(requireContext(),
                brand != null && brand.getProductEarnings() != null ? brand.getProductEarnings() : new ArrayList<>()));
        return list;
    }
}
