/*
 * Lists the user's sale invoices page by page, twenty per request, with optional search. From the
 * list the user can open an invoice PDF, delete an invoice or record a payment against it.
 * UserInvoicesPresenter fetches, deletes and renders invoices and calls back into this activity,
 * while UpdateInvoicePaymentPresenter sends payments. Paging state is kept in page, hasMorePages
 * and currentSearch: each fresh load resets page to 0, and SaleInvoicesAdapter requests further
 * pages through onLastItemReached. After a generated invoice, a recorded payment or closing the
 * search, the list is reset and reloaded with no search string.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.databinding.InvoiceListBinding;
import org.app.mydukan.growbiz.purchase.UpdatePaymentBottomSheet;
import org.app.mydukan.growbiz.sales.model.InvoiceUrlModel;
import org.app.mydukan.models.DeleteInvoiceResponse;
import org.app.mydukan.models.business.InvoicePaymentRequest;
import org.app.mydukan.models.business.InvoiceUpdateRequest;
import org.app.mydukan.models.business.PaymentModes;
import org.app.mydukan.models.business.SaleInvoiceModel;
import org.app.mydukan.models.business.UserSalesInvoicesModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.presenter.growbiz.UpdateInvoicePaymentPresenter;
import org.app.mydukan.presenter.growbiz.UserInvoicesPresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

public class UserSalesInvoiceActivity extends BaseActivity implements TextWatcher, View.OnClickListener, UpdatePaymentBottomSheet.OnPaymentUpdateListener, SaleInvoicesAdapter.LastItemListener, SaleInvoicesAdapter.InvoiceActionListener, UpdateInvoicePaymentPresenter.InvoicePaymentView, UserInvoicesPresenter.UserInvoicesView {

    private InvoiceListBinding binding;
    private UserInvoicesPresenter invoicesPresenter;
    /**
     * This list is the adapter's backing list, so clearing, appending or removing here changes
     * what the adapter shows. Each change is followed by notifyDataSetChanged or by a new adapter.
     */
    private List<SaleInvoiceModel> invoices;
    private SaleInvoicesAdapter invoiceAdapter;
    private UpdatePaymentBottomSheet salePriceDialog;
    private UpdateInvoicePaymentPresenter paymentPresenter;

    /**
     * Zero-based page index sent with each fetch. Page 0 means the results replace the list; any
     * higher page means they are appended.
     */
    private int page = 0;
    /**
     * Turned off when a page comes back short or empty. While it is false, reaching the last row
     * requests nothing.
     */
    private boolean hasMorePages = true;
    /**
     * Search string of the last request, reused when further pages are loaded.
     */
    private String currentSearch;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_sales_invoice);

        setupToolbar();

        binding.generateInvoiceLayout.setOnClickListener(this);

        invoices = new ArrayList<>();
        // Both presenters get the activity lifecycle and the API service. invoicesPresenter must
        // exist before loadInvoices runs, because that method skips the fetch while it is null.
        invoicesPresenter = new UserInvoicesPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));
        paymentPresenter = new UpdateInvoicePaymentPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));

        // The first load asks for page 0 with no search string.
        loadInvoices(null);

        binding.updateGstLayout.setOnClickListener(this);
        binding.searchInvoiceImage.setOnClickListener(this);
        binding.searchInvoiceEditText.addTextChangedListener(this);
    }

    private void setupToolbar() {
        if (binding.toolbarLayout.toolbarTitle != null)
            binding.toolbarLayout.toolbarTitle.setText(getString(R.string.sales_invoice));

        if (binding.toolbarLayout.toolbarBack != null)
            binding.toolbarLayout.toolbarBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.generateInvoiceLt:
                // Request code 1 is matched in onActivityResult, which reloads the list when the
                // generator returns RESULT_OK.
                startActivityForResult(new Intent(this, GenerateSalesInvoiceActivity.class), 1);
                break;
            case R.id.updateGst:
                Intent i = new Intent(this, ProfileActivity.class);
                // The editProfile extra is passed to ProfileActivity set to true.
                i.putExtra("editProfile", true);
                startActivity(i);
                break;

            case R.id.searchInvoiceIv:
                toggleSearch();
                break;

            case R.id.toolbar_back:
                onBackPressed();
                break;
        }
    }

    /**
     * While the search field is hidden, a tap shows it and swaps the icon to a clear icon.
     * Otherwise the tap empties and hides the field, restores the info text and reloads the full
     * list from page 0.
     */
    private void toggleSearch() {
        //Toggle search layout
        if (binding.searchInvoiceEditText.getVisibility() == View.GONE) {
            binding.recentInvoicesInfoText.setVisibility(View.GONE);
            binding.searchInvoiceEditText.setVisibility(View.VISIBLE);
            binding.searchInvoiceImage.setImageDrawable(getDrawable(R.drawable.places_ic_clear));
        } else {
            binding.searchInvoiceEditText.getText().clear();
            binding.searchInvoiceEditText.setVisibility(View.GONE);
            binding.recentInvoicesInfoText.setVisibility(View.VISIBLE);
            binding.searchInvoiceImage.setImageDrawable(getDrawable(R.drawable.ic_search_deep_blue));
            resetAndReload();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            resetAndReload();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Run the search shortly after the text changes.
        new Handler().postDelayed(() -> searchInvoices(editable), 100);
    }

    /**
     * A blank query reloads the unfiltered list. A query with at least two non-blank characters
     * searches using the text as typed, untrimmed. A single non-blank character sends nothing.
     * Both loading branches restart at page 0.
     */
    private void searchInvoices(Editable editable) {
        if (editable.toString().trim().length() == 0) {
            page = 0;
            hasMorePages = true;
            loadInvoices(null);
        }
        if (editable.toString().trim().length() >= 2) {
            page = 0;
            hasMorePages = true;
            loadInvoices(editable.toString());

        }
    }

    private void loadInvoices(String searchString) {
        // Stored before the network check, so onLastItemReached reuses it even when this call sent
        // nothing.
        currentSearch = searchString;
        // With no network or no presenter the call returns quietly and the progress bar is left as
        // it was.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (invoicesPresenter != null) {
                binding.progressBar.setVisibility(View.VISIBLE);
                // The page size of 20 here must match the remainder checks in showInvoices that
                // decide when paging stops.
                invoicesPresenter.fetchInvoices("SALE", true, true, searchString, null, null, page, 20);
            }
        }
    }

    /**
     * Further pages are requested with the same search string as the previous request.
     */
    @Override
    public void onLastItemReached(int position) {
        // With 20 rows shown and more pages allowed, reaching the last row moves page from 0 to 1
        // and fetches the next 20 with the same search.
        if (hasMorePages) {
            page++;
            loadInvoices(currentSearch);
        }
    }

    @Override
    public void onInvoicesFetched(UserSalesInvoicesModel salesInvoicesModel) {
        binding.progressBar.setVisibility(View.GONE);
        // A null list leaves the screen unchanged apart from the progress bar. An empty later page
        // only stops paging, while an empty first page shows the no-invoice text in place of the
        // list.
        if (salesInvoicesModel.getSaleInvoiceModelList() != null) {
            if (salesInvoicesModel.getSaleInvoiceModelList().size() > 0) {
                showInvoices(salesInvoicesModel);
            } else if (page > 0) {
                hasMorePages = false;
            } else {
                binding.noInvoiceText.setVisibility(View.VISIBLE);
                binding.recentInvoicesList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onInvoicesError(Throwable throwable) {
        // Any fetch error replaces the list with the no-invoice text, even when earlier pages were
        // shown.
        binding.progressBar.setVisibility(View.GONE);
        binding.noInvoiceText.setVisibility(View.VISIBLE);
        binding.recentInvoicesList.setVisibility(View.GONE);
    }

    /**
     * Clears the list at once, before the new first page arrives.
     */
    private void resetAndReload() {
        page = 0;
        hasMorePages = true;
        invoices.clear();
        loadInvoices(null);
    }

    private void showInvoices(UserSalesInvoicesModel salesInvoicesModel) {
        if (page == 0) {
            // First page: replace the list and attach a new adapter
            invoices.clear();
            invoices.addAll(salesInvoicesModel.getSaleInvoiceModelList());
            // Each first page gets a new adapter over the shared list, and both listeners are
            // attached to it again.
            invoiceAdapter = new SaleInvoicesAdapter(this, invoices);
            binding.recentInvoicesList.setAdapter(invoiceAdapter);
            invoiceAdapter.setLastItemListener(this);
            invoiceAdapter.setInvoiceListener(this);
            // A first page of 20 rows keeps paging on, while 13 rows end it. Later pages check the
            // running total: 20 + 7 = 27 leaves a remainder and stops paging, while 40 keeps it on
            // until an empty page arrives.
            if (invoices.size() % 20 != 0) {
                hasMorePages = false;
            }
            binding.noInvoiceText.setVisibility(View.GONE);
            binding.recentInvoicesList.setVisibility(View.VISIBLE);
        } else {
            invoices.addAll(salesInvoicesModel.getSaleInvoiceModelList());
            invoiceAdapter.notifyDataSetChanged();
            if (invoices.size() % 20 != 0) {
                hasMorePages = false;
            }
        }
    }

    @Override
    public void onInvoiceGenerated(InvoiceUrlModel invoiceUrlModel, SaleInvoiceModel saleInvoiceItem) {
        dismissProgressDialog();
        // An empty URL shows a toast instead of opening the viewer.
        if (StringUtils.isEmpty(invoiceUrlModel.getInvoiceUrl()))
            showLongToast(this, "Unable to generate invoice.");
        else {
            String url = invoiceUrlModel.getInvoiceUrl();

            Intent i = new Intent(this, ViewSalesInvoiceActivity.class);
            i.putExtra(ViewSalesInvoiceActivity.INTENT_PDF_FILE_URL, url);
            i.putExtra(ViewSalesInvoiceActivity.INTENT_TOOLBAR_TITLE, "Sale Invoice");
            // The buyer's phone is passed along so the viewer can offer a WhatsApp share to that
            // number.
            i.putExtra(ViewSalesInvoiceActivity.INTENT_CUSTOMER_NUMBER, saleInvoiceItem.getUserInvoiceBuyer().getCustomerPhone());
            startActivity(i);
        }
    }

    @Override
    public void onRequestDone() {
        dismissProgressDialog();
    }

    @Override
    public void onInvoiceClick(int position) {
        // The progress dialog stays up until onInvoiceGenerated or onRequestDone dismisses it.
        showProgressDialog();
        invoicesPresenter.viewInvoicePdf(invoices.get(position));
    }

    @Override
    public void onInvoiceEdit(final int position) {
        // Asks to confirm deleting the invoice. When the callback reports 0, the delete request is
        // sent and the row is removed from the local list right away, without waiting for
        // onInvoiceDeleted.
        DialogHelper.showAlertWithFooter(this, "Do you want to delete this Invoice ?", "Yes", "No", which -> {
            if (which == 0) {
                invoicesPresenter.deleteInvoice(invoices.get(position).getInvoiceId());
                invoices.remove(position);
                invoiceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onInvoiceDeleted(DeleteInvoiceResponse response) {
        showToast(this, response.getMessage());
    }

    @Override
    public void onMessage(String message) {
        showToast(this, message);
    }

    @Override
    public void onPaymentClick(SaleInvoiceModel saleInvoiceItem, Double pendingAmount) {
        // The bottom sheet reports the entered payment back through onPaymentUpdate.
        salePriceDialog = new UpdatePaymentBottomSheet(this, saleInvoiceItem, pendingAmount);
        salePriceDialog.show(getSupportFragmentManager(), null);
        salePriceDialog.setOnPaymentUpdateListener(this);
    }

    @Override
    public void onPaymentUpdate(SaleInvoiceModel saleInvoiceItem, String paidAmount, String description, PaymentModes paymentModes) {
        // Only the invoice id, notes, paid amount and payment mode carry values; the other fields
        // go out as empty strings or 0.0. paidAmount must parse as a double, otherwise
        // Double.parseDouble throws NumberFormatException.
        if (paymentPresenter != null) {
            InvoiceUpdateRequest updateRequest = new InvoiceUpdateRequest();
            updateRequest.setInvoiceId(saleInvoiceItem.getInvoiceId());
            InvoicePaymentRequest paymentRequest = new InvoicePaymentRequest();
            paymentRequest.setCreatedOn("");
            paymentRequest.setInvoicePaymentId("");
            paymentRequest.setLastUpdatedOn("");
            paymentRequest.setNotes(description);
            paymentRequest.setPaidAmount(Double.parseDouble(paidAmount));
            paymentRequest.setPaymentCode("");
            paymentRequest.setPaymentModeId(paymentModes);
            paymentRequest.setPendingAmount(0.0);
            paymentRequest.setTotalAmount(0.0);
            updateRequest.setInvoicePayment(paymentRequest);
            paymentPresenter.updateInvoicePayment(updateRequest);
        }
    }

    @Override
    public void onPaymentUpdated(BaseResponse response) {
        // A null response is ignored. Otherwise the server message is shown and the list reloads
        // from page 0, so the updated amounts appear.
        if (response != null) {
            showLongToast(this, response.getMessage());
            resetAndReload();
        }
    }

    @Override
    public void showPaymentError(Throwable throwable) {
        // Payment failures show one fixed message whatever the cause.
        showLongToast(this, "Unable to update invoice.");
    }
}
