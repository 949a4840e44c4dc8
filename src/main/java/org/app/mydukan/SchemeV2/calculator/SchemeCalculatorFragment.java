/*
 * Lets the user choose models of one brand, give each a payout, review the choices and save them
 * into the scheme's first slab group. onViewCreated reads the brand, scheme and flow type from its
 * arguments and requests the brand's top products. It then rebuilds selectedProducts from slab
 * group 0, opens the model picker and wires the main list. The presenter callbacks fill modelList
 * and allModels. Picking a model opens the payout dialog, and savePayout adds the model to
 * selectedProducts. Submit opens the review dialog, configureScheme sends the save request, and a
 * successful save moves on to ConfigureSchemeFinalFragment. A position passed to the payout dialog
 * indexes modelList for a new payout and selectedProducts for an edit.
 */
package org.app.mydukan.SchemeV2.calculator;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.adapter.SchemeModelItemAdapter;
import org.app.mydukan.SchemeV2.adapter.SchemeModelListAdapter;
import org.app.mydukan.SchemeV2.model.Brand;
import org.app.mydukan.SchemeV2.model.ProductItem;
import org.app.mydukan.SchemeV2.model.ProductRequest;
import org.app.mydukan.SchemeV2.model.ProductsResponse;
import org.app.mydukan.SchemeV2.model.SchemeDetailRequestModel;
import org.app.mydukan.SchemeV2.model.SlabGroup;
import org.app.mydukan.SchemeV2.model.UserScheme;
import org.app.mydukan.SchemeV2.model.UserSchemesResponse;
import org.app.mydukan.SchemeV2.presenter.ProductWithBrandIdPresenter;
import org.app.mydukan.SchemeV2.presenter.SchemeDetailsPresenter;
import org.app.mydukan.SchemeV2.presenter.UserMySchemePresenter;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.databinding.DialogSchemeCalculatorReviewLayoutBinding;
import org.app.mydukan.databinding.DialogSchemeConfigurationAddTargetPayoutLayoutBinding;
import org.app.mydukan.databinding.DialogShcemeCalculatorModelListLayoutBinding;
import org.app.mydukan.databinding.FragmentSchemeCalculatorAddProductLayoutBinding;
import org.app.mydukan.growbizv2.purchaseV2.ImagePreviewActivity;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.Logger;

public class SchemeCalculatorFragment extends BaseFragment implements View.OnClickListener, SchemeModelListAdapter.ItemClickListener, SchemeModelItemAdapter.ItemActionListener, ProductWithBrandIdPresenter.ProductWithBrandIdView, SchemeDetailsPresenter.SchemeDetailsView, UserMySchemePresenter.UserMySchemeView {

    private FragmentSchemeCalculatorAddProductLayoutBinding binding;
    /**
     * Rows shown in the model picker. Search results or top products replace its contents, and
     * positions from onItemClick index into it.
     */
    private List<ProductItem> modelList;
    /**
     * Holds the last top-products result, so clearing the search box can restore it without a new
     * request.
     */
    private List<ProductItem> allModels;
    /**
     * Products with their payouts, shown by productAdapter on the main screen and in the review
     * dialog. configureScheme turns these into the request.
     */
    private List<ProductItem> selectedProducts;
    private SchemeModelListAdapter modelAdapter;
    private SchemeModelItemAdapter productAdapter;
    private DialogShcemeCalculatorModelListLayoutBinding modelListBinding;
    private DialogSchemeConfigurationAddTargetPayoutLayoutBinding targetPayoutBinding;
    private DialogSchemeCalculatorReviewLayoutBinding reviewBinding;
    /**
     * Each show method builds a new Dialog and stores it here, so these fields always hold the
     * most recently shown dialog.
     */
    private Dialog modelDialog, payoutDialog, reviewDialog;
    private ProductWithBrandIdPresenter productPresenter;
    private Brand brand;
    private UserMySchemePresenter userMySchemePresenter;

    private UserScheme userScheme;
    private String flowType;
    private SchemeDetailsPresenter schemeDetailsPresenter;
    private Gson gson2;
    /**
     * Copied from slab group 0 in loadSelectedProducts and left null when that group or field is
     * missing. The product adapter receives them, and savePayout uses the criteria type for its
     * message and its percentage limit.
     */
    private String payoutCriteriaType, payoutSelection;

