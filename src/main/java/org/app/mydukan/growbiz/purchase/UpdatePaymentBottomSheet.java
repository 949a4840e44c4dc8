/*
 * Records a payment against one invoice in a bottom sheet that opens fully expanded. It shows the
 * invoice number and final value, asks InvoicePaymentsModesPresenter for payment modes and lists
 * them, and switches the amount fields when a mode is picked: the credit note mode shows the note
 * and credit amount fields, and any other mode shows the plain amount field. Submit checks the
 * visible amount against the invoice's final value, dismisses the sheet and passes the invoice,
 * amount text, reference text and mode to OnPaymentUpdateListener. Until that listener is set,
 * submit only shows validation messages and never closes the sheet.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.PaymentBinding2;
import org.app.mydukan.models.business.InvoicePaymentsModesResponse;
import org.app.mydukan.models.business.PaymentModes;
import org.app.mydukan.models.business.SaleInvoiceModel;
import org.app.mydukan.presenter.growbiz.InvoicePaymentsModesPresenter;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StringUtils;

public class UpdatePaymentBottomSheet extends BottomSheetDialogFragment implements PaymentModesAdapter.OnPaymentModeSelectedListener, InvoicePaymentsModesPresenter.InvoicePaymentsModesView {

    private PaymentBinding2 binding;
    private Context context;
    private SaleInvoiceModel invoice;
    private Double invoiceAmount;
    private InvoicePaymentsModesPresenter presenter;
    /**
     * Null until a mode is tapped; validateInput refuses to submit while it is null.
     */
    private PaymentModes selectedMode = null;
    /**
     * Set by validateInput from whichever amount field is visible, and passed to the listener as
     * typed rather than parsed.
     */
    private String amountText;
    /**
     * Stays empty unless a non-blank note is present at submit.
     */
    private String referenceText = "";
    private OnPaymentUpdateListener updateListener;

    /**
     * The no-arg constructor leaves context and invoice null; onAttach then supplies the context,
     * and with a null invoice only the cancel button is wired.
     */
    public UpdatePaymentBottomSheet() {
    }

    public UpdatePaymentBottomSheet(Context context, SaleInvoiceModel invoice, Double invoiceAmount) {
        this.context = context;
        this.invoice = invoice;
        this.invoiceAmount = invoiceAmount;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context given to the constructor is kept, and the attaching one is used only when none
        // was given.
        if (this.context == null) {
            this.context = context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the bottom sheet theme; setStyle must run before the dialog is created, which is
        // why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PaymentBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_update_payment_bottom, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeLayout(view);
        // The presenter is created before bindInvoice, which uses it to request the modes.
        presenter = new InvoicePaymentsModesPresenter(context, getLifecycle(), this, ApiClient.getArtifactApi(context));
        bindInvoice();
    }

    private void bindInvoice() {
        if (binding != null) {
            if (invoice != null) {
                // Modes are requested only when there is an invoice to pay.
                if (presenter != null)
                    presenter.loadPaymentModes();
                binding.invoiceNumberText.setText(invoice.getInvoiceNo());
                binding.amountText.setText(String.valueOf(invoice.getFinalValue()));
                binding.submitButton.setOnClickListener(this::onSubmitClicked);
            }

            binding.cancelButton.setOnClickListener(this::onCancelClicked);
        }
    }

    private void onSubmitClicked(View view) {
        // The reference text is read only after validation passes, and the sheet is dismissed
        // before the listener is called.
        if (validateInput() && updateListener != null) {
            if (!StringUtils.isBlank(binding.creditNoteEdit.getText().toString().trim())) {
                referenceText = binding.creditNoteEdit.getText().toString().trim();
            }
            dismiss();
            updateListener.onPaymentUpdate(invoice, amountText, referenceText, selectedMode);
        }
    }

    private void onCancelClicked(View view) {
        dismiss();
    }

    /**
     * Returns true only when an invoice and a mode are present and any visible amount field holds
     * a number no greater than the final value; a null invoice closes the sheet instead.
     */
    private boolean validateInput() {
        if (invoice == null) {
            dismiss();
            return false;
        }

        if (selectedMode == null) {
            Toast.makeText(context, "Please select mode of payment.", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Only the amount field of the selected payment mode is visible and validated
        if (binding.userAmountEdit.getVisibility() == View.VISIBLE) {
            if (StringUtils.isBlank(binding.userAmountEdit.getText().toString().trim())) {
                Toast.makeText(context, "Enter amount.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!(parseAmount(binding.userAmountEdit.getText().toString().trim()) <= invoice.getFinalValue())) {
                Toast.makeText(context, "Amount should be less than or equal to " + invoice.getFinalValue(), Toast.LENGTH_SHORT).show();
                return false;
            } else {
                amountText = binding.userAmountEdit.getText().toString().trim();
            }
        } else if (binding.creditNoteAmountEdit.getVisibility() == View.VISIBLE) {
            if (StringUtils.isBlank(binding.creditNoteAmountEdit.getText().toString().trim())) {
                Toast.makeText(context, "Enter credit amount.", Toast.LENGTH_SHORT).show();
                return false;
            } else if (!(parseAmount(binding.creditNoteAmountEdit.getText().toString().trim()) <= invoice.getFinalValue())) {
                Toast.makeText(context, "Credit Amount should be less than or equal to " + invoice.getFinalValue(), Toast.LENGTH_SHORT).show();
                return false;
            } else {
                amountText = binding.creditNoteAmountEdit.getText().toString().trim();
            }
        }
        return true;
    }

    /**
     * Turns text that Double.parseDouble rejects into NaN instead of letting the exception escape.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public void onPaymentModesLoaded(InvoicePaymentsModesResponse invoicePaymentModesResponse) {
        // Logs the whole response as JSON through Gson.
        Logger.debug("invoicePaymentModesResponse=>" + new Gson().toJson(invoicePaymentModesResponse));
        // A null or empty mode list sets no adapter, so no mode can be picked and submit keeps
        // asking for one.
        if (invoicePaymentModesResponse != null && invoicePaymentModesResponse.getPaymentModesList() != null && invoicePaymentModesResponse.getPaymentModesList().size() > 0) {
            PaymentModesAdapter adapter = new PaymentModesAdapter(context, invoicePaymentModesResponse.getPaymentModesList());
            adapter.setOnModeSelectedListener(this);
            binding.paymentModesList.setAdapter(adapter);
        }
    }

    @Override
    public void onPaymentModesFailed(Throwable throwable) {

    }

    @Override
    public void onPaymentModeSelected(PaymentModes modes) {
        selectedMode = modes;
        // Compared case-insensitively against the credit_note string resource.
        if (modes.getModeText().equalsIgnoreCase(getString(R.string.credit_note))) {
            binding.creditNoteEdit.setVisibility(View.VISIBLE);
            binding.creditNoteAmountEdit.setVisibility(View.VISIBLE);
            binding.userAmountEdit.setVisibility(View.GONE);
        } else {
            binding.creditNoteEdit.setVisibility(View.GONE);
            binding.creditNoteAmountEdit.setVisibility(View.GONE);
            binding.userAmountEdit.setVisibility(View.VISIBLE);
        }
    }

    public void setOnPaymentUpdateListener(OnPaymentUpdateListener listener) {
        this.updateListener = listener;
    }

    private void observeLayout(View v) {
        // The listener is never removed, so adjustBottomSheet runs after every layout pass.
        v.getViewTreeObserver().addOnGlobalLayoutListener(this::adjustBottomSheet);
    }

    // Opens the sheet fully expanded
    private void adjustBottomSheet() {
        // Looks up the Material bottom sheet container inside the dialog; nothing is changed when
        // it is not found.
        FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            final BottomSheetBehavior<FrameLayout> sheetBehavior = BottomSheetBehavior.from(bottomSheet);
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            sheetBehavior.setPeekHeight(0);
        }
    }

    /**
     * Receives the submitted payment; amountText is the raw field text and referenceText may be
     * empty.
     */
    public interface OnPaymentUpdateListener {
        void onPaymentUpdate(SaleInvoiceModel invoice, String amountText, String referenceText, PaymentModes selectedMode);
    }
}
