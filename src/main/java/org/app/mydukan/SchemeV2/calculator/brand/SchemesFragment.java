/*
 * Copies the brand's scheme earnings from the arguments into a list the adapter shares, then
 * answers adapter clicks with two presenters. One presenter recalculates a scheme's model
 * earnings; the other fetches one model's details for a bottom sheet. The recalculation reply
 * names no scheme, so calculatedScheme remembers which row asked. Every request uses the fromDate
 * and toDate read from the arguments.
 */
package org.app.mydukan.SchemeV2.calculator.brand;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.SchemeV2.SchemeEarningAdapter;
import org.app.mydukan.SchemeV2.adapter.SchemeModelDetailsAdapter;
import org.app.mydukan.SchemeV2.calculator.ProductEarningsBottomSheet;
import org.app.mydukan.SchemeV2.model.BrandEarningModel;
import org.app.mydukan.SchemeV2.model.SchemeEarning;
import org.app.mydukan.SchemeV2.model.SchemeReportsResponse;
import org.app.mydukan.SchemeV2.presenter.ProductEarningsDetailsPresenter;
import org.app.mydukan.SchemeV2.presenter.SchemeCalculatorModelSchemePresenter;
import org.app.mydukan.fragments.BaseFragment;

/**
 * "Schemes" tab of a brand: each scheme's earnings by model for the date range in the arguments.
 * A scheme can be recalculated, its whole model list shown, and a model's earning details opened.
 */
public class SchemesFragment extends BaseFragment implements SchemeEarningAdapter.OnSchemeActionListener,
        SchemeCalculatorModelSchemePresenter.SchemeCalculatorModelView, ProductEarningsDetailsPresenter.ProductEarningsView {

    /**
     * Each recalculation requests page 0 with this size; no later pages are requested.
     */
    private static final int PAGE_SIZE = 20;

    private BrandEarningModel brand;
    /**
     * Empty string when the argument is missing; it is passed to the presenters as is.
     */
    private String fromDate = "";
    private String toDate = "";
    private final List<SchemeEarning> schemes = new ArrayList<>();
    private SchemeEarningAdapter adapter;
    private SchemeCalculatorModelSchemePresenter calculatePresenter;
    private ProductEarningsDetailsPresenter detailsPresenter;
    /**
     * Row whose recalculation awaits its reply, or -1 when none; a second click before the reply
     * replaces it.
     */
    private int calculatedScheme = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            brand = (BrandEarningModel) getArguments().getSerializable("brand");
            if (getArguments().getString("fromDate") != null) {
                fromDate = getArguments().getString("fromDate");
            }
            if (getArguments().getString("toDate") != null) {
                toDate = getArguments().getString("toDate");
            }
        }
        if (brand != null && brand.getSchemeEarnings() != null) {
            // The list is a field that outlives the view, so it is cleared first or a recreated
            // view would show every scheme twice.
            schemes.clear();
            // Only references are copied: the SchemeEarning objects are shared with brand, so
            // setProductEarnings below also changes them there.
            schemes.addAll(brand.getSchemeEarnings());
        }
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new SchemeEarningAdapter(requireContext(), schemes, this);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        calculatePresenter = new SchemeCalculatorModelSchemePresenter(getLifecycle(), requireActivity(), this);
        detailsPresenter = new ProductEarningsDetailsPresenter(getLifecycle(), requireActivity(), this);
    }

    /**
     * Shows every model of the scheme, not only the first four of the list row.
     */
    @Override
    public void onViewMoreClicked(final int position) {
        RecyclerView models = new RecyclerView(requireContext());
        models.setLayoutManager(new LinearLayoutManager(requireContext()));
        // The scheme's product earnings list goes to the adapter as is, with
        // onProductEarningsChanged as its callback.
        SchemeModelDetailsAdapter modelsAdapter = new SchemeModelDetailsAdapter(schemes.get(position).getProductEarnings(),
                requireContext(), this::onProductEarningsChanged);
        // Given the scheme's index in schemes, not a model index.
        modelsAdapter.setSelectedPosition(position);
        models.setAdapter(modelsAdapter);
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(models);
        dialog.show();
    }

    /**
     * Recalculates the model earnings of the scheme for the date range.
     */
    @Override
    public void onCalculateClicked(int position) {
        // Remembered because the reply names no scheme.
        calculatedScheme = position;
        calculatePresenter.calculateModelScheme(fromDate, toDate, schemes.get(position).getUserSchemeId(), 0, PAGE_SIZE);
    }

    @Override
    public void onBrandEarningsLoaded(SchemeReportsResponse response) {
        // A click on row 2 sets calculatedScheme to 2, and a reply with five model earnings
        // replaces row 2's list; a null reply or list keeps the old one.
        if (calculatedScheme >= 0 && calculatedScheme < schemes.size() && response != null && response.getProductEarnings() != null) {
            schemes.get(calculatedScheme).setProductEarnings(response.getProductEarnings());
            adapter.notifyDataSetChanged();
        }
        calculatedScheme = -1;
    }

    @Override
    public void onBrandEarningsError(String error) {
        calculatedScheme = -1;
        showToast(requireActivity(), error);
    }

    /**
     * Loads the earning details of one model of a scheme and shows them in the bottom sheet.
     */
    @Override
    public void onProductEarningsChanged(int positionParent, int positionChild) {
        SchemeEarning scheme = schemes.get(positionParent);
        // Assumes the scheme's product earnings list is non-null and holds positionChild; the
        // brand id falls back to an empty string.
        detailsPresenter.loadProductEarnings(fromDate, toDate, scheme.getUserSchemeId(),
                scheme.getProductEarnings().get(positionChild).getProductId(), brand != null ? brand.getBrandId() : "");
    }

    @Override
    public void onProductEarningsLoaded(SchemeReportsResponse response) {
        // A null reply, a null list or an empty list all end with a toast and no sheet.
        if (response == null || response.getProductEarnings() == null || response.getProductEarnings().isEmpty()) {
            showToast(requireActivity(), "No product Earnings Available");
            return;
        }
        Bundle args = new Bundle();
        args.putSerializable("schemeReportsResponse", response);
        ProductEarningsBottomSheet sheet = new ProductEarningsBottomSheet();
        sheet.setArguments(args);
        // Shown with the child fragment manager, so the sheet belongs to this fragment rather than
        // the activity.
        sheet.show(getChildFragmentManager(), ProductEarningsBottomSheet.class.getSimpleName());
    }

    @Override
    public void onProductEarningsError(String error) {
        showToast(requireActivity(), error);
    }
}
