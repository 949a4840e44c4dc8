/*
 * Shows the bag's products in a bottom sheet with one row per IMEI, lets the user type or scan
 * each IMEI, and then submits them all as stock. The product list comes from the host
 * GrowbizV2Activity and is edited in place. ProductAdapter reports which row wants a scan through
 * onImeiChanged, the scan result returns through onActivityResult, and the value is written into
 * that product's IMEI entry. Pressing add to stock checks the IMEIs, turns each one into a SELL_IN
 * request entry, groups them into totals per brand and date, and hands the request to
 * AddSalesPresenter. The presenter then answers through onActivated or onActivationFailed.
 */
package org.app.mydukan.growbizv2.purchase.review;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.growbiz.purchase.UploadInvoiceFragment;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Activity;
import org.app.mydukan.growbizv2.purchase.adapter.ProductAdapter;
import org.app.mydukan.growbizv2.purchase.model.Product;
import org.app.mydukan.growbizv2.purchase.model.PurchaseItem;
import org.app.mydukan.growbizv2.sales.AddSalesPresenter;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DialogHelper;

// Lets the user enter or scan the IMEIs of the products in the bag

public class AddImeisFragment extends BottomSheetDialogFragment
        implements ProductAdapter.ImeiChangeListener, AddSalesPresenter.ActivationView {

    RecyclerView imeiRecyclerView;
    ProductAdapter imeiAdapter;
    /**
     * ZXing integrator built on the host activity. startScan points it at this fragment so that
     * the result comes back to this fragment's onActivityResult.
     */
    private IntentIntegrator scanner;
    AppCompatTextView totalItemsText, totalAmountText;
    LinearLayoutCompat addToStockLayout;
    /**
     * Replaced in onViewCreated by the host activity's product list. The same list goes to the
     * adapter, so scanned values written into it show up after a notify.
     */
    List<Product> products = new ArrayList<>();
    /**
     * Both stay -1 until the adapter first asks for a scan. onImeiChanged stores them, and
     * onActivityResult reads them to find the IMEI that gets the scanned value.
     */
    int rowIndex = -1, imeiIndex = -1;
    AddSalesPresenter salesPresenter;

    /**
     * Grouped purchase totals keyed by "brandId:sellInDate". The map is a field that is never
     * cleared, so totals keep adding up over every press of add to stock while this fragment
     * lives.
     */
    Map<String, PurchaseItem> invoicesByKey = new HashMap<>();


    public AddImeisFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(org.app.mydukan.R.layout.fragment_add_imes_for_stock,
                container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        scanner = new IntentIntegrator(getActivity()); // initialize scanner
        // The cast needs the host to be GrowbizV2Activity; any other host throws
        // ClassCastException. The list has to be in place before initViews and setupRecyclerView,
        // because both of them read it.
        products = ((GrowbizV2Activity) getActivity()).getProducts();
        // This fragment is passed as the ActivationView, so the presenter's result arrives in
        // onActivated or onActivationFailed.
        salesPresenter = new AddSalesPresenter(getLifecycle(), getActivity(), this);
        // initViews has to run before setupRecyclerView, because it looks up the RecyclerView that
        // setupRecyclerView configures.
        initViews(view);
        setupRecyclerView();
        setupAddToStockClick();
    }

    private void initViews(View view) {
        imeiRecyclerView = (RecyclerView) view.findViewById(org.app.mydukan.R.id.imeMainRecyclerView);
        addToStockLayout = (LinearLayoutCompat) view.findViewById(org.app.mydukan.R.id.addToStock);
        totalAmountText = (AppCompatTextView) view.findViewById(org.app.mydukan.R.id.total_bag_amount);
        totalItemsText = (AppCompatTextView) view.findViewById(org.app.mydukan.R.id.total_bag_item);

        // Example: products priced 500 and 700 with 3 and 2 IMEI rows show "5 Items" and "Rs
        // 1200". The price is added once per product, not once per IMEI.
        int totalProductCount = products.size();
        int totalIMEICount = 0, totalAmount = 0;
        for (int i = 0; i < totalProductCount; i++) {
            // loops in Products, adds the count of its IMEI List and its purchase price
            totalIMEICount += products.get(i).getImeis().size();
            totalAmount += products.get(i).getUserPurchasePrice();
        }
        totalItemsText.setText(totalIMEICount + " Items");
        totalAmountText.setText("Rs " + totalAmount);
    }

    private void setupRecyclerView() {
        imeiAdapter = new ProductAdapter(getActivity(), products, this);
        imeiRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        imeiRecyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        imeiRecyclerView.setAdapter(imeiAdapter);
        imeiAdapter.notifyDataSetChanged();
    }

    private void setupAddToStockClick() {

        // Builds the whole request only after every IMEI row passes the checks. The first empty or
        // wrongly sized IMEI shows a message and returns, so nothing is sent and no invoice totals
        // are built.
        addToStockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Uses the business-model Imei type, not the growbizv2 purchase model Imei that
                // the rows hold.
                List<Imei> imeiSendList = new ArrayList<>(); // used to activate
                for (int i = 0; i < products.size(); i++) {
                    for (int k = 0; k < products.get(i).getImeis().size(); k++) {
                        if (products.get(i).getImeis().get(k).getImei() == null ||
                                products.get(i).getImeis().get(k).getImei().isEmpty()) {
                            // An empty IMEI is reported with a dialog, while a wrong length below
                            // is reported with a toast.
                            DialogHelper.showAlert(getActivity(), "IMEI should not be empty", "OK");
                            return;
                        }
                        // The length must be exactly 15 characters; only length is checked, not
                        // whether the characters are digits.
                        if ((!products.get(i).getImeis().get(k).getImei().isEmpty()
                                &&
                                products.get(i).getImeis().get(k).getImei().length() != 15)) {
                            Toast.makeText(getActivity(), "IMEI should be 15 digit long ", Toast.LENGTH_LONG).show();
                            return;
                        }
                        // Each IMEI row becomes its own request entry and copies the product-level
                        // data of its parent product. A product with 3 rows therefore gives 3
                        // entries that share the same brand, price, date and colour.
                        Imei imei = new Imei();
                        imei.setClaimed(0);
                        imei.setCriteriaType("SELL_IN");
                        imei.setPrimaryName(products.get(i).getPrimaryName());
                        // intValue() drops any fractional part before the price is widened back to
                        // a double.
                        imei.setUserSellPrice((double) products.get(i).getUserSellPrice().intValue());
                        imei.setUserPurchasePrice((double) products.get(i).getUserPurchasePrice().intValue());
                        imei.setSellInDate(products.get(i).getUserPurchaseDate());
                        // Takes the first colour entry. For products added through
                        // AddStockDetailFragment this is the single colour chosen there.
                        imei.setImeiColor(products.get(i).getColors().get(0).getColorName());
                        imei.setColorHex(products.get(i).getColors().get(0).getColorHex());
                        imei.setCategoryId(products.get(i).getCategoryId());
                        imei.setBrandId(products.get(i).getBrandId());
                        imei.setBrandName(products.get(i).getBrandName());
                        imei.setProductId(products.get(i).getProductId());
                        imei.setSeriesId(products.get(i).getSeriesId());
                        imei.setSeriesName(products.get(i).getSeriesName());
                        imei.setImei(products.get(i).getImeis().get(k).getImei());
                        imei.setActivated(products.get(i).getImeis().get(k).isActivated());
                        imei.setUpdated(products.get(i).getImeis().get(k).isUpdated());
                        imei.setChecked(false);
                        imei.setSelected(false);

                        imeiSendList.add(imei);
                    }
                }
                DialyTransactionRequest request = new DialyTransactionRequest();
                // Both ids are read from AppPreferences and fall back to an empty string when
                // unset.
                request.setUserGroupId(AppPreferences.getString(getActivity(), "ACTIVE_PRICE_GROUP_IDS", ""));
                request.setRetailerId(AppPreferences.getString(getActivity(), "userId", ""));
                request.setImeis(imeiSendList);

                // The invoice totals are built before the activation call, so they are already in
                // the field when onActivated runs.
                buildInvoices(imeiSendList);
                salesPresenter.moveToActivated(request);
            }
        });
    }

    /**
     * Adds the purchase price of each IMEI into one PurchaseItem per brand and sell-in date.
     * Example: three IMEIs of brand B1 on the same date at 100 each give one item totalling 300,
     * and a fourth IMEI of brand B2 starts a second item.
     */
    private void buildInvoices(List<Imei> imeis) {
        for (Imei imei : imeis) {
            String brandId = imei.getBrandId();
            String brandName = imei.getBrandName();
            Double price = imei.getUserPurchasePrice();
            String sellInDate = imei.getSellInDate();
            String key = brandId + ":" + sellInDate;
            if (invoicesByKey.containsKey(key)) {
                PurchaseItem item = invoicesByKey.get(key);
                // Starts from the price when an existing item has no total yet, which avoids
                // unboxing a null Double.
                if (item.getTotalAmount() != null)
                    item.setTotalAmount(item.getTotalAmount() + price);
                else
                    item.setTotalAmount(price);
            } else {
                PurchaseItem item = new PurchaseItem();
                item.setBrandId(brandId);
                item.setBrandName(brandName);
                item.setSellInDate(sellInDate);
                item.setTotalAmount(price);
                invoicesByKey.put(key, item);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that did not come from the scanner. Those
        // results go to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // No contents means no code was read, for example when the scan is cancelled. The list
            // is left unchanged.
            if (result.getContents() == null) {
                Toast.makeText(getActivity(), "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                // After result found, set the scanned value on the respective IMEI and refresh the list
                // ProductAdapter passes the IMEI row first, so imeiIndex holds the product's position.
                products.get(imeiIndex).getImeis().get(rowIndex).setImei(result.getContents());
                imeiAdapter.notifyDataSetChanged();
                imeiAdapter.hasStableIds();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    // Sets the row and index on scanning manually and Start the scanner
    @Override
    public void onImeiChanged(int rowPos, int imeiPos) {
        // The scan starts before the indices are stored. This still works because the scan result
        // is only delivered later through onActivityResult, after this method has returned.
        startScan();
        this.rowIndex = rowPos;
        this.imeiIndex = imeiPos;
    }

    // used to start scan directly.
    private void startScan() {
        AnalyticsUtils.logEvent("add_purchase_scan");
        // forSupportFragment sends the scan result back to this fragment rather than to the
        // activity.
        scanner.forSupportFragment(this).initiateScan();
    }


    /**
     * Called by AddSalesPresenter after the IMEIs are accepted. The dialog offers two choices,
     * handled as options 0 and 1.
     */
    @Override
    public void onActivated(String message) {
        // Show confirmation and have a choice for generating invoice.
        DialogHelper.showAlertWithFooter(getActivity(), "Stock updated successfully. \nDo you want add a Purchase invoice for this?", "Yes", "No",
                new DialogHelper.ClickCallback() {
                    @Override
                    public void onClick(int option) {
                        switch (option) {
                            case 0:
                                // Option 0 replaces the purchase container with
                                // UploadInvoiceFragment and adds it to the back stack. It passes
                                // the post-add flag together with a new, empty PurchaseItem.
                                UploadInvoiceFragment uploadInvoiceFragment = new UploadInvoiceFragment();
                                Bundle args = new Bundle();
                                PurchaseItem item = new PurchaseItem();
                                args.putBoolean("isPostAddPurchase", true);
                                args.putParcelable("GENERATE_PURCHASE_INVOICE_POST_ADD", item);
                                uploadInvoiceFragment.setArguments(args);
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(org.app.mydukan.R.id.add_purchase_fragment_container, uploadInvoiceFragment)
                                        .addToBackStack((String) null).commit();
                                break;

                            case 1:
                                // Option 1 closes the whole purchase activity.
                                getActivity().finish();
                                break;
                        }
                    }
                });
    }


    @Override
    public void onActivationFailed(String message) {
        // The presenter's message is shown unchanged, and the sheet stays open so the user can try
        // again.
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }


}
