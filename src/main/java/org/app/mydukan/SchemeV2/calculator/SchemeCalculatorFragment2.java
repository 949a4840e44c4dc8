/*
 * Main scheme calculator screen. It shows one tab per month label from DateFormats, and the date
 * range derived from the selected tab is sent to SchemeCalculatorPresenter. The presenter's
 * callbacks fill the brand and product lists and the earnings, sales and purchase totals. Before
 * navigating to BrandModelsFragment or MySchemesFragment, the selected tab and range are written
 * out through MainFragmentStateListener; onViewCreated reads the same keys back from the
 * activity's savedState. On the first load, tracked by the activity's currentIndex, the screen
 * prompts about retailer type with a snackbar or a dialog.
 */
package org.app.mydukan.SchemeV2.calculator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.RetailerType.RetailerTypeSelectionActivity;
import org.app.mydukan.SchemeV2.SchemeCalculatorActivity;
import org.app.mydukan.SchemeV2.adapter.BrandEarningAdapter;
import org.app.mydukan.SchemeV2.adapter.ProductListAdapter;
import org.app.mydukan.SchemeV2.model.BrandEarningModel;
import org.app.mydukan.SchemeV2.model.ProductEarning;
import org.app.mydukan.SchemeV2.model.SchemeReportsResponse;
import org.app.mydukan.SchemeV2.presenter.SchemeCalculatorPresenter;
import org.app.mydukan.databinding.ConfigureDialogBinding;
import org.app.mydukan.databinding.EarningsBinding;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.DateFormats;

