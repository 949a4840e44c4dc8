/*
 * Collects the customer and invoice header details for a sale invoice, the first of the two steps
 * on the progress bar, and hands the filled request to SalesReviewItemFragment. On view creation
 * it starts up to three loads. The invoice settings fill the invoice number, terms and help text,
 * and may open the settings sheet. The retailer business profile is requested only when the
 * network is up. The stored user becomes the seller. Next validates the form, writes buyer, type,
 * date and number into the shared invoiceRequest, and passes it on under the "playload" key.
 * Retailer profile edits go through ProfileActivity and come back via onActivityResult.
 */
package org.app.mydukan.growbizv2.sales.imeiscan;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.gson.Gson;
import com.kofigyan.stateprogressbar.StateProgressBar;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.app.mydukan.R;
import org.app.mydukan.activites.profile.InvoiceSettingsFragment;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.ProfileActivity;
import org.app.mydukan.growbizv2.sales.AddSalesPresenter;
import org.app.mydukan.models.InvoiceSettingResponse;
import org.app.mydukan.models.InvoiceUpdateResponse;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.InvoiceResponse;
import org.app.mydukan.models.business.RetailerBusinessProfileResponse;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.business.UserInvoiceBuyer;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.presenter.growbiz.InvoicePresenter;
import org.app.mydukan.presenter.profile.InvoiceSettingsPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.HtmlUtils;
import org.app.mydukan.utils.NetworkUtils;

/**
 * Serves as the callback for three presenters at once: settings load and save results, the sales
 * presenter's success and failure, and the invoice and profile view callbacks. Of these, the
 * settings and profile callbacks are the ones that update the form.
 */
public class SalesInvoiceDetailsFragment extends BaseFragment implements InvoiceSettingsFragment.InvoiceSettingsListener,
        AddSalesPresenter.InvoiceCallback, InvoicePresenter.InvoiceView ,
