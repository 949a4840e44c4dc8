/*
 * Builds and submits a sale invoice from a form: the user finds a model through a server search,
 * enters price, quantity and IMEI numbers, and collects products in a list before sending.
 * Products and their serial numbers live in two lists kept parallel by index, addedProducts and
 * imeiLists. searchResults together with selectedPosition holds the current pick. quantity decides
 * whether IMEIs go into one field or into a list of rows bound to imeiAdapter. On generate, each
 * added product becomes one request line per serial number and goes to
 * GenerateUserSaleInvoicePresenter, whose callbacks close or keep the screen, while
 * InvoiceSettingsPresenter prefills the invoice number and help text and InvoicePresenter loads
 * the business profile, opening the editor when it is incomplete.
 */
package org.app.mydukan.growbiz.sales;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.activites.profile.InvoiceSettingsFragment;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.InvoiceFormBindingBase;
import org.app.mydukan.growbiz.ProfileActivity;
import org.app.mydukan.growbiz.sales.fragments.ImeiBottomSheet;
import org.app.mydukan.growbiz.sales.fragments.UpdateInvoiceProductFragment;
import org.app.mydukan.growbiz.sales.adapters.BrandModelAdapter;
import org.app.mydukan.growbiz.sales.adapters.InvoiceProductAdapter;
import org.app.mydukan.growbiz.sales.adapters.ItemTouchListener;
import org.app.mydukan.growbiz.stocks.ImeiAdapter;
import org.app.mydukan.models.InvoiceSettingResponse;
import org.app.mydukan.models.InvoiceUpdateResponse;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.InvoiceProductResponseModel;
import org.app.mydukan.models.business.InvoiceProductsSearchModel;
import org.app.mydukan.models.business.InvoiceResponse;
import org.app.mydukan.models.business.RetailerBusinessProfileResponse;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.business.UserInvoiceBuyer;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.models.notifications.GenerateInvoiceNotificationModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.growbiz.GenerateUserSaleInvoicePresenter;
import org.app.mydukan.presenter.growbiz.InvoicePresenter;
import org.app.mydukan.presenter.profile.InvoiceSettingsPresenter;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.HtmlUtils;
import org.app.mydukan.utils.MinMaxDatePickerDialog;
import org.app.mydukan.utils.NetworkUtils;

/**
 * Receives the callbacks of the product and IMEI adapters and of the three presenters on this one
 * instance, so all of them read and change the same form state held in the fields below.
 */
