/*
 * Bottom sheet that breaks down one product's earnings. onViewCreated takes a
 * SchemeReportsResponse from the arguments and copies the first product's earning details into
 * earningDetails. bindProductSummary then shows that product's name and summed total, and
 * setupDetailsList puts the same list into a RecyclerView. The list is cleared each time the view
 * is created, so a recreated view does not append the same details twice.
 */
package org.app.mydukan.SchemeV2.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.adapter.EarningDetailsAdapter;
import org.app.mydukan.SchemeV2.model.EarningDetails;
import org.app.mydukan.SchemeV2.model.ProductEarning;
import org.app.mydukan.SchemeV2.model.SchemeReportsResponse;
import org.app.mydukan.databinding.EarningsDetailsBinding;

public class ProductEarningsBottomSheet extends BottomSheetDialogFragment {

  private EarningsDetailsBinding binding;
  private SchemeReportsResponse reportsResponse;
  /**
   * This list instance is handed to the adapter in setupDetailsList, so it must be filled before
   * that call runs.
   */
  private List<EarningDetails> earningDetails = new ArrayList<>();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle b) {
    binding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_scheme_calculator_model_scheme_bottom_sheet_layout, parent, false);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View v, Bundle b) {
    super.onViewCreated(v, b);

    // Without this argument, reportsResponse stays null: the details list stays empty and the
    // summary views keep their layout text.
    if(getArguments() != null && getArguments().getSerializable("schemeReportsResponse") != null) {
      reportsResponse = (SchemeReportsResponse) getArguments().getSerializable("schemeReportsResponse");
      }

    earningDetails.clear();
    if(reportsResponse != null && reportsResponse.getProductEarnings().size() > 0) {
        // Only the first product is used; an empty product list leaves the details list empty.
        earningDetails.addAll(((ProductEarning) reportsResponse.getProductEarnings().get(0)).getEarningDetails());
    }
    bindProductSummary();
    setupDetailsList();
  }

  public void bindProductSummary() {
    if (reportsResponse != null && reportsResponse.getProductEarnings().size() > 0) {
      // The name is set only when present; otherwise the layout's own text remains.
      if (reportsResponse.getProductEarnings().get(0).getPrimaryName() != null) {
        binding.productNameText.setText(reportsResponse.getProductEarnings().get(0).getPrimaryName());
      }

      // Calculate the total of all schemes
      int totalAmount = 0;
      // Each profit is truncated with intValue before it is added. For example, details of 10.7
      // and 5.6 give 10 + 5 = 15, not 16, and an empty detail list shows "₹ 0".
      for(int i = 0; i < reportsResponse.getProductEarnings().get(0).getEarningDetails().size(); i++){
        totalAmount = totalAmount + reportsResponse.getProductEarnings().get(0).getEarningDetails().get(i).getTotalProfit().intValue();
      }

      // Set the total amount to the TextView with the ₹ symbol
      String formattedAmount = "₹ " + totalAmount;
      binding.totalAmountText.setText(formattedAmount);
    }
  }


  /**
   * Builds a fresh adapter over the shared earningDetails list each time it is called.
   */
  public void setupDetailsList() {
    EarningDetailsAdapter adapter = new EarningDetailsAdapter(getActivity(),
        earningDetails);
    binding.earningsDetailsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    binding.earningsDetailsRecyclerView.setItemAnimator(new DefaultItemAnimator());
    binding.earningsDetailsRecyclerView.setAdapter(adapter);
    adapter.notifyDataSetChanged();
  }

}
