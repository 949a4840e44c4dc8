/*
 * Lets the user pick the product model for scanned IMEIs in a purchase flow. It starts with the
 * activity's trending products, searches as the user types, and opens ImeiDetailsFragment in "add"
 * mode for the tapped result. When nothing matches, two dialogs in turn build a new Product, first
 * brand and model name and then colors, and send it through AddNewProductModelPresenter; the first
 * product the server accepts is opened the same way. Four presenters call back through the
 * listener interfaces this class implements. The lists searchResults, brands, selectedColors and
 * allColors are shared with their adapters, so changes to them are followed by
 * notifyDataSetChanged. The activity's finish layout saves the current product and moves on to
 * ReviewItemsFragment once at least one IMEI exists.
 */
package org.app.mydukan.growbizv2.purchaseV2.invoice;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchaseV2.AddNewProductModelPresenter;
import org.app.mydukan.growbizv2.purchaseV2.BrandListPresenter;
import org.app.mydukan.growbizv2.purchaseV2.ColorListPresenter;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.ColorRemoveAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.ColorSelectAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.ProductSearchAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.SearchModelAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelRequest;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelResponseV1;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.BrandItem;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Color;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DialogHelper;

public class ProductSearchFragment extends BaseFragment implements AddNewProductModelPresenter.NewModelsView, BrandListPresenter.BrandResultsView, ColorListPresenter.ColorsView, PurchasePresenter.SearchListener, SearchModelAdapter.SearchModelListener, ColorSelectAdapter.ColorSelectListener, ColorRemoveAdapter.ColorRemoveListener, ProductSearchAdapter.ProductSearchListener {

    PurchasePresenter purchasePresenter;
    RecyclerView searchRv, brandRv, selectedColorsRv;
    ProductSearchAdapter productAdapter;
    SearchModelAdapter brandAdapter;
    ColorRemoveAdapter selectedColorAdapter;
    ColorSelectAdapter allColorAdapter;
    Dialog modelDialog, colorDialog;
    AppCompatEditText searchModelEt, modelEt, brandEt;
    /**
     * newProduct is the model being assembled by the add-model and color dialogs. selectedProduct
     * is the last product chosen from the search list or returned by the server.
     */
    Product newProduct, selectedProduct;
    AppCompatTextView clickHereTv, suggestionTv, totalItemsTv;
    RelativeLayout addNewModelLayout, finishLayout;
    ProgressBar searchProgress, colorProgress;
    /**
     * Each list is handed to an adapter by reference, so it must be changed in place with
     * clear/addAll rather than reassigned, or the adapter would keep showing the old list.
     */
    List<BrandItem> brands = new ArrayList<>();
    List<Product> searchResults = new ArrayList<>();
    List<Color> selectedColors = new ArrayList<>();
    List<Color> allColors = new ArrayList<>();
    BrandListPresenter brandPresenter;
    ColorListPresenter colorPresenter;
    AddNewProductModelPresenter addModelPresenter;


    /**
     * Set while a page of colors is being fetched, so repeated last-position callbacks do not
     * start overlapping requests.
     */
    boolean isColorLoading = false;
    /**
     * The next color page to request. It starts at 1 and advances only after a page arrives, so a
     * failed page is asked for again.
     */
    int colorPage = 1;
    private Gson gson = new Gson();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_growbiz_v2_purchase_search_model_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        searchResults.clear();
        // The host must be PurchaseActivity. Its trending products fill the list before the
        // adapter is created, so they show at once.
        searchResults.addAll(((PurchaseActivity) getActivity()).getTrendingProducts());
        colorPresenter = new ColorListPresenter(getLifecycle(), getActivity(), this);
        addModelPresenter = new AddNewProductModelPresenter(getLifecycle(), getActivity(), this);
        brandPresenter = new BrandListPresenter(getLifecycle(), getActivity(), this);
        purchasePresenter = new PurchasePresenter(getLifecycle(), getActivity(), this);
        // Starts an empty-query search. Its reply goes through onSearchResult, which replaces the
        // trending products if any products come back, and otherwise reveals the add-new-model
        // layout.
        purchasePresenter.searchProducts("", true);

