/*
 * Runs the add-sale flow: it builds a cart of scanned IMEIs, swaps ImeiScanFragment and
 * ReviewItemsFragment in one container, and acts as the shared store those fragments read and edit
 * through its public getters and mutators. onCreate starts prefetches for trending products and
 * colors, and their callbacks fill lists kept here. initViews then picks the first screen from the
 * intent's "type" extra, or offers to resume a cart saved in SharedPreferences. addScannedImei,
 * removeCartItem and updateCartItem each rewrite the whole cart as JSON under the "sales" key,
 * while invoice items and color groups live only in memory.
 */
package org.app.mydukan.growbizv2.sales;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.ColorListPresenter;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Color;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorGroup;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.growbizv2.sales.imeiscan.ImeiScanFragment;
import org.app.mydukan.growbizv2.sales.imeiscan.ReviewItemsFragment;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DialogHelper;

/**
 * Implements both presenter callback interfaces itself, so the presenters built in onCreate
 * deliver search and color results straight into this activity's lists.
 */
public class AddSalesActivity extends AppCompatActivity implements ColorListPresenter.ColorsView,PurchasePresenter.SearchListener {

    RelativeLayout cartLayout;

    AppCompatTextView totalBagItemView;
    AppCompatImageView toolbarBack;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    PurchasePresenter purchasePresenter;
    ColorListPresenter colorListPresenter;
    /**
     * IMEI received for the "newStock" entry; it is forwarded to ImeiScanFragment as that
     * fragment's "imei" argument.
     */
    private String selectedImei;


    /**
     * Kept in step with cartItems: addScannedImei appends to both, and removeCartItem removes the
     * same index from both.
     */
    List<String> scannedImeis = new ArrayList<>();
    /**
     * The cart itself; its JSON form is what gets stored under "sales".
     */
    List<Imei> cartItems = new ArrayList<>();
    /**
     * A separate list for invoice review, changed only through the invoice methods below and never
     * persisted.
     */
    List<Imei> invoiceItems = new ArrayList<>();
    List<ColorGroup> colorGroups = new ArrayList<>();
    List<Product> trendingProducts = new ArrayList<>();
    List<Color> colorList = new ArrayList<>();

