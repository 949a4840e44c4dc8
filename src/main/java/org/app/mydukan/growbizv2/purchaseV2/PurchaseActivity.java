/*
 * Runs a purchase-entry screen that collects scanned IMEIs, groups them by product into
 * purchaseList, and saves the whole list as JSON under the "purchase" preference after each change
 * so an unfinished purchase can be resumed later. On start it asks the user to resume or discard
 * any saved list and then shows the search fragment. Products come in through saveProduct, which
 * copies the current product with the IMEIs buffered in scannedImeis, or through
 * addProductToPurchase, which takes a product that already holds its IMEI. Before invoicing,
 * separateImeiProducts splits the list into one-IMEI products keyed by brand and sell-in date.
 * Trending products and colors arrive asynchronously from the two presenters through the listener
 * callbacks.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.invoice.ProductSearchFragment;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Color;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorGroup;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DialogHelper;

/**
 * Implements both presenter listener interfaces, so each presenter can report its results straight
 * back to this activity.
 */
public class PurchaseActivity extends BaseActivity implements PurchasePresenter.SearchListener,
                                                              ColorListPresenter.ColorsView {

    AppCompatTextView countText;
    RelativeLayout finishLayout;
    PurchasePresenter purchasePresenter;
    ColorListPresenter colorListPresenter;
    /**
     * Trimmed IMEI strings of everything added so far, exposed through getImeiStrings; it is
     * rebuilt from the saved list on resume.
     */
    List<String> imeiStrings = new ArrayList<>();
    /**
     * One entry per product id. saveProduct and addProductToPurchase find an existing entry by
     * taking its id's index in productIds, so both lists are always appended together.
     */
    List<Product> purchaseList = new ArrayList<>();
    List<ColorGroup> colorGroups = new ArrayList<>();
    List<String> productIds = new ArrayList<>();
    /**
     * Keyed by "brandId@sellInDate" and rebuilt from scratch by each separateImeiProducts call.
     */
    Map<String, List<Product>> invoiceClusteredItems = new HashMap<>();
    Map<String, List<Product>> pendingClusters = new HashMap<>();
    List<String> selectedProductIds = new ArrayList<>();
    List<String> selectedColorIds = new ArrayList<>();
    List<Color> colors = new ArrayList<>();
    List<Product> trendingProducts = new ArrayList<>();
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Request code for the camera permission; onRequestPermissionsResult only acts on a result
     * carrying this value.
     */
    int requestCode = 1;
    /**
     * The product being scanned. saveProduct copies it and then sets it to null, so
     * setCurrentProduct must run again before the next save.
     */
    Product currentProduct = new Product();
    /**
     * IMEIs buffered for currentProduct until saveProduct merges them into purchaseList.
     */
    List<Imei> scannedImeis = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);

        AnalyticsUtils.logEvent("growbizv2_add_purchase_click");
        // Each presenter gets this activity as its callback, so its results land in
        // onSearchResult/onSearchError or onColorsLoaded/onColorsFailed.
        purchasePresenter = new PurchasePresenter(getLifecycle(), getApplicationContext(), this);
        colorListPresenter = new ColorListPresenter(getLifecycle(), getApplicationContext(), this);
        prefs = getSharedPreferences("growbizV2", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // The result of an empty search fills trendingProducts through onSearchResult.
        purchasePresenter.searchProducts("", true);
        colorListPresenter.loadColors("0");
        // initViews reads prefs, so prefs must be assigned before this call.
        initViews();
        requestCameraPermission();
    }

    private void initViews() {
        countText = findViewById(R.id.totalItemAddedTv);
        finishLayout = findViewById(R.id.finishLayoutMain);
        // The scanning and review steps set their own back action when they open.
        findViewById(R.id.toolbar_back).setOnClickListener(v -> onBackPressed());

        // The count in the dialog is the number of saved products, not IMEIs. A saved list of 3
        // products holding 7 IMEIs prompts "3 Items were previously added".
        if (prefs.contains("purchase") && loadSavedPurchase().size() > 0) {
            DialogHelper.showAlertWithFooter(this, loadSavedPurchase().size() +
                    " Items were previously added.\nDo you want to continue from where you left?", "Yes", "Start Fresh",
                    new DialogHelper.ClickCallback() {
                        @Override
                        public void onClick(int position) {
                            // Case 0 restores the saved list. Case 1 deletes it and starts with an
                            // empty purchaseList.
                            switch (position) {
                                case 0:
                                    purchaseList.clear();
                                    purchaseList.addAll(loadSavedPurchase());

                                    // Rebuilds productIds and imeiStrings from the restored
                                    // products so that later merges find the existing entries and
                                    // the IMEI strings match the list.
                                    for (int i = 0; i < purchaseList.size(); i++) {
                                        productIds.add(purchaseList.get(i).getProductId());

                                        for (int j = 0; j < purchaseList.get(i).getImeis().size(); j++) {
                                            imeiStrings.add(purchaseList.get(i).getImeis().get(j).getImei());
                                        }
                                    }

                                    updateScannedImeiCount();
                                    showSearchFragment();
                                    break;

                                case 1:
                                    // purchaseList is still empty here, so the count that follows
                                    // shows 0.
                                    clearSavedPurchase();
                                    updateTotalImeiCount();
                                    showSearchFragment();
                                    break;

                                default:
                                    break;
                            }
                        }
                    });
        } else {
            // With nothing saved, the search step opens at once, without a dialog.
            showSearchFragment();
        }
    }

    /**
     * Sums the IMEIs across all products. Products holding 2 and 3 IMEIs give "5 Imei Scanned".
     * updateScannedImeiCount writes to the same view, so the label shows whichever of the two ran
     * last.
     */
    public void updateTotalImeiCount() {
        int totalImeiCount = 0;
        for (int i = 0; i < purchaseList.size(); i++) {
            totalImeiCount += purchaseList.get(i).getImeis().size();
        }

        countText.setText(totalImeiCount + " Imei Scanned");
    }

    /**
     * Counts only the IMEIs buffered for the current product, not the whole purchase.
     */
    public void updateScannedImeiCount() {
        countText.setText(scannedImeis.size() + " Imei Scanned");
    }

    public void showSearchFragment() {
        ProductSearchFragment productSearchFragment = new ProductSearchFragment();

        // The fragment is added only when the container is empty, so repeat calls from the dialog
        // paths never stack a second search fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.add_purchase_fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.add_purchase_fragment_container, productSearchFragment, "searchModelFragment")
                    .addToBackStack(null)
                    .commit();
        }
    }

    /**
     * The request is made only when the permission is missing and no rationale is due. If a
     * rationale is due, nothing is requested here.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                        requestCode);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked because a single permission is requested. A denial
        // closes the activity.
        if (requestCode == this.requestCode) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finish();
            }
        }
    }

    public void setCurrentProduct(Product product) {
        currentProduct = product;
    }

    public Product getCurrentProduct() {
        return currentProduct;
    }

    /**
     * The IMEI string is trimmed before it is stored, matching the trimmed ids used for product
     * lookups.
     */
    public void addScannedImei(Imei imei) {
        scannedImeis.add(imei);
        imeiStrings.add(imei.getImei().trim());
        updateScannedImeiCount();
    }

    public List<Imei> getScannedImeis() {
        return scannedImeis;
    }

    public void clearScannedImeis() {
        scannedImeis.clear();
    }

    /**
     * Builds a new Imei for each buffered one and puts them in a new list, so clearing
     * scannedImeis afterwards leaves the saved product's IMEIs intact.
     */
    public void saveProduct() {
        Gson gson = new Gson();
        Product product = new Product(currentProduct);
        List<Imei> imeis = new ArrayList<>();
        for (Imei tempImei : scannedImeis) {
            Imei imei = new Imei();
            imei.setImei(tempImei.getImei());
            imei.setPrimaryName(tempImei.getPrimaryName());
            imei.setSellInDate(tempImei.getSellInDate());
            imei.setProductId(tempImei.getProductId());
            imei.setUserPurchasePrice(tempImei.getUserPurchasePrice());
            imei.setColors(tempImei.getColors());
            imeis.add(imei);
        }
        product.setImeis(imeis);

        // Merge rule: if the trimmed id is already present, the new IMEIs are appended to that
        // entry, so an entry with 2 IMEIs plus 3 scanned ends with 5. Otherwise the product
        // becomes a new entry.
        if (purchaseList.size() == 0) {
            purchaseList.add(product);
            productIds.add(product.getProductId().trim());
        }
        else {
            if (productIds.contains(product.getProductId().trim())) {
                Log.i("mydukan_li=>", product.getProductId() + " is present" +
                        " in a" + gson.toJson(productIds));
                int index = productIds.indexOf(product.getProductId().trim());
                List<Imei> imeiList = new ArrayList<>();
                imeiList.addAll(purchaseList.get(index).getImeis());
                imeiList.addAll(product.getImeis());
                purchaseList.get(index).setImeis(imeiList);
            }
            else {
                Log.i("mydukan_li=>", product.getProductId() + " is not present " +
                        "in a" + gson.toJson(productIds));
                purchaseList.add(product);
                productIds.add(product.getProductId().trim());
            }
        }

        // Repeats the empty search so trendingProducts is refreshed after each save.
        purchasePresenter.searchProducts("", true);
        // The whole list is rewritten to preferences on each save, which is what makes resuming
        // possible after the activity is closed.
        String json = gson.toJson(purchaseList);
        prefsEditor.putString("purchase", json);
        prefsEditor.apply();
        prefsEditor.commit();
        // Reset imeis and product
        clearScannedImeis();
        currentProduct = null;
        updateScannedImeiCount();
    }

    /**
     * Same merge as saveProduct. When the id already exists, only the incoming product's first
     * IMEI is appended. A new product is added with all of its IMEIs.
     */
    public void addProductToPurchase(Product product) {
        Gson gson = new Gson();

        if (purchaseList.size() == 0) {
            purchaseList.add(product);
            productIds.add(product.getProductId().trim());
        }
        else {
            if (productIds.contains(product.getProductId().trim())) {
                Log.i("mydukan_li=>", product.getProductId() + " is present" +
                        " in a" + gson.toJson(productIds));
                int index = productIds.indexOf(product.getProductId().trim());
                List<Imei> imeiList = new ArrayList<>();
                imeiList.addAll(purchaseList.get(index).getImeis());
                imeiList.add(product.getImeis().get(0));
                purchaseList.get(index).setImeis(imeiList);
            }
            else {
                Log.i("mydukan_li=>", product.getProductId() + " is not present " +
                        "in a" + gson.toJson(productIds));
                purchaseList.add(product);
                productIds.add(product.getProductId().trim());
            }
        }
        
        updateTotalImeiCount();
        purchasePresenter.searchProducts("", true);
        String json = gson.toJson(purchaseList);
        prefsEditor.putString("purchase", json);
        prefsEditor.apply();
        prefsEditor.commit();
    }

    /**
     * Removes the product at position from the in-memory list only. The saved JSON changes on the
     * next call that persists the list.
     */
    public void onLastItemReached(int position) {
        purchaseList.remove(position);
    }

    public void removeImei(int productPosition, int imeiPosition) {
        imeiStrings.remove(purchaseList.get(productPosition).getImeis()
                .get(imeiPosition).toString().trim());

        // A product with a single IMEI is removed as a whole rather than left with an empty IMEI
        // list. With 3 IMEIs, only the one at imeiPosition is dropped.
        if (purchaseList.get(productPosition).getImeis().size() == 1) {
            purchaseList.remove(productPosition);
        }
        else {
            purchaseList.get(productPosition).getImeis().remove(imeiPosition);
        }

        updateTotalImeiCount();
        String json = new Gson().toJson(purchaseList);
        prefsEditor.putString("purchase", json);
        prefsEditor.apply();
        prefsEditor.commit();
    }

    /**
     * Replaces the whole product at productPosition and persists the list. The before and after
     * logs show the change.
     */
    public void updateProduct(int productPosition, int imeiPosition, Product product) {
        Gson gson = new Gson();
        Log.i("before_update=>", gson.toJson(purchaseList));
        purchaseList.set(productPosition, product);
        Log.i("after_update=>", gson.toJson(purchaseList));
        String json = gson.toJson(purchaseList);
        prefsEditor.putString("purchase", json);
        prefsEditor.apply();
        prefsEditor.commit();
    }

    public List<Product> getPurchaseList() {
        return purchaseList;
    }

    public void clearSavedPurchase() {
        // commit writes the removal synchronously, so a later loadSavedPurchase no longer sees the
        // old list.
        prefsEditor.remove("purchase").commit();
    }

    public List<Product> loadSavedPurchase() {
        Gson gson = new Gson();
        String json = prefs.getString("purchase", "");
        // A TypeToken keeps the generic element type, so Gson builds Product objects rather than
        // generic maps.
        Type type = new TypeToken<List<Product>>() {}.getType();
        return gson.fromJson(json, type);
    }

    public List<String> getImeiStrings() {
        return imeiStrings;
    }

    /**
     * Color groups are appended without checking for an existing brand. getColorsByBrand returns
     * the first match, so a later group with the same name is never returned.
     */
    public void addColorMapping(String brandName, List<Colors> colors) {
        ColorGroup colorGroup = new ColorGroup();
        colorGroup.setName(brandName);
        colorGroup.setColors(colors);
        colorGroups.add(colorGroup);
    }

    /**
     * Linear search by exact, case-sensitive name. Returns null when no group matches.
     */
    public List<Colors> getColorsByBrand(String category) {
        for (int i = 0; i < colorGroups.size(); i++) {
            if (colorGroups.get(i).getName().equals(category)) {
                return colorGroups.get(i).getColors();
            }
        }

        return null;
    }

    /**
     * Flattens the purchase into one Product copy per IMEI: a product holding 3 IMEIs yields 3
     * entries, each with a one-element IMEI list. These are then clustered by brand and sell-in
     * date.
     */
    public void separateImeiProducts() {
        Gson gson = new Gson();
        Log.i("List1=>", gson.toJson(purchaseList));
        List<Product> separateImeiProducts = new ArrayList<>();

        for (Product product : purchaseList) {
            List<Imei> imeis = product.getImeis();

            for (Imei imei : imeis) {
                Log.i("Item-IMEI log=>", product.getPrimaryName() + "=>" +
                        imei.getImei() + "=>");
                Product tempProduct = new Product(product);
                List<Imei> tempImeis = new ArrayList<>();
                tempImeis.add(imei);
                tempProduct.setImeis(tempImeis);
                separateImeiProducts.add(tempProduct);
                Log.i("seprateImeiProductPos", product.getPrimaryName() + "=>"
                        + imei.getImei() + "=>" + gson.toJson(tempProduct));
            }
        }

        Log.i("seprateImeiProduct=>", gson.toJson(separateImeiProducts));
        Log.i("List2=>", gson.toJson(purchaseList));
        // Cleared first so repeated calls do not pile entries from earlier runs onto the same
        // keys.
        invoiceClusteredItems.clear();
        for (Product product : separateImeiProducts) {
            // The key joins the trimmed brand id and the trimmed sell-in date of the entry's only
            // IMEI. Brand "b1" sold in on date d gives "b1@d", so entries share a cluster only
            // when both parts match.
            String invoiceNumberAndInvoiceDate = product.getBrandId().trim()
                    + "@" + product.getImeis().get(0).getSellInDate().trim();
            List<Product> products = new ArrayList<>();
            // An existing key reuses its list, so the put writes back the same list with one more
            // product.
            if (invoiceClusteredItems.containsKey(invoiceNumberAndInvoiceDate)) {
                products = invoiceClusteredItems.get(invoiceNumberAndInvoiceDate);
            }
            products.add(product);
            invoiceClusteredItems.put(invoiceNumberAndInvoiceDate, products);
        }
        Log.i("InvoiceClusteredItems=>", gson.toJson(invoiceClusteredItems));
    }

    public Map<String, List<Product>> getInvoiceClusteredItems() {
        return invoiceClusteredItems;
    }

    /**
     * Stores the given map itself, not a copy, so clearPendingClusters empties the caller's map as
     * well.
     */
    public void setPendingClusters(Map<String, List<Product>> pendingClusters) {
        this.pendingClusters = pendingClusters;
    }

    public Map<String, List<Product>> getPendingClusters() {
        return pendingClusters;
    }

    public void clearPendingClusters() {
        pendingClusters.clear();
    }

    @Override
    public void onSearchResult(SearchProductResponseV1 response) {
        // An empty or missing trending list keeps the previous one. Only onSearchError clears it.
        if (response.getTrendingProducts() != null && response.getTrendingProducts().size() > 0) {
            trendingProducts.clear();
            trendingProducts.addAll(response.getTrendingProducts());
        }
    }

    @Override
    public void onSearchError(String errorMessage) {
        trendingProducts.clear();
    }

    public List<Product> getTrendingProducts() {
        Log.i("trendingP=>", new Gson().toJson(trendingProducts));
        return trendingProducts;
    }

    /**
     * super is not called, so back never pops a fragment here. It only opens a confirmation whose
     * text includes the current count label.
     */
    @Override
    public void onBackPressed() {
        DialogHelper.showAlertWithFooter(this, "You are about to exit purchase. You have "
                + countText.getText(), "Exit", "Keep Scanning", new DialogHelper.ClickCallback() {
            @Override
            public void onClick(int position) {
                switch (position) {
                    // Case 0 finishes the activity. Case 1 just closes the dialog and keeps
                    // scanning.
                    case 0:
                        finish();
                        break;

                    case 1:
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onColorsLoaded(ColorListResponse colorListResponse) {
        // The colors list ends up holding exactly the response's colors. A null list, or a call to
        // onColorsFailed, leaves the earlier colors in place.
        if (colorListResponse.getColors() != null) {
            for (int j = 0; j < colorListResponse.getColors().size(); j++) {
                colors.clear();
                colors.addAll(colorListResponse.getColors());
            }

            Log.i("allColorListP=>", new Gson().toJson(colors));
        }
    }

    @Override
    public void onColorsFailed(String errorMessage) {

    }

    public List<Color> getColors() {
        return colors;
    }

    /**
     * Ids are appended without removing duplicates, so the same id can appear more than once.
     */
    public void addSelectedProductId(String productId) {
        selectedProductIds.add(productId);
    }

    public List<String> getSelectedProductIds() {
        return selectedProductIds;
    }

    public void addSelectedColorId(String productId) {
        selectedColorIds.add(productId);
    }

    public List<String> getSelectedColorIds() {
        return selectedColorIds;
    }
}