        bindViews(view);
        setupRecyclerView();
        setupListeners();
    }

    //Binds View
    public void bindViews(View view) {
        searchRv = view.findViewById(R.id.dialogRecyclerView);
        searchModelEt = view.findViewById(R.id.dialogSearchModelEv);
        suggestionTv = view.findViewById(R.id.suggesionTxt);
        clickHereTv = view.findViewById(R.id.clickHereToAdd);
        searchProgress = view.findViewById(R.id.progressbar);
        addNewModelLayout = view.findViewById(R.id.addNewModelShowLayout);
        // Both views belong to the activity layout, not this fragment, so they are looked up
        // through getActivity() rather than the inflated view.
        finishLayout = getActivity().findViewById(R.id.finishLayoutMain);
        // The host's count, e.g. 3 IMEI strings gives "3 Imei Scanned". It is set once here, when
        // the views are bound.
        totalItemsTv = getActivity().findViewById(R.id.totalItemAddedTv);

        //Underline the click here text
        SpannableString content = new SpannableString("Click here to add.");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        clickHereTv.setText(content);
        totalItemsTv.setText(((PurchaseActivity) getActivity()).getImeiStrings().size() + " Imei Scanned");
        finishLayout.setVisibility(View.VISIBLE);
    }

    //Initialize Adapter
    public void setupRecyclerView() {
        productAdapter = new ProductSearchAdapter(searchResults, getActivity(), this);
        searchRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        searchRv.setItemAnimator(new DefaultItemAnimator());
        searchRv.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }

    //SetsUp OnClick And TextListeners
    public void setupListeners() {

        clickHereTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                showAddModelDialog();
            }
        });

        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // Finishing needs at least one IMEI; with none the user gets an alert and stays on
                // this screen.
                if (((PurchaseActivity) getActivity()).getImeiStrings().size() > 0) {

                    //checking if model is already added
                    if (((PurchaseActivity) getActivity()).getCurrentProduct() != null && ((PurchaseActivity) getActivity()).getCurrentProduct().getProductId() != null) {
                        ((PurchaseActivity) getActivity()).saveProduct();
                    }

                    AnalyticsUtils.trackEvent("growbizv2_add_purchase_scan_complete");
                    //Redirect to Review Items screen
                    ReviewItemsFragment invoiceFrag = new ReviewItemsFragment();
                    // Added to the back stack, so pressing back returns to this search screen.
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_purchase_fragment_container, invoiceFrag, "reviewItemsFragment").addToBackStack((String) null).commit();
                } else {
                    DialogHelper.showAlert(getActivity(), "Please SCAN or manually add IMEI.", "OK");
                }
            }
        });

        //Sets up Search TextListener
        searchModelEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                // Each keystroke empties the list and hides the add-new-model layout, so results
                // for the old text disappear until a new reply arrives.
                searchResults.clear();
                productAdapter.notifyDataSetChanged();
                addNewModelLayout.setVisibility(View.GONE);
                // A search runs only at two or more characters. The count uses the untrimmed text,
                // so " a" passes the check but sends the query "a". Shorter text just stops the
                // spinner and leaves the list empty.
                if (charSequence.length() > 1) {
                    suggestionTv.setVisibility(View.GONE);
                    purchasePresenter.searchProducts(charSequence.toString().trim(), false);
                    searchProgress.setVisibility(View.VISIBLE);
                } else {
                    searchProgress.setVisibility(View.GONE);
                    searchResults.clear();
                    productAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });
    }

    //Interface on click listener for RecyclerView Model Click
    @Override
    public void onProductClick(final int position) {
        // position indexes searchResults, the list the adapter displays.
        selectedProduct = searchResults.get(position);
        Log.i("selectedSearchProd=>", gson.toJson(selectedProduct));
        Bundle args = new Bundle();
        args.putSerializable("productObj", selectedProduct);
        args.putString("fragmentType", "add");
        args.putBoolean("productData", true);
        ImeiDetailsFragment fragment = new ImeiDetailsFragment();
        fragment.setArguments(args);
        fragment.show(getFragmentManager(), "updateImeiDetails");
    }

    //Interface on success result of SearchModels
    @Override
    public void onSearchResult(final SearchProductResponseV1 response) {
        searchProgress.setVisibility(View.GONE);
        // A null or empty product list leaves the results empty, because the text watcher already
        // cleared them, and offers to add a new model instead.
        if (response.getProducts() != null && response.getProducts().size() > 0) {
            searchResults.clear();
            searchResults.addAll(response.getProducts());
            productAdapter.notifyDataSetChanged();
        } else {
            addNewModelLayout.setVisibility(View.VISIBLE);
        }
    }

    //Interface on error result of SearchModels
    @Override
    public void onSearchError(final String message) {
        // On failure only the spinner is hidden. The list stays as the text watcher left it and no
        // message is shown.
        searchProgress.setVisibility(View.GONE);
    }


    /********************************************************************
     *               Add Model Dialog Δ∇Δ Listeners
     ********************************************************************/
    public void showAddModelDialog() {
        // Every opening of the dialog starts from a fresh Product. Typing in the brand field
        // replaces it again.
        newProduct = new Product();

        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customCategoryView = inflater.inflate(R.layout.dialog_growbiz_v2_purchase_new_model_details_layout, null);

        // The dialog is widened to 95% of the visible frame; e.g. a 1080 px wide frame gives
        // (int)(1080 × 0.95) = 1026 px.
        customCategoryView.setMinimumWidth((int) (displayRectangle.width() * 0.95f));
        modelDialog = new AlertDialog.Builder(getActivity()).setView(customCategoryView).create();
        modelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog closes only through its cancel or done buttons.
        modelDialog.setCancelable(false);
        modelDialog.show();

        //Bind Views
        brandEt = modelDialog.findViewById(R.id.brandEv);
        modelEt = modelDialog.findViewById(R.id.modelEv);
        AppCompatCheckBox assecorryCheckBox = modelDialog.findViewById(R.id.assecorryCheckBox);
        brandRv = modelDialog.findViewById(R.id.brandRecyclerView);
        AppCompatButton cancleBtn = modelDialog.findViewById(R.id.cancleBtn);
        AppCompatButton doneBtn = modelDialog.findViewById(R.id.doneBtn);

        // The brands list is a field, so results from an earlier opening of the dialog are still
        // in it until the next search replaces them.
        brandAdapter = new SearchModelAdapter(brands, getActivity(), this);
        brandRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        brandRv.setItemAnimator(new DefaultItemAnimator());
        brandRv.setAdapter(brandAdapter);

        brandEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {

            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int i, final int i1, final int i2) {
                // Two or more characters trigger a brand search. The newProduct reset means any
                // brand id picked before the user edited the field is discarded.
                if (charSequence.length() > 1) {
                    newProduct = new Product();
                    brandRv.setVisibility(View.VISIBLE);
                    brandPresenter.searchBrands(charSequence.toString().trim());
                } else {
                    brandRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(final Editable editable) {

            }
        });

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                modelDialog.dismiss();
            }
        });

        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The brand name is taken from the text field, not from a picked brand. A typed
                // name that was never picked from the list leaves the brand id unset.
                String brandName = brandEt.getText().toString().trim();
                String modelName = modelEt.getText().toString().trim();
                if (brandName.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "search the brand  or enter new Brand Name", "ok");
                } else if (modelName.isEmpty()) {
                    DialogHelper.showAlert(getActivity(), "please enter the model name", "ok");
                } else {
                    // The model dialog closes before the color dialog opens. The brand and model
                    // names go onto the same newProduct that the color step will send.
                    modelDialog.dismiss();
                    newProduct.setBrandName(brandName);
                    newProduct.setPrimaryName(modelName);
                    showColorDialog();
                }
            }
        });
    }

    //Interface for AddModel Dialog Brand List Result
    @Override
    public void onBrandsFound(final SearchProductResponseV1 response) {
        // A null brand list leaves the previous results on screen.
        if (response.getBrands() != null) {
            brands.clear();
            brands.addAll(response.getBrands());
            brandAdapter.notifyDataSetChanged();
        }
    }

    //Interface for AddModel Dialog Brand SearchError
    @Override
    public void onBrandSearchFailed(final String message) {
        // Hiding the list on failure stops stale brands from being picked.
        brandRv.setVisibility(View.GONE);
        DialogHelper.showAlert(getActivity(), "Sorry Couldn`t get Brands currently", "Check Again");
    }

    //Interface for AddModel Dialog Brand Selection
    @Override
    public void onItemClick(final int position) {

        if (brands.get(position).getBrandName() != null) {
            newProduct.setBrandName(brands.get(position).getBrandName());
            // setText fires the brand TextWatcher again. For names of two or more characters this
            // replaces newProduct, shows the list and starts a new search. That is why the brand
            // id is set after this line and the list is hidden last, and why the done button sets
            // the brand name again from the text.
            brandEt.setText(brands.get(position).getBrandName());
        }

        // A brand without an id only triggers an alert. The name stays in the field, and
        // newProduct keeps no brand id.
        if (brands.get(position).getBrandId() == null || brands.get(position).getBrandId().isEmpty()) {
            DialogHelper.showAlert(getActivity(), "select other brand current selected brand is invalid", "OK");
        } else {
            newProduct.setBrandId(brands.get(position).getBrandId());
        }
        brandRv.setVisibility(View.GONE);
    }

    /********************************************************************
     *                       Color Dialog
     ********************************************************************/
    public void showColorDialog() {

        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customCategoryView = inflater.inflate(R.layout.dialog_growbiz_v2_purchase_select_color_layout, null);

        customCategoryView.setMinimumWidth((int) (displayRectangle.width() * 0.95f));
        colorDialog = new AlertDialog.Builder(getActivity()).setView(customCategoryView).create();
        colorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        colorDialog.setCancelable(false);
        colorDialog.show();

        //Bind Views
        selectedColorAdapter = new ColorRemoveAdapter(selectedColors, getActivity(), this);
        allColorAdapter = new ColorSelectAdapter(allColors, getActivity(), this);

        // selectedColorsRv is kept as a field because onActionClick scrolls it.
        selectedColorsRv = colorDialog.findViewById(R.id.selectedColorsRecyclerView);
        RecyclerView allColorsRv = colorDialog.findViewById(R.id.allColorsRecyclerView);
        colorProgress = colorDialog.findViewById(R.id.colorListprogressbar);

        allColorsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        allColorsRv.setItemAnimator(new DefaultItemAnimator());
        allColorsRv.setAdapter(allColorAdapter);

        selectedColorsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectedColorsRv.setItemAnimator(new DefaultItemAnimator());
        selectedColorsRv.setAdapter(selectedColorAdapter);

        AppCompatButton cancleBtn = colorDialog.findViewById(R.id.cancleBtn);
        AppCompatButton doneBtn = colorDialog.findViewById(R.id.doneBtn);

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                colorDialog.dismiss();
            }
        });

        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Done does not close the dialog. onNewModelsAdded closes it when a reply comes,
                // and after a request failure it stays open so the user can press done again.
                newProduct.setProductColors(selectedColors);
                List<Product> products = new ArrayList<>();
                products.add(newProduct);
                AddNewProductModelRequest req = new AddNewProductModelRequest();
                req.setProducts(products);
                // The request always holds exactly one product, the newProduct built from the two
                // dialogs.
                addModelPresenter.addNewProduct(req);
                Log.i("newModel=>", new Gson().toJson(newProduct));
            }
        });
    }

    //Interface For Color Adapter On Add Click
    @Override
    public void onActionClick(final int position) {
        // position indexes allColors. The scroll that follows brings the new last entry, at index
        // size − 1, into view.
        selectedColors.add(allColors.get(position));
        selectedColorAdapter.notifyDataSetChanged();
        selectedColorsRv.scrollToPosition(selectedColors.size() - 1);
    }

    //Interface for Color Adapter last Position for load more
    @Override
    public void onLastPosition(final int position) {
        // The page number is read here but only advanced in onColorsLoaded, so the flag is what
        // stops the same page from being requested twice at once.
        if (!isColorLoading) {
            isColorLoading = true;
            colorProgress.setVisibility(View.VISIBLE);
            colorPresenter.loadColors(String.valueOf(colorPage));
        }
    }

    //Interface for Color Selected Remove Click
    @Override
    public void onRemoveClick(final int position) {
        // position comes from ColorRemoveAdapter and indexes selectedColors. The whole list is
        // refreshed because later entries shift down by one.
        selectedColors.remove(position);
        selectedColorAdapter.notifyDataSetChanged();
    }

    //Interface for Color Adapter Load Color Results
    @Override
    public void onColorsLoaded(final ColorListResponse response) {
        // New colors are appended, not swapped in, so the list grows page by page; e.g. after
        // pages 1 and 2 load, colorPage is 3.
        if (response.getColors() != null) {
            allColors.addAll(response.getColors());
            allColorAdapter.notifyDataSetChanged();
            colorPage++;
            isColorLoading = false;
            colorProgress.setVisibility(View.GONE);
        }
    }

    //Interface for Color Adapter Load Color Error
    @Override
    public void onColorsFailed(final String message) {
        // The page number is not advanced on failure, so if page 3 fails the next last-position
        // callback asks for page 3 again.
        isColorLoading = false;
        colorProgress.setVisibility(View.GONE);
    }


    /********************************************************************************************
     *                           On New Model Result Δ∇ΔListeners
     ********************************************************************************************/
    @Override
    public void onNewModelsAdded(final AddNewProductModelResponseV1 response) {
        // The color dialog closes on any reply. A response can hold both accepted and rejected
        // products, in which case the details dialog and the failure alert both appear.
        colorDialog.dismiss();
        if (response.getSuccessProducts() != null && response.getSuccessProducts().size() > 0) {
            // Only the first accepted product is opened for IMEI details. Any others in the list
            // are not shown here.
            selectedProduct = response.getSuccessProducts().get(0);
            Log.i("addnewProductRes=>", gson.toJson(selectedProduct));
            Bundle args = new Bundle();
            args.putSerializable("productObj", selectedProduct);
            args.putString("fragmentType", "add");
            args.putBoolean("productData", true);
            ImeiDetailsFragment fragment = new ImeiDetailsFragment();
            fragment.setArguments(args);
            fragment.show(getFragmentManager(), "updateImeiDetails");
        }
        if (response.getFailedProducts() != null && response.getFailedProducts().size() > 0) {
            DialogHelper.showAlert(getActivity(), "Sorry Failed to add your model", "Ok");
        }
        // If nothing was accepted this logs the earlier selectedProduct, e.g. the last search
        // result tapped, or null if none was.
        Log.i("addnewProductRes=>", gson.toJson(selectedProduct));
    }

    @Override
    public void onAddNewModelsFailed(final String message) {
        // Only an alert is shown. newProduct and the color dialog are left as they were, so the
        // user can press done again.
        DialogHelper.showAlert(getActivity(), "Sorry Failed to add your model", "Ok");
    }
}
