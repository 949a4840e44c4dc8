package org.app.mydukan.growbiz.purchase;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.InvoiceListBindingBase;
import org.app.mydukan.growbizv2.purchase.model.PurchaseItem;
import org.app.mydukan.growbiz.sales.model.InvoiceUrlModel;
import org.app.mydukan.models.DeleteInvoiceResponse;
import org.app.mydukan.models.business.InvoiceBrandsResponseModel;
import org.app.mydukan.models.business.InvoicePaymentRequest;
import org.app.mydukan.models.business.InvoiceUpdateRequest;
import org.app.mydukan.models.business.PaymentModes;
import org.app.mydukan.models.business.SaleInvoiceModel;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.business.UserInvoiceBuyer;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.models.business.UserSalesInvoicesModel;
import org.app.mydukan.models.notifications.GenerateInvoiceNotificationModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.presenter.growbiz.GenerateUserSalePurchaseInvoicePresenter;
import org.app.mydukan.presenter.growbiz.UpdateInvoicePaymentPresenter;
import org.app.mydukan.presenter.growbiz.UserInvoicesPresenter;
import org.app.mydukan.utils.CloudinaryUploader;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ImagePickerHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.MinMaxDatePickerDialog;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StringUtils;

/**
 * the fragment to render and upload the purchase invoices.
 */
