/*
 * Edits the retailer's outlet name and GST number, and shows the stored user's phone, email and
 * address. onCreate creates a ProfilePresenter and fills the fields from the saved Users and from
 * an optional RetailerBusinessProfileResponse extra. Save checks the form and sends an
 * UpdateUserProfileRequest through the presenter. Only when the presenter calls showSuccess does
 * the screen return RESULT_OK with an updated Users object and business profile, then finish. On
 * showError it stays open.
 */
package org.app.mydukan.growbiz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.databinding.AddOutletBinding;
import org.app.mydukan.models.Address;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.RetailerBusinessProfileResponse;
import org.app.mydukan.models.business.UpdateUserProfileRequest;
import org.app.mydukan.presenter.growbiz.ProfilePresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;

public class ProfileActivity extends BaseActivity implements View.OnClickListener ,ProfilePresenter.ProfileView{

    private AddOutletBinding binding;
    private UpdateUserProfileRequest updateRequest;
    private ProfilePresenter presenter;
    /**
     * This default instance lets returnResult add a profile to the result even when no extra was
     * passed in.
     */
    private RetailerBusinessProfileResponse businessProfile = new RetailerBusinessProfileResponse();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        presenter = new ProfilePresenter(getLifecycle(), ApiClient.getArtifactApi(this), this, this);
        binding.toolbar.toolbarTitle.setText("Edit Profile");
        updateRequest = new UpdateUserProfileRequest();
        populateUserDetails();

        prefillBusinessProfile();
    }

    private void populateUserDetails() {
        binding.toolbar.toolbarBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        Users user= AppPreferences.getUser(this);

        // An empty stored phone or email hides that field's section instead of showing an empty
        // field.
        if (TextUtils.isEmpty(user.getContactNumber()))
            binding.phoneNumberLt.setVisibility(View.GONE);else binding.etPhoneNumber1.setText(user.getContactNumber());

        if (TextUtils.isEmpty(user.getEmail()))
            binding.emailLt.setVisibility(View.GONE); else  binding.etEmailId.setText(user.getEmail());

        if (user.getAddress() !=null){
            if (!TextUtils.isEmpty(user.getAddress().getAddresslineOne()))
                binding.etAddressLine1.setText(user.getAddress().getAddresslineOne());
            if (!TextUtils.isEmpty(user.getAddress().getAddresslineTwo()))
                binding.etAddressLine2.setText(user.getAddress().getAddresslineTwo());
            if (!TextUtils.isEmpty(user.getAddress().getPincode()))
                binding.etPinCode.setText(user.getAddress().getPincode());
        }else  binding.addressLt.setVisibility(View.GONE);
    }

    private void prefillBusinessProfile() {
        // The profile extra is optional. When it is present, only a non-empty GST number or outlet
        // name is copied into the form.
        if (getIntent().getExtras() != null && getIntent().hasExtra("retailer_business_profile")) {
            if (getIntent().getParcelableExtra("retailer_business_profile") != null) {
                businessProfile =getIntent().getParcelableExtra("retailer_business_profile");
                if (businessProfile!=null){
                    if (!TextUtils.isEmpty(businessProfile.getGstNumber()))
                        binding.etGSTN.setText(businessProfile.getGstNumber());
                    if (!TextUtils.isEmpty(businessProfile.getOutletName()))
                        binding.etOutletName.setText(businessProfile.getOutletName());
                }
            }
        }
    }

    /**
     * Starts from the stored user and overwrites its address, phone and email with the form
     * values. Hidden fields are still read and give empty text. Address line one joins three
     * fields with single spaces: "12 Main St", "Near Park" and "" give "12 Main St Near Park "
     * with a trailing space.
     */
    private Users buildUserFromForm() {
        Users user= AppPreferences.getUser(this);
        Address address = new Address();
        address.setAddresslineOne(
                binding.etAddressLine1.getText().toString() + " " + binding.etAddressLine2.getText().toString()
                        + " " + binding.etAddressLineOptional.getText().toString());
        address.setPincode(binding.etPinCode.getText().toString());
        user.setAddress(address);
        user.setContactNumber(binding.etPhoneNumber1.getText().toString());
        user.setEmail(binding.etEmailId.getText().toString());
        return user;
    }

    private void returnResult(){
        // Copies the values submitProfile placed in updateRequest, so this must run only after a
        // submit.
        businessProfile.setOutletName(updateRequest.getOutletName());
        businessProfile.setGstNumber(updateRequest.getGstNumber());

        Intent result = new Intent();
        result.putExtra("user",buildUserFromForm() );
        result.putExtra("retailer_business_profile", businessProfile);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.btnSave:
                if (validateForm()){
                    submitProfile();
                }
                break;
        }
    }

    /**
     * Checks outlet name, then GST, then address line one when its section is shown, and stops at the first empty one with
     * its own toast. Whitespace-only input counts as empty.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(binding.etOutletName.getText().toString().trim())) {
            DialogHelper.showToast(this, getString(R.string.enter_shop_name));
            return false;
        }

        if (TextUtils.isEmpty(binding.etGSTN.getText().toString().trim())) {
            DialogHelper.showToast(this, getString(R.string.enter_gst_in));
            return false;
        }
        if (binding.addressLt.getVisibility() == View.VISIBLE
                && TextUtils.isEmpty(binding.etAddressLine1.getText().toString().trim())) {
            DialogHelper.showToast(this, getString(R.string.enter_valid_address));
            return false;
        }


        return true;
    }

    private void submitProfile() {
        // With no stored userId, no request is sent and a generic error toast is shown.
        if (AppPreferences.getString2(this, "userId", null) != null) {
            updateRequest.setOutletName(binding.etOutletName.getText().toString().trim());
            updateRequest.setGstNumber(binding.etGSTN.getText().toString().trim());
            // Outlet name and GST are trimmed, matching the trimmed checks in validateForm.
            updateRequest.setUserId(AppPreferences.getString2(this, "userId", null));
            presenter.updateProfile(updateRequest);
        } else {
            DialogHelper.showToast(this, getString(R.string.something_went_wrong));
        }
    }

    @Override
    public void showSuccess(String success) {
        // The success text is not shown. The result is built and the screen closes.
        returnResult();
    }

    @Override
    public void showError(String error) {
        // The error is shown as a toast and the form stays open for another try.
        DialogHelper.showToast(this, error);
    }
}
