/*
 * Shows a product's specification list, taking the details from the parcelable "model" argument
 * when it already carries a non-empty list and otherwise fetching them by the "productId" argument
 * through ProductDetailsPresenter. The presenter answers through showProductDetails or showError,
 * and both hide the spinner. An empty or failed answer swaps the list for the no-data image. The
 * binding is set in onCreateView, so every later step relies on the view having been created
 * first.
 */
package org.app.mydukan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.ProductDetailsAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.SpecsBinding;
import org.app.mydukan.models.DetailsModel;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.price_list.ProductDetailsResponseModel;
import org.app.mydukan.presenter.price_list.ProductDetailsPresenter;
import org.app.mydukan.utils.ConnectivityChecker;
import org.app.mydukan.utils.Logger;

public class SpecificationFragment extends BaseFragment implements ProductDetailsPresenter.ProductDetailsView {

    private SpecsBinding binding;

    public SpecificationFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_specification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a model with at least one detail skips the fetch; a missing bundle, a null model, a
        // null list and an empty list all fall back to loadDetails.
        if (getArguments() != null) {
            ProductModel modelData = getArguments().getParcelable("model");
            // Logs the whole model as JSON, which is the text "null" when the argument is absent.
            Logger.log("modelData=>"+new Gson().toJson(modelData));
            if (modelData != null) {
                if (modelData.getDetails() != null) {
                    if (modelData.getDetails().size() > 0) showDetails(modelData.getDetails());
                    else loadDetails();
                } else
                    loadDetails();

            } else
                loadDetails();
        } else
            loadDetails();

    }


    /**
     * Hides both the spinner and the list so only the no-data image remains.
     */
    private void showEmptyState() {
        binding.specsProgressBar.setVisibility(View.GONE);
        binding.detailsList.setVisibility(View.GONE);
        binding.noDataImage.setVisibility(View.VISIBLE);
    }

    private void loadDetails() {

        // Nothing loads and no empty state is shown when getActivity() or getContext() is null, the arguments or
        // "productId" are absent, or there is no connection; the spinner stays hidden.
        if (getActivity() != null) if (getContext() != null)
            if (getArguments() != null) if (getArguments().getString("productId") != null) {
                String productId = getArguments().getString("productId");
                if (ConnectivityChecker.isConnected(getContext())) {
                    binding.specsProgressBar.setVisibility(View.VISIBLE);

                    // A new presenter is built for each load and tied to this fragment's
                    // lifecycle; its answer arrives in showProductDetails or showError.
                    new ProductDetailsPresenter(getLifecycle(),
                            this,
                            ApiClient.getArtifactApi(getContext()),
                            getContext()).loadProductDetails(productId);
                }
            }
    }

    @Override
    public void showProductDetails(ProductDetailsResponseModel value) {
        binding.specsProgressBar.setVisibility(View.GONE);
        // Only the first entry of the response is read: with two entries, the details of entry 0
        // are shown and entry 1 is ignored. A null response, a null or empty outer list, or a null
        // or empty inner list each lead to the empty state.
        if (value != null) if (value.getProductDetails() != null) if (value.getProductDetails().size() > 0) {
            if (value.getProductDetails().get(0).getProductDetails() != null)
                if (value.getProductDetails().get(0).getProductDetails().size() > 0)
                    showDetails(value.getProductDetails().get(0).getProductDetails());
                else showEmptyState();
            else showEmptyState();
        } else showEmptyState();
        else showEmptyState();
        else showEmptyState();
    }

    @Override
    public void showError(Throwable e) {
        binding.specsProgressBar.setVisibility(View.GONE);
        showEmptyState();
    }

    /**
     * Replaces any earlier adapter but does not touch visibility, so a list hidden by
     * showEmptyState stays hidden.
     */
    private void showDetails(List<DetailsModel> list) {
        ProductDetailsAdapter adapter = new ProductDetailsAdapter(getContext(), list);
        binding.detailsList.setAdapter(adapter);
    }
}
