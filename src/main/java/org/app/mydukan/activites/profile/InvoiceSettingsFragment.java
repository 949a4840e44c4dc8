/*
 * Runs a bottom sheet for editing invoice settings: it pre-fills its fields from a response
 * supplied through setListenerAndData, checks the series number and terms on save, and builds a
 * new settings object for InvoiceSettingsPresenter. The presenter reports back through
 * showInvoiceSettings or showError, and both are passed on to the listener. The sheet dismisses
 * itself as soon as the request is handed over, so any result arrives only through those
 * callbacks.
 */
package org.app.mydukan.activites.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

import org.app.mydukan.R;
import org.app.mydukan.models.InvoiceSettingResponse;
import org.app.mydukan.models.InvoiceSettings;
import org.app.mydukan.presenter.profile.InvoiceSettingsPresenter;

public class InvoiceSettingsFragment extends BottomSheetDialogFragment implements
        InvoiceSettingsPresenter.InvoiceSettingsView{

    /**
     * Receives the outcome of the save; when it is null, results from the presenter are dropped.
     */
    private InvoiceSettingsListener listener;
    /**
     * Existing settings, used to pre-fill the form and to carry the settings id over into the
     * saved object. Set only by setListenerAndData.
     */
    private InvoiceSettingResponse settingsResponse;

    private InvoiceSettingsPresenter presenter;

    private AppCompatEditText seriesEdit, termsEdit;
    private AppCompatCheckBox copySmsCheckBox, smsCustomerCheckBox;
    private AppCompatButton saveButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invoice_setting_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created for each view with this fragment as its view callback, so its
        // results come back to showInvoiceSettings and showError.
        presenter = new InvoiceSettingsPresenter(getLifecycle(), getActivity(), this);
        bindViews(view);
    }

    /**
     * A field is pre-filled only when the response, its nested settings and that one value are all
     * non-null; otherwise the layout's default stays. The data is read only here, so data passed
     * after the view exists never reaches the form.
     */
    public void bindViews(View v){
        saveButton = v.findViewById(R.id.saveBtn);
        seriesEdit = v.findViewById(R.id.gstInEv);
        termsEdit = v.findViewById(R.id.termsAndConditionEv);
        smsCustomerCheckBox = v.findViewById(R.id.checkSmsCustomer);
        copySmsCheckBox = v.findViewById(R.id.checkSmsUser);
        setupSaveButton();
        if (settingsResponse != null && settingsResponse.getInvoiceSettings() != null &&
                settingsResponse.getInvoiceSettings().getCurrentSeriesNo() != null) {
            seriesEdit.setText(settingsResponse.getInvoiceSettings().getCurrentSeriesNo());
        }
        if (settingsResponse != null && settingsResponse.getInvoiceSettings() != null &&
                settingsResponse.getInvoiceSettings().getDisclaimer() != null) {
            termsEdit.setText(settingsResponse.getInvoiceSettings().getDisclaimer());
        }
        if (settingsResponse != null && settingsResponse.getInvoiceSettings() != null &&
                settingsResponse.getInvoiceSettings().getSmsToCustomer() != null) {
            smsCustomerCheckBox.setChecked(settingsResponse.getInvoiceSettings().getSmsToCustomer());
        }
        if (settingsResponse != null && settingsResponse.getInvoiceSettings() != null &&
                settingsResponse.getInvoiceSettings().getCopySmsToUser() != null) {
            copySmsCheckBox.setChecked(settingsResponse.getInvoiceSettings().getCopySmsToUser());
        }
    }

    public void setupSaveButton(){
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both texts are trimmed, so input made only of spaces counts as empty and is
                // rejected below. requireNonNull throws if the field returns no text.
                String seriesNo1 = Objects.requireNonNull(seriesEdit.getText()).toString().trim();
                String disclaimer = Objects.requireNonNull(termsEdit.getText()).toString().trim();
                Boolean copySMS = (copySmsCheckBox.isChecked());
                Boolean smsToCust = (smsCustomerCheckBox.isChecked());

                // The series number is checked first, so when both fields are empty only the
                // series message shows.
                if (seriesNo1.isEmpty())
                    Toast.makeText(getActivity(), R.string.Please_enter_the_Series_No, Toast.LENGTH_LONG).show();
                else if (disclaimer.isEmpty())
                    Toast.makeText(getActivity(), R.string.Please_enter_the_Terms_and_Conditions, Toast.LENGTH_LONG).show();
                else{
                    // A fresh object is sent on every save. Notes, previous series, logo URL and
                    // user name are sent as empty strings and are not copied from the existing
                    // settings.
                    InvoiceSettingResponse invoiceSettingsResponse = new InvoiceSettingResponse();
                    InvoiceSettings invoiceSettings = new InvoiceSettings();
                    invoiceSettings.setCurrentSeriesNo(seriesNo1);
                    invoiceSettings.setNotes("");
                    invoiceSettings.setDisclaimer(disclaimer);
                    invoiceSettings.setPrevSeriesNo("");
                    invoiceSettings.setUserLogoUrl("");
                    invoiceSettings.setUserName("");
                    invoiceSettings.setCopySmsToUser(copySMS);
                    invoiceSettings.setSmsToCustomer(smsToCust);

                    // The id is carried over only when the existing settings hold one. With no
                    // settings object it becomes an empty string, and with no response at all it
                    // is left unset.
                    if(settingsResponse!=null) {
                        if (settingsResponse.getInvoiceSettings() != null) {
                            if (settingsResponse.getInvoiceSettings().getSettingsId() != null)
                                invoiceSettings.setSettingsId(settingsResponse.getInvoiceSettings().getSettingsId());
                        } else {
                            invoiceSettings.setSettingsId("");
                        }
                    }
                    // Marked as updated on every save, whether or not the series number changed.
                    invoiceSettings.setSeriesUpdated(true);
                    invoiceSettingsResponse.setInvoiceSettings(invoiceSettings);
                    presenter.applyInvoiceSettings(invoiceSettingsResponse);
                    // Closes the sheet right after handing the request to the presenter, without
                    // waiting for its result.
                    dismiss();
                   }
            }
        });
    }

    /**
     * Must be called before the view is created for pre-filling to work, because bindViews reads
     * the data only from onViewCreated.
     */
    public void setListenerAndData(InvoiceSettingsListener listener, InvoiceSettingResponse invoiceSettingResponse){
        this.listener = listener;
        this.settingsResponse = invoiceSettingResponse;
    }

    @Override
    public void showInvoiceSettings(InvoiceSettingResponse invoiceSettingsResponse) {
            if (listener != null)
                listener.onSaved(invoiceSettingsResponse);
    }

    @Override
    public void showError(String errorMessage) {
        if (listener != null)
            listener.onSaveFailed(errorMessage);
    }

    /**
     * Implemented by the host to learn how a save ended. onSaved receives the presenter's response
     * and onSaveFailed receives its error text.
     */
    public interface InvoiceSettingsListener {
        void onSaveFailed(String errorMessage);
        void onSaved(InvoiceSettingResponse response);
    }
}