    /**
     * The lists are created here and not in onCreateView, so adapters and presenter callbacks can
     * use them before the view exists. A rebuilt view only clears and reloads selectedProducts.
     */
    public SchemeCalculatorFragment() {
        modelList = new ArrayList<>();
        allModels = new ArrayList<>();
        selectedProducts = new ArrayList<>();
        gson2 = new Gson();
    }


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_scheme_calculator_add_product_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        schemeDetailsPresenter = new SchemeDetailsPresenter(getLifecycle(), requireActivity(), this);
        if (getArguments() != null) {
            if (getArguments().getSerializable("brand") != null) {
                this.brand = (Brand) getArguments().getSerializable("brand");
            }
            if (getArguments().getSerializable("userScheme") != null) {
                this.userScheme = (UserScheme) getArguments().getSerializable("userScheme");
            }
            if (getArguments().getString("flowType") != null) {
                this.flowType = getArguments().getString("flowType");
            }
        }
        userMySchemePresenter = new UserMySchemePresenter(getLifecycle(), requireActivity(), this);
        productPresenter = new ProductWithBrandIdPresenter(getLifecycle(), requireActivity(), this);
        // Dereferences brand, so a "brand" argument is required. The top-products result lands in
        // onTopProductsLoaded, which notifies the modelAdapter created by showModelDialog.
        productPresenter.loadTopProducts(brand.getId(), true, 20);
        loadSelectedProducts();
        setupClickListeners();
        // Runs after loadSelectedProducts, so the adapter is built with the payoutSelection and
        // payoutCriteriaType values read there.
        setupProductList();
    }

    /**
     * Only slab group 0 is read; any other groups are ignored. Each saved product becomes a fresh
     * ProductItem whose payout is kept as text (for example 15 becomes "15"). configureScheme
     * parses it back with Integer.valueOf. When the scheme has no groups or products, the list
     * stays empty. The method always ends by opening the model picker.
     */
    public void loadSelectedProducts() {

        selectedProducts.clear();
        if (userScheme != null && userScheme.getSlabGroups() != null && userScheme.getSlabGroups().size() > 0) {
            if (userScheme.getSlabGroups().get(0).getPayoutCriteriaType() != null) {
                payoutCriteriaType = userScheme.getSlabGroups().get(0).getPayoutCriteriaType();
            }
            if (userScheme.getSlabGroups().get(0).getPayoutSelection() != null) {
                payoutSelection = userScheme.getSlabGroups().get(0).getPayoutSelection();
            }
            if (userScheme.getSlabGroups().get(0).getProducts() != null) {
                for (int i = 0;i < userScheme.getSlabGroups().get(0).getProducts().size();i++){
                    ProductItem productItem = new ProductItem();
                    productItem.setPayoutValue(String.valueOf(userScheme.getSlabGroups().get(0).getProducts().get(i).getPayoutValue()));
                    productItem.setProductId(userScheme.getSlabGroups().get(0).getProducts().get(i).getProductId());
                    productItem.setPrimaryName(userScheme.getSlabGroups().get(0).getProducts().get(i).getProductName());
                    productItem.setUserSchemeSlabId(userScheme.getSlabGroups().get(0).getProducts().get(i).getUserSchemeSlabId());
                    selectedProducts.add(productItem);
                }
            }
        }
        // Also dereferences brand, which the "brand" argument must supply.
        binding.titleText.setText("Selected Products of "+brand.getName());
        showModelDialog();
    }

    public void setupClickListeners() {
        binding.addMoreButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
    }

    public void setupProductList() {
        // Gets the same selectedProducts list that savePayout and onRemove change before they call
        // notifyDataSetChanged on this adapter.
        productAdapter = new SchemeModelItemAdapter(requireActivity(), selectedProducts, this, payoutSelection, payoutCriteriaType);
        binding.productRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.productRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.productRecyclerView.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * Each call builds a new full-screen dialog and a new modelAdapter over modelList, replacing
     * modelListBinding. Later keyboard hiding therefore targets the latest search field.
     */
    private void showModelDialog() {
        modelDialog = new Dialog(requireActivity());
        modelListBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.dialog_shceme_calculator_model_list_layout, null, false);
        modelDialog.setContentView(modelListBinding.getRoot());
        modelDialog.setCancelable(true);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (modelDialog.getWindow() != null) {
            lp.copyFrom(modelDialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            modelDialog.getWindow().setAttributes(lp);
        }
        modelDialog.show();
        modelAdapter = new SchemeModelListAdapter(requireActivity(), modelList, this);
        modelListBinding.modelRecyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        modelListBinding.modelRecyclerView.setItemAnimator(new DefaultItemAnimator());
        modelListBinding.modelRecyclerView.setAdapter(modelAdapter);
        modelAdapter.notifyDataSetChanged();
        modelListBinding.closeButton.setOnClickListener(view -> closeModelDialog(view));
        modelListBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text sends a server search for the trimmed text, and the results
                // replace modelList in onProductsLoaded. Typing "a" searches the brand for "a".
                // Deleting back to "" restores allModels locally, with no request.
                if (charSequence.toString().length() > 0) {
                    String searchQuery = charSequence.toString().trim();
                    modelListBinding.titleText.setText("Searching Models for " + searchQuery);
                    productPresenter.loadProducts(brand.getId(), searchQuery);
                }
                if (charSequence.toString().length() == 0) {
                    modelListBinding.titleText.setText("Top Models");
                    modelList.clear();
                    modelList.addAll(allModels);
                    modelAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void closeModelDialog(View view) {
        KeyboardUtils.hideKeyboard(requireActivity(), modelListBinding.searchEdit);
        modelDialog.dismiss();
    }

    /**
     * The dialog cannot be cancelled, so only its cancel and add buttons close it. The hint check
     * dereferences userScheme and its slab groups without a null test, so the scheme must be
     * present here.
     */
    private void showPayoutDialog(int position, boolean isNew) {
        payoutDialog = new Dialog(requireActivity());
        targetPayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.dialog_scheme_configuration_add_target_payout_layout, null, false);
        payoutDialog.setContentView(targetPayoutBinding.getRoot());
        payoutDialog.setCancelable(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (payoutDialog.getWindow() != null) {
            lp.copyFrom(payoutDialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            payoutDialog.getWindow().setAttributes(lp);
        }
        payoutDialog.show();

        // A new payout refers to the model list, an edit to the selected products
        List<ProductItem> source = isNew ? modelList : selectedProducts;
        if (source.get(position).getPrimaryName() != null) {
            targetPayoutBinding.modelNameText.setText(source.get(position).getPrimaryName());
        }

        // The check and the value then read are both getPayoutCriteriaType.
        // Only "PERCENTAGE", in any case and with spaces trimmed, gives the percentage hint. Any
        // other value gives "Value".
        if (userScheme.getSlabGroups().size() > 0 && userScheme.getSlabGroups().get(0).getPayoutCriteriaType() != null) {
            if (userScheme.getSlabGroups().get(0).getPayoutCriteriaType().toUpperCase().trim().equals("PERCENTAGE")) {
                targetPayoutBinding.payoutEdit.setHint("Percentage");
            } else {
                targetPayoutBinding.payoutEdit.setHint("Value");
            }
        }

        // An edit pre-fills the current payout so the user changes it instead of retyping it.
        if (!isNew) {
            String payout = "" + selectedProducts.get(position).getPayoutValue();
            targetPayoutBinding.payoutEdit.setText(payout);
        }
        targetPayoutBinding.cancelButton.setOnClickListener(view -> closePayoutDialog(view));
        // The lambda captures isNew and position, so savePayout writes to the same list entry the
        // dialog shows.
        targetPayoutBinding.addButton.setOnClickListener(view -> savePayout(isNew, position, view));
    }

    private void closePayoutDialog(View view) {
        KeyboardUtils.hideKeyboard(requireActivity(), targetPayoutBinding.payoutEdit);
        KeyboardUtils.hideKeyboard(requireActivity(), modelListBinding.searchEdit);
        payoutDialog.dismiss();
    }

    /**
     * The text is trimmed before the checks. Empty text shows a toast naming the payout type and
     * leaves the dialog open. For a percentage type, "150" is rejected with a toast and the dialog
     * stays open, while "100" is accepted. A valid new payout is set on the modelList item, and
     * that same object is appended to selectedProducts. An edit updates the selected item in
     * place.
     */
    private void savePayout(boolean isNew, int position, View view) {
        KeyboardUtils.hideKeyboard(requireActivity(), targetPayoutBinding.payoutEdit);
        KeyboardUtils.hideKeyboard(requireActivity(), modelListBinding.searchEdit);
        String payout = targetPayoutBinding.payoutEdit.getText().toString().trim();
        Logger.log("payoutLength=>" + payoutCriteriaType + "=>" + payout.length());
        if (TextUtils.isEmpty(payout)) {
            showToast(getActivity(), "Enter the " + payoutCriteriaType);
        } else {
            // payoutCriteriaType comes only from slab group 0 in loadSelectedProducts. If that was
            // null, no percentage limit applies.
            if (payoutCriteriaType != null && payoutCriteriaType.trim().toUpperCase().equals("PERCENTAGE")) {
                if (Integer.valueOf(payout) > 100) {
                    showToast(getActivity(), "Percentage can be only upto 100%");
                    return;
                }
            }
            if (isNew) {
                modelList.get(position).setPayoutValue(payout);
                // The object added here is the one held by modelList. It stays in selectedProducts
                // even after a later search or reload clears modelList.
                selectedProducts.add(modelList.get(position));
                productAdapter.notifyDataSetChanged();
                payoutDialog.dismiss();
            } else {
                selectedProducts.get(position).setPayoutValue(payout);
                selectedProducts.set(position, selectedProducts.get(position));
                productAdapter.notifyDataSetChanged();
                payoutDialog.dismiss();
            }
        }
    }

    /**
     * Fills the header from the scheme, with dates passed through DateFormats.reverseDateParts,
     * and from slab group 0. Unlike the other dialogs, the window size is set after show(). Fields
     * that are null leave their views unchanged.
     */
    private void showReviewDialog() {
        reviewDialog = new Dialog(requireActivity());
        reviewBinding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.dialog_scheme_calculator_review_layout, null, false);
        reviewDialog.setContentView(reviewBinding.getRoot());
        reviewDialog.setCancelable(true);
        reviewDialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        if (reviewDialog.getWindow() != null) {
            lp.copyFrom(reviewDialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            reviewDialog.getWindow().setAttributes(lp);
        }
        if (userScheme != null) {
            if (userScheme.getPeriodTo() != null) {
                String formattedToDate = DateFormats.reverseDateParts(userScheme.getPeriodTo());
                reviewBinding.reviewToDateText.setText(formattedToDate);
            }

            if (userScheme.getSchemeName() != null) {
                reviewBinding.reviewSchemeTitleText.setText(userScheme.getSchemeName());
            }

            if (userScheme.getPeriodFrom() != null) {
                String formattedFromDate = DateFormats.reverseDateParts(userScheme.getPeriodFrom());
                reviewBinding.reviewFromDateText.setText(formattedFromDate);
            }

            if (userScheme.getSlabGroups() != null && userScheme.getSlabGroups().size() > 0) {
                if (userScheme.getSlabGroups().get(0).getPayoutSellType() != null) {
                    reviewBinding.reviewIncentiveText.setText(userScheme.getSlabGroups().get(0).getPayoutSellType());
                }

                if (userScheme.getSlabGroups().get(0).getPayoutSelection() != null) {
                    reviewBinding.reviewTargetText.setText(userScheme.getSlabGroups().get(0).getPayoutSelection());
                }

                if (userScheme.getSlabGroups().get(0).getPayoutCriteriaType() != null) {
                    reviewBinding.reviewPayoutText.setText(userScheme.getSlabGroups().get(0).getPayoutCriteriaType());
                }
            }
        }

        reviewBinding.selectedProductList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        reviewBinding.selectedProductList.setItemAnimator(new DefaultItemAnimator());
        // Reuses productAdapter, so the review list shows the live selectedProducts with the same
        // remove and edit callbacks as the main screen.
        reviewBinding.selectedProductList.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
        reviewBinding.selectedFileLayout.setOnClickListener(view -> openSchemeImage(view));
        reviewBinding.cancelButton.setOnClickListener(view -> closeReviewDialog(view));
        reviewBinding.submitButton.setOnClickListener(view -> configureScheme(view));
    }

    /**
     * Takes the last "/" segment as the file name: "a/b/scheme.pdf" gives "scheme.pdf". A name
     * containing ".pdf" opens in an external viewer through ACTION_VIEW. Any other name opens in
     * ImagePreviewActivity under the "url" extra. A null or empty path only shows a toast.
     */
    private void openSchemeImage(View view) {
        String path = userScheme.getSchemeImageUrl();
        if (path != null && !path.isEmpty()) {
            String[] parts = path.split("/");
            String fileName = parts[parts.length - 1];
            if (fileName.contains(".pdf")) {
                Intent pdfIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(path));
                startActivity(pdfIntent);
            } else {
                Intent imageIntent = new Intent(requireActivity(), ImagePreviewActivity.class);
                imageIntent.putExtra("url", path);
                startActivity(imageIntent);
            }
        } else {
            showToast(requireActivity(), "please select image or take a photo of image first");
        }
    }

    private void closeReviewDialog(View view) {
        reviewDialog.dismiss();
    }

    private void configureScheme(View view) {
        // Checked again because removing rows inside the review dialog can empty the list after
        // submit has opened it.
        if (selectedProducts.size() == 0) {
            showToast(requireActivity(), "please select at least one product");
        } else {
            List<ProductRequest> products = new ArrayList<>();
            List<SlabGroup> slabGroups = new ArrayList<>();
            // Slab group 0 is edited in place and becomes the only group once setSlabGroups runs,
            // so any other groups are dropped from the request.
            SlabGroup slabGroup = userScheme.getSlabGroups().get(0);
            Logger.log("slabJson=>" + gson2.toJson(slabGroup));
            // Normalises the criteria type to exactly "PERCENTAGE" or "VALUE". " percentage "
            // becomes "PERCENTAGE", and null or any other value becomes "VALUE".
            if (slabGroup.getPayoutCriteriaType() != null && slabGroup.getPayoutCriteriaType().toUpperCase().trim().equals("PERCENTAGE")) {
                slabGroup.setPayoutCriteriaType("PERCENTAGE");
            } else {
                slabGroup.setPayoutCriteriaType("VALUE");
            }
            // The payout selection must be non-null here. "value" in any case becomes "VALUE";
            // anything else becomes "PERCENTAGE".
            if (slabGroup.getPayoutSelection().toUpperCase().trim().equals("VALUE")) {
                slabGroup.setPayoutSelection("VALUE");
            } else {
                slabGroup.setPayoutSelection("PERCENTAGE");
            }
            for (int i = 0;i < selectedProducts.size();i++){
                ProductRequest productRequest = new ProductRequest();
                productRequest.setPayoutCriteriaType(slabGroup.getPayoutCriteriaType());
                // Parses the payout text kept by loadSelectedProducts or savePayout, so "15" is
                // sent as 15.
                productRequest.setPayoutValue(Integer.valueOf(selectedProducts.get(i).getPayoutValue()));
                productRequest.setProductId(selectedProducts.get(i).getProductId());
                productRequest.setProductName(selectedProducts.get(i).getPrimaryName());
                // Products without a slab id are sent with "" rather than null.
                if(selectedProducts.get(i).getUserSchemeSlabId() != null){
                    productRequest.setUserSchemeSlabId(selectedProducts.get(i).getUserSchemeSlabId());
                }else{
                    productRequest.setUserSchemeSlabId("");
                }
                products.add(productRequest);
            }
            slabGroup.setProducts(products);
            slabGroups.add(slabGroup);
            userScheme.setSlabGroups(slabGroups);
            SchemeDetailRequestModel schemeDetailRequestModel = new SchemeDetailRequestModel();
            List<UserScheme> schemeModels = new ArrayList<>();
            schemeModels.add(userScheme);
            schemeDetailRequestModel.setUserSchemes(schemeModels);
            // The dialog closes right after the request is sent, without waiting for it. The
            // outcome arrives later in onSchemeDetailsSaved or onSchemeDetailsError.
            schemeDetailsPresenter.saveSchemeDetails(schemeDetailRequestModel);
            Logger.log("confgureschemeModel=>" + gson2.toJson(schemeDetailRequestModel));
            reviewDialog.dismiss();
        }
    }

    @Override
    public void onUserSchemesLoaded(UserSchemesResponse userSchemesResponse) {

    }

    /**
     * Only shows the server message, because onRemove has already dropped the row locally.
     */
    @Override
    public void onUserSchemesDeleted(UserSchemesResponse userSchemesResponse) {
        showToast(getActivity(), userSchemesResponse.getMessage());
    }

    @Override
    public void onFetchError(String message) {

    }

    @Override
    public void onDeleteError(String message) {

    }


    /**
     * Matching uses equality of the trimmed ids. Only a picked id equal to a selected id counts
     * as already selected.
     */
    @Override
    public void onItemClick(int position) {
        // The picker closes before the duplicate check, so a duplicate pick also closes it and
        // leaves only the toast.
        modelDialog.dismiss();
        boolean isContain = false;
        for (int i = 0; i < selectedProducts.size(); i++) {
            // Both product ids must be non-null, because each is trimmed before comparison.
            if (modelList.get(position).getProductId().trim().equals(selectedProducts.get(i).getProductId().trim())) {
                isContain = true;
                break;
            }
        }
        if (isContain) {
            KeyboardUtils.hideKeyboard(requireActivity(), modelListBinding.searchEdit);
            showToast(requireActivity(), "Product already selected");
        } else {
            showPayoutDialog(position, true);
        }
    }

    /**
     * For a row with a non-empty slab id, a delete request is sent with the scheme id and that
     * slab id. Every row, with or without an id, is removed locally at once without waiting for
     * the server.
     */
    @Override
    public void onRemove(int position) {

        String subScheme = selectedProducts.get(position).getUserSchemeSlabId();
        if (subScheme != null && !subScheme.isEmpty()) {
            userMySchemePresenter.deleteUserSchemes(userScheme.getUserSchemeId(), true, subScheme);
        }

        selectedProducts.remove(position);
        productAdapter.notifyDataSetChanged();
    }

    @Override
    public void onEdit(int position) {
        // The search field is that of the picker opened by loadSelectedProducts or addMore, so
        // modelListBinding is already set.
        KeyboardUtils.hideKeyboard(requireActivity(), modelListBinding.searchEdit);
        showPayoutDialog(position, false);
    }

    /**
     * Passes the locally updated userScheme, not the response, to the final screen. addToBackStack
     * lets back return to this calculator.
     */
    @Override
    public void onSchemeDetailsSaved(UserSchemesResponse userSchemesResponse) {
        Bundle args = new Bundle();
        args.putSerializable("userScheme", userScheme);
        args.putString("flowType", flowType);
        ConfigureSchemeFinalFragment fragment = new ConfigureSchemeFinalFragment();
        fragment.setArguments(args);
        requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.configure_scheme_fragment_container, fragment, "configureSchemesFinalScreen").addToBackStack(null).commit();
    }

    @Override
    public void onSchemeDetailsError(String message) {
        showToast(requireActivity(), message);
    }

    /**
     * Search results replace only modelList and leave allModels untouched, so clearing the search
     * restores the top products. A null product list leaves the picker unchanged.
     */
    @Override
    public void onProductsLoaded(ProductsResponse productsResponse) {
        if (productsResponse.getProducts() != null) {
            modelList.clear();
            modelList.addAll(productsResponse.getProducts());
            modelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProductsError(String message) {
        showToast(requireActivity(), message);
    }

    /**
     * Fills both lists, so allModels becomes the fallback for an empty search box.
     */
    @Override
    public void onTopProductsLoaded(ProductsResponse productsResponse) {
        if (productsResponse.getTopProducts() != null) {
            modelList.clear();
            allModels.clear();
            allModels.addAll(productsResponse.getTopProducts());
            modelList.addAll(productsResponse.getTopProducts());
            modelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onTopProductsError(String message) {
        showToast(requireActivity(), message);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                // Pops the fragment back stack, which leaves this calculator without saving.
                requireFragmentManager().popBackStack();
                break;

            case R.id.addMoreBtn:
                showModelDialog();
                break;

            case R.id.sumbitBtn:
                // The review dialog opens only when at least one product is selected.
                if (selectedProducts.size() > 0) {
                    showReviewDialog();
                } else {
                    showToast(requireActivity(), "please select at lest one product");
                }
                break;
        }
    }
}