InvoiceSettingsPresenter.InvoiceSettingsView{

    AppCompatTextView toolbarTitle, retailNameTv, retailPhoneTv, retailEmailTv, retailAddressTv, helpTextTv, termsTv, updateNowTv;
    AppCompatImageView editRetailerIcon, settingsIcon;
    AppCompatEditText invoiceNumberEt, phoneEt, customerNameEt, gstinEt, emailEt, addressEt, invoiceDateEt;
    AppCompatButton cancelBtn, nextBtn;
    LinearLayoutCompat gstLayout;
    Switch gstSwitch;
    StateProgressBar progressBar;
    RelativeLayout cartLayout;
    /**
     * One settings bottom sheet instance, reused by the help text, the Update Now label and
     * showInvoiceSettings. It gets this fragment as listener, together with the loaded settings,
     * through setListenerAndData.
     */
    InvoiceSettingsFragment profileSheet;
    /**
     * Request built up across the whole two-step flow. Seller and GST flag are set during binding,
     * the seller again on every resume, and the GST switch flips the flag. Next adds buyer, type,
     * date and number before passing it on.
     */
    SaleInvoiceRequestModel invoiceRequest = new SaleInvoiceRequestModel();
    /**
     * Labels for the two progress states; SalesReviewItemFragment uses the same pair, so both
     * screens show identical steps.
     */
    String[] stateLabels = {
            "Customer Details",
            "Review Item"};
    AddSalesPresenter addSalesPresenter;
    InvoiceSettingsPresenter invoiceSettingsPresenter;
    private InvoicePresenter invoicePresenter;
    /**
     * Business profile from showBusinessProfile or from ProfileActivity's result. It is null until
     * one of them arrives or after showProfileError, and it is sent back into ProfileActivity as
     * the current value.
     */
    private RetailerBusinessProfileResponse retailerProfile;
    Users user;
    Calendar calendar;
    /**
     * Today's date as read in bindViews, with month as Calendar's zero-based index. These seed the
     * date picker, which therefore opens on that date each time, whatever was picked before.
     */
    int year;
    int month;
    int day;



    public SalesInvoiceDetailsFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbiz_sales_invoice_details_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each presenter is tied to this fragment's lifecycle and reports back through the
        // interfaces this class implements.
        addSalesPresenter = new AddSalesPresenter(getLifecycle(), getActivity(),this);
        user = AppPreferences.getUser(getActivity());
        profileSheet = new InvoiceSettingsFragment();
        invoiceSettingsPresenter = new InvoiceSettingsPresenter(getLifecycle(),getActivity(),this);
        // The loaded settings arrive in showInvoiceSettings, which fills the invoice number, terms
        // and help text.
        invoiceSettingsPresenter.fetchInvoiceSettings();
        invoicePresenter = new InvoicePresenter(getLifecycle(), ApiClient.getClient(requireContext()), requireContext(), this);
        // Without a network the profile is never requested from here, so retailerProfile stays
        // null and showBusinessProfile is not triggered by this call.
        if (NetworkUtils.isNetworkAvailable(requireContext()))
            invoicePresenter.loadProfile(AppPreferences.getString(requireContext(), "userId", ""));
        // Listeners are attached only after binding because every one of them references a bound
        // view, including the settings icon taken from the activity.
        bindViews(view);
        setListeners();
    }

    private void bindViews(View view) {
        // The toolbar, cart layout and settings icon belong to the host activity, so they are
        // looked up through getActivity() and not through this fragment's view.
        toolbarTitle = (AppCompatTextView) getActivity().findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Invoice");
        cartLayout = (RelativeLayout) getActivity().findViewById(R.id.cartLayout);
        progressBar=(StateProgressBar)view. findViewById(R.id.your_state_progress_bar_id);
        invoiceNumberEt = (AppCompatEditText) view.findViewById(R.id.invoiceNumberEv);
        invoiceDateEt = (AppCompatEditText) view.findViewById(R.id.invoiceDateEv);
        phoneEt = (AppCompatEditText) view.findViewById(R.id.phoneNumberEv);
        customerNameEt = (AppCompatEditText) view.findViewById(R.id.customerNameEv);
        gstSwitch = (Switch) view.findViewById(R.id.gstCheck);
        gstinEt = (AppCompatEditText) view.findViewById(R.id.gstinEv);
        emailEt = (AppCompatEditText) view.findViewById(R.id.emailEv);
        addressEt = (AppCompatEditText) view.findViewById(R.id.addressEv);
        gstLayout = (LinearLayoutCompat)view.findViewById(R.id.gstINLayout);
        retailAddressTv = (AppCompatTextView) view.findViewById(R.id.retailAddressTv);
        retailEmailTv = (AppCompatTextView) view.findViewById(R.id.retailEmailTv);
        retailPhoneTv = (AppCompatTextView) view.findViewById(R.id.retailNumberTv);
        retailNameTv = (AppCompatTextView) view.findViewById(R.id.retailNameTv);
        editRetailerIcon = (AppCompatImageView)view.findViewById(R.id.editRetailerDetailsIcon);
        settingsIcon = (AppCompatImageView) getActivity().findViewById(R.id.settingsInvoiceBtn);
        cancelBtn = (AppCompatButton)view.findViewById(R.id.cancleBtn);
        nextBtn = (AppCompatButton)view.findViewById(R.id.nextBtn);
        helpTextTv = (AppCompatTextView) view.findViewById(R.id.helptextTv);
        termsTv = (AppCompatTextView) view.findViewById(R.id.termsAndConditionTv);
        updateNowTv = (AppCompatTextView) view.findViewById(R.id.updateNowTCTv);
        // The same two labels and font are applied in the review step, so the progress bar looks
        // the same on both screens.
        progressBar.setStateDescriptionData(stateLabels);
        progressBar.setStateDescriptionTypeface("font/montserrat_medium.ttf");
        progressBar.setStateNumberTypeface("font/montserrat_medium.ttf");
        // The toolbar settings icon is made visible for this step; its click opens the retailer
        // profile, the same as the edit icon.
        settingsIcon.setVisibility(View.VISIBLE);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // The activity's cart layout is hidden while this step is shown.
        cartLayout.setVisibility(View.GONE);


        // Sets the calendar to the day it already holds, then formats it as two-digit day,
        // two-digit month and four-digit year joined by dashes. The pattern's MM turns Calendar's
        // zero-based month into the usual 1-based number.
        calendar.set(year,month,day);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String date = simpleDateFormat.format(calendar.getTimeInMillis());

        // The date field starts at today; Next reads this text and converts it for the request.
        invoiceDateEt.setText(date);

        // A user saved without an address leaves the address line empty.
        retailPhoneTv.setText(String.valueOf(user.getContactNumber()));
        retailEmailTv.setText(user.getEmail());
        retailAddressTv.setText(user.getAddress() != null ? user.getAddress().getAddresslineOne() : null);

        // The seller reuses the buyer model and is filled from the stored user. onResume later
        // replaces it with a freshly built one from the same source.
        UserInvoiceBuyer buyer = new UserInvoiceBuyer();
        buyer.setCustomerPhone(user.getContactNumber());
        buyer.setCustomerAddressLine(user.getAddress() != null ? user.getAddress().getAddresslineOne() : null);
        buyer.setCustomerEmail(user.getEmail());
        buyer.setCustomerName(user.getName());
        invoiceRequest.setSeller(buyer);
        // A GST invoice is the starting value; the switch listener is the only other place in this
        // class that changes it.
        invoiceRequest.setGstInvoice(true);



    }

    private void setListeners() {
        // Keeps the request flag and the GSTIN field in step. When checked, the flag is true and
        // the field shows; when unchecked, the flag is false and the field is gone. The GSTIN text
        // is still read and sent on Next whatever the switch says.
        gstSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    invoiceRequest.setGstInvoice(true);
                    gstLayout.setVisibility(View.VISIBLE);
                }
                else {
                    invoiceRequest.setGstInvoice(false);
                    gstLayout.setVisibility(View.GONE);
                }
            }
        });

        invoiceDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the date captured in bindViews. The chosen date is written
                // back in the same day-month-year pattern as the initial text, so Next always sees
                // one format.
                DatePickerDialog datePickerDialog=new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                Calendar newDate = Calendar.getInstance();
                                // monthOfYear is zero-based like Calendar.MONTH, so it can be
                                // passed to set without adjustment.
                                newDate.set(year,monthOfYear,dayOfMonth);
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                                String date = simpleDateFormat.format(newDate.getTime());
                                invoiceDateEt.setText(date);

                            }
                        },year,month,day);
                datePickerDialog.show();

            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel ends the whole host activity, not just this step.
                getActivity().finish();
            }
        });

        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every field is trimmed, so input made only of spaces counts as empty.
                String date = invoiceDateEt.getText().toString().trim();
                String invoiceNumber = invoiceNumberEt.getText().toString().trim();
                String customerPhoneNumber = phoneEt.getText().toString().trim();
                String customerName = customerNameEt.getText().toString().trim();
                String customerAddress = addressEt.getText().toString().trim();
                String gstIn = gstinEt.getText().toString().trim();
                String email = emailEt.getText().toString().trim();

                    // Checks run in order and stop at the first failure, showing a single alert.
                    // The order is invoice number, date, name, phone present, phone exactly 10
                    // characters, then email format only when an email is given. Address and GSTIN
                    // are not checked.
                    if (invoiceNumber.isEmpty()) {
                        DialogHelper.showAlert(requireActivity(), "Please enter the Invoice No", "Ok");
                    } else if (date.isEmpty()) {
                        DialogHelper.showAlert(requireActivity(), "Please enter the Invoice Date", "Ok");
                    } else if (customerName.isEmpty()) {
                        DialogHelper.showAlert(requireActivity(), "Please enter the Customer Name", "Ok");
                    } else if (customerPhoneNumber.isEmpty()) {
                        DialogHelper.showAlert(requireActivity(), "Please enter the Phone Number", "Ok");
                    } else if (customerPhoneNumber.length() != 10) {
                        DialogHelper.showAlert(requireActivity(), "Invalid Phone number", "Ok");
                    } else if (!TextUtils.isEmpty(email) && !isValidEmail(email)) {
                        DialogHelper.showAlert(requireActivity(), "Invalid E-mail address", "Ok");
                    } else {
                        // The buyer takes the typed values; an empty email or address is sent as
                        // an empty string.
                        UserInvoiceBuyer buyer = new UserInvoiceBuyer();
                        buyer.setCustomerPhone(customerPhoneNumber);
                        buyer.setCustomerAddressLine(customerAddress);
                        buyer.setCustomerEmail(email);
                        buyer.setCustomerName(customerName);
                        buyer.setCustomerGst(gstIn);

                        // The invoice type is fixed to SALE for this flow.
                        invoiceRequest.setInvoiceType("SALE");
                        invoiceRequest.setBuyer(buyer);
                        // Convert the displayed date into the request's date format
                        invoiceRequest.setInvoiceDate(DateFormats.reformatDate(date, "dd-mm-yyyy", "yyyy-mm-dd"));
                        invoiceRequest.setInvoiceNo(invoiceNumber);

                        SalesReviewItemFragment nextFrag = new SalesReviewItemFragment();
                        Bundle bundle = new Bundle();
                        // The key "playload" must match the one SalesReviewItemFragment reads with
                        // getSerializable. The request is also logged as JSON.
                        bundle.putSerializable("playload", invoiceRequest);
                        Log.i("invoicePlayLoad",new Gson().toJson(invoiceRequest));
                        nextFrag.setArguments(bundle);

                        // Replaces this step in the activity's container and adds the transaction
                        // to the back stack, so Back returns to this step.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.add_sales_fragment_container, nextFrag).addToBackStack((String) null).commit();
                    }
            }
        });
        helpTextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help text and the Update Now label both open the same settings sheet under
                // the same tag.
                profileSheet.show(getFragmentManager(),"invoiceSettingBottomSheetFragment");
            }
        });
        updateNowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                profileSheet.show(getFragmentManager(),"invoiceSettingBottomSheetFragment");
            }
        });
        editRetailerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit icon and the toolbar settings icon both lead to ProfileActivity through
                // openRetailerProfile.
                openRetailerProfile();
            }
        });
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRetailerProfile();
            }
        });
    }

    /**
     * Full-match test against Android's email pattern. Next skips it for empty input, so an empty
     * email is accepted.
     */
    boolean isValidEmail(CharSequence charSequence) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(charSequence).matches();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Reload the seller details, they may have changed in the profile screen
        user = AppPreferences.getUser(getActivity());
        UserInvoiceBuyer buyer = new UserInvoiceBuyer();
        buyer.setCustomerPhone(user.getContactNumber());
        buyer.setCustomerAddressLine(user.getAddress() != null ? user.getAddress().getAddresslineOne() : null);
        buyer.setCustomerEmail(user.getEmail());
        buyer.setCustomerName(user.getName());
        // Overwrites the seller set in bindViews, so the request carries the user stored at the
        // most recent resume.
        invoiceRequest.setSeller(buyer);

    }
    private void openRetailerProfile() {
        // Passes the current profile, which may be null, as the extra. Request code 455 pairs this
        // launch with the check in onActivityResult.
        Intent i = new Intent(requireContext(), ProfileActivity.class);
        i.putExtra("retailer_business_profile", retailerProfile);
        startActivityForResult(i, 455);
    }


    @Override
    public void onSuccess(BaseResponse res) {
        // Shows the sales presenter's success message as a toast.
        showToast(getActivity(), res.getMessage());
    }



    @Override
    public void onFailure() {
        DialogHelper.showAlert(getActivity(), "Something went wrong. Please try again.", "OK");
    }

    @Override
    public void showInvoiceSettings(InvoiceSettingResponse response) {
        // Gives the sheet this fragment as listener and the loaded data, so a later tap on the
        // help text opens it with the settings in place.
        profileSheet.setListenerAndData(this, response);
        // Help text is hidden when absent or empty. Otherwise the server text is followed by a
        // blue " Update Now", built as HTML.
        if(response.getInvoiceSettings().getHelpText() == null || response.getInvoiceSettings().getHelpText().isEmpty())
        {
            helpTextTv.setVisibility(View.GONE);
        }
        else
        {
            helpTextTv.setVisibility(View.VISIBLE);
            helpTextTv.setText(HtmlUtils.fromHtml(response.getInvoiceSettings().getHelpText()+"<font color=blue>"+ " Update Now"+"</font>"));
        }
        // When the invoice series has not been updated yet, the sheet opens at once with the
        // loaded data.
        if(!response.getInvoiceSettings().getSeriesUpdated())
        {
            profileSheet.setListenerAndData(this, response);
             profileSheet.show(getFragmentManager(),"invoiceSettingBottomSheetFragment");
        }
        // The current series number fills the invoice number field; a null leaves whatever is
        // already there.
        if(response.getInvoiceSettings().getCurrentSeriesNo() != null)
        {
            invoiceNumberEt.setText(response.getInvoiceSettings().getCurrentSeriesNo());
        }
        if(response.getInvoiceSettings().getDisclaimer() != null)
        {
            termsTv.setText(response.getInvoiceSettings().getDisclaimer());
        }



    }

    @Override
    public void onSaveFailed(String message) {
        showToast(getActivity(), message);
    }

    @Override
    public void onSaved(InvoiceSettingResponse invoiceSettingResponse) {
        showToast(requireActivity(), "Invoice Setting Save Successfully");
        // After a save, the same fields are refreshed from the saved settings. Unlike the initial
        // load, an empty help text leaves helpTextTv as it was.
        if(invoiceSettingResponse.getInvoiceSettings().getCurrentSeriesNo() != null)
        {
            invoiceNumberEt.setText(invoiceSettingResponse.getInvoiceSettings().getCurrentSeriesNo());
        }
        if(invoiceSettingResponse.getInvoiceSettings().getDisclaimer() != null)
        {
            termsTv.setText(invoiceSettingResponse.getInvoiceSettings().getDisclaimer());
        }
        if(invoiceSettingResponse.getInvoiceSettings().getHelpText() != null &&  !invoiceSettingResponse.getInvoiceSettings().getHelpText().isEmpty() )
        {
            helpTextTv.setVisibility(View.VISIBLE);
            helpTextTv.setText(HtmlUtils.fromHtml(invoiceSettingResponse.getInvoiceSettings().getHelpText()+"<font color=blue>"+ " Update Now"+"</font>"));
        }
    }