public class UploadInvoiceFragment extends ImagePickerHelper implements TextWatcher, View.OnClickListener,
        CompoundButton.OnCheckedChangeListener, BrandSearchDialog.OnBrandSelectedListener, UpdatePaymentBottomSheet.OnPaymentUpdateListener,
        InvoiceListAdapter.LastItemListener, InvoiceListAdapter.InvoiceActionListener,
        GenerateUserSalePurchaseInvoicePresenter.GenerateUserSalePurchaseInvoiceView, UpdateInvoicePaymentPresenter.InvoicePaymentView,
        UserInvoicesPresenter.UserInvoicesView, CloudinaryUploader.UploadListener, ImagePickerHelper.PhotoCallback,
        ImagePickerHelper.PathListener {
    /**
     * the layout binding of the purchase invoices screen.
     */
    private InvoiceListBindingBase binding;
    /**
     * the dialog to render the invoice details to create new invoice.
     */
    private BottomSheetDialog bottomSheet;
    /**
     * this field will hold the instance of calendar
     */
    private Calendar calendar = Calendar.getInstance();
    /**
     * this field will hold the instance of views inside the bottom sheet.
     */
    private AppCompatTextView invoiceDateView, brandView;
    private TextView uploadInvoiceText, gstChallanText;
    private AppCompatEditText invoiceNumberInput, amountInput, gstNumberInput, distributorNameInput;
    private SwitchCompat gstChallanSwitch;
    /**
     * this field holds the instance of  DatePickerDialog.OnDateSetListener.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;
    private String invoiceDate;
    /**
     * this field holds the instance of InvoiceBrandsResponseModel
     */
    private InvoiceBrandsResponseModel selectedBrand;
    /**
     * this field holds the instance of the InvoicesPresenter
     */
    private UserInvoicesPresenter invoicesPresenter;
    /**
     * this field holds the current page
     */
    private int page = 0;
    /**
     * this field will hold the value of the flag to decide whether more pages can be loaded.
     */
    private boolean hasMorePages = true;
    /**
     * the search query of the last invoice load, used for the following pages.
     */
    private String lastSearchQuery;
    /**
     * this field holds the instance of the sale invoices.
     */
    private List<SaleInvoiceModel> saleInvoices;
    private InvoiceListAdapter invoicesAdapter;
    private UpdatePaymentBottomSheet detailDialog;

    private UpdateInvoicePaymentPresenter paymentPresenter;

    private String selectedFilePath;

    private String selectedFileUrl;

    private String invoiceImageUrl;

    private View imageView;

    private GenerateInvoiceNotificationModel invoiceNotification;

    private boolean isFromSplash;

    private boolean isPostAddPurchase;

    private PurchaseItem postAddInvoice;

    /**
     * Reads the launch flags; the payloads are only read when their flag is set, so a missing
     * payload leaves the field null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            this.isFromSplash = bundle.getBoolean("isFromSplash");
            isPostAddPurchase = bundle.getBoolean("isPostAddPurchase");
            if (isFromSplash) {
                invoiceNotification = bundle.getParcelable("GENERATE_PURCHASE_INVOICE");
            }
            if (isPostAddPurchase) {
                postAddInvoice = bundle.getParcelable("GENERATE_PURCHASE_INVOICE_POST_ADD");
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_invoice, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding != null) {
            binding.toolbar.toolbarTitle.setText(getString(R.string.purchase_invoice_title));
            binding.toolbar.toolbarBack.setOnClickListener(this);
            // The list is created here, so every later use assumes the view was bound.
            saleInvoices = new ArrayList<>();
            bindClickListeners();
            dateSetListener = (datePicker, year, month, day) -> onDateSet(datePicker, year, month, day);
        }
        // The presenters must exist before the first load; loadInvoices skips the call while the
        // presenter is null.
        invoicesPresenter = new UserInvoicesPresenter(getAppContext(), getPreferences(), this, ApiClient.getArtifactApi(getAppContext()));

        paymentPresenter = new UpdateInvoicePaymentPresenter(getAppContext(), getPreferences(), this, ApiClient.getArtifactApi(getAppContext()));
        onBrandsLoaded(this);
        loadInvoices(null);

        // Fill after the sheet is shown because the input fields are only looked up inside
        // showUploadSheet.
        if (isFromSplash) {
            showUploadSheet();
            fillFromNotification();
        }

        if (isPostAddPurchase) {
            showUploadSheet();
            fillFromPostAdd();
        }
    }

    /**
     * month is zero-based, matching Calendar.MONTH.
     */
    private void onDateSet(DatePicker datePicker, int year, int month, int day) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        updateDateText();
    }

    private void fillFromNotification() {
        if (invoiceNotification != null) {
            if (invoiceNotification.getInvoiceNo() != null) {
                invoiceNumberInput.setText(invoiceNotification.getInvoiceNo());
            }
            invoiceNotification.getInvoiceDate();
            invoiceNotification.getBrandId();
            invoiceNotification.getBrandName();
            if (invoiceNotification.getFinalAmount() != null) {
                amountInput.setText(invoiceNotification.getFinalAmount());
            }
            invoiceNotification.getImageUrl();
            if (invoiceNotification.getDistributorName() != null) {
                distributorNameInput.setText(invoiceNotification.getDistributorName());
            }
        }
    }

    /**
     * Only the price is copied; for example a price of 499 becomes the text "499".
     */
    private void fillFromPostAdd() {
        if (postAddInvoice != null) {
            postAddInvoice.getName();
            postAddInvoice.getCategory();
            postAddInvoice.getDescription();
            if (postAddInvoice.getPrice() != null) {
                amountInput.setText(String.valueOf(postAddInvoice.getPrice()));
            }
        }
    }

    /**
     * method will use to bind click listeners of views.
     */
    private void bindClickListeners() {
        binding.newInvoiceButton.setOnClickListener(this);
        binding.updatePaymentButton.setOnClickListener(this);
        binding.searchInvoiceEdit.addTextChangedListener(this);
        binding.searchInvoiceIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.new_invoice_btn:
                showUploadSheet();
                break;
            case R.id.searchInvoiceIv:
                toggleSearch();
                break;
            case R.id.toolbar_back:
                if (getCurrentActivity() != null) {
                    getCurrentActivity().onBackPressed();
                }
                break;
        }
    }

    /**
     * This method will help to toggle the search view
     */
    private void toggleSearch() {
        // The search field's visibility is the toggle state; closing clears the text and reloads
        // from page 0.
        if (binding.searchInvoiceEdit.getVisibility() == View.GONE) {
            binding.recentInvoicesInfo.setVisibility(View.GONE);
            binding.searchInvoiceEdit.setVisibility(View.VISIBLE);
            binding.searchInvoiceIcon.setImageDrawable(getContext().getDrawable(R.drawable.places_ic_clear));
        } else {
            binding.searchInvoiceEdit.getText().clear();
            binding.searchInvoiceEdit.setVisibility(View.GONE);
            binding.recentInvoicesInfo.setVisibility(View.VISIBLE);
            binding.searchInvoiceIcon.setImageDrawable(getContext().getDrawable(R.drawable.ic_search_deep_blue));
            resetInvoices();
        }
    }

    /**
     * method will use to load the user sales invoices by making the service call to load the data from server.
     */
    private void loadInvoices(String searchQuery) {
        if (NetworkUtils.isNetworkAvailable(getContext()) && invoicesPresenter != null) {
            lastSearchQuery = searchQuery;
            binding.progressBar.setVisibility(View.VISIBLE);
            // Asks for page `page` with 20 rows, the page size that showInvoices uses to detect
            // the last page.
            invoicesPresenter.fetchInvoices("PURCHASE", true, true, searchQuery, null, null, page, 20);
        }
    }

    /**
     * method will use to open the bottom dialog with the invoice fields details.
     */
    private void showUploadSheet() {
        // Builds a new sheet each time and rebinds the input fields, so the fields always point at
        // the most recent sheet.
        if (getCurrentActivity() != null) {
            bottomSheet = new BottomSheetDialog(getCurrentActivity(), R.style.FullScreenBottomSheetDialog);
            bottomSheet.setContentView(R.layout.upload_new_invoice_detial_bottom_fragment);
            bottomSheet.getWindow().setBackgroundDrawableResource(R.color.transperent);
            final LinearLayoutCompat brandsLayout = bottomSheet.findViewById(R.id.brandsLt);
            final LinearLayoutCompat uploadInvoiceLayout = bottomSheet.findViewById(R.id.uploadInvoiceLt);
            invoiceNumberInput = bottomSheet.findViewById(R.id.invoiceNumberEd);
            amountInput = bottomSheet.findViewById(R.id.amountEd);
            gstChallanSwitch = bottomSheet.findViewById(R.id.gstChallanSwitch);
            gstChallanText = bottomSheet.findViewById(R.id.gstChallanTv);
            gstNumberInput = bottomSheet.findViewById(R.id.gstNumberEd);
            distributorNameInput = bottomSheet.findViewById(R.id.distributorNameEd);
            invoiceDateView = bottomSheet.findViewById(R.id.invoiceDateTv);
            brandView = bottomSheet.findViewById(R.id.brandTv);
            final AppCompatButton cancelButton = bottomSheet.findViewById(R.id.cancelBtn);
            final AppCompatButton addInvoiceButton = bottomSheet.findViewById(R.id.addInvoiceBtn);
            imageView = bottomSheet.findViewById(R.id.uploadInvoiceIv);
            uploadInvoiceText = bottomSheet.findViewById(R.id.uploadInvoiceText);
            //set on click listeners
            brandsLayout.setOnClickListener(v -> onSourceClick(v));
            invoiceDateView.setOnClickListener(v -> onDateClick(v));
            uploadInvoiceLayout.setOnClickListener(v -> onPickFileClick(v));
            cancelButton.setOnClickListener(v -> onCancelClick(v));
            addInvoiceButton.setOnClickListener(v -> onAddClick(v));
            gstChallanSwitch.setOnCheckedChangeListener(this);
            // Sets the date picker, which also defaults the date to today, before showing the
            // sheet.
            setupDatePicker();
            bottomSheet.show();
        }
    }

    private void onSourceClick(View v) {
        showSourceDialog();
    }

    private void onDateClick(View v) {
        showDatePicker();
    }

    private void onPickFileClick(View v) {
        showPicker("Select purchase invoice", true);
    }

    private void onCancelClick(View v) {
        bottomSheet.dismiss();
    }

    private void onAddClick(View v) {
        submitInvoice();
    }

    /**
     * Checks run in order and only the first failure is shown. A local file is compressed first
     * and uploaded in onSuccess; a ready path is uploaded directly. The invoice is created only
     * after the upload succeeds.
     */
    private void submitInvoice() {
        if (StringUtils.isNullOrBlank(invoiceNumberInput.getText().toString().trim())) {
            showLongToast(getCurrentActivity(), "Please enter invoice number");
        } else if (StringUtils.isNullOrBlank(invoiceDateView.getText().toString().trim())) {
            showLongToast(getCurrentActivity(), "Please select invoice date");
        } else if (StringUtils.isNullOrBlank(brandView.getText().toString().trim())) {
            showLongToast(getCurrentActivity(), "Please select brand");
        } else if (StringUtils.isNullOrBlank(distributorNameInput.getText().toString().trim())) {
            showLongToast(getCurrentActivity(), "Please enter distributor name");
        } else if ((selectedFilePath == null) && selectedFileUrl == null) {
            showLongToast(getCurrentActivity(), "Please select invoice");
        } else if (validateAmount(amountInput)) {
            if (selectedFilePath != null) {
                openInFrame(this);
                compressImage(selectedFilePath);
            }
            if (selectedFileUrl != null) {
                uploadFile(selectedFileUrl);
            }
        }
    }


    private void createInvoice() {
        GenerateUserSalePurchaseInvoicePresenter presenter = new GenerateUserSalePurchaseInvoicePresenter(getAppContext(), getPreferences(),
                this, ApiClient.getArtifactApi(getAppContext()));
        SaleInvoiceRequestModel model = buildInvoiceRequest();
        presenter.createSaleInvoice(model);
    }

    /**
     * Builds a purchase invoice with one product line holding the brand and total; the distributor
     * goes in the seller slot.
     */
    private SaleInvoiceRequestModel buildInvoiceRequest() {
        SaleInvoiceRequestModel model = new SaleInvoiceRequestModel();
        model.setDailyTxnImeiId("");
        model.setDiscountPercent(0.0);
        // Parses the same text that validateAmount accepted as a number.
        model.setFinalValue(Double.valueOf(amountInput.getText().toString().trim()));
        model.setGrossValue(0.0);
        model.setInvoiceImageUrl(invoiceImageUrl);
        model.setInvoiceDate(invoiceDate);
        model.setInvoiceNo(invoiceNumberInput.getText().toString().trim());
        model.setInvoiceNotes("");
        model.setInvoiceType("PURCHASE");
        model.setInvoiceUrl("");
        model.setPurchaseInvoice(true);
        model.setSaleInvoice(false);
        model.setTaxPercent(0.0);
        model.setPaymentModeId(null);
        List<UserInvoiceProducts> products = new ArrayList<>();
        UserInvoiceProducts products1 = new UserInvoiceProducts();
        // Requires a brand to have been picked; brandView text alone passes validation.
        products1.setBrandId(selectedBrand.getId());
        products1.setBrandName(selectedBrand.getName());
        products1.setCgstPercent(0.0);
        products1.setFinalAmount(Double.valueOf(amountInput.getText().toString().trim()));
        products1.setGrossAmount(0.0);
        products1.setHsnCode("");
        products1.setInvoiceProductId("");
        products1.setProductId("");
        products1.setProductName("");
        products1.setProductPrice(0.0);
        products1.setProductQuantity(0);
        products1.setSerialNo("");
        products1.setSgstPercent(0.0);
        products1.setTaxIncluded(gstChallanSwitch.isChecked());
        products.add(products1);
        UserInvoiceBuyer buyer = new UserInvoiceBuyer();
        buyer.setCustomerAddressLine("");
        buyer.setCustomerCity("");
        buyer.setCustomerCountry("");
        buyer.setCustomerEmail("");
        buyer.setCustomerName(distributorNameInput.getText().toString().trim());
        buyer.setCustomerPhone("");
        buyer.setCustomerState("");
        if (gstNumberInput.getText().toString().trim().length() > 0) {
            buyer.setCustomerGst(gstNumberInput.getText().toString().trim());
        }else{
            buyer.setCustomerGst("");
        }
        model.setProducts(products);
        model.setSeller(buyer);
        return  model;
    }

    /**
     * The amount must be a positive number, for example "250" passes and "0" fails.
     */
    private boolean validateAmount(AppCompatEditText amountInput) {
        if(StringUtils.isNullOrBlank(amountInput.getText().toString().trim())){
            showLongToast(getCurrentActivity(), "Please enter invoice amount");
            return false;
        }else{
            double amount;
            try {
                amount = Double.parseDouble(amountInput.getText().toString().trim());
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if(!(amount > 0)){
                showLongToast(getCurrentActivity(), "Please enter valid invoice amount");
                return false;
            }
        }
        return true;
    }

    /**
     * method will use to show the brand search dialog when user clicks on the brand field on dialog.
     */
    private void showSourceDialog() {
        final BrandSearchDialog dialog = new BrandSearchDialog(getAppContext());
        dialog.show(getCurrentActivity().getSupportFragmentManager(), null);
        dialog.setOnBrandSelectedListener(this);
    }

    /**
     * the dialog to pick the invoice date.
     */
    private MinMaxDatePickerDialog datePicker;

    /**
     * method will use to setup date picker.
     */
    private void setupDatePicker() {
        // The picker opens at the calendar's current date, which is the last one picked.
        datePicker = new MinMaxDatePickerDialog(getContext(), R.style.datePickerDialogStyle, dateSetListener, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.setMaxDateToNow(datePicker);
        datePicker.setDialogTitle(getString(R.string.select_invoice_date));
        invoiceDateView.setText(datePicker.getTodayString());
        // invoiceDate holds the ISO form sent to the server, while the view shows the dd-MMM-yy
        // text.
        invoiceDate = DateFormats.convertDdMmmYyToIso(datePicker.getTodayString());
    }

    /**
     * method will use to show the date picker dialog.
     */
    private void showDatePicker() {
        if (datePicker != null) {
            datePicker.show();
        }
    }

    /**
     * Method will invoked when user clicks on the brand from the invoice brands bottom sheet.
     *
     * @param brand the instance of the brand when user selects from the available bottom sheet.
     */
    @Override
    public void onBrandPicked(InvoiceBrandsResponseModel brand) {
        this.selectedBrand = brand;
        brandView.setText(selectedBrand.getName());
    }

    /**
     * Method will invoked when the invoice creation success.
     *
     * @param response the instance of BaseResponse instance when the invoice create success.
     */
    @Override
    public void onCreateSucceeded(BaseResponse response) {
        if (response != null) {
            // Clears the picked file, picked path and uploaded URL so the next sheet starts fresh.
            selectedFilePath = null;
            selectedFileUrl = null;
            invoiceImageUrl = null;
            bottomSheet.dismiss();
            showLongToast(getCurrentActivity(), response.getMessage());
            resetInvoices();
        }
    }

    /**
     * Method will invoked when the invoice creation fails.
     *
     * @param e the instance of exception.
     */
    @Override
    public void onCreateFailed(Throwable e) {
        bottomSheet.dismiss();
        showLongToast(getCurrentActivity(), "Unable to create invoice.");
    }

    /**
     * method will use to update the date text.
     */
    private void updateDateText() {
        // This format must match what convertDdMmmYyToIso and getTodayString use, for example
        // "05-Mar-24".
        String myFormat = "dd-MMM-yy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        String dateString = sdf.format(calendar.getTime());
        invoiceDateView.setText(dateString);
        invoiceDate = DateFormats.convertDdMmmYyToIso(dateString);
    }

    /**
     * Method will invoked when the sales invoices load. success.
     *
     * @param model the instance od the invoices models.
     */
    @Override
    public void onInvoicesFetched(final UserSalesInvoicesModel model) {
        binding.progressBar.setVisibility(View.GONE);
        // A null list leaves the current screen unchanged.
        if (model.getSaleInvoiceModelList() != null) {
            if (model.getSaleInvoiceModelList().size() > 0) {
                showInvoices(model);
            } else if (page > 0) {
                hasMorePages = false;
            } else {
                binding.noInvoiceFoundText.setVisibility(View.VISIBLE);
                binding.purchaseInvoiceList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Method will invoked when the sales invoices loading. fails
     *
     * @param e the instance of exception with error and failed API.
     */
    @Override
    public void onInvoicesError(final Throwable e) {
        binding.progressBar.setVisibility(View.GONE);
        binding.noInvoiceFoundText.setVisibility(View.VISIBLE);
        binding.purchaseInvoiceList.setVisibility(View.GONE);
    }

    /**
     * method will use to show the invoices in the recycler view.
     * A page holds 20 invoices, so a list size that is not a multiple of 20 means the last page was loaded.
     */
    private void showInvoices(final UserSalesInvoicesModel model) {
        // Page 0 replaces the list and adapter; later pages append. A page total not divisible by
        // 20 ends paging, for example 20 then 35 rows stops after the second page. A full last
        // page costs one more request that returns nothing.
        if (page == 0) {
            saleInvoices.clear();
            saleInvoices.addAll(model.getSaleInvoiceModelList());
            invoicesAdapter = new InvoiceListAdapter(getAppContext(), saleInvoices);
            binding.purchaseInvoiceList.setAdapter(invoicesAdapter);
            invoicesAdapter.setLastItemListener(this);
            invoicesAdapter.setActionListener(this);
            if (saleInvoices.size() % 20 == 0) {
            } else {
                hasMorePages = false;
            }
            binding.noInvoiceFoundText.setVisibility(View.GONE);
            binding.purchaseInvoiceList.setVisibility(View.VISIBLE);
        } else {
            saleInvoices.addAll(model.getSaleInvoiceModelList());
            invoicesAdapter.notifyDataSetChanged();
            if (saleInvoices.size() % 20 == 0) {
            } else {
                hasMorePages = false;
            }
        }
    }

    /**
     * Method will invoked when last sales invoice item bounds in recycler view.
     * The adapter will notify the last item listener.
     *
     * @param listSize the instance of the current list size.
     */
    @Override
    public void onLastItemBound(final int listSize) {
        // Each bind of the last row asks for the next page until the short page ends paging.
        if (hasMorePages) {
            page = page + 1;
            loadInvoices(lastSearchQuery);
        }
    }

    /**
     * Method will invoked when user click the amount in the sale invoices.
     * The bottom frame with the amount details and payment installments details.
     *
     * @param model the invoice whose amount was clicked.
     * @param totalAmount the amount of the invoice.
     */
    @Override
    public void onAmountClick(final SaleInvoiceModel model, Double totalAmount) {
        detailDialog = new UpdatePaymentBottomSheet(getAppContext(), model, totalAmount);
        detailDialog.show(getCurrentActivity().getSupportFragmentManager(), null);
        detailDialog.setOnPaymentUpdateListener(this);
    }

    /**
     * Method will invoked when the user clicks on the invoice image.
     *
     * @param model the purchase invoice model instance.
     */
    @Override
    public void onImageClick(final SaleInvoiceModel model) {
        final Intent intent = new Intent(getCurrentActivity(), ViewPurchaseInvoiceActivity.class);
        intent.putExtra("intentToolBarTitle", model.getInvoiceNo());
        intent.putExtra("invoiceUrl", model.getImageUrl());
        getCurrentActivity().startActivity(intent);
    }

    @Override
    public void onRequestDone() {

    }

    /**
     * Callback method to delete the invoice item when user clicks on the delete icon.
     *
     * @param position the position of the invoice to delete.
     */
    @Override
    public void onItemClick(int position) {
        DialogHelper.showAlertWithFooter(getParentActivity(), "Do you want to delete this Invoice ?", "Yes", "No", new DialogHelper.ClickCallback() {
            @Override
            public void onClick(int which) {
                if (which == 0) {
                    //delete
                    invoicesPresenter.deleteInvoice(saleInvoices.get(position).getInvoiceId());
                    saleInvoices.remove(position);
                    invoicesAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * the Callback when the invoice deletes success.
     *
     * @param deleteInvoiceResponse the instance when the invoice delete succeed.
     */
    @Override
    public void onInvoiceDeleted(DeleteInvoiceResponse deleteInvoiceResponse) {
        showToast(getParentActivity(), deleteInvoiceResponse.getMessage());
    }

    /**
     * the Callback when the invoice deletion fails.
     *
     * @param error the instance of error message.
     */
    @Override
    public void onMessage(String error) {
        showToast(getParentActivity(), error);
    }

    /**
     * the callback to update the payment installment and the payment details.
     *
     * @param invoiceModel the invoice to update.
     * @param totalAmount the paid amount.
     * @param notes the payment notes.
     * @param selectedPaymentMode the selected payment mode.
     */
    @Override
    public void onPaymentUpdate(SaleInvoiceModel invoiceModel, String totalAmount, String notes, PaymentModes selectedPaymentMode) {
        if (paymentPresenter != null) {
            InvoiceUpdateRequest request = new InvoiceUpdateRequest();
            request.setInvoiceId(invoiceModel.getInvoiceId());

            InvoicePaymentRequest paymentRequest = new InvoicePaymentRequest();
            paymentRequest.setCreatedOn("");
            paymentRequest.setInvoicePaymentId("");
            paymentRequest.setLastUpdatedOn("");
            paymentRequest.setNotes(notes);
            // The paid amount must parse as a number.
            paymentRequest.setPaidAmount(Double.parseDouble(totalAmount));
            paymentRequest.setPaymentCode("");
            paymentRequest.setPaymentModeId(selectedPaymentMode);
            paymentRequest.setPendingAmount(0.0);
            paymentRequest.setTotalAmount(0.0);
            request.setInvoicePayment(paymentRequest);
            paymentPresenter.updateInvoicePayment(request);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            if (filePath != null) {
                selectedFilePath = filePath;
                selectedFileUrl = null;
                uploadInvoiceText.setText("Update Invoice");
            }
        }
        if (requestCode == GALLERY_REQUEST && resultCode == Activity.RESULT_OK) {
            if (filePath != null) {
                selectedFilePath = filePath;
                selectedFileUrl = null;
                uploadInvoiceText.setText("Update Invoice");
            }
        }
    }

    /**
     * mehtod will use to reset the invoices data and make the service call to load the data again.
     */
    private void resetInvoices() {
        // Clears paging state and the list before reloading from the first page.
        page = 0;
        hasMorePages = true;
        saleInvoices.clear();
        loadInvoices(null);
    }

    /**
     * the Callback when the payment update success.
     *
     * @param baseResponse the instance when the payment update succeed.
     */
    @Override
    public void onPaymentUpdated(BaseResponse baseResponse) {
        if (baseResponse != null) {
            showLongToast(getCurrentActivity(), baseResponse.getMessage());
            resetInvoices();
        }
    }

    /**
     * the Callback when the payment update failed.
     *
     * @param throwable the exception message.
     */
    @Override
    public void showPaymentError(Throwable throwable) {
        showLongToast(getCurrentActivity(), "Unable to update invoice.");
    }

    @Override
    public void onSuccess(String compressFilePath) {
        Logger.logDebug("compressImageFilePath=>" + compressFilePath);
        uploadFile(compressFilePath);
    }

    /**
     * method will use to show the upload file process dialog and call the cloudinary upload file.
     */
    private void uploadFile(String filePath) {
        ProgressDialogHelper.showWithMessage(getAppContext(), "Uploading invoice...");
        CloudinaryUploader cloudinaryUploader = new CloudinaryUploader();
        cloudinaryUploader.setUploadListener(this);
        // Files go to the "purchase_invoice_dev/" folder as image resources.
        cloudinaryUploader.upload(getAppContext(), filePath, "image", "purchase_invoice_dev/");
    }

    @Override
    public void onCancel() {
        Logger.logDebug("compressFailed=>true");
    }

    @Override
    public void onUploadSuccess(String cloudinaryFileUrl) {
        ProgressDialogHelper.dismiss(getAppContext());
        Logger.logDebug("cloudinaryFileUrl=>" + cloudinaryFileUrl);
        invoiceImageUrl = cloudinaryFileUrl;
        // Only a non-null URL triggers invoice creation.
        if (invoiceImageUrl != null) {
            createInvoice();
        }
    }

    @Override
    public void onUploadFailed(String errorMssage) {
        ProgressDialogHelper.dismiss(getAppContext());
        showLongToast(getCurrentActivity(), errorMssage);
    }

    @Override
    public void onInvoiceGenerated(InvoiceUrlModel url, SaleInvoiceModel model) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(final Editable implementation) {
        // Filters after 100 ms; each keystroke posts its own delayed call.
        new Handler().postDelayed(() -> filterInvoices(implementation), 100);
    }

    private void filterInvoices(final Editable implementation) {
        // Empty text reloads all invoices; one character does nothing; two or more run a server
        // search from page 0.
        if (implementation.toString().trim().length() == 0) {
            page = 0;
            hasMorePages = true;
            loadInvoices(null);
        }
        if (implementation.toString().trim().length() >= 2) {
            page = 0;
            hasMorePages = true;
            loadInvoices(implementation.toString());
        }
    }

    /**
     * Picking a file path drops any local file so only the path is uploaded.
     */
    @Override
    public void onPathReady(String path) {
        selectedFileUrl = path;
        selectedFilePath = null;
        uploadInvoiceText.setText("Update Invoice");
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            gstChallanText.setText(getString(R.string.challan));
        } else {
            gstChallanText.setText(getString(R.string.gst));
        }
    }
}
