/*
 * Shows one brand's data as tabbed pages. onViewCreated reads the brand and the date range from
 * the fragment arguments, then setupViewPager hands them to a BrandTabsAdapter and links that
 * adapter's pages to the tab strip. The back button pops the fragment back stack.
 */
package org.app.mydukan.SchemeV2.calculator;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.adapter.BrandTabsAdapter;
import org.app.mydukan.SchemeV2.model.BrandEarningModel;
import org.app.mydukan.databinding.ModelTabsBinding;
import org.app.mydukan.fragments.BaseFragment;

public class BrandModelsFragment extends BaseFragment implements View.OnClickListener {

  private ModelTabsBinding binding;
  private BrandTabsAdapter modelPagerAdapter;
  private BrandEarningModel brand;
  private String fromDate = "";
  private String toDate = "";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle b) {
    binding = DataBindingUtil.inflate(inflater,
        R.layout.fragment_scheme_calculator_models_layout,
        parent, false);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View v, Bundle b) {
    super.onViewCreated(v, b);

    // Each argument is optional. A missing brand stays null and missing dates keep their
    // empty-string defaults, so the adapter can receive null and empty values.
    if (getArguments() != null) {
      if (getArguments().getSerializable("brand") != null) {
        brand = (BrandEarningModel) getArguments().getSerializable("brand");
      }

      if (getArguments().getString("fromDate") != null) {
        fromDate = getArguments().getString("fromDate");
      }

      if (getArguments().getString("toDate") != null) {
        toDate = getArguments().getString("toDate");
      }
    }

    binding.backButton.setOnClickListener(this);

    setupViewPager();
  }

  public void setupViewPager() {
    // The child fragment manager is used because the pages are fragments nested inside this
    // fragment's pager.
    modelPagerAdapter = new BrandTabsAdapter(getChildFragmentManager(), brand, fromDate,
        toDate);
    binding.viewPager.setAdapter(modelPagerAdapter);
    modelPagerAdapter.notifyDataSetChanged();
    // setupWithViewPager builds the tabs from the adapter that is already set, so this call must
    // come after setAdapter.
    binding.tabLayout.setupWithViewPager(binding.viewPager);
  }

  @Override
  public void onClick(View v) {
    if (v == binding.backButton) {
        // Returns to the fragment that was replaced when this one was added to the back stack,
        // such as the calculator screen after a brand click.
        requireFragmentManager().popBackStack();
    }
  }

}