public class SchemeCalculatorFragment2 extends BaseFragment implements View.OnClickListener, TabLayout.OnTabSelectedListener,
    BrandEarningAdapter.BrandClickListener, SchemeCalculatorPresenter.SchemeCalculatorView {

  private EarningsBinding binding;
  /**
   * Inflated once in onCreateView; its root becomes the content view of the dialog built in
   * showConfigureDialog.
   */
  private ConfigureDialogBinding dialogBinding;
  private Snackbar snackbar;
  private Dialog dialog;
  /**
   * Labels have the form "<month> <year>", and toYearMonth parses them back, so both must keep the
   * same format.
   */
  private List<String> monthLabels = new ArrayList<>();
  private BrandEarningAdapter brandAdapter;
  private ProductListAdapter productAdapter;
  private SchemeCalculatorPresenter presenter;
  private List<BrandEarningModel> brandEarnings = new ArrayList<>();
  private List<ProductEarning> productEarnings = new ArrayList<>();
  /**
   * Index into the tabs and monthLabels. It is restored from the activity's bundle and updated in
   * onTabSelected.
   */
  private int selectedTab = 0;
  private Bundle savedState;

  /**
   * Empty strings mean no range is chosen yet; loadSchemeData then derives the range from the
   * selected tab.
   */
  private String fromDate = "";
  private String toDate = "";

  private Gson gson3 = new Gson();
  /**
   * Set in onAttach and cleared in onDetach; saveState skips the callback while this is null.
   */
  private MainFragmentStateListener stateListener;

  /**
   * The host receives a bundle holding selectedTab, selectedFromDate and selectedToDate just
   * before this fragment is replaced by another.
   */
  public interface MainFragmentStateListener {
    void saveState(Bundle savedState);
  }
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle b) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scheme_calculator_main_layout, parent, false);
    dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_scheme_calculator_popup_layout, null, false);

    return binding.getRoot();
  }

  @Override
  public void onViewCreated(View v, Bundle b) {
    super.onViewCreated(v, b);

    // The cast throws unless the host is SchemeCalculatorActivity. The keys read below match those
    // that saveState writes.
    savedState = ((SchemeCalculatorActivity) requireActivity()).savedState;

    if(savedState != null){

      // Missing keys fall back to tab 0 and empty dates, which makes loadSchemeData derive the
      // range from the first tab.
      selectedTab = savedState.containsKey("selectedTab")
          ? savedState.getInt("selectedTab", 0)
          : 0;  // Default to 0 if the key is missing

      fromDate = (savedState.getString("selectedFromDate", "")) != null
          ? savedState.getString("selectedFromDate", "")
          : "";

      toDate = (savedState.getString("selectedToDate", "")) != null
          ? savedState.getString("selectedToDate", "")
          : "";
    }else {
      selectedTab = 0;
      fromDate = "";
      toDate = "";
    }

    Logger.log("'saveData" + selectedTab + "=" + fromDate + "=" + toDate);


    // Must exist before loadSchemeData, which sends the first request through it.
    presenter = new SchemeCalculatorPresenter(getContext(), getLifecycle(), this);

    // loadSchemeData selects the tab before setClickListeners registers the tab listener. The
    // programmatic select therefore does not reach onTabSelected, and only the direct
    // calculateScheme call fetches data.
    loadSchemeData();
    setupRecyclerViews();
    setClickListeners();
  }

  @Override
  public void onResume() {
    super.onResume();
  }


  /**
   * Called right before a replace transaction, so the current tab and range can be handed to the
   * host while this fragment's view is destroyed.
   */
  private void saveState() {
    Logger.log("saveData2" + selectedTab + "=" + fromDate + "=" + toDate);

    Bundle bundle = new Bundle();
    bundle.putString("selectedToDate", toDate);
    bundle.putString("selectedFromDate", fromDate);
    bundle.putInt("selectedTab", selectedTab);

    if(stateListener!=null)
      stateListener.saveState(bundle);
  }

  /**
   * Rebuilds the month labels, adds them as tabs, selects the stored tab and requests earnings for
   * the current range.
   */
  public void loadSchemeData() {
    monthLabels.clear();
    for (int i = 0; i < DateFormats.getLastSixMonths().size(); i++) {
      String labels = DateFormats.getLastSixMonths().get(i).month + " " + DateFormats.getLastSixMonths().get(i).year;
      monthLabels.add(labels);
    }
    populateTabs(monthLabels);

    // getTabAt returns null for an index outside the tabs just added, so selectedTab must be below
    // monthLabels.size().
    binding.tabLayout.getTabAt(selectedTab).select();

    // The range is rebuilt from the tab only when both dates are empty; a restored range is reused
    // unchanged. For a label with year Y and month number M, fromDate becomes "Y-M-01" and toDate
    // "Y-M-32".
    if(TextUtils.isEmpty(fromDate) && TextUtils.isEmpty(toDate)) {
      fromDate = toYearMonth(monthLabels.get(selectedTab)) + "-01";
      toDate = toYearMonth(monthLabels.get(selectedTab)) + "-32";
    }

    presenter.calculateScheme(fromDate, toDate, 0, 10);
  }

  /**
   * Splits on a single space, so a label without one throws ArrayIndexOutOfBoundsException at
   * parts[1]. DateFormats turns the month name into its number, giving "Y-M".
   */
  private String toYearMonth(String monthYear) {
    String[] parts = monthYear.split(" ");
    String monthName = parts[0];
    String year = parts[1];
    String monthNumber = DateFormats.monthNameToNumber(monthName);
    return year + "-" + monthNumber;
  }

  /**
   * Appends tabs without removing any existing ones.
   */
  private void populateTabs(List<String> monthLabels) {

    for (String label : monthLabels) {
      binding.tabLayout.addTab(binding.tabLayout.newTab().setText(label));
    }
  }

  /**
   * Both adapters wrap the field lists, which the callbacks clear and refill in place. Reassigning
   * those fields would detach the lists from the adapters.
   */
  public void setupRecyclerViews() {
    brandAdapter = new BrandEarningAdapter(brandEarnings, requireActivity(), this);
    binding.earningDistributionRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
    binding.earningDistributionRecyclerView.setItemAnimator(new DefaultItemAnimator());
    binding.earningDistributionRecyclerView.setAdapter(brandAdapter);
    brandAdapter.notifyDataSetChanged();

    productAdapter = new ProductListAdapter(requireActivity(), productEarnings);
    binding.topModelsRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
    binding.topModelsRecyclerView.setItemAnimator(new DefaultItemAnimator());
    binding.topModelsRecyclerView.setAdapter(productAdapter);
    productAdapter.notifyDataSetChanged();
  }

  private void setClickListeners() {
    binding.settingIcon.setOnClickListener(this);
    binding.addSalesButton.setOnClickListener(this);
    binding.toolbarBack.setOnClickListener(this);
    binding.mySchemeButton.setOnClickListener(this);
    binding.tabLayout.addOnTabSelectedListener(this);
  }

  /**
   * The window is resized after show() by copying its current attributes and overriding only width
   * and height. The dismiss and configure buttons route to onClick.
   */
  private void showConfigureDialog() {
    dialog = new Dialog(requireActivity());
    dialog.setContentView(dialogBinding.getRoot());
    dialog.setCancelable(true);
    dialog.show();

    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    if (dialog.getWindow() != null) {
      lp.copyFrom(dialog.getWindow().getAttributes());
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      dialog.getWindow().setAttributes(lp);
    }

    dialogBinding.dismissButton.setOnClickListener(this);
    dialogBinding.configureButton.setOnClickListener(this);
  }

  /**
   * Saves the tab and range first, then replaces the container with BrandModelsFragment, passing
   * the clicked brand and the same range. Because the transaction is added to the back stack,
   * popping it recreates this view and runs onViewCreated again.
   */
  @Override
  public void onBrandClicked(int position) {

    saveState();

    BrandModelsFragment brandModelsFragment = new BrandModelsFragment();

    Bundle args = new Bundle();
    args.putSerializable("brand",brandEarnings.get(position));
    args.putString("fromDate",fromDate);
    args.putString("toDate",toDate);
    brandModelsFragment.setArguments(args);

    requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.scheme_calculator_fragment_container, brandModelsFragment).addToBackStack(null).commit();
  }

  @Override
  public void onSchemeEarningsLoaded(SchemeReportsResponse response) {
    // The progress dialog is dismissed before the isAdded check, so it closes even when the
    // fragment is no longer added.
    ProgressDialogHelper.dismiss(requireActivity());
    if (isAdded()) {

      if (brandEarnings != null) {
        brandEarnings.clear();
      }
      if (productEarnings != null) {
        productEarnings.clear();
      }

      // The activity's currentIndex acts as a one-time flag. The first response seen with
      // currentIndex 0 sets it to 1 and shows a retailer-type prompt: the snackbar when the
      // response reports retailer type configured, otherwise the configure dialog. Later responses
      // skip this.
      if(((SchemeCalculatorActivity)requireActivity()).currentIndex == 0) {

        ((SchemeCalculatorActivity)requireActivity()).currentIndex = 1;

        if (response != null) {
          if (response.isRetailerTypeConfigured()) {
            showSnackbar("Want to configure retailer type");
          } else {
            showConfigureDialog();
          }
        }
      }


    }

    // The brand section and the product section each switch between their list and an empty state,
    // depending on whether the response list is non-empty. The shared list is refilled in place
    // and its adapter notified.
    if (response != null) {
      if (response.getBrandEarnings() != null
          && response.getBrandEarnings().size() > 0) {
        brandEarnings.addAll(response.getBrandEarnings());
        brandAdapter.notifyDataSetChanged();
        binding.noBrandEarningsText.setVisibility(View.GONE);
        binding.addSalesButton.setVisibility(View.GONE);
        binding.earningDistributionTitle.setVisibility(View.VISIBLE);
      } else {
        binding.earningDistributionTitle.setVisibility(View.GONE);
        binding.noBrandEarningsText.setVisibility(View.VISIBLE);
        binding.addSalesButton.setVisibility(View.VISIBLE);
      }

      if (response.getProductEarnings() != null
          && response.getProductEarnings().size() > 0) {
        productEarnings.addAll(response.getProductEarnings());
        productAdapter.notifyDataSetChanged();
        binding.yesModelLayout.setVisibility(View.VISIBLE);
        binding.noModelsText.setVisibility(View.GONE);
      } else {
        binding.noModelsText.setVisibility(View.VISIBLE);
        binding.yesModelLayout.setVisibility(View.GONE);
      }

      // Each missing total is shown as "₹ 0" instead of leaving the previous text.
      if (response.getAggregatedTotals() != null) {
        if (response.getAggregatedTotals().getEarnings() != null) {
          String earn = "₹ " + response.getAggregatedTotals().getEarnings();
          binding.aggeEarningsAmount.setText(earn);
        } else {
          binding.aggeEarningsAmount.setText("₹ " + 0);
        }

        if (response.getAggregatedTotals().getSales() != null) {
          String sales = "₹ " + response.getAggregatedTotals().getSales();
          binding.aggeSalesAmount.setText(sales);
        } else {
          binding.aggeSalesAmount.setText("₹ " + 0);
        }

        if (response.getAggregatedTotals().getPurchase() != null) {
          String purchase = "₹ " + response.getAggregatedTotals().getPurchase();
          binding.aggePurchaseAmount.setText(purchase);
        } else {
          binding.aggePurchaseAmount.setText("₹ " + 0);
        }

        // Earnings are compared after intValue truncation. For example, 0.4 truncates to 0, so the
        // no-earning layout shows even though the amount text reads the untruncated value.
        if (response.getAggregatedTotals().getEarnings() != null
            && response.getAggregatedTotals().getEarnings().intValue() != 0) {
          binding.noEarningLayout.setVisibility(View.GONE);
          binding.yesEarningLayout.setVisibility(View.VISIBLE);

        } else {
          binding.noEarningLayout.setVisibility(View.VISIBLE);
          binding.yesEarningLayout.setVisibility(View.GONE);
        }
      } else {
        binding.noEarningLayout.setVisibility(View.VISIBLE);
        binding.yesEarningLayout.setVisibility(View.GONE);
      }
    }

    // Re-derives the brand section from the list size, overriding the title visibility set above.
    // When response is null, the list was cleared earlier while the fragment was added, so the
    // section is hidden.
    if(brandEarnings.size() > 0) {
      binding.earningDistributionRecyclerView.setVisibility(View.VISIBLE);
      binding.earningDistributionTitle.setVisibility(View.VISIBLE);
    } else {
      binding.earningDistributionRecyclerView.setVisibility(View.GONE);
      binding.earningDistributionTitle.setVisibility(View.GONE);
    }

  }

  @Override
  public void onSchemeEarningsError(String error) {
    ProgressDialogHelper.dismiss(requireActivity());

    brandEarnings.clear();
    productEarnings.clear();

    binding.noEarningLayout.setVisibility(View.VISIBLE);  // Display "No Earning" UI
    binding.yesEarningLayout.setVisibility(View.GONE);     // Hide details layout

    // Hide the brand earnings list
    binding.earningDistributionRecyclerView.setVisibility(View.GONE);
    binding.earningDistributionTitle.setVisibility(View.GONE);

    showToast(requireActivity(), error);
  }

  /**
   * Fills the snackbar with R.layout.custom_snackbar with padding removed. Configure opens
   * RetailerTypeSelectionActivity, and Close only dismisses. The snackbar is kept in a field so
   * these handlers and handleBackPress can dismiss it.
   */
  private void showSnackbar(String field) {
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    snackbar = Snackbar.make(requireActivity().findViewById(android.R.id.content), field,
        Snackbar.LENGTH_LONG);

    Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();

    FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) layout.getLayoutParams();
    layout.setLayoutParams(parentParams);
    layout.setPadding(0, 0, 0, 0);
    layout.setLayoutParams(parentParams);

    View snackView = getLayoutInflater().inflate(
        R.layout.custom_snackbar, null);

    TextView textView = (TextView) snackView.findViewById(R.id.message_text_view);
    textView.setText(field);

    TextView configureText = snackView.findViewById(R.id.first_text_view); // For "Configure"
    configureText.setOnClickListener(this::onConfigureClick);

    TextView closeText = snackView.findViewById(R.id.second_text_view); // For "Close"
    closeText.setOnClickListener(this::onSnackbarDismiss);

    layout.addView(snackView, params);
    snackbar.show();
  }

  private void onConfigureClick(View v) {
    startActivity(new Intent(requireActivity(), RetailerTypeSelectionActivity.class));
    snackbar.dismiss();
  }

  private void onSnackbarDismiss(View v) {
    snackbar.dismiss();
  }

  @Override
  public void onClick(View v) {
    // Views are told apart by id; every view registered in setClickListeners and
    // showConfigureDialog routes here.
    switch (v.getId()) {
      case R.id.settingIcon:
        startActivity(new Intent(requireActivity(), RetailerTypeSelectionActivity.class));
        break;
      case R.id.addSalesBtn:
        startActivity(new Intent(requireActivity(), AddSalesActivity.class));
        break;
      case R.id.toolbar_back:
        // The dialog field is set only once showConfigureDialog has run, so it may be null here.
        if(dialog != null) {
          dialog.dismiss();
        }
        requireActivity().finish();
        break;
      case R.id.dismissBtn:
        // Safe to dereference: the dismiss and configure buttons get this listener only in
        // showConfigureDialog, after dialog is assigned.
        dialog.dismiss();
        break;
      case R.id.configureBtn:
        dialog.dismiss();
        startActivity(new Intent(requireActivity(), RetailerTypeSelectionActivity.class));
        break;
      case R.id.myschemeBtn:
        openMySchemes();
        break;
    }
  }

  /**
   * Works like onBrandClicked: saves state, then replaces the container with MySchemesFragment,
   * passing the same date range on the back stack.
   */
  private void openMySchemes() {

    saveState();

    Bundle args = new Bundle();
    args.putString("fromDate",fromDate);
    args.putString("toDate",toDate);

    MySchemesFragment mySchemesFragment = new MySchemesFragment();
    mySchemesFragment.setArguments(args);
    requireActivity().getSupportFragmentManager().beginTransaction()
        .replace(R.id.scheme_calculator_fragment_container, mySchemesFragment).addToBackStack(null).commit();
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // Records the tab position and rebuilds the range from its label, for example year Y and month
    // M give "Y-M-01" to "Y-M-32". A tab with null text keeps the previous range.
    selectedTab = tab.getPosition();

    if(tab.getText() != null) {
      Logger.log("selected_tab=>" + toYearMonth(tab.getText().toString()));

      fromDate = toYearMonth(tab.getText().toString()) + "-01";
      toDate = toYearMonth(tab.getText().toString()) + "-32";
    }

    // The progress shown here is dismissed in whichever presenter callback follows, success or
    // error.
    ProgressDialogHelper.show(requireActivity());

    brandEarnings.clear();
    productEarnings.clear();

    presenter.calculateScheme(fromDate, toDate, 0, 10);

  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }

  /**
   * The snackbar check comes first. If a snackbar was ever created and is showing, back only
   * dismisses it; otherwise the activity finishes. Without a snackbar, an existing dialog is
   * dismissed before the activity finishes.
   */
  public void handleBackPress() {
    if (snackbar != null) {
      if (snackbar.isShown()) {
        snackbar.dismiss();
      } else {
        requireActivity().finish();
      }
    } else if (dialog != null) {
      dialog.dismiss();
      requireActivity().finish();
    } else {
      requireActivity().finish();
    }
  }

  /**
   * The host must implement MainFragmentStateListener. Otherwise attaching fails with a
   * ClassCastException that names the context.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      stateListener = (MainFragmentStateListener) context;
    } catch (ClassCastException e) {
      throw new ClassCastException(context.toString() + " must implement SetMainFragmentState");
    }
  }

  /**
   * Clearing the listener lets saveState skip the callback once the fragment is detached from the
   * host.
   */
  @Override
  public void onDetach() {
    stateListener = null;
    super.onDetach();
  }
}
