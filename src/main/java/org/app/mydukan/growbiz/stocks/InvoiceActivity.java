/*
 * Screen for creating a customer invoice for one product unit, passed in through the intent, and
 * then recording it as a sell-out. The buyer, price, dates, GST choice and invoice number are
 * collected from the form and checked by validateFields. submitInvoice then sends an
 * InvoiceRequestModel through InvoicePresenter. The presenter reports back through showInvoice.
 * That callback either attaches the invoice to an existing transaction or saves a new sell-out
 * transaction, and the later callbacks open ViewInvoiceActivity. In parallel,
 * InvoiceSettingsPresenter fills in the invoice number series, help text and notes, and the
 * retailer business profile is loaded and edited through ProfileActivity.
 */
package org.app.mydukan.growbiz.stocks;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.barteksc.pdfviewpager.RemotePDFViewPager;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.profile.InvoiceSettingsFragment;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.InvoiceBaseBinding;
import org.app.mydukan.growbiz.ProfileActivity;
import org.app.mydukan.growbiz.SeriesAdapter;
import org.app.mydukan.models.Address;
import org.app.mydukan.models.InvoiceSettingResponse;
import org.app.mydukan.models.InvoiceUpdate;
import org.app.mydukan.models.InvoiceUpdateResponse;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.InvoiceBuyerModel;
import org.app.mydukan.models.business.InvoiceItemsModel;
import org.app.mydukan.models.business.InvoiceRequestModel;
import org.app.mydukan.models.business.InvoiceResponse;
import org.app.mydukan.models.business.InvoiceRetailerModel;
import org.app.mydukan.models.business.MetaInfo;
import org.app.mydukan.models.business.RetailerBusinessProfileResponse;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.presenter.growbiz.InvoicePresenter;
import org.app.mydukan.presenter.profile.InvoiceSettingsPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DatePickerFragment;
import org.app.mydukan.utils.DatePickerFragment2;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.FileOpener;
import org.app.mydukan.utils.HtmlUtils;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StringUtils;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class InvoiceActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, com.github.barteksc.pdfviewpager.remote.DownloadFile.Listener, InvoiceSettingsFragment.InvoiceSettingsListener, InvoicePresenter.InvoiceView, InvoiceSettingsPresenter.InvoiceSettingsView, DialogHelper.ClickCallback, DatePickerFragment.DateSelectListener, DatePickerFragment2.SearchListener, SeriesAdapter.OnSeriesClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Created in onCreate before initViews runs, so every later method can rely on it being set.
     */
    private InvoiceBaseBinding binding;
    private InvoicePresenter presenter;
    /**
     * Supplies invoice settings such as the current series number, help text and disclaimer;
     * results come back in showInvoiceSettings and onSaved.
     */
    InvoiceSettingsPresenter settingsPresenter;
    /**
     * Picker opened by the select-date row; it is built once in initViews with an arguments bundle
     * already attached.
     */
    private DialogFragment dateDialog;

    private SeriesAdapter seriesAdapter;

    /**
     * Set in showInvoice; openViewInvoice reads its file URL, so it must be filled before any path
     * reaches that method.
     */
    private InvoiceResponse invoiceResponse;
    /**
     * Built freshly inside buildInvoiceRequest on every submit; openViewInvoice later adds the
     * invoice URL to it and passes it on.
     */
    private InvoiceBuyerModel buyerModel;
    /**
     * Unit being invoiced, taken from the "imei_obj" extra; the product fields, the request items
     * and the sell-out transaction are all read from it.
     */
    private Imei imei;
    private Users user;
    /**
     * Stays null until the profile is loaded or returned from ProfileActivity; buildInvoiceRequest
     * then falls back to empty GSTIN and title.
     */
    private RetailerBusinessProfileResponse retailerProfile;
    /**
     * Null unless the intent carries the "invoice_move_to_sell_out" key; when true, showInvoice
     * updates the existing transaction instead of saving a new sell-out.
     */
    private Boolean moveToSellOut;
    /**
     * Index into the two series tabs: 0 shows product details and any other value shows retailer
     * details.
     */
    private int selectedTab = 0;

    // @formatter:off
     String[] storagePermissions = new String[]{
             Manifest.permission.WRITE_EXTERNAL_STORAGE,
             Manifest.permission.READ_EXTERNAL_STORAGE,
             Manifest.permission.CAMERA};
    /**
     * Both dates hold the text read back from the on-screen views, so they are in display order
     * (day first); formatDateForApi converts them before sending.
     */
    private String invoiceDate = null;
    private String sellOutDate = null;
     /**
      * One instance is shared by the help text, the update button and the forced display in
      * showInvoiceSettings, so all of them show the same settings data.
      */
     InvoiceSettingsFragment InvoiceSettingSheet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be bound before initViews and loadIntentData, because both write
        // straight into binding views.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice);
        binding.toolbar.toolbarTitle.setText(getString(R.string.customer_invoice));
        initViews();
        loadIntentData();
    }

    private void initViews() {
        // The presenter needs the lifecycle and this view; showInvoice, showMessage,
        // showInvoiceUpdate and showBusinessProfile are its callbacks.
        presenter = new InvoicePresenter(getLifecycle(), ApiClient.getArtifactApi(this), this, this);
        user = AppPreferences.getUser(this);
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The profile is only requested when online; when offline, retailerProfile stays null
            // until the user edits the profile by hand.
            presenter.loadProfile(AppPreferences.getString2(this, "userId", ""));
        }
        dateDialog = new DatePickerFragment2();
        InvoiceSettingSheet = new  InvoiceSettingsFragment();

        settingsPresenter = new InvoiceSettingsPresenter(getLifecycle(), this, this);
        // Settings are fetched even when offline; success lands in showInvoiceSettings and failure
        // in showError.
        settingsPresenter.fetchInvoiceSettings();

        Bundle bundle = new Bundle();
        bundle.putString("date", "");

        dateDialog.setArguments(bundle);

        binding.selectDateLt.setOnClickListener(this);
        binding.shareInvoiceBtn.setOnClickListener(this);
        binding.btnEditRetailerDetails.setOnClickListener(this);
        binding.generateShareBtn.setOnClickListener(this);
        binding.toolbar.toolbarBack.setOnClickListener(this);
        binding.invoiceDateCl.setOnClickListener(this);
        binding.gstSwitch.setOnCheckedChangeListener(this);
        binding.helptextTv.setOnClickListener(this);
        binding.updateTermsAndCondBtn.setOnClickListener(this);
        binding.toolbar.editIv.setVisibility(View.VISIBLE);
        // The toolbar edit icon leads to the same profile editor as the edit-retailer button.
        binding.toolbar.editIv.setOnClickListener(v -> loadAdView(v));
        setupSeriesTabs();
        fillRetailerDetails();

    }

    /**
     * Delegates to openProfileEdit; the clicked view is not needed.
     */
    private void loadAdView(View v) {
        openProfileEdit();
    }


    /**
     * Rebuilds the tab adapter from scratch with the current selectedTab, which is how onItemClick
     * moves the highlight to another tab.
     */
    private void setupSeriesTabs() {
        List<Series> list = new ArrayList<>();
        list.add(new Series("Product Details"));
        list.add(new Series("Retailer Details"));
        seriesAdapter = new SeriesAdapter(this, list, this, selectedTab);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.seriesRecycler.setLayoutManager(linearLayoutManager);
        binding.seriesRecycler.setAdapter(seriesAdapter);
    }

    /**
     * Only fields with non-null values are written, so a missing address, email or phone leaves
     * whatever text the view already had.
     */
    private void fillRetailerDetails() {
        if (user != null) {
            Address address = user.getAddress();
            if (address != null) {
                if (address.getAddresslineOne() != null) {
                    binding.retailerAddressTv.setText(address.getAddresslineOne());
                }
            }
            if (user.getEmail() != null) {
                binding.retailerEmailTv.setText(user.getEmail());
            }
            if (user.getContactNumber() != null) {
                binding.retailerPhoneTv.setText(user.getContactNumber());
            }
        }
    }

    /**
     * Without extras, nothing is filled in and invoiceDate stays null, which submitInvoice later
     * reports as a missing date.
     */
    private void loadIntentData() {
        if (getIntent().getExtras() != null) {
            imei = getIntent().getParcelableExtra("imei_obj");
            if (getIntent().getExtras().containsKey("invoice_move_to_sell_out")) {
                // Only the presence of the key matters here; its value is never read.
                moveToSellOut = true;
            }

            binding.productNameTv.setText(imei.getBrandName() + " " + imei.getPrimaryName());
            binding.serialNumberTv.setText(imei.getImei());
            if (imei.getUserSellPrice() == null) {
                // A missing user price shows as "0", which validateFields rejects, so the user
                // must type a real price.
                binding.sellPriceEt.setText("0");
            } else {
                binding.sellPriceEt.setText(String.valueOf(imei.getUserSellPrice()));
            }
            // Both the sell-out and invoice dates start from the unit's sell-out date; each
            // capture call then stores the displayed text.
            binding.sellOutDateTv.setText(formatDateForDisplay(String.valueOf(imei.getSellOutDate())));
            captureSellOutDate();
            binding.invoiceDateTv.setText(formatDateForDisplay(imei.getSellOutDate()));
            captureInvoiceDate();
            // The share button is hidden on this screen, so submission goes through the
            // generate-and-share button, which runs the same submitInvoice path.
            binding.shareInvoiceBtn.setVisibility(View.GONE);
            if (imei.getImei() != null) {
                binding.imeiTv.setText(imei.getImei());
            }
        }
    }

    private void showDatePicker() {
        dateDialog.show(getSupportFragmentManager(), "datePicker");
    }

    @Override
    public void showInvoice(InvoiceResponse genericMetaInfo) {
        showLongToast(this, genericMetaInfo.getMessage());
        invoiceResponse = genericMetaInfo;

        imei.setInvoiceUrl(genericMetaInfo.getFileUrl());
        imei.setInvoiceNo(binding.invoiceNumberEt.getText().toString());

        // The Boolean is tested for null first, because it is only ever set to true and otherwise
        // stays null.
        if (moveToSellOut != null && moveToSellOut) {
            InvoiceUpdate update = new InvoiceUpdate(imei.getDailyTxnImeiId(), genericMetaInfo.getFileUrl());
            presenter.updateInvoice(update);
        } else {
            saveSellOut();
        }
    }

    @Override
    public void showSubmitError() {
        DialogHelper.showAlertWithFooter(this, "Sorry for the inconvenience! Please try again", "Try Again", "Cancel", this);
    }

    @Override
    public void showMessage(String message) {
        showLongToast(this, message);
        openViewInvoice();
    }

    @Override
    public void showInvoiceUpdate(InvoiceUpdateResponse response) {
        openViewInvoice();
    }

    /**
     * Sets one date for both sell-out and invoice; each is then re-captured from its view, so the
     * stored strings match what is displayed.
     */
    public void onSellOutDateChanged(String date) {
        binding.sellOutDateTv.setText(formatDateForDisplay(date));
        captureSellOutDate();
        binding.invoiceDateTv.setText(formatDateForDisplay(date));
        captureInvoiceDate();
    }

    private void captureSellOutDate() {
        sellOutDate = binding.sellOutDateTv.getText().toString().trim();
    }

    private void captureInvoiceDate() {
        invoiceDate = binding.invoiceDateTv.getText().toString().trim();
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a single toast: name, mobile,
     * optional email, price present, invoice number, then price as a number.
     */
    private boolean validateFields() {
        if (StringUtils.isEmpty(binding.buyerNameEt.getText().toString().trim())) {
            DialogHelper.showToast(InvoiceActivity.this, getString(R.string.enter_name));
            return false;
        } else if (!StringUtils.isValidMobile(binding.buyerMobileEt.getText().toString().trim())) {
            DialogHelper.showToast(InvoiceActivity.this, getString(R.string.error_mobile_number));
            return false;
        } else {
            String email = binding.buyerEmailEt.getText().toString().trim();
            // Email is optional: an empty field passes, and only a non-empty but malformed address
            // is rejected.
            if (!StringUtils.isEmpty(email) && !StringUtils.isValidEmail(email)) {
                DialogHelper.showToast(InvoiceActivity.this, getString(R.string.error_email_blank));
                return false;
            }

            if (StringUtils.isEmpty(binding.sellPriceEt.getText().toString().trim())) {
                DialogHelper.showToast(InvoiceActivity.this, getString(R.string.error_sell_out_price));
                return false;
            }

            if (StringUtils.isEmpty(binding.invoiceNumberEt.getText().toString().trim())) {
                DialogHelper.showToast(InvoiceActivity.this, "Please enter Invoice number");
                return false;
            }



            // The price is parsed as a double; text such as "abc" fails parsing, and "0" or "0.00"
            // parse to zero, and all of these show the same toast.
            if (binding.sellPriceEt.getText().toString().trim().equals("")) {
                DialogHelper.showToast(InvoiceActivity.this, "Please enter sell out price");
                return false;
            } else {
                double price;
                try {
                    price = Double.valueOf(binding.sellPriceEt.getText().toString().trim());
                } catch (NumberFormatException e) {
                    DialogHelper.showToast(InvoiceActivity.this, "Please enter sell out price");
                    return false;
                }
                if (price == 0) {
                    DialogHelper.showToast(InvoiceActivity.this, "Please enter sell out price");
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The generate and share buttons both submit, and the help text and terms button both open
        // the invoice settings sheet.
        switch (v.getId()) {
            case R.id.selectDateLt:
                showDatePicker();
                break;
            case R.id.generate_share_btn:
            case R.id.shareInvoiceBtn:
                submitInvoice();
                break;
            case R.id.btnEditRetailerDetails:
                openProfileEdit();
                break;
            case R.id.helptextTv:
            case R.id.updateTermsAndCondBtn:
                InvoiceSettingSheet.show(getSupportFragmentManager(), "invoiceSettingBottomSheetFragment");
                break;
            case R.id.toolbar_back:
                goBack();
                break;
            case R.id.invoiceDateCl:
                openInvoiceDatePicker();
                break;
        }
    }

    /**
     * The current retailerProfile is passed along so the editor can start from it; it may be null.
     */
    private void openProfileEdit() {
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("retailer_business_profile", retailerProfile);
        // result is handled in onActivityResult with request code 1003
        startActivityForResult(intent, 1003);
    }

    private void submitInvoice() {
        // Validation runs first, then the date check, then the network check; the request is only
        // built when all three pass.
        if (validateFields()) {
            if (invoiceDate == null) {
                showLongToast(InvoiceActivity.this, "Please select invoice date");
            } else {
                if (NetworkUtils.isNetworkAvailable(this)) {
                    // buildInvoiceRequest also replaces buyerModel, which openViewInvoice relies
                    // on later.
                    presenter.submitInvoice(buildInvoiceRequest());
                } else {
                    DialogHelper.showNetworkError(this);
                }
            }
        }
    }

    /**
     * It depends on buyerModel from buildInvoiceRequest and invoiceResponse from showInvoice, so
     * it is only reached after a successful submit.
     */
    private void openViewInvoice() {
        Intent intent = new Intent(this, ViewInvoiceActivity.class);

        buyerModel.setInvoiceUrl(invoiceResponse.getFileUrl());
        if (moveToSellOut != null && moveToSellOut) {
            // The "go_back" extra is added only on the move-to-sell-out path.
            intent.putExtra("go_back", "Yes");
        }
        intent.putExtra("invoice_buyer_model", buyerModel);
        intent.putExtra("invoice_outlet_name", binding.outletNameTv.getText().toString());
        startActivity(intent);

    }

    /**
     * Records the invoiced unit as a sell-out; the price text was already parsed successfully in
     * validateFields, so Double.valueOf gets a number here.
     */
    private void saveSellOut() {
        AnalyticsUtils.logEvent("move_to_sell_out_save");
        List<Imei> imeiList = new ArrayList<>();
        imei.setUserSellPrice(Double.valueOf(binding.sellPriceEt.getText().toString().trim()));
        imei.setCriteriaType("SELL_OUT");
        // sellOutDate is stored in display order, so it is converted back to the API order before
        // being sent.
        imei.setSellOutDate(formatDateForApi(sellOutDate));
        imeiList.add(imei);

        DialyTransactionRequest dailyTransaction = new DialyTransactionRequest();
        // The price group and retailer id come from preferences and default to an empty string
        // when unset.
        dailyTransaction.setUserGroupId(AppPreferences.getString2(this, "ACTIVE_PRICE_GROUP_IDS", ""));
        dailyTransaction.setRetailerId(AppPreferences.getString2(this, "userId", ""));
        dailyTransaction.setImeis(imeiList);
        dailyTransaction.setCategoryId(imei.getCategoryId());

        presenter.sendDailyTransaction(dailyTransaction);
    }

    /**
     * Builds a request with exactly one item for the unit on screen, along with the buyer entered
     * in the form and the retailer taken from the user and business profile.
     */
    private InvoiceRequestModel buildInvoiceRequest() {
        InvoiceRequestModel requestModel = new InvoiceRequestModel();

        buyerModel = new InvoiceBuyerModel();
        buyerModel.setAddress1("");
        buyerModel.setAddress2("");
        buyerModel.setEmail(binding.buyerEmailEt.getText().toString().trim());
        buyerModel.setGstinUin(binding.buyerGstinEt.getText().toString().trim());
        buyerModel.setName(binding.buyerNameEt.getText().toString().trim());
        buyerModel.setPhone(binding.buyerMobileEt.getText().toString().trim());
        // The address is copied only when the field has text; otherwise address1 keeps the empty
        // value set above.
        if (!TextUtils.isEmpty(binding.buyerAddressEt.getText())) {
            buyerModel.setAddress1(binding.buyerAddressEt.getText().toString().trim());
        }
        buyerModel.setTitle("");

        List<InvoiceItemsModel> invoiceItems = new ArrayList<>();
        InvoiceItemsModel itemsModel = new InvoiceItemsModel();
        itemsModel.setDescription("");
        // The GST percent and unit count are fixed; the GST switch only decides whether the item
        // is flagged as GST or shown as a challan.
        itemsModel.setGstPercent("12");
        itemsModel.setHsn("");
        itemsModel.setNotes(binding.notesEt.getText().toString());
        itemsModel.setInvoiceNo(binding.invoiceNumberEt.getText().toString());
        itemsModel.setName(binding.productNameTv.getText().toString());
        itemsModel.setSerialNumber(binding.serialNumberTv.getText().toString());
        itemsModel.setTaxValue("");
        itemsModel.setUnit("1");
        // invoiceDate holds the displayed day-first text and is converted to year-first order for
        // the request.
        itemsModel.setInvoiceDate(formatDateForApi(invoiceDate));
        itemsModel.setUnitprice(binding.sellPriceEt.getText().toString().trim());
        itemsModel.setGst(binding.gstSwitch.isChecked());
        MetaInfo metaInfo = new MetaInfo();
        metaInfo.setBatteryNo(binding.batteryNoEt.getText().toString());
        metaInfo.setChargerNo(binding.chargerNoEt.getText().toString());
        itemsModel.setMetaInfo(metaInfo);
        // Product and brand ids are copied only when present, so a missing id leaves the item
        // model's own default.
        if (imei.getProductId() != null) {
            itemsModel.setProductId(imei.getProductId());
        }
        if (imei.getBrandId() != null) {
            itemsModel.setBrandId(imei.getBrandId());
        }
        invoiceItems.add(itemsModel);

        InvoiceRetailerModel invoiceRetailer = new InvoiceRetailerModel();
        // The user and its address may be null at submit time, so both are checked here as in
        // fillRetailerDetails.
        if (user != null) {
            if (user.getAddress() != null) {
                invoiceRetailer.setAddress1(user.getAddress().getAddresslineOne());
            }
            invoiceRetailer.setEmail(user.getEmail());
            invoiceRetailer.setName(user.getName());
            invoiceRetailer.setPhone(user.getContactNumber());
        }

        // GSTIN and title always end up set, using an empty string when the profile or the field
        // is missing.
        if (retailerProfile != null) {
            if (retailerProfile.getGstNumber() != null) {
                invoiceRetailer.setGstinUin(retailerProfile.getGstNumber());
            } else {
                invoiceRetailer.setGstinUin("");
            }
            if (retailerProfile.getOutletName() != null) {
                invoiceRetailer.setTitle(retailerProfile.getOutletName());
            } else {
                invoiceRetailer.setTitle("");
            }
        } else {
            invoiceRetailer.setGstinUin("");
            invoiceRetailer.setTitle("");
        }

        requestModel.setInvoiceBuyer(buyerModel);
        requestModel.setInvoiceItemsList(invoiceItems);
        requestModel.setInvoiceRetailer(invoiceRetailer);

        // The full request is written to the debug log as JSON through Gson.
        Logger.debug("invoiceRequest=>" + new Gson().toJson(requestModel));
        return requestModel;
    }

    /**
     * Swaps a year-first date to day-first order for the views; formatDateForApi applies the
     * reverse patterns.
     */
    private String formatDateForDisplay(final String inputDate) {
        return DateFormats.reformatDate(inputDate, "yyyy-mm-dd", "dd-mm-yyyy");
    }

    private String formatDateForApi(final String inputDate) {
        return DateFormats.reformatDate(inputDate, "dd-mm-yyyy", "yyyy-mm-dd");
    }

    /**
     * Needs all three permissions in storagePermissions; when they are missing, they are requested
     * with code 443 and the result comes back through EasyPermissions to onPermissionsGranted or
     * onPermissionsDenied.
     */
    private void downloadInvoicePdf(){

        if (EasyPermissions.hasPermissions(this, storagePermissions)) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                ProgressDialogHelper.show(this);
                // The viewer downloads the file at the invoice URL and reports to onSuccess or
                // onFailure, which both close the progress dialog.
                new RemotePDFViewPager(this, invoiceResponse.getFileUrl(), this);
            } else {
                // Without network, the screen is left rather than an error being shown.
                onBackPressed();
            }
        } else {
            EasyPermissions.requestPermissions(
                    this, getString(R.string.allowAppToAccessCameraAndStorage), 443, storagePermissions);
        }
    }

    @Override
    public void onSuccess(String url, String localPath) {
        ProgressDialogHelper.dismiss(this);
        File file = new File(localPath);
        if (file.exists()) {
            FileOpener.openFile(InvoiceActivity.this, file);
        } else {
            DialogHelper.showToast(InvoiceActivity.this, getString(R.string.something_went_wrong));
            onBackPressed();
        }
    }

    @Override
    public void onFailure(Exception error) {
        ProgressDialogHelper.dismiss(this);
        DialogHelper.showToast(InvoiceActivity.this, getString(R.string.something_went_wrong));
        onBackPressed();
    }

    private void goBack() {
        onBackPressed();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The download starts again, and it checks all permissions once more before going ahead.
        downloadInvoicePdf();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // A settings dialog is offered only for a permanent denial; a plain denial just leaves the
        // screen as it is.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build()
                    .show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the app settings screen opened after a permanent permission denial
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // The download is retried, and it re-checks the permissions the user may have granted
            // in settings.
            downloadInvoicePdf();
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            // The user is replaced by whatever the result carries, so fillRetailerDetails and
            // buildInvoiceRequest both see the edited values.
            user = data.getParcelableExtra("user");
            retailerProfile = data.getParcelableExtra("retailer_business_profile");
            if (retailerProfile != null) {
                // An edited profile that still lacks the outlet name or GST number sends the user
                // back to the editor.
                ensureRetailerProfile(retailerProfile);
            }
            fillRetailerDetails();
        }
    }

    @Override
    public void showBusinessProfile(RetailerBusinessProfileResponse retailerBusinessProfileResponse) {
        // Called with the profile loaded in initViews; a null or incomplete profile opens the
        // editor straight away.
        retailerProfile = retailerBusinessProfileResponse;
        ensureRetailerProfile(retailerProfile);
    }

    /**
     * Opens the profile editor when the profile is null, or when either the outlet name or the GST
     * number is empty; a profile with both filled in does nothing.
     */
    private void ensureRetailerProfile(RetailerBusinessProfileResponse retailerProfile) {
        if (retailerProfile == null) {
            openProfileEdit();
        } else {
            if (TextUtils.isEmpty(retailerProfile.getOutletName()) || TextUtils.isEmpty(retailerProfile.getGstNumber())) {
                openProfileEdit();
            }
        }
    }


    @Override
    public void onItemClick(int position) {
        // The tabs are rebuilt so the new selection is highlighted, then the matching layout is
        // shown and the other one hidden.
        selectedTab = position;
        setupSeriesTabs();
        if (selectedTab==0){
            binding.productDetailsLayout.setVisibility(View.VISIBLE);
            binding.retailerDetailsLayout.setVisibility(View.GONE);
        }else {
            binding.productDetailsLayout.setVisibility(View.GONE);
            binding.retailerDetailsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(int which) {
        // Only the value 0 re-submits the invoice, which is how the Try Again choice from
        // showSubmitError is handled; any other value does nothing.
        if (which == 0) {
            submitInvoice();
        }
    }

    private void openInvoiceDatePicker() {
        // The picker starts from the sell-out date, and its result arrives in onDateFormatted,
        // which changes only the invoice date.
        DatePickerFragment datePicker = new DatePickerFragment(this, sellOutDate);
        datePicker.show(getSupportFragmentManager(), "datePicker");
        datePicker.setOnDateSelectedListener(this);
    }

    @Override
    public void onDateFormatted(String date) {
        // Only the invoice date changes here; the sell-out date keeps its earlier value.
        binding.invoiceDateTv.setText(formatDateForDisplay(date));
        captureInvoiceDate();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The label shows challan when the switch is off and GST when it is on; the same switch
        // state is sent as the item's GST flag.
        if(!isChecked){
            binding.gstLabelTv.setText(getString(R.string.challan));
        }
        else {
            binding.gstLabelTv.setText(getString(R.string.gst));
        }
    }

    @Override
    public void showInvoiceSettings(InvoiceSettingResponse response) {
        InvoiceSettingSheet.setListenerAndData(this, response);
        if (response.getInvoiceSettings().getHelpText() != null && !response.getInvoiceSettings().getHelpText().isEmpty()) {
            binding.helptextTv.setVisibility(View.VISIBLE);
            // The help text is rendered as HTML with a coloured "Update Now" suffix; the same text
            // view opens the settings sheet when clicked.
            binding.helptextTv.setText(HtmlUtils.fromHtml(response.getInvoiceSettings().getHelpText()+"<font color=#6a06ff> Update Now</font>"));
        } else {
            binding.helptextTv.setVisibility(View.GONE);
        }

        // While the series has not been updated, the settings sheet is forced open so the user
        // sets up the invoice number series.
        if(!response.getInvoiceSettings().getSeriesUpdated()){
            if (InvoiceSettingSheet != null) {
                InvoiceSettingSheet.setListenerAndData(this, response);
                InvoiceSettingSheet.show(getSupportFragmentManager(), "invoiceSettingBottomSheetFragment");
            } else {
                InvoiceSettingSheet = new  InvoiceSettingsFragment();
                InvoiceSettingSheet.setListenerAndData(this, response);
                InvoiceSettingSheet.show(getSupportFragmentManager(), "invoiceSettingBottomSheetFragment");
            }
        }
        if (response.getInvoiceSettings().getCurrentSeriesNo() != null) {
            // The current series number prefills the invoice number, which the user can still edit
            // before submitting.
            binding.invoiceNumberEt.setText(response.getInvoiceSettings().getCurrentSeriesNo());
        }
        if (response.getInvoiceSettings().getDisclaimer() != null) {
            String disclaimer = response.getInvoiceSettings().getDisclaimer();
            binding.notesEt.setText(disclaimer);
        }
    }

    @Override
    public void showError(String message) {
        showToast(InvoiceActivity.this, message);
    }

    @Override
    public void onSaved(InvoiceSettingResponse response) {
        showToast(InvoiceActivity.this, "Invoice Setting Save Successfully");
        if (response.getInvoiceSettings().getCurrentSeriesNo() != null) {
            binding.invoiceNumberEt.setText(response.getInvoiceSettings().getCurrentSeriesNo());
        }
        if (response.getInvoiceSettings().getHelpText() != null && !response.getInvoiceSettings().getHelpText().isEmpty()) {
            binding.helptextTv.setVisibility(View.VISIBLE);
            binding.helptextTv.setText(HtmlUtils.fromHtml(response.getInvoiceSettings().getHelpText()+"<font color=#6a06ff> Update Now</font>"));
        }

        if (response.getInvoiceSettings().getDisclaimer() != null) {
            String disclaimer = response.getInvoiceSettings().getDisclaimer();
            binding.notesEt.setText(disclaimer);
        }
    }

    @Override
    public void onSaveFailed(String message) {
        showToast(InvoiceActivity.this, message);
    }

    @Override
    public void onDateChosen(int year, int month, int day) {}

    @Override
    public void showProfileError() {}

    @Override
    public void showUpdateError() {}

    @Override
    public void onProgressUpdate(int current, int total) {}

    @Override
    public void onDatePicked(int year, int month, int day) {}

    public void showErrorMessage(String message) {}

    @Override
    public void showSellOutMessage(String date) {}

    @Override
    public void showSellOutFailure(String date) {}

}