    int itemLimit = 11;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sales);

        AnalyticsUtils.logEvent("growbizv2_add_sales_click");

        // Presenters and preferences must exist before initViews runs, because its invoice path
        // calls addScannedImei, which uses both of them.
        purchasePresenter = new PurchasePresenter(getLifecycle(),getApplicationContext(),this);
        colorListPresenter = new ColorListPresenter(getLifecycle(),getApplicationContext(),this);
        preferences = getSharedPreferences("growbizV2", MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        // Prefetch trending products, delivered to onSearchResult, and colors, delivered to
        // onColorsLoaded, so the fragments can later read them through the getters.
        purchasePresenter.searchProducts("", true);
        colorListPresenter.loadColors("0");

        initViews();
        setClickListeners();

    }



    /**
     * Chooses the first screen. "newStock" opens the scanner preloaded with the given IMEI, and
     * "invoice" adds the parcelled Imei to the cart and opens the invoice review. Any other type
     * opens nothing, and with no type extra it either offers to resume a saved cart or opens the
     * scanner.
     */
    public void initViews(){
        cartLayout = findViewById(R.id.cartLayout);
        totalBagItemView = findViewById (R.id.totalBagItem);
        toolbarBack = findViewById(R.id.toolbar_back);

        if (getIntent().getStringExtra("type") != null) {
            String pageType = getIntent().getStringExtra("type");
            if (pageType.equals("newStock")) {
                if (getIntent().getStringExtra("imei") != null) {
                   selectedImei = getIntent().getStringExtra("imei");
                    Bundle bundle = new Bundle();
                    bundle.putString("imei", selectedImei);
                    ImeiScanFragment imeiScanFragment = new ImeiScanFragment();
                    imeiScanFragment.setArguments(bundle);
                    // A fragment is added only when the container is empty, so one already showing
                    // is never covered by a second.
                    if(getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container) == null) {
                        getSupportFragmentManager().beginTransaction().add(R.id.add_sales_fragment_container, imeiScanFragment, "scanImeiFragment")
                                .addToBackStack((String) null).commit();
                    }
                }
            }

            Gson gson = new Gson();
            if (pageType.equals("invoice")) {
                if (getIntent().getParcelableExtra("imei") != null) {
                    addScannedImei((Imei) getIntent().getParcelableExtra("imei"));
                    Bundle bundle = new Bundle();
                    // The "invoiceReview" tag is what onBackPressed looks up to ask before
                    // exiting; "trackImei" is passed to the fragment as its type argument.
                    bundle.putString("type", "trackImei");
                    if(getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container) == null) {
                        ReviewItemsFragment reviewItemsFragment = new ReviewItemsFragment();
                        reviewItemsFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().replace(R.id.add_sales_fragment_container, reviewItemsFragment, "invoiceReview")
                                .addToBackStack((String) null).commit();
                    }
                }
            }
        } else {
            // contains() runs first so that the stored JSON is parsed only when the key exists;
            // each loadSavedCart call parses that JSON again.
            if (preferences.contains("sales") && loadSavedCart().size() > 0){
                DialogHelper.showAlertWithFooter(this, loadSavedCart().size() + " Items were previously added.\n" +
                                "Do you want to continue from where you left?",
                        "Yes", "Start Fresh", new DialogHelper.ClickCallback() {
                            @Override
                            public void onClick(int position) {
                                // Position 0 ("Yes") restores the saved cart and refills
                                // scannedImeis from it, and position 1 ("Start Fresh") deletes the
                                // stored copy; both then open the scanner.
                                switch (position){
                                    case 0:
                                        cartItems.clear();
                                        cartItems.addAll(loadSavedCart());
                                        for (int i = 0; i < cartItems.size(); i++){
                                            scannedImeis.add(cartItems.get(i).getImei());
                                        }
                                        showScanFragment();
                                        break;
                                    case 1:
                                        clearSavedCart();
                                        showScanFragment();
                                        break;
                                }
                            }
                        });
            } else {
                showScanFragment();
            }
        }


    }

    /**
     * Opens the review only when the cart is non-empty, replacing the container content. Its
     * "reviewItemsFragment" tag is not one onBackPressed checks, so pressing back there simply
     * pops the stack.
     */
    public void openReview(){
        if (cartItems.size() > 0) {
            ReviewItemsFragment reviewItemsFragment = new ReviewItemsFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.add_sales_fragment_container, reviewItemsFragment, "reviewItemsFragment")
                    .addToBackStack((String) null).commit();
        } else {
            DialogHelper.showAlert(this, "Please Select or Scan at least one IMEI", "OK");
        }
    }

    public void setClickListeners(){
        cartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openReview();
            }
        });

        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container) == null) {
                    finish();
                } else {
                    // This pops the support fragment manager that holds these fragments.
                    getSupportFragmentManager().popBackStackImmediate();
                }
            }
        });
    }

    /**
     * Adds the scanner under the "scanImeiFragment" tag, which onBackPressed uses to detect the
     * scan screen. It does nothing if the container already holds a fragment.
     */
    public void showScanFragment(){
        ImeiScanFragment imeiScanFragment = new ImeiScanFragment();
        if(getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.add_sales_fragment_container, imeiScanFragment, "scanImeiFragment")
                    .addToBackStack((String) null).commit();
        }
    }
    /**
     * Shows the cart bar with a count, so 3 items give "3 Items", and hides the bar when the cart
     * is empty.
     */
    public void updateCartView(){
        if (cartItems.size() > 0) {
            cartLayout.setVisibility(View.VISIBLE);
            totalBagItemView.setText(cartItems.size() + " Items");
            cartLayout.setVisibility(View.VISIBLE);
        } else{
            cartLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Appends to the cart and to scannedImeis (trimmed), refreshes the bar, asks for trending
     * products again, then stores the whole cart. imei.getImei() must be non-null, or trim()
     * throws.
     */
    public void addScannedImei(Imei imei) {
        cartItems.add(imei);
        updateCartView();
        scannedImeis.add(imei.getImei().trim());
        purchasePresenter.searchProducts("", true);

        // Persist the cart so an interrupted sale can be resumed later
        String cart = new Gson().toJson(cartItems);
        preferencesEditor.putString("sales", cart);
        preferencesEditor.apply();
        preferencesEditor.commit();
    }

    /**
     * Returns the live list, not a copy, so edits made through it skip the saving that this
     * class's mutators do.
     */
    public List<Imei> getCartItems(){
        return cartItems;
    }

    /**
     * Removes the same index from scannedImeis and cartItems and then saves; the position must be
     * valid in both lists, or remove() throws.
     */
    public void removeCartItem(int position){
        scannedImeis.remove(position);
        cartItems.remove(position);

        String cart = new Gson().toJson(cartItems);
        preferencesEditor.putString("sales", cart);
        preferencesEditor.apply();
        preferencesEditor.commit();
    }

    /**
     * Replaces one cart entry and saves the cart; scannedImeis is left unchanged.
     */
    public void updateCartItem(int pos, Imei imei){
        cartItems.set(pos, imei);
        String cart = new Gson().toJson(cartItems);
        preferencesEditor.putString("sales", cart);
        preferencesEditor.apply();
        preferencesEditor.commit();
    }

    public List<String> getScannedImeis(){
        return scannedImeis;
    }

    /**
     * Builds a new list from the JSON under "sales" on every call; the resume check in initViews
     * tests contains("sales") before relying on it.
     */
    public List<Imei> loadSavedCart(){
        List<Imei> savedCart;
        String cart = preferences.getString("sales", "");
        Gson gson = new Gson();
        savedCart = gson.fromJson(cart, new TypeToken<List<Imei>>(){}.getType());
        return savedCart;
    }

    /**
     * Deletes only the stored copy; cartItems in memory is left untouched.
     */
    public void clearSavedCart(){
        preferencesEditor.remove("sales")
                .commit();
    }

    /**
     * Appends to the existing list, so a caller that wants a fresh set calls clearInvoiceItems
     * first.
     */
    public void addInvoiceItems(List<Imei> imeiList){
        invoiceItems.addAll(imeiList);
    }


    public void clearInvoiceItems(){
        invoiceItems.clear();
    }

    public List<Imei> getInvoiceItems(){
        return invoiceItems;
    }

    /**
     * Replaces one invoice entry and logs the whole list as JSON before and after the change, for
     * tracing.
     */
    public void updateInvoiceItem(int position, Imei imei){
        Gson gson = new Gson();
        Log.i("beforeUpdate",gson.toJson(invoiceItems));
        invoiceItems.set(position, imei);
        Log.i("afterUpdate",gson.toJson(invoiceItems));
    }

    public void removeInvoiceItem(int position){
        invoiceItems.remove(position);
    }

    /**
     * Appends a group without checking for an existing name; because getColorsFor returns the
     * first match, a later group with the same name is never found.
     */
    public void addColorGroup(String colorName, List<Colors> colorsList){
        ColorGroup colorGroup = new ColorGroup();
        colorGroup.setName(colorName);
        colorGroup.setColors(colorsList);

        colorGroups.add(colorGroup);
    }

   /**
    * Searches the groups in order, comparing colorId with each group's name, and returns null when
    * none matches.
    */
   public List<Colors> getColorsFor(String colorId){
        for (int i = 0; i < colorGroups.size(); i++){
            if (colorGroups.get(i).getName().equals(colorId)){
                return colorGroups.get(i).getColors();
            }
        }
        return null;
   }

    @Override
    public void onSearchResult(SearchProductResponseV1 searchProductResponse) {
        if (searchProductResponse.getTrendingProducts() != null){
            if (searchProductResponse.getTrendingProducts().size() > 0){
                trendingProducts.clear();
                trendingProducts.addAll(searchProductResponse.getTrendingProducts());
                Log.i("trendingP=>", new Gson().toJson(trendingProducts));
            }
        }
    }

    public List<Product> getTrendingProducts(){
        Log.i("trendingP=>", new Gson().toJson(trendingProducts));
        return trendingProducts;
    }

    @Override
    public void onSearchError(String err) {

    }

    @Override
    public void onBackPressed() {
        ImeiScanFragment scanFragment = (ImeiScanFragment) getSupportFragmentManager().findFragmentByTag("scanImeiFragment");
        ReviewItemsFragment reviewItemsFragment = (ReviewItemsFragment) getSupportFragmentManager().findFragmentByTag("invoiceReview");
        if (scanFragment != null && scanFragment.isAdded() && scanFragment.isVisible()){
            DialogHelper.showAlertWithFooter(this, "You are about to exit sales. " +
                            "You have "+ getCartItems().size() +" IMEI Scanned", "Exit",
                    "Keep Scanning", new DialogHelper.ClickCallback() {
                        @Override
                        public void onClick(int position) {
                            if (position == 0){
                                finish();
                            }
                        }
                    });
        } else if (reviewItemsFragment != null && reviewItemsFragment.isAdded() && reviewItemsFragment.isVisible()) {
            DialogHelper.showAlertWithFooter(this, "You are about to exit sales. " +
                            "You have "+ getCartItems().size() +" IMEI Scanned", "Exit",
                    "Keep Scanning", new DialogHelper.ClickCallback() {
                        @Override
                        public void onClick(int position) {
                            if (position == 0){
                                finish();
                            }
                        }
                    });
        }
        else {
            getSupportFragmentManager().popBackStack();
        }
    }
    @Override
    public void onColorsFailed(String err) {

    }

    @Override
    public void onColorsLoaded(ColorListResponse colorListResponse) {
        if (colorListResponse.getColors() != null) {
            for (int i = 0; i < colorListResponse.getColors().size(); i++) {
                colorList.clear();
                colorList.addAll(colorListResponse.getColors());
            }
            Log.i("allColorListP=>", new Gson().toJson(colorList));
        }
    }
    /**
     * Returns the live list that onColorsLoaded refills.
     */
    public List<Color> getColorList(){
        return colorList;
    }
}