// Retailer profile
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the launch with code 455 is used. It replaces the held
        // profile and shows its outlet name.
        if (requestCode == 455 && resultCode == Activity.RESULT_OK) {
            retailerProfile = data.getParcelableExtra("retailer_business_profile");
            retailNameTv.setText(retailerProfile.getOutletName());
        }
    }

    public void onError(String error) {
        showToast(getActivity(), error);
    }

    @Override
    public void showBusinessProfile(RetailerBusinessProfileResponse profile) {
        // A missing profile, or one without an outlet name or GST number, sends the user to
        // ProfileActivity to complete it. Otherwise only the outlet name is shown.
        retailerProfile = profile;
        if (retailerProfile == null) {
            openRetailerProfile();
        } else {
            retailNameTv.setText(retailerProfile.getOutletName());
            if (TextUtils.isEmpty(retailerProfile.getOutletName())
                    || TextUtils.isEmpty(retailerProfile.getGstNumber())) {
                openRetailerProfile();
            }
        }
    }

    @Override
    public void showProfileError() {
        // Forgetting the profile means the next openRetailerProfile sends a null extra.
        retailerProfile = null;


    }
    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showInvoice(InvoiceResponse invoice) {

    }

    @Override
    public void showSellOutMessage(String message) {

    }

    @Override
    public void showSellOutFailure(String failure) {

    }

    @Override
    public void showInvoiceUpdate(InvoiceUpdateResponse response) {

    }

    @Override
    public void showSubmitError() {

    }

    @Override
    public void showUpdateError() {

    }
}