public class GenerateSalesInvoiceActivity extends BaseActivity
        implements InvoiceSettingsFragment.InvoiceSettingsListener, InvoiceProductAdapter.ProductActionListener, ImeiAdapter.ImeiActionListener, GenerateUserSaleInvoicePresenter.GenerateUserSaleInvoiceView, InvoicePresenter.InvoiceView, InvoiceSettingsPresenter.InvoiceSettingsView {

    private InvoiceFormBindingBase binding;
    /**
     * Set to the current activity in onCreate and read back through getInstance, which onEdit and
     * onImeiView use to reach the fragment manager; it keeps pointing at the last created screen.
     */
    public static GenerateSalesInvoiceActivity instance;

    AppCompatImageView backButton;
    BrandModelAdapter searchResultsAdapter;

    String selectedModelName;
    /**
     * Index into searchResults of the picked model, or -1 when nothing is picked; it is only
     * meaningful together with a non-empty selectedModelName and while searchResults still holds
     * the list it was taken from.
     */
    private int selectedPosition = -1;
    List<InvoiceProductResponseModel> searchResults = new ArrayList<>();
    InvoiceProductAdapter addedProductsAdapter;
    /**
     * Unit count for the product being entered; the plus and minus buttons keep it at 1 or more,
     * and it decides whether the single IMEI field (1) or the IMEI row list (above 1) is shown.
     */
    int quantity = 1;

    List<String> productLabels = new ArrayList<>();
    /**
     * Products already added through add more or by generate; index i here matches index i in
     * imeiLists, and the product adapter shows this same list.
     */
    List<UserInvoiceProducts> addedProducts = new ArrayList<>();
    ImeiAdapter imeiAdapter;
    /**
     * IMEI rows for the product still being entered, bound to imeiAdapter; empty while quantity is
     * 1, when the single IMEI field is used instead.
     */
    List<Imei> imeiList = new ArrayList<>();
    /**
     * One list of serial numbers per added product, parallel to addedProducts; add more and
     * generate append either the row values or a one-element list holding the single-field text.
     */
    List<List<String>> imeiLists = new ArrayList<>();
    /**
     * Row that the next scan result should also fill, or -1 when the scan came from the
     * single-field button and only the single IMEI field is written.
     */
    int scanPosition = -1;

    private IntentIntegrator barcodeScanner;
    private MinMaxDatePickerDialog datePickerDialog;

    private DatePickerDialog.OnDateSetListener dateSetListener;
    private Calendar calendar = Calendar.getInstance();
    /**
     * Invoice date as returned by DateFormats.convertDdMmmYyToIso; this, not the visible label, is
     * what goes into the request.
     */
    private String invoiceDate;
    private GenerateUserSaleInvoicePresenter saleInvoicePresenter;
    /**
     * True when opened from a notification with isFromSplash set; then back and a successful
     * create open HomeActivity2 instead of only finishing.
     */
    private boolean fromSplash;
    /**
     * Last loaded business profile; null before loading, after a profile error, or when none was
     * returned, and passed as it is to the profile editor.
     */
    private RetailerBusinessProfileResponse retailerProfile;
    /**
     * Replaced by showInvoiceSettings with a sheet carrying the loaded settings, so the help text
     * opens the loaded version once settings arrive.
     */
    InvoiceSettingsFragment invoiceSettingsSheet;
    private InvoicePresenter invoicePresenter;
    InvoiceSettingsPresenter invoiceSettingsPresenter;

    public static GenerateSalesInvoiceActivity getInstance() {
        return instance;
    }

    /**
     * Presenters are built before any request starts, since their callbacks land on this activity;
     * the profile is requested only when a network is available, while invoice settings are always
     * fetched.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, org.app.mydukan.R.layout.activity_user_product_invoice);

        instance = this;

        barcodeScanner = new IntentIntegrator(this);
        backButton = findViewById(org.app.mydukan.R.id.toolbar_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        saleInvoicePresenter = new GenerateUserSaleInvoicePresenter(this, getLifecycle(), this, ApiClient.getFallbackApi(this));
        invoiceSettingsSheet = new InvoiceSettingsFragment();
        invoiceSettingsPresenter = new InvoiceSettingsPresenter(getLifecycle(), this, this);

        invoicePresenter = new InvoicePresenter(getLifecycle(), ApiClient.getArtifactApi(this), this, this);

        if (NetworkUtils.isNetworkAvailable(this)) {
            invoicePresenter.loadProfile(AppPreferences.getString2(this, "userId", ""));
        }

        invoiceSettingsPresenter.fetchInvoiceSettings();
        setupListeners();
        setupSearchList();
        setupAddedList();
        setupImeiList();

        // A notification launch can carry customer and product fields; they are copied into the
        // form only when isFromSplash is true.
        if (getIntent().hasExtra("notificationData")) {
            Bundle bundle = getIntent().getBundleExtra("notificationData");
            fromSplash = bundle.getBoolean("isFromSplash", false);
            if (fromSplash) {
                GenerateInvoiceNotificationModel genIn = bundle.getParcelable("GENERATE_SALES_INVOICE");
                showInvoiceData(genIn);
            }
        }
    }

    /**
     * Copies non-null notification fields into the form and leaves the other fields as they are; a
     * null model changes nothing.
     */
    private void showInvoiceData(GenerateInvoiceNotificationModel genIn) {
        if (genIn != null) {
            if (genIn.getCustomerName() != null) {
                binding.customerNameEdit.setText(genIn.getCustomerName());
            }
            if (genIn.getCustomerAddress() != null) {
                binding.customerAddressEdit.setText(genIn.getCustomerAddress());
            }
            if (genIn.getPhoneNumber() != null) {
                binding.phoneNumberEdit.setText(genIn.getPhoneNumber());
            }
            if (genIn.getEmailEd() != null) {
                binding.emailEdit.setText(genIn.getEmailEd());
            }
            if (genIn.getInvoiceId() != null) {
                binding.invoiceIdEdit.setText(genIn.getInvoiceNo());
            }
            if (genIn.getFinalAmount() != null) {
                binding.amountEdit.setText(genIn.getFinalAmount());
            }
            if (genIn.getGstNo() != null) {
                binding.gstNumberEdit.setText(genIn.getGstNo());
            }
            if (genIn.getQuantity() != null) {
                binding.quantityText.setText(genIn.getQuantity());
            }
            if (genIn.getImei() != null) {
                binding.imeiEdit.setText(genIn.getImei());
            }

        }
    }

    /**
     * The adapter holds imeiList itself, so changing that list and then calling
     * notifyDataSetChanged is how the rows on screen change.
     */
    private void setupImeiList() {
        imeiAdapter = new ImeiAdapter(this, imeiList, this);
        binding.imeiRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.imeiRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.imeiRecycler.setAdapter(imeiAdapter);
        binding.imeiRecycler.getAdapter().notifyDataSetChanged();

    }

    /**
     * searchResults is shared with onSearchLoaded, which refills it in place, so this adapter
     * shows each new answer without being rebuilt.
     */
    private void setupSearchList() {
        searchResultsAdapter = new BrandModelAdapter(getApplicationContext(), searchResults);

        binding.modelSearchRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.modelSearchRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.modelSearchRecycler.setAdapter(searchResultsAdapter);
    }

    /**
     * Binds addedProducts to the product list; onEdit, onImeiView and the adapter's callbacks
     * report positions into this same list.
     */
    public void setupAddedList() {
        addedProductsAdapter = new InvoiceProductAdapter(getApplicationContext(), addedProducts, this);
        binding.productListRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.productListRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.productListRecycler.setAdapter(addedProductsAdapter);

        addedProductsAdapter.notifyDataSetChanged();
    }

    /**
     * Launches the scan; its result comes back through onActivityResult.
     */
    private void openScanner() {
        AnalyticsUtils.logEvent("add_purchase_scan");
        barcodeScanner.initiateScan();
    }

    private void setupListeners() {
        // The toolbar edit icon opens the business profile editor.
        binding.toolbarBinding.editIv.setVisibility(View.VISIBLE);
        binding.toolbarBinding.editIv.setOnClickListener((ev) -> openProfileEditor());

        binding.toolbarBinding.toolbarTitle.setText(getString(R.string.generate_new_invoice));

        // adding text change listener on search text field
        binding.searchModelEdit.addTextChangedListener(new TextWatcher() {
            // Each change of two or more characters posts its own search 500 ms later and none is
            // cancelled, so fast typing can start several searches, and each answer reaching
            // onSearchLoaded clears the current pick.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                binding.modelSearchRecycler.setVisibility(View.VISIBLE);
                binding.modelSearchRecycler.setVisibility(View.VISIBLE);
                if (s.length() >= 2) {

                    binding.progressBar.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            binding.progressBar.setVisibility(View.VISIBLE);
                            // search after a 500 ms delay
                            saleInvoicePresenter.searchInvoiceProducts(s.toString());

                        }
                    }, 500);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    // when user removes all the characters from search text field
                    binding.modelSearchRecycler.setVisibility(View.GONE);
                }
            }
        });


        // Opening the search panel empties the old results and drops any pick, so selectedPosition
        // cannot point into a list that is about to be replaced.
        binding.invoiceProductsSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchLayout.setVisibility(View.VISIBLE);
                searchResults.clear();
                searchResultsAdapter.notifyDataSetChanged();
                selectedModelName = "";
                selectedPosition = -1;
                binding.selectedModelName.setText("");
                binding.searchModelEdit.requestFocus();
            }
        });

        binding.closeSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchLayout.setVisibility(View.GONE);

            }
        });

        // The switch only changes the label here; its state is read again when a product is added
        // and when the request is built.
        binding.gstChallanSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

            if (!isChecked) {
                binding.gstChallanText.setText(getString(R.string.challan));
            } else {
                binding.gstChallanText.setText(getString(R.string.gst));
            }

        });

        // Clearing the search text stays below two characters, so no search is posted;
        // selectedModelName and selectedPosition are kept, so an earlier pick stays usable until a
        // new search answer arrives.
        binding.searchProductsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.searchModelEdit.setText("");
                binding.selectedModelName.setText("");
                binding.modelSearchRecycler.setVisibility(View.GONE);
                binding.searchModelEdit.requestFocus();
                binding.searchModelEdit.setFocusable(true);
                binding.searchModelEdit.setFocusableInTouchMode(true);

            }
        });

        // Date, customer name and a 10-digit phone are checked first, each failure hiding the
        // progress dialog and stopping. After that, the form's product is added when price,
        // quantity and model are set, and then the request is built from addedProducts and sent.
        binding.generateInvoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showProgressDialog();

                String date = binding.dateText.getText().toString().trim();
                String customerName = binding.customerNameEdit.getText().toString().trim();
                String customerAddress = binding.customerAddressEdit.getText().toString();
                String gstNumber1 = binding.gstNumberEdit.getText().toString().trim();
                String phoneNumber1 = binding.phoneNumberEdit.getText().toString().trim();
                String emailAddress = binding.emailEdit.getText().toString().trim();
                String amount = binding.amountEdit.getText().toString().trim();
                String quantity = binding.quantityText.getText().toString().trim();
                String imei = binding.imeiEdit.getText().toString().trim();
                String invoiceNo = binding.invoiceIdEdit.getText().toString().trim();

                if (date.isEmpty()) {
                    dismissProgressDialog();
                    Toast.makeText(getApplicationContext(), "Please select date", Toast.LENGTH_LONG).show();
                } else if (customerName.isEmpty()) {
                    dismissProgressDialog();
                    Toast.makeText(getApplicationContext(), "Please enter customer name", Toast.LENGTH_LONG).show();
                } else if (phoneNumber1.isEmpty()) {
                    dismissProgressDialog();
                    Toast.makeText(getApplicationContext(), "Please enter phone number", Toast.LENGTH_LONG).show();
                } else if (phoneNumber1.length() != 10) {
                    dismissProgressDialog();
                    Toast.makeText(getApplicationContext(), "Please enter 10 digit phone number", Toast.LENGTH_LONG).show();
                } else {

                    SaleInvoiceRequestModel invoiceRequestModel = new SaleInvoiceRequestModel();
                    UserInvoiceProducts userInvoiceProduct = new UserInvoiceProducts();

                    // A missing price, quantity or model only shows a toast here; the form's
                    // product is then left out, but the invoice is still built and sent with the
                    // products added earlier.
                    if (amount.isEmpty()) {
                        Toast.makeText(getApplicationContext(), "Please enter price", Toast.LENGTH_LONG).show();
                    } else if (quantity.isEmpty() || quantity.equals("0")) {
                        Toast.makeText(getApplicationContext(), "Please enter quantity", Toast.LENGTH_LONG).show();

                    } else if (selectedModelName != null && selectedModelName.isEmpty() == false) {

                        // selectedPosition is a valid index here because a non-empty
                        // selectedModelName is only set by the touch listener together with it,
                        // and both are reset whenever searchResults is refilled or the search
                        // panel opens.
                        userInvoiceProduct.setBrandName(searchResults.get(selectedPosition).getBrandName());
                        userInvoiceProduct.setHsnCode(searchResults.get(selectedPosition).getProductHsn());
                        userInvoiceProduct.setBrandId(searchResults.get(selectedPosition).getBrandId());
                        userInvoiceProduct.setCgstPercent(searchResults.get(selectedPosition).getCgstPercent());
                        userInvoiceProduct.setFinalAmount(0.0);
                        userInvoiceProduct.setGrossAmount(searchResults.get(selectedPosition).getPriceDop());
                        // parseDouble and parseInt throw NumberFormatException for text that is
                        // not a number; only emptiness and "0" are checked above.
                        userInvoiceProduct.setProductPrice(Double.parseDouble(amount));
                        userInvoiceProduct.setProductId(searchResults.get(selectedPosition).getProductId());
                        userInvoiceProduct.setProductName(searchResults.get(selectedPosition).getPrimaryName());
                        userInvoiceProduct.setProductQuantity(Integer.parseInt(quantity));
                        userInvoiceProduct.setSgstPercent(searchResults.get(selectedPosition).getSgstPercent());


                        if (binding.gstChallanSwitch.isChecked()) {
                            userInvoiceProduct.setTaxIncluded(true);
                        } else {
                            userInvoiceProduct.setTaxIncluded(false);

                        }

                        // Rows holding null or the literal "null" become empty strings, so the
                        // list keeps one entry per row and thus one per unit; rows "111", null,
                        // "333" give ["111", "", "333"].
                        List<String> imeiLists1 = new ArrayList<>();

                        for (int i = 0; i < imeiList.size(); i++) {

                            System.out.println("ime_id" + imeiList.get(i).getImei() + "=>" + imeiList.size());
                            if (imeiList.get(i).getImei() != null && imeiList.get(i).getImei().equals("null") == false) {
                                imeiLists1.add(imeiList.get(i).getImei());
                            } else {
                                imeiLists1.add("");
                            }

                        }

                        // With rows, their values become this product's entry in imeiLists and the
                        // rows are emptied, bringing back the single IMEI field; with no rows, the
                        // single field's text is stored as a one-element list, even when empty.
                        if (imeiList.size() >= 1) {

                            imeiLists.add(imeiLists1);
                            imeiList.clear();
                            imeiAdapter.notifyDataSetChanged();

                            binding.imeiText.setVisibility(View.VISIBLE);
                            binding.imeiSingleLayout.setVisibility(View.VISIBLE);
                            binding.imeiRecycler.setVisibility(View.GONE);

                        } else {
                            List<String> imeiLists2 = new ArrayList<>();
                            imeiLists2.add(imei);
                            imeiLists.add(imeiLists2);
                        }

                        addedProducts.add(userInvoiceProduct);
                        // The form's product is now a line of the list, as after add more, so a
                        // generate tapped again after a failure sends it once.
                        addedProductsAdapter.notifyDataSetChanged();
                        binding.selectedModelName.setText("");
                        selectedModelName = null;
                    } else {
                        Toast.makeText(getApplicationContext(), "Please enter the model name", Toast.LENGTH_LONG).show();
                    }

                    // Each added product is expanded into one request line per serial number in
                    // its imeiLists entry, each with quantity 1; a product added with rows ["111",
                    // "", "333"] becomes three lines, and a product with a single-field entry
                    // becomes one.
                    List<UserInvoiceProducts> userInvoiceProducts = new ArrayList<>();

                    if (addedProducts.size() > 0) {

                        for (int i = 0; i < addedProducts.size(); i++) {

                            UserInvoiceProducts item = addedProducts.get(i);
                            System.out.println("ime_id_item: " + item.getProductName());

                            // imeiLists.get(i) relies on imeiLists and addedProducts growing
                            // together, one entry each per added product.
                            for (int j = 0; j < imeiLists.get(i).size(); j++) {

                                UserInvoiceProducts item2 = new UserInvoiceProducts();
                                item2.setBrandName(item.getBrandName());
                                item2.setHsnCode(item.getHsnCode());
                                item2.setBrandId(item.getBrandId());
                                item2.setCgstPercent(item.getCgstPercent());
                                item2.setFinalAmount(0.0);
                                item2.setProductPrice(item.getProductPrice());
                                item2.setProductId(item.getProductId());
                                item2.setProductName(item.getProductName());
                                item2.setProductQuantity(1);
                                item2.setSerialNo(imeiLists.get(i).get(j));
                                System.out.println("ime_id_imei: " + imeiLists.get(i).get(j));
                                item2.setSgstPercent(item.getSgstPercent());
                                item2.setTaxIncluded(true);
                                userInvoiceProducts.add(item2);
                            }
                        }

                        // With no added products, setProducts is not called on the request.
                        invoiceRequestModel.setProducts(userInvoiceProducts);
                    }

                    UserInvoiceBuyer userInvoiceBuyer = new UserInvoiceBuyer();
                    userInvoiceBuyer.setCustomerName(customerName);
                    userInvoiceBuyer.setCustomerEmail(emailAddress);
                    userInvoiceBuyer.setCustomerPhone(phoneNumber1);
                    // The buyer country is fixed, and the address is sent untrimmed, unlike the
                    // other text fields.
                    userInvoiceBuyer.setCustomerCountry("india");
                    userInvoiceBuyer.setCustomerAddressLine(customerAddress);
                    userInvoiceBuyer.setCustomerGst(gstNumber1);


                    invoiceRequestModel.setBuyer(userInvoiceBuyer);
                    // The ISO date set by initDatePicker or updateDateLabel is sent, not the label
                    // text checked above.
                    invoiceRequestModel.setInvoiceDate(invoiceDate);
                    invoiceRequestModel.setDiscountPercent(0.0);
                    invoiceRequestModel.setFinalValue(0.0);
                    invoiceRequestModel.setGrossValue(0.0);

                    // An empty invoice number field gets the prefix plus randomDigits(222), a
                    // value from 0 to 221; 57 gives MYDKAN0057. showInvoiceSettings fills the
                    // field from the settings series, so this runs when none was loaded or the
                    // field was cleared.
                    if (invoiceNo.isEmpty()) {
                        invoiceRequestModel.setInvoiceNo("MYDKAN00" + randomDigits(222));
                    } else {
                        invoiceRequestModel.setInvoiceNo(invoiceNo);
                    }
                    invoiceRequestModel.setGstInvoice(binding.gstChallanSwitch.isChecked());
                    invoiceRequestModel.setInvoiceType("SALE");
                    invoiceRequestModel.setSaleInvoice(true);
                    invoiceRequestModel.setTaxPercent(0.0);
                    invoiceRequestModel.setPaymentModeId(1);
                    invoiceRequestModel.setPurchaseInvoice(false);

                    // The progress dialog opened at the start stays up until onCreateLoaded or
                    // onCreateFailed dismisses it.
                    saleInvoicePresenter.createSaleInvoice(invoiceRequestModel);

                }
            }
        });

        // Going from 1 to 2 without rows adds two rows at once, because the single IMEI field is
        // hidden and both units need a row. Otherwise, as when a row stays after a delete, each
        // increment adds one row, so imeiList.size() equals quantity while quantity is above 1.
        binding.addQtyButton.setOnClickListener((v) -> {
            quantity++;
            binding.quantityText.setText(String.valueOf(quantity));

            if (quantity > 1) {
                binding.imeiText.setVisibility(View.GONE);
                binding.imeiSingleLayout.setVisibility(View.GONE);
                binding.imeiRecycler.setVisibility(View.VISIBLE);

                if (quantity == 2 && imeiList.isEmpty()) {
                    imeiList.add(new Imei());
                    imeiList.add(new Imei());

                    binding.imeiRecycler.getAdapter().notifyDataSetChanged();

                } else {
                    imeiList.add(new Imei());
                    binding.imeiRecycler.getAdapter().notifyDataSetChanged();
                }
            }

        });

        binding.removeQtyButton.setOnClickListener((v) -> {
            // Quantity stays at 1 or more; at quantity 3 with three rows, one tap leaves 2 and two
            // rows, and the next leaves 1, clears the rows and shows the single IMEI field again.
            if (quantity > 1) {
                quantity = quantity - 1;
                binding.quantityText.setText(String.valueOf(quantity));
            }
            if (quantity > 1) {
                binding.imeiText.setVisibility(View.GONE);
                binding.imeiSingleLayout.setVisibility(View.GONE);
                binding.imeiRecycler.setVisibility(View.VISIBLE);


                // Only the last row is dropped, so values typed into earlier rows are kept.
                if (imeiList.size() > 0)
                    imeiList.remove(imeiList.size() - 1);
                binding.imeiRecycler.getAdapter().notifyDataSetChanged();

            } else {
                binding.imeiText.setVisibility(View.VISIBLE);
                binding.imeiSingleLayout.setVisibility(View.VISIBLE);

                imeiList.clear();
                imeiAdapter.notifyDataSetChanged();

                binding.imeiRecycler.setVisibility(View.GONE);
            }

        });

        // The picker's month is zero-based, as Calendar.MONTH expects, so it is stored unchanged;
        // the shared calendar keeps the picked date for the label.
        dateSetListener = (view, year, month, day) -> {

            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            updateDateLabel();
        };

        binding.dateLayout.setOnClickListener((v) -> showDatePicker());

        // Picking a result records both its index and its name. Later reads of
        // searchResults.get(selectedPosition) depend on that list not changing in between; a
        // search answered later undoes the pick.
        binding.modelSearchRecycler.addOnItemTouchListener(new ItemTouchListener(this, (view, position) -> {

            selectedPosition = position;
            binding.searchProductsIcon.setVisibility(View.VISIBLE);

            selectedModelName = searchResults.get(position).getPrimaryName();
            binding.searchLayout.setVisibility(View.GONE);
            binding.searchModelEdit.setText("");
            binding.selectedModelName.setText(searchResults.get(position).getPrimaryName());
            //open keyboard for amount text field
            binding.amountEdit.requestFocus();
            binding.amountEdit.postDelayed(new Runnable() {

                @Override
                public void run() {
                    InputMethodManager keyboard = (InputMethodManager)
                            getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.showSoftInput(binding.amountEdit, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 1000);
        }));

        // Resetting scanPosition makes the next scan result fill only the single IMEI field.
        binding.scanImeiButton.setOnClickListener((v) -> {
            scanPosition = -1;
            openScanner();
        });

        binding.addMoreText.setOnClickListener((v) -> loadAdView(v));

        // Before settings load, this shows the empty sheet created in onCreate; after, the one
        // built by showInvoiceSettings.
        binding.helpText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invoiceSettingsSheet.show(getSupportFragmentManager(), "invoiceSettingBottomSheetFragment");

            }
        });
        // Runs only after dateSetListener is assigned above, because the dialog takes the listener
        // when constructed; built earlier it would hold null.
        initDatePicker();
    }

    /**
     * Adds the form's product to the list: checks price, quantity and model, copies the picked
     * search result with the entered price and quantity, stores its IMEIs in imeiLists at the same
     * index, then resets the form to quantity 1 with no model. A refused add shows a toast and
     * only makes the product list visible.
     */
    private void loadAdView(View v) {
        binding.productListRecycler.setVisibility(View.VISIBLE);

        String amount = binding.amountEdit.getText().toString().trim();
        String quantity = binding.quantityText.getText().toString().trim();
        String imei = binding.imeiEdit.getText().toString().trim();

        if (amount.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter price", Toast.LENGTH_LONG).show();
        } else if (quantity.isEmpty() || quantity.equals("0")) {
            Toast.makeText(getApplicationContext(), "Please enter quantity", Toast.LENGTH_LONG).show();
        } else if (selectedModelName != null && selectedModelName.isEmpty() == false) {

            UserInvoiceProducts userInvoiceProduct = new UserInvoiceProducts();

            userInvoiceProduct.setBrandName(searchResults.get(selectedPosition).getBrandName());
            userInvoiceProduct.setHsnCode(searchResults.get(selectedPosition).getProductHsn());
            userInvoiceProduct.setBrandId(searchResults.get(selectedPosition).getBrandId());
            userInvoiceProduct.setCgstPercent(searchResults.get(selectedPosition).getCgstPercent());
            userInvoiceProduct.setFinalAmount(0.0);
            userInvoiceProduct.setProductId(searchResults.get(selectedPosition).getProductId().toString());
            userInvoiceProduct.setGrossAmount(searchResults.get(selectedPosition).getPriceDop());
            userInvoiceProduct.setProductPrice(Double.parseDouble(amount));
            userInvoiceProduct.setInvoiceProductId("");
            userInvoiceProduct.setProductName(searchResults.get(selectedPosition).getPrimaryName());
            userInvoiceProduct.setProductQuantity(Integer.parseInt(quantity));
            userInvoiceProduct.setSgstPercent(searchResults.get(selectedPosition).getSgstPercent());
            userInvoiceProduct.setTaxIncluded(binding.gstChallanSwitch.isChecked());

            List<String> imeiLists1 = new ArrayList<>();

            for (int i = 0; i < imeiList.size(); i++) {

                System.out.println("ime_id" + imeiList.get(i).getImei() + "=>" + imeiList.size());
                if (imeiList.get(i).getImei() != null && imeiList.get(i).getImei().equals("null") == false) {
                    imeiLists1.add(imeiList.get(i).getImei());
                } else {
                    imeiLists1.add("");
                }
            }

            // The IMEI capture works as in generate: rows become this product's entry and are
            // emptied, otherwise the single field's text is stored as a one-element list.
            if (imeiList.size() >= 1) {

                imeiLists.add(imeiLists1);
                imeiList.clear();
                imeiAdapter.notifyDataSetChanged();

                binding.imeiText.setVisibility(View.VISIBLE);
                binding.imeiSingleLayout.setVisibility(View.VISIBLE);
                binding.imeiRecycler.setVisibility(View.GONE);
            } else {
                List<String> imeiLists2 = new ArrayList<>();
                imeiLists2.add(imei);
                imeiLists.add(imeiLists2);
            }

            addedProducts.add(userInvoiceProduct);
            System.out.println("ime_id_check: " + userInvoiceProduct.getProductName());
            // Labels follow the list size, so the first added product is "Product 1".
            productLabels.add("Product " + addedProducts.size());
            addedProductsAdapter.notifyDataSetChanged();

            binding.amountEdit.setText("");
            binding.quantityText.setText("");
            binding.imeiEdit.setText("");
            binding.selectedModelName.setText("");

            selectedModelName = null;
            // The counter and the field go back to 1, matching the now hidden row list, so the
            // next product starts with the single IMEI field.
            binding.quantityText.setText("1");
            this.quantity = 1;
            // Only an added product's rows are cleared; a refused add keeps the rows entered.
            imeiList.clear();

            scrollToBottom();

        } else {
            Toast.makeText(getApplicationContext(), "Please enter the model name", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds the picker once with today's date, limits it to today at most through
     * setMaxDateToNow, and fills the label and invoiceDate with today, so generate has a date even
     * if the picker is never opened.
     */
    private void initDatePicker() {
        datePickerDialog = new MinMaxDatePickerDialog(this,
                R.style.datePickerDialogStyle,
                dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setMaxDateToNow(datePickerDialog);
        datePickerDialog.setDialogTitle(getString(R.string.select_invoice_date));
        binding.dateText.setText(datePickerDialog.getTodayString());
        invoiceDate = DateFormats.convertDdMmmYyToIso(datePickerDialog.getTodayString());
    }

    private void showDatePicker() {
        if (datePickerDialog != null)
            datePickerDialog.show();

    }

    private void updateDateLabel() {
        // Locale.US keeps English month abbreviations whatever the device language; the same text
        // is shown and converted into invoiceDate.
        String dateStr = new SimpleDateFormat("dd-MMM-yy", Locale.US).format(calendar.getTime());
        binding.dateText.setText(dateStr);
        invoiceDate = DateFormats.convertDdMmmYyToIso(dateStr);
    }

    /**
     * Returns a value from 0 up to maxNumber - 1; a maxNumber of 0 or less makes nextInt throw
     * IllegalArgumentException.
     */
    public static int randomDigits(int maxNumber) {
        Random rand = new Random();
        return rand.nextInt(maxNumber);
    }

    /**
     * Replaces the product list reference and the IMEI list at updatePosition; remove followed by
     * add at the same index keeps imeiLists the same size, so it stays aligned with addedProducts.
     * updatePosition must be a valid index.
     */
    public void replaceImeis(List<UserInvoiceProducts> addedProducts1, List<String> imeiLists1, int updatePosition) {

        addedProducts = addedProducts1;

        imeiLists.remove(updatePosition);
        imeiLists.add(updatePosition, imeiLists1);

        addedProductsAdapter.notifyDataSetChanged();
    }


    /**
     * Posting to the scroll view defers the scroll until after pending layout, so a just-added
     * product row is included.
     */
    public void scrollToBottom() {
        binding.scrollView.post(() -> scrollDown());
    }

    private void scrollDown() {
        binding.scrollView.fullScroll(130);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {

        // parseActivityResult returns null for results that do not carry the scanner's request
        // code, and those go on to the superclass; a cancelled scan gives a result with null
        // contents.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(getApplicationContext(), "Result Not Found", Toast.LENGTH_LONG).show();
            } else {

                // Every scan fills the single IMEI field; when a row started the scan, that row's
                // value is set as well.
                binding.imeiEdit.setText(result.getContents());

                if (scanPosition != -1) {
                    imeiList.get(scanPosition).setImei(result.getContents());
                    imeiAdapter.notifyDataSetChanged();
                }

            }
        } else {
            Toast.makeText(getApplicationContext(), "Result empty", Toast.LENGTH_LONG).show();
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * The position is stored just after the scanner is launched; the result only arrives later in
     * onActivityResult, which reads it then.
     */
    @Override
    public void onScanImei(int position) {
        openScanner();
        scanPosition = position;
    }

    /**
     * Deleting a row lowers the quantity by one while quantity is above 1. At quantity 1, all rows
     * are cleared and the single IMEI field is shown; a delete that brings it to 1 moves the row
     * left into the single field.
     */
    @Override
    public void onImeiDeleted(int position) {
        if (quantity > 1) {
            quantity = quantity - 1;
            binding.quantityText.setText(String.valueOf(quantity));

            imeiList.remove(position);
            imeiAdapter.notifyDataSetChanged();

            if (quantity == 1) {
                binding.imeiEdit.setText(imeiList.get(0).getImei());
                // With quantity now 1, this recursive call takes the else branch and clears the
                // remaining row after its value was copied into the single field.
                onImeiDeleted(0);
            }
        } else {
            imeiList.clear();
            imeiAdapter.notifyDataSetChanged();

            binding.imeiText.setVisibility(View.VISIBLE);
            binding.imeiSingleLayout.setVisibility(View.VISIBLE);

            binding.imeiRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSearchLoaded(InvoiceProductsSearchModel invoiceProductSearchModel) {
        // The progress bar shown by the search watcher is hidden on both an answer and a failure.
        binding.progressBar.setVisibility(View.GONE);
        searchResults.clear();
        searchResults.addAll(invoiceProductSearchModel.getProducts());
        searchResultsAdapter.notifyDataSetChanged();
        // A search answered after a pick has replaced the list that the pick indexes, so the
        // pick is undone.
        selectedModelName = "";
        selectedPosition = -1;
        binding.selectedModelName.setText("");
    }

    @Override
    public void onSearchFailed() {
        binding.progressBar.setVisibility(View.GONE);
    }


    @Override
    public void onCreateLoaded(BaseResponse baseResponse) {
        dismissProgressDialog();

        showLongToast(this, baseResponse.getMessage());
        if (fromSplash) {
            startActivity(new Intent(this, HomeActivity2.class));
        } else {

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCreateFailed() {
        dismissProgressDialog();
    }

    @Override
    public void onEdit(int position) {

        UpdateInvoiceProductFragment updateImeiRequestBottomSheet = new UpdateInvoiceProductFragment();
        Bundle args = new Bundle();
        args.putInt("updatePosition", position);
        args.putSerializable("list", (Serializable) addedProducts);
        args.putSerializable("imei_list", (Serializable) imeiLists.get(position));
        updateImeiRequestBottomSheet.setArguments(args);
        updateImeiRequestBottomSheet.show(GenerateSalesInvoiceActivity.getInstance().getSupportFragmentManager(), "updateDataManager");
    }

    @Override
    public void onImeiView(int position) {
        ImeiBottomSheet imeiBottomSheet = new ImeiBottomSheet();
        Bundle args = new Bundle();

        // When a product's IMEI entry is empty, the product's own serial number is shown as a
        // one-element list instead.
        if (imeiLists.get(position).size() == 0) {
            String imeiArray = addedProducts.get(position).getSerialNo();
            List<String> array1 = new ArrayList<>();
            array1.add(imeiArray);
            args.putSerializable("imei_list", (Serializable) array1);
        } else {
            args.putSerializable("imei_list", (Serializable) imeiLists.get(position));

        }
        imeiBottomSheet.setArguments(args);

        imeiBottomSheet.show(GenerateSalesInvoiceActivity.getInstance().getSupportFragmentManager(), "viewImeList");
    }

    @Override
    public void showInvoiceSettings(InvoiceSettingResponse invoiceSettingResponse) {

        invoiceSettingsSheet = new InvoiceSettingsFragment();
        invoiceSettingsSheet.setListenerAndData(this, invoiceSettingResponse);

        if (invoiceSettingResponse.getInvoiceSettings() != null && invoiceSettingResponse.getInvoiceSettings().getHelpText() != null && !invoiceSettingResponse.getInvoiceSettings().getHelpText().isEmpty()) {
            binding.helpText.setVisibility(View.VISIBLE);
            binding.helpText.setText(HtmlUtils.fromHtml(invoiceSettingResponse.getInvoiceSettings().getHelpText() + "<font color=blue> Update Now</font>"));
        } else {
            binding.helpText.setVisibility(View.GONE);
        }

        if (invoiceSettingResponse.getInvoiceSettings() != null) {

            if (invoiceSettingResponse.getInvoiceSettings().getSeriesUpdated() != null
                    && invoiceSettingResponse.getInvoiceSettings().getSeriesUpdated() == false) {

                if (invoiceSettingsSheet != null) {
                    invoiceSettingsSheet.show(getSupportFragmentManager(), "invoiceSettingBottomSheetFragment");
                }
            }

            if (invoiceSettingResponse.getInvoiceSettings().getCurrentSeriesNo() != null) {
                binding.invoiceIdEdit.setText(invoiceSettingResponse.getInvoiceSettings().getCurrentSeriesNo());
            }
        }
    }

    public void showErrorToast(String message) {
        showToast(this, message);
    }

    @Override
    public void onBackPressed() {
        if (fromSplash) {
            startActivity(new Intent(this, HomeActivity2.class));
        } else {
            finish();

        }
    }

    /**
     * The presenter callbacks for showing, submitting and updating an invoice do nothing on this
     * screen.
     */
    @Override
    public void showInvoice(InvoiceResponse invoiceResponse) {

    }

    @Override
    public void showSubmitError() {

    }

    @Override
    public void showUpdateError() {

    }

    @Override
    public void showInvoiceUpdate(InvoiceUpdateResponse invoiceUpdateResponse) {

    }

    @Override
    public void onSaved(InvoiceSettingResponse invoiceSettingResponse) {

        showToast(this, "Invoice Setting Save Successfully");
        if (invoiceSettingResponse.getInvoiceSettings().getCurrentSeriesNo() != null) {
            binding.invoiceIdEdit.setText(invoiceSettingResponse.getInvoiceSettings().getCurrentSeriesNo());
        }

        if (invoiceSettingResponse.getInvoiceSettings().getHelpText() != null && !invoiceSettingResponse.getInvoiceSettings().getHelpText().isEmpty()) {
            binding.helpText.setVisibility(View.VISIBLE);
            binding.helpText.setText(HtmlUtils.fromHtml(invoiceSettingResponse.getInvoiceSettings().getHelpText() + "<font color=blue> Update Now</font>"));
        } else {
            binding.helpText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveFailed(String message) {
        showToast(this, message);
    }

    @Override
    public void showBusinessProfile(RetailerBusinessProfileResponse retailerBusinessProfileResponse) {
        retailerProfile = retailerBusinessProfileResponse;
        if (retailerProfile == null) {
            openProfileEditor();
        } else {
            if (TextUtils.isEmpty(retailerProfile.getOutletName()) || TextUtils.isEmpty(retailerProfile.getGstNumber())) {
                openProfileEditor();
            }
        }
    }

    private void openProfileEditor() {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("retailer_business_profile", retailerProfile);
        startActivity(intent);
    }

    /**
     * Clearing the profile makes the toolbar edit icon open the editor without one.
     */
    @Override
    public void showProfileError() {
        retailerProfile = null;
    }


    /**
     * This row-move callback does nothing here.
     */
    @Override
    public void onItemMoved(int pagePosition, int positionOffset, RecyclerView rv) {

    }


    /**
     * The sell-out and message callbacks do nothing on this screen.
     */
    @Override
    public void showSellOutMessage(String message) {

    }

    @Override
    public void showSellOutFailure(String message) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String message) {

    }

}
