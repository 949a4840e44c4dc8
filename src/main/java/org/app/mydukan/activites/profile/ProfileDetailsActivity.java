/*
 * Shows and edits the signed-in user's business profile, with one screen layout per user type:
 * retailer, distributor, supplier, company or brand, or service center. onCreate reads the brand
 * list, the role list and the saved profile parcel from the intent extras, sets which sections are
 * visible, and calls one populate method to fill the fields and spinners. Save reads the fields
 * into a request for that role, starts S3 uploads for newly picked images and posts the request
 * through ApiClient. On status 200 it opens the home screen and copies the sent values into the
 * cached profile model. The layout is chosen from the stored user's type, but the save method is
 * chosen from the USERROLENAME extra. A separate dialog loads and saves invoice settings through
 * InvoiceSettingsPresenter, which reports back through showInvoiceSettings and showError.
 */
package org.app.mydukan.activites.profile;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.BrandPickerDialog;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.InvoiceSettingResponse;
import org.app.mydukan.models.InvoiceSettings;
import org.app.mydukan.models.ProfileExtension.AddCompanyProfileRequest;
import org.app.mydukan.models.ProfileExtension.AddDistributorSupplierRequest;
import org.app.mydukan.models.ProfileExtension.AddRetailerProfileRequest;
import org.app.mydukan.models.ProfileExtension.AddServiceCenterRequest;
import org.app.mydukan.models.ProfileExtension.BrandId;
import org.app.mydukan.models.ProfileExtension.CompanyProfile;
import org.app.mydukan.models.ProfileExtension.ProfileCompanyModel;
import org.app.mydukan.models.ProfileExtension.ProfileRetailerModel;
import org.app.mydukan.models.ProfileExtension.RolesModel;
import org.app.mydukan.models.ProfileExtension.ServiceCenterProfile;
import org.app.mydukan.models.ProfileExtension.ServiceCenterProfileModel;
import org.app.mydukan.models.ProfileExtension.SupplierProfile;
import org.app.mydukan.models.ProfileExtension.SupplierProfileModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.profile.InvoiceSettingsPresenter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.S3ClientHolder;
import org.app.mydukan.utils.StoragePermissions;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileDetailsActivity extends BaseActivity implements DialogInterface.OnDismissListener, View.OnClickListener, InvoiceSettingsPresenter.InvoiceSettingsView {
    ImageView backImage;
    ImageView profileImage;
    ImageView businessImage;

    TextView roleNameText, hintNameText, emailLabel;
    Button saveButton;
    EditText gstEdit, outletNameEdit, businessDetailsEdit, emailEdit;
    private LinearLayout brandsLayout, shopPicLayout, emailLayout, gstLayout;
    private Spinner roleSpinner, brandSpinner;
    /**
     * Set to true by checkNetwork when StoragePermissions.canRequestStorage returns false. Nothing
     * in this class sets it back to false.
     */
    boolean networkUnavailable = false;
    /**
     * Absolute path of the image last picked for the profile slot, written by onActivityResult and
     * saveBitmapToFile. Empty means nothing new was picked, so the save methods fall back to
     * shopPhotoUrl. For retailers and service centers, this slot holds the shop photo.
     */
    String profileImagePath = "";
    /**
     * Absolute path of the image last picked for the business card slot. Empty means the save
     * methods reuse bizCardUrl instead of uploading.
     */
    String businessImagePath = "";
    /**
     * The last bitmap decoded from a gallery pick, at most about 200 by 150 after sampling.
     * saveBitmapToFile writes it to disk.
     */
    private Bitmap pickedBitmap;
    /**
     * Replaced on every uploadImageToS3 call, along with transferUtility. Neither is reused
     * between uploads.
     */
    private S3ClientHolder awsStorageHelper;
    private TransferUtility transferUtility;
    /**
     * The most recent upload dialog. The save methods and UploadTransferListener all act on this
     * one reference, so a later upload replaces the earlier dialog.
     */
    private ProgressDialog uploadProgressDialog;
    /**
     * URL of the last upload started. It is returned unchanged when uploadImageToS3 gets a null
     * path, so it is empty before any upload.
     */
    private String defaultImageUrl = "";
    private Users currentUser;
    /**
     * Either "profileImg" or "businessImg". onClick sets it before the gallery opens, and
     * onActivityResult and saveBitmapToFile read it to decide which path field and image view get
     * the picked image.
     */
    String imageType = "profileImg";
    /**
     * Comes from the USERROLENAME extra, with "Retailer" as the default. onClick matches it,
     * ignoring case, to pick the save method. It is separate from userType, which picked the
     * layout.
     */
    private String userRoleName = "";
    String userType = "";
    /**
     * Saved shop or service-center photo URL from the profile parcel. The save methods send it
     * when no new photo was picked or the upload gave no URL.
     */
    String shopPhotoUrl = "";
    /**
     * Saved business card URL from the profile parcel. It is the fallback for the business card
     * image, in the same way that shopPhotoUrl is for the photo.
     */
    String bizCardUrl = "";
    /**
     * Brand list from the intent, or null if the extra is absent. preselectBrands changes the
     * selected flags of its entries, and populateBrandSpinner builds the brand spinner in this
     * same order.
     */
    private ArrayList<BrandModel> brands;
    /**
     * Role list from the intent, or null. The role spinner lists these names in this order, and
     * the save methods index this list by spinner position.
     */
    private List<RolesModel> roles;
    private TextView selectBrandsText, subRoleText;
    private EditText selectedBrandsEdit;
    private LinearLayout multiBrandsLayout;
    private LinearLayout roleSpinnerLayout;
    /**
     * Set just before invoice settings are sent. It lets showInvoiceSettings tell the reply to a
     * save apart from the first fetch, and show the saved message only once.
     */
    private boolean invoiceSettingsSaving = false;
    Dialog termsDialog;
    AppCompatEditText termsEditText, gstInEditText;
    Button updateInvoiceButton;
    /**
     * The invoice settings last delivered to showInvoiceSettings. Its settings id is sent back
     * with the next save.
     */
    InvoiceSettingResponse invoiceSettingResponse;
    /**
     * The profile models below come from the intent parcels. A successful save copies the sent
     * values into the model, and onBackPressed returns the model to the caller.
     */
    ProfileCompanyModel companyProfile;
    ProfileRetailerModel retailerProfile;
    SupplierProfileModel supplierProfile;
    ServiceCenterProfileModel serviceCenterProfile;
    AppCompatCheckBox smsCustomerCheckBox, smsUserCheckBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_details);


        backImage = findViewById(R.id.img_Back);
        profileImage = findViewById(R.id.img_Profile);
        saveButton = findViewById(R.id.tvSave);
        roleNameText = findViewById(R.id.tv_Rolename);
        brandsLayout = findViewById(R.id.layoutBrands);
        shopPicLayout = findViewById(R.id.layoutShopPic);
        emailLayout = findViewById(R.id.layout_Email);
        gstLayout = findViewById(R.id.layout_GST);
        selectBrandsText = findViewById(R.id.txt_select_brands);
        selectedBrandsEdit = findViewById(R.id.tv_selected_brands);
        multiBrandsLayout = findViewById(R.id.multi_brands_layout);
        roleSpinnerLayout = findViewById(R.id.role_spinner_layout);
        updateInvoiceButton = findViewById(R.id.updateInvoiceSettingeBtn);

        hintNameText = findViewById(R.id.txt_HintName);
        emailLabel = findViewById(R.id.txt_email);
        emailEdit = findViewById(R.id.tv_email);
        roleSpinner = findViewById(R.id.spinner2);
        brandSpinner = findViewById(R.id.spinner_Brands);
        subRoleText = findViewById(R.id.sub_role);
        gstEdit = findViewById(R.id.tv_GSTnum);
        outletNameEdit = findViewById(R.id.tv_OutletName);
        businessDetailsEdit = findViewById(R.id.tv_BusinessDeteils);
        businessImage = findViewById(R.id.img_BusinessPIc);
        saveButton.setOnClickListener(this);
        backImage.setOnClickListener(this);
        profileImage.setOnClickListener(this);
        businessImage.setOnClickListener(this);
        updateInvoiceButton.setOnClickListener(this);

        // Asks for storage permission up front, because gallery picks are written to external
        // storage by saveBitmapToFile.
        checkNetwork();
        hideKeyboard();

        // The stored user's type, not the USERROLENAME extra, decides which branch below
        // configures the layout.
        currentUser = AppPreferences.getUser(this);

        // Keeps the soft keyboard closed when the screen opens. A failure here is only printed and
        // does not stop setup.
        try {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without extras no section is configured and no populate method runs. The brand picker
        // listeners below are still attached.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Both lists may be null if the caller omits them. The populate methods check brands
            // and roles for null before use.
            brands = bundle.getParcelableArrayList("brandsParcel");
            roles = bundle.getParcelableArrayList("PROFILE_ROLES");

            userRoleName = bundle.getString("USERROLENAME", "Retailer");

            // The branches test the type with contains, in this order, so the first substring that
            // matches wins. For example, "Retailer" takes this branch. Each branch reads its
            // parcel under its own key: "Retailer", "Distributor", "Company or Brand", "Supplier"
            // or "Service Center".
            if (!StringUtils.isEmpty(currentUser.getUserType()) && currentUser.getUserType().contains("Retailer")) {
                retailerProfile = bundle.getParcelable("Retailer");
                if (currentUser != null) {
                    userType = currentUser.getUserType();
                    roleNameText.setText(userType + " Details");
                    hintNameText.setText("Outlet Name");

                    multiBrandsLayout.setVisibility(View.GONE);
                    brandsLayout.setVisibility(View.GONE);
                    subRoleText.setVisibility(View.VISIBLE);
                    roleSpinnerLayout.setVisibility(View.VISIBLE);
                    populateRetailer(retailerProfile);
                }
            } else if (!StringUtils.isEmpty(currentUser.getUserType()) && currentUser.getUserType().contains("Distributor")) {
                // Distributors and suppliers share SupplierProfileModel and populateSupplier. Only
                // the labels set here differ between the two.
                supplierProfile = bundle.getParcelable("Distributor");

                if (currentUser != null) {
                    userType = currentUser.getUserType();
                    roleNameText.setText(userType + " Details");
                    multiBrandsLayout.setVisibility(View.VISIBLE);
                    brandsLayout.setVisibility(View.GONE);
                    subRoleText.setVisibility(View.VISIBLE);
                    roleSpinnerLayout.setVisibility(View.VISIBLE);

                    hintNameText.setText("Firm Name");
                    selectBrandsText.setText("Distributor for");

                    populateSupplier(supplierProfile);
                }
            } else if (!StringUtils.isEmpty(currentUser.getUserType()) && currentUser.getUserType().contains("Company or Brand")) {
                // A company picks a single brand from brandSpinner instead of using the
                // multi-brand picker. The brand layout is shown and the multi layout is hidden.
                companyProfile = bundle.getParcelable("Company or Brand");
                if (currentUser != null) {
                    userType = currentUser.getUserType();
                    roleNameText.setText(userType + " Details");

                    hintNameText.setText("Designation");

                    multiBrandsLayout.setVisibility(View.GONE);
                    brandsLayout.setVisibility(View.VISIBLE);
                    subRoleText.setVisibility(View.VISIBLE);
                    roleSpinnerLayout.setVisibility(View.VISIBLE);

                    populateCompany(companyProfile);
                }
            } else if (!StringUtils.isEmpty(currentUser.getUserType()) && currentUser.getUserType().contains("Supplier")) {
                supplierProfile = bundle.getParcelable("Supplier");

                if (currentUser != null) {
                    userType = currentUser.getUserType();
                    roleNameText.setText(userType + " Details");

                    multiBrandsLayout.setVisibility(View.VISIBLE);
                    brandsLayout.setVisibility(View.GONE);
                    subRoleText.setVisibility(View.VISIBLE);
                    roleSpinnerLayout.setVisibility(View.VISIBLE);

                    hintNameText.setText("Firm Name");
                    selectBrandsText.setText("Supplier for");

                    populateSupplier(supplierProfile);
                }
            } else if (!StringUtils.isEmpty(currentUser.getUserType()) && currentUser.getUserType().contains("Service")) {

                // The type test only needs the substring "Service", but the parcel is read under
                // the key "Service Center", with a space.
                serviceCenterProfile = bundle.getParcelable("Service Center");
                if (currentUser != null) {
                    userType = currentUser.getUserType();
                    roleNameText.setText(userType + " Details");
                    multiBrandsLayout.setVisibility(View.VISIBLE);
                    brandsLayout.setVisibility(View.GONE);
                    hintNameText.setText("Firm Name");
                    selectBrandsText.setText("Service Center for");
                    // The role spinner is hidden for service centers. saveServiceCenterProfile
                    // sends role "1" whatever the spinner holds.
                    subRoleText.setVisibility(View.GONE);
                    roleSpinnerLayout.setVisibility(View.GONE);
                    shopPicLayout.setVisibility(View.VISIBLE);

                    populateServiceCenter(serviceCenterProfile);
                }
            } else {
                // Any other type, including an empty one, gets the retailer parcel and layout. The
                // hint label is left as the layout defines it.
                subRoleText.setVisibility(View.VISIBLE);
                roleSpinnerLayout.setVisibility(View.VISIBLE);
                retailerProfile = bundle.getParcelable("Retailer");
                userType = currentUser.getUserType();
                roleNameText.setText(userType + " Details");

                multiBrandsLayout.setVisibility(View.GONE);
                brandsLayout.setVisibility(View.GONE);

                populateRetailer(retailerProfile);
            }
        }

        // Both the brands row and the summary text field open the same picker, so a tap on either
        // can change the selection.
        multiBrandsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrandPicker();
            }
        });
        selectedBrandsEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrandPicker();
            }
        });

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (v instanceof EditText) {
                    EditText edt = (EditText) v;
                    Rect outRect = new Rect();
                    // The field's rectangle is in screen coordinates, so it is compared with the
                    // raw touch coordinates, which are in the same space.
                    edt.getGlobalVisibleRect(outRect);
                    Boolean isKeyboard = !outRect.contains((int) event.getRawX(), (int) event.getRawY());
                    System.out.print("Is Keyboard? " + isKeyboard);
                    if (isKeyboard) {
                        System.out.print("Entro al IF");
                        edt.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
                    }
                    // The cursor stays visible only when the touch lands inside the field. A touch
                    // outside hides it along with the keyboard.
                    edt.setCursorVisible(!isKeyboard);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.dispatchTouchEvent(event);
    }

    /**
     * The picker gets the same brands list. Selection flags set by preselectBrands are visible to
     * it, and the picked list comes back through collectSelectedBrands.
     */
    private void openBrandPicker() {
        BrandPickerDialog newFragment = new BrandPickerDialog();
        Bundle data = new Bundle();
        // If the brands extra was absent, the bundle carries null here.
        data.putParcelableArrayList("brandsParcel", brands);
        newFragment.setArguments(data);
        newFragment.show(getSupportFragmentManager(), BrandPickerDialog.class.getSimpleName());
    }

    ArrayList<BrandId> selectedBrandIds = new ArrayList<>();
    ArrayList<String> preselectedBrandIds = new ArrayList<>();
    StringBuffer selectedBrandsBuffer;

    /**
     * Only selected entries are added. selectedBrandIds is rebuilt on each picker confirmation.
     * The text field shows only the latest picks, space separated.
     */
    public void collectSelectedBrands(ArrayList<BrandModel> selectedBrand) {
        // Example: with brands A (selected), B (not selected) and C (selected), the text becomes
        // "A C " and selectedBrandIds holds the ids of A and C, in that order.
        selectedBrandsBuffer = new StringBuffer();
        // The list is cleared before it is filled, so a confirmation with nothing checked leaves
        // it empty. The save methods then fall back to the brand ids saved in the profile.
        selectedBrandIds.clear();
        for (int i = 0; i < selectedBrand.size(); i++) {
            BrandModel brandModel = selectedBrand.get(i);
            if (brandModel.getSelected()) {
                selectedBrandsBuffer.append(brandModel.getName() + " ");
                BrandId brandIds = new BrandId();
                brandIds.setBrandId(brandModel.getBrandId());
                selectedBrandIds.add(brandIds);
            }
        }
        selectedBrandsEdit.setText(selectedBrandsBuffer.toString());
    }

    /**
     * Fills the service center form. Saved brand ids are preselected only when a brand list
     * exists, and each text field or image is set only when its saved value is non-empty, so empty
     * values keep the layout defaults.
     */
    private void populateServiceCenter(ServiceCenterProfileModel serviceCenterProfileModel) {
        if (brands != null && brands.size() > 0) {
            // A missing parcel leaves nothing preselected.
            ServiceCenterProfile brandModel1 = serviceCenterProfileModel != null ? serviceCenterProfileModel.getProfile() : null;
            if (brandModel1 != null && brandModel1.getBrandId() != null) {

                // The saved ids are added to preselectedBrandIds, which is never cleared in this
                // class. That is fine because each screen instance calls only one populate method.
                ArrayList<BrandId> brandIds = brandModel1.getBrandId();
                for (int i = 0; i < brandIds.size(); i++) {
                    BrandId brandId = brandIds.get(i);
                    preselectedBrandIds.add(brandId.getBrandId());
                }
                preselectBrands();
            }

        }

        if (serviceCenterProfileModel != null && serviceCenterProfileModel.getProfile() != null) {
            if (!StringUtils.isEmpty(serviceCenterProfileModel.getProfile().getFirmName())) {
                outletNameEdit.setText(serviceCenterProfileModel.getProfile().getFirmName());
            }
            if (!StringUtils.isEmpty(serviceCenterProfileModel.getProfile().getGstNumber())) {
                gstEdit.setText(serviceCenterProfileModel.getProfile().getGstNumber());
            }
            if (!StringUtils.isEmpty(serviceCenterProfileModel.getProfile().getBizDesc())) {
                businessDetailsEdit.setText(serviceCenterProfileModel.getProfile().getBizDesc());
            }
            if (!StringUtils.isEmpty(serviceCenterProfileModel.getProfile().getBizCardImgUrl())) {
                // The saved URL is kept as well as shown, so a later save can send it when no new
                // card is picked.
                bizCardUrl = serviceCenterProfileModel.getProfile().getBizCardImgUrl();
                Glide.with(this).load(bizCardUrl).crossFade().into(businessImage);
            }
            if (!StringUtils.isEmpty(serviceCenterProfileModel.getProfile().getPhotoServiceCenterImgUrl())) {
                // The service center photo goes into the same image view that retailers use for
                // the shop photo, and it is later sent from shopPhotoUrl.
                shopPhotoUrl = serviceCenterProfileModel.getProfile().getPhotoServiceCenterImgUrl();
                Glide.with(this).load(shopPhotoUrl).crossFade().into(profileImage);
            }

        }
    }

    /**
     * A company shows email but not GST or shop photo. Its brand comes from a single-choice
     * spinner, and the designation is entered in outletNameEdit, which onCreate labelled
     * "Designation".
     */
    private void populateCompany(ProfileCompanyModel profileCompanyModel) {
        shopPicLayout.setVisibility(View.GONE);
        gstLayout.setVisibility(View.GONE);
        emailLayout.setVisibility(View.VISIBLE);
        // An empty id matches no brand, so populateBrandSpinner keeps position 0 and the first
        // brand shows as selected.
        String brandId = "";

        if (brands != null && brands.size() > 0) {

            brandsLayout.setVisibility(View.VISIBLE);
            // A null model selects the first brand.
            CompanyProfile brandModel1 = profileCompanyModel != null ? profileCompanyModel.getProfile() : null;

            if (brandModel1 != null && brandModel1.getBrandId() != null) {
                brandId = brandModel1.getBrandId().getBrandId();
            }

            populateBrandSpinner(brands, brandId);
        }

        // Without a profile the role spinner is still filled, with the first role selected.
        if (profileCompanyModel != null && profileCompanyModel.getProfile() != null) {
            if (!StringUtils.isEmpty(profileCompanyModel.getProfile().getDesignation())) {
                outletNameEdit.setText(profileCompanyModel.getProfile().getDesignation());
            }
            if (!StringUtils.isEmpty(profileCompanyModel.getProfile().getBizDesc())) {
                businessDetailsEdit.setText(profileCompanyModel.getProfile().getBizDesc());
            }
            if (!StringUtils.isEmpty(profileCompanyModel.getProfile().getEmail())) {
                emailEdit.setText(profileCompanyModel.getProfile().getEmail());
            }
            // A saved role id selects the matching role in the spinner. A missing or empty id
            // passes "", which matches no role and leaves position 0.
            if (profileCompanyModel.getProfile().getTypeRoleId() != null && !StringUtils.isEmpty(profileCompanyModel.getProfile().getTypeRoleId().getTypeRoleId())) {
                String typeRoleId = profileCompanyModel.getProfile().getTypeRoleId().getTypeRoleId();
                populateRoleSpinner(roles, typeRoleId);
            } else {
                populateRoleSpinner(roles, "");
            }

            if (!StringUtils.isEmpty(profileCompanyModel.getProfile().getBizCardImgUrl())) {

                bizCardUrl = profileCompanyModel.getProfile().getBizCardImgUrl();
                Glide.with(this).load(bizCardUrl).crossFade().into(businessImage);
            }
        } else {
            populateRoleSpinner(roles, "");
        }
    }

    /**
     * Fills the distributor or supplier form from a SupplierProfileModel. The shop photo section
     * is hidden, brands are preselected from the saved ids, and the saved first name goes into the
     * field that onCreate labelled "Firm Name".
     */
    private void populateSupplier(SupplierProfileModel profileDistributorModel) {
        shopPicLayout.setVisibility(View.GONE);


        if (brands != null && brands.size() > 0) {
            if (profileDistributorModel != null) {
                SupplierProfile brandModel1 = profileDistributorModel.getProfile();
                if (brandModel1 != null && brandModel1.getBrandId() != null) {

                    ArrayList<BrandId> brandIds = brandModel1.getBrandId();
                    for (int i = 0; i < brandIds.size(); i++) {
                        BrandId brandId = brandIds.get(i);
                        preselectedBrandIds.add(brandId.getBrandId());
                    }
                    preselectBrands();
                }
            }
        }

        if (profileDistributorModel != null && profileDistributorModel.getProfile() != null) {
            if (!StringUtils.isEmpty(profileDistributorModel.getProfile().getFirstName())) {
                outletNameEdit.setText(profileDistributorModel.getProfile().getFirstName());
            }
            if (!StringUtils.isEmpty(profileDistributorModel.getProfile().getGstNumber())) {
                gstEdit.setText(profileDistributorModel.getProfile().getGstNumber());
            }
            if (!StringUtils.isEmpty(profileDistributorModel.getProfile().getBizDesc())) {
                businessDetailsEdit.setText(profileDistributorModel.getProfile().getBizDesc());
            }
            // The role spinner is filled here even without a saved role id. In that case the first
            // role is selected.
            if (profileDistributorModel.getProfile().getTypeRoleId() != null && !StringUtils.isEmpty(profileDistributorModel.getProfile().getTypeRoleId().getTypeRoleId())) {
                String typeRoleId = profileDistributorModel.getProfile().getTypeRoleId().getTypeRoleId();
                populateRoleSpinner(roles, typeRoleId);
            } else {
                populateRoleSpinner(roles, "");
            }

            // Only the business card image is restored. Suppliers have no shop photo section.
            if (!StringUtils.isEmpty(profileDistributorModel.getProfile().getBizCardImgUrl())) {
                bizCardUrl = profileDistributorModel.getProfile().getBizCardImgUrl();
                Glide.with(this).load(bizCardUrl).crossFade().into(businessImage);
            }

        } else {
            populateRoleSpinner(roles, "");
        }

    }

    /**
     * This marks brands entries whose id was in the saved profile, so the picker opens with them
     * checked. The summary text is rebuilt from those entries.
     */
    private void preselectBrands() {
        // Example: if preselectedBrandIds holds "b2" and brands holds A (id "b1") and B (id "b2"),
        // only B is flagged as selected and the text field shows "B ".
        selectedBrandsBuffer = new StringBuffer();
        for (int i = 0; i < brands.size(); i++) {
            BrandModel brandModel = brands.get(i);

            if (preselectedBrandIds.contains(brandModel.getBrandId())) {
                // The flag is set on the shared list entry itself, which openBrandPicker later
                // passes to the picker.
                brands.get(i).setSelected(true);
                selectedBrandsBuffer.append(brandModel.getName() + " ");
            }
        }
        selectedBrandsEdit.setText(selectedBrandsBuffer.toString());
    }

    /**
     * Fills the retailer form. The saved shop photo goes into the profile image view, and the role
     * spinner is always filled, with the saved role selected when there is one.
     */
    private void populateRetailer(ProfileRetailerModel retailerProfile) {
        if (retailerProfile != null && retailerProfile.getProfile() != null) {

            if (!StringUtils.isEmpty(retailerProfile.getProfile().getOutletName())) {
                outletNameEdit.setText(retailerProfile.getProfile().getOutletName());
            }
            if (!StringUtils.isEmpty(retailerProfile.getProfile().getGstNumber())) {
                gstEdit.setText(retailerProfile.getProfile().getGstNumber());
            }
            if (!StringUtils.isEmpty(retailerProfile.getProfile().getBizDesc())) {
                businessDetailsEdit.setText(retailerProfile.getProfile().getBizDesc());
            }
            if (!StringUtils.isEmpty(retailerProfile.getProfile().getShopPhotoImgUrl())) {
                shopPhotoUrl = retailerProfile.getProfile().getShopPhotoImgUrl();
                Glide.with(this).load(shopPhotoUrl).crossFade().into(profileImage);
            }
            if (retailerProfile.getProfile().getTypeRoleId() != null && !StringUtils.isEmpty(retailerProfile.getProfile().getTypeRoleId().getTypeRoleId())) {
                String typeRoleId = retailerProfile.getProfile().getTypeRoleId().getTypeRoleId();
                populateRoleSpinner(roles, typeRoleId);
            } else {
                populateRoleSpinner(roles, "");
            }

            if (!StringUtils.isEmpty(retailerProfile.getProfile().getBizCardImgUrl())) {
                bizCardUrl = retailerProfile.getProfile().getBizCardImgUrl();
                Glide.with(this).load(bizCardUrl).crossFade().into(businessImage);
            }
        } else {
            populateRoleSpinner(roles, "");
        }

    }

    /**
     * Fills brandSpinner with brand names in list order and selects the brand whose id equals
     * brandId. Example: with brands X (id "a") and Y (id "b") and brandId "b", the selection is 1.
     * With no match the selection stays 0.
     */
    private void populateBrandSpinner(ArrayList<BrandModel> brands, String brandId) {
        List<String> brandTypeArray = new ArrayList();
        int selection = 0;
        if (brandId != null && "".equalsIgnoreCase(brandId)) {
            selection = 0;
        }
        for (int i = 0; i < brands.size(); i++) {
            BrandModel brandModel = brands.get(i);
            brandTypeArray.add(brandModel.getName());
            // If two entries share the id, the later one wins, because the loop keeps overwriting
            // the selection.
            if (brandId.equals(brandModel.getBrandId())) {
                selection = i;
            }
        }

        // The adapter holds names only, so saveCompanyProfile maps the selected position back
        // through brands to find the id.
        ArrayAdapter<String> brandsListAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, brandTypeArray);
        brandsListAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        brandSpinner.setAdapter(brandsListAdapter);
        if (selection < brands.size()) {
            brandSpinner.setSelection(selection);
        }
    }

    @Override
    public void onBackPressed() {
        Bundle bundle = new Bundle();
        switch (currentUser.getUserType()) {
            case "Company or Brand":
                bundle.putParcelable("Company or Brand", companyProfile);
                break;
            case "Retailer":
                bundle.putParcelable("Retailer", retailerProfile);
                break;

            case "Supplier":
                bundle.putParcelable("Supplier", supplierProfile);
                break;
            // The case label has no space, but the model is stored under the key "Service Center",
            // the key onCreate read it from.
            case "ServiceCenter":
                bundle.putParcelable("Service Center", serviceCenterProfile);
                break;
            case "Distributor":
                bundle.putParcelable("Distributor", supplierProfile);
                break;
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    public void checkNetwork() {
        // Requests storage permission when the helper says it can be requested. Otherwise it only
        // sets networkUnavailable.
        if (StoragePermissions.canRequestStorage(this)) {
            StoragePermissions.requestStoragePermissions(this);
        } else {
            networkUnavailable = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check runs again every time the screen comes back to the front, for example after
        // the system permission prompt closes.
        checkNetwork();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tvSave:
                // Each comparison ignores case, so "retailer" also matches. A role name that
                // matches none of the five does nothing when Save is tapped.
                if (!StringUtils.isEmpty(userRoleName) && userRoleName.equalsIgnoreCase("Retailer")) {

                    saveRetailerProfile();
                } else if (!StringUtils.isEmpty(userRoleName) && userRoleName.equalsIgnoreCase("Distributor")) {
                    saveDistributorSupplierProfile("Distributor");

                } else if (!StringUtils.isEmpty(userRoleName) && userRoleName.equalsIgnoreCase("Company or Brand")) {
                    saveCompanyProfile("Company or Brand");

                } else if (!StringUtils.isEmpty(userRoleName) && userRoleName.equalsIgnoreCase("Supplier")) {

                    saveDistributorSupplierProfile("Supplier");
                } else if (!StringUtils.isEmpty(userRoleName) && userRoleName.equalsIgnoreCase("ServiceCenter")) {

                    saveServiceCenterProfile("ServiceCenter");
                }

                break;
            case R.id.img_Back:

                onBackPressed();


                break;

            case R.id.img_Profile:
                // Both image views open the same gallery picker. imageType is the only thing that
                // tells onActivityResult which slot the picked image belongs to.
                imageType = "profileImg";
                btn_gallery(v);
                break;

            case R.id.img_BusinessPIc:
                imageType = "businessImg";
                btn_gallery(v);
                break;
            case R.id.updateInvoiceSettingeBtn:
                // Opens the invoice settings dialog. That dialog saves through its own presenter
                // and does not use the profile Save button.
                showInvoiceSettingsDialog();
                break;
        }
    }

    /**
     * Builds and submits the service center request. The brands, firm name, GST number,
     * description, both image URLs and a fixed role id are read from the screen and the saved
     * state before the request is sent.
     */
    private void saveServiceCenterProfile(String serviceCenter) {

        try {
            AddServiceCenterRequest addServiceCenterRequest = new AddServiceCenterRequest();
            String typeRoleId = String.valueOf(roleSpinner.getSelectedItem());
            String gstNumber = String.valueOf(gstEdit.getText());
            String firmName = String.valueOf(outletNameEdit.getText());
            String bizDesc = String.valueOf(businessDetailsEdit.getText());
            ServiceCenterProfile brandModel1 = serviceCenterProfile != null ? serviceCenterProfile.getProfile() : null;

            // Brand ids come first from this session's picker, then from the saved profile. If
            // neither has any, a toast asks for brands, but the request is still built and sent
            // without them.
            if (selectedBrandIds.size() > 0) {
                addServiceCenterRequest.setBrandId(selectedBrandIds);
            } else if (brandModel1 != null && brandModel1.getBrandId() != null && brandModel1.getBrandId().size() > 0) {
                addServiceCenterRequest.setBrandId(brandModel1.getBrandId());
            } else {
                DialogHelper.showToast(this, "Select brands");
            }

            addServiceCenterRequest.setGstNumber(gstNumber);

            // setError only marks the field. The method carries on and submits the request without
            // a firm name.
            if (StringUtils.isEmpty(firmName)) {
                outletNameEdit.setError("Please add FirstName");
            } else {

                addServiceCenterRequest.setFirmName(firmName);
            }

            if (StringUtils.isEmpty(profileImagePath)) {

                profileImagePath = "";
                if (!StringUtils.isEmpty(shopPhotoUrl)) {
                    addServiceCenterRequest.setPhotoServiceCenterImgUrl(shopPhotoUrl);

                } else {

                    addServiceCenterRequest.setPhotoServiceCenterImgUrl(profileImagePath);

                }

            } else {
                // The URL comes back as soon as the upload starts, so the request can reference an
                // object that is still being uploaded.
                String gstImageUrl = uploadImageToS3(profileImagePath);
                if (StringUtils.isEmpty(gstImageUrl)) {

                    if (StringUtils.isEmpty(shopPhotoUrl)) {

                        shopPhotoUrl = "";
                        addServiceCenterRequest.setPhotoServiceCenterImgUrl(shopPhotoUrl);

                    } else {

                        addServiceCenterRequest.setPhotoServiceCenterImgUrl(shopPhotoUrl);
                    }
                } else {
                    addServiceCenterRequest.setPhotoServiceCenterImgUrl(gstImageUrl);

                }
                // The dialog is closed right after the upload starts. The listener's dismiss on
                // completion then acts on a dialog that is already closed.
                if (uploadProgressDialog != null) {
                    uploadProgressDialog.dismiss();
                }
            }

            if (StringUtils.isEmpty(businessImagePath)) {

                businessImagePath = "";
                if (!StringUtils.isEmpty(bizCardUrl)) {
                    addServiceCenterRequest.setBizCardImgUrl(bizCardUrl);

                } else {

                    addServiceCenterRequest.setBizCardImgUrl(businessImagePath);

                }

            } else {
                // The same choice as for the photo is applied to the business card slot, using
                // businessImagePath and bizCardUrl.
                String gstImageUrl = uploadImageToS3(businessImagePath);
                if (StringUtils.isEmpty(gstImageUrl)) {
                    if (StringUtils.isEmpty(bizCardUrl)) {

                        bizCardUrl = "";
                        addServiceCenterRequest.setBizCardImgUrl(bizCardUrl);

                    } else {

                        addServiceCenterRequest.setBizCardImgUrl(bizCardUrl);

                    }

                } else {
                    addServiceCenterRequest.setBizCardImgUrl(gstImageUrl);

                }
                if (uploadProgressDialog != null) {
                    uploadProgressDialog.dismiss();
                }
            }
            // The role id is always "1" for service centers. The role spinner is hidden for this
            // type in onCreate.
            addServiceCenterRequest.setTypeRoleId("1");
            // An empty description is sent as "" rather than being left unset.
            if (StringUtils.isEmpty(bizDesc)) {
                addServiceCenterRequest.setBizDesc("");
            } else {

                addServiceCenterRequest.setBizDesc(bizDesc);
            }
            addServiceCenterRequest.setUserId(currentUser.getUserId());
            submitServiceCenterProfile(currentUser.getUserId(), addServiceCenterRequest);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e.getMessage());
        }

    }

    /**
     * Builds and submits the company request from the spinner-chosen brand and role, the
     * designation, the email, the description and the business card URL. Any exception, such as an
     * out-of-range spinner position, is logged and nothing is sent.
     */
    private void saveCompanyProfile(String company) {

        try {
            AddCompanyProfileRequest addCompanyProfileRequest = new AddCompanyProfileRequest();
            String typeRoleId = String.valueOf(roleSpinner.getSelectedItem());
            if (brands != null && brands.size() > 0) {

                // The brand is taken by spinner position. This relies on the spinner adapter being
                // built from brands in the same order by populateBrandSpinner. If the spinner was
                // never filled, the position is -1 and get throws, which the catch below swallows.
                String brandId = brands.get(brandSpinner.getSelectedItemPosition()).getBrandId();
                if (StringUtils.isEmpty(brandId)) {

                    addCompanyProfileRequest.setBrandId(brandId);

                } else {

                    addCompanyProfileRequest.setBrandId(brandId);

                }
            } else {
                Logger.error("ERROR: Brands List is Not AVAILABLE");
            }

            // The role id at the spinner's position is sent. An empty id falls back to "1". If
            // there is no role list, no role id is set and only an error is logged.
            if (roles != null && roles.size() > 0) {

                // This indexing relies on populateRoleSpinner having built the role spinner from
                // the same roles list, in the same order.
                String fellowId = roles.get(roleSpinner.getSelectedItemPosition()).getTypeRoleId();

                if (StringUtils.isEmpty(fellowId)) {
                    addCompanyProfileRequest.setTypeRoleId("1");

                } else {

                    addCompanyProfileRequest.setTypeRoleId(fellowId);

                }

            } else {
                Logger.error("ERROR: Role lIst is Not AVAILABLE");
            }


            String designation = outletNameEdit.getText().toString();
            String email = String.valueOf(emailEdit.getText());
            addCompanyProfileRequest.setBizDesc(businessDetailsEdit.getText().toString());


            // Like the email check below, setError only flags the field. The request is still
            // submitted without the missing value.
            if (StringUtils.isEmpty(designation)) {
                outletNameEdit.setError("Please add Designation");
            } else {
                addCompanyProfileRequest.setDesignation(designation);
            }

            if (StringUtils.isEmpty(email)) {
                emailEdit.setError("Please add email Id");
            } else {
                addCompanyProfileRequest.setEmail(email);
            }

            // A company has no shop photo slot, so only the business card goes through the
            // upload-or-fallback choice.
            if (StringUtils.isEmpty(businessImagePath)) {

                businessImagePath = "";
                if (!StringUtils.isEmpty(bizCardUrl)) {
                    addCompanyProfileRequest.setBizCardImgUrl(bizCardUrl);

                } else {

                    addCompanyProfileRequest.setBizCardImgUrl(businessImagePath);

                }

            } else {
                String gstImageUrl = uploadImageToS3(businessImagePath);
                if (StringUtils.isEmpty(gstImageUrl)) {
                    if (StringUtils.isEmpty(bizCardUrl)) {

                        bizCardUrl = "";
                        addCompanyProfileRequest.setBizCardImgUrl(bizCardUrl);

                    } else {

                        addCompanyProfileRequest.setBizCardImgUrl(bizCardUrl);

                    }

                } else {
                    addCompanyProfileRequest.setBizCardImgUrl(gstImageUrl);

                }
                if (uploadProgressDialog != null) {
                    uploadProgressDialog.dismiss();
                }
            }

            addCompanyProfileRequest.setUserId(currentUser.getUserId());
            submitCompanyProfile(currentUser.getUserId(), addCompanyProfileRequest);

        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e.getMessage());
        }
    }

    /**
     * Builds and submits the request for both distributors and suppliers. They share one request
     * type and one endpoint, and only the role name passed by onClick differs.
     */
    private void saveDistributorSupplierProfile(String distributor) {
        try {
            AddDistributorSupplierRequest addDistributorSupplierRequest = new AddDistributorSupplierRequest();
            String typeRoleId = String.valueOf(roleSpinner.getSelectedItem());
            // A missing parcel leaves only the brands picked in this session.
            SupplierProfile brandModel1 = supplierProfile != null ? supplierProfile.getProfile() : null;

            // The brand order of precedence is the same as in saveServiceCenterProfile: this
            // session's picks, then the saved ids, otherwise a toast, and the request is still
            // sent.
            if (selectedBrandIds.size() > 0) {
                addDistributorSupplierRequest.setBrandId(selectedBrandIds);
            } else if (brandModel1 != null && brandModel1.getBrandId() != null && brandModel1.getBrandId().size() > 0) {
                addDistributorSupplierRequest.setBrandId(brandModel1.getBrandId());
            } else {
                DialogHelper.showToast(this, "Select brands");
            }


            // The role comes from the spinner position, as in saveCompanyProfile. An empty id is
            // sent as "1".
            if (roles != null && roles.size() > 0) {

                String fellowId = roles.get(roleSpinner.getSelectedItemPosition()).getTypeRoleId();

                if (StringUtils.isEmpty(fellowId)) {
                    addDistributorSupplierRequest.setTypeRoleId("1");

                } else {

                    addDistributorSupplierRequest.setTypeRoleId(fellowId);

                }

            } else {
                Logger.error("ERROR: Role lIst is Not AVAILABLE");
            }

            String firstName = String.valueOf(outletNameEdit.getText());
            String GSTnumber = String.valueOf(gstEdit.getText());
            String bizDesc = String.valueOf(businessDetailsEdit.getText());


            // The firm name field's value is sent as the first name. An empty value only marks the
            // field and is left out of the request.
            if (StringUtils.isEmpty(firstName)) {
                outletNameEdit.setError("Please add First name");
            } else {
                addDistributorSupplierRequest.setFirstName(firstName);
            }

            // An empty GST number is sent explicitly as "", so the field is present in the request
            // either way.
            if (StringUtils.isEmpty(GSTnumber)) {

                addDistributorSupplierRequest.setGstNumber("");
            } else {
                addDistributorSupplierRequest.setGstNumber(GSTnumber);
            }

            // Only the business card is considered. populateSupplier hides the shop photo section
            // for these roles.
            if (StringUtils.isEmpty(businessImagePath)) {

                businessImagePath = "";
                if (!StringUtils.isEmpty(bizCardUrl)) {
                    addDistributorSupplierRequest.setBizCardImgUrl(bizCardUrl);

                } else {

                    addDistributorSupplierRequest.setBizCardImgUrl(businessImagePath);

                }

            } else {
                String gstImageUrl = uploadImageToS3(businessImagePath);
                if (StringUtils.isEmpty(gstImageUrl)) {
                    if (StringUtils.isEmpty(bizCardUrl)) {

                        bizCardUrl = "";
                        addDistributorSupplierRequest.setBizCardImgUrl(bizCardUrl);

                    } else {

                        addDistributorSupplierRequest.setBizCardImgUrl(bizCardUrl);

                    }

                } else {
                    addDistributorSupplierRequest.setBizCardImgUrl(gstImageUrl);

                }
                if (uploadProgressDialog != null) {
                    uploadProgressDialog.dismiss();
                }
            }

            addDistributorSupplierRequest.setBizDesc(bizDesc);
            addDistributorSupplierRequest.setUserId(currentUser.getUserId());
            submitDistributorSupplierProfile(currentUser.getUserId(), addDistributorSupplierRequest);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.error(e.getMessage());
        }
    }

    List<String> roleNames;

    /**
     * Fills roleSpinner with role names in list order and selects the role whose id equals
     * fellowId. Example: with ids "1", "2" and "3" and fellowId "2", the selection is 1. ""
     * matches none and leaves 0. A null list leaves the spinner untouched.
     */
    public void populateRoleSpinner(List<RolesModel> rolesModel, String fellowId) {
        int selectedRole = 0;
        if (rolesModel != null) {

            try {
                // The list is rebuilt on every call, so only names from the latest call are shown.
                roleNames = new ArrayList<>();
                for (int i = 0; i < rolesModel.size(); i++) {

                    RolesModel roleModel = rolesModel.get(i);

                    roleNames.add(roleModel.getName());
                    String typeRoleId = roleModel.getTypeRoleId();

                    if (typeRoleId.equals(fellowId)) {
                        selectedRole = i;
                    }
                }
                ArrayAdapter<String> roleTypeSpinnerAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, roleNames);

                roleTypeSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                roleSpinner.setAdapter(roleTypeSpinnerAdapter);
                if (selectedRole < rolesModel.size()) {
                    roleSpinner.setSelection(selectedRole);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds and submits the retailer request: role, description, outlet name, GST number, shop
     * photo and business card. Retailers send no brands.
     */
    private void saveRetailerProfile() {

        try {
            AddRetailerProfileRequest addRetailerProfileRequest = new AddRetailerProfileRequest();


            if (roles != null && roles.size() > 0) {

                String fellowId = roles.get(roleSpinner.getSelectedItemPosition()).getTypeRoleId();

                if (StringUtils.isEmpty(fellowId)) {
                    addRetailerProfileRequest.setTypeRoleId("1");

                } else {

                    addRetailerProfileRequest.setTypeRoleId(fellowId);

                }

            } else {
                Logger.error("ERROR: Role is Not AVAILABLE");
            }

            addRetailerProfileRequest.setBizDesc(businessDetailsEdit.getText().toString());

            String outletName = outletNameEdit.getText().toString();

            // An empty outlet name only marks the field. The request is still sent without it.
            if (StringUtils.isEmpty(outletName)) {
                outletNameEdit.setError("Please add outlet name");
            } else {

                addRetailerProfileRequest.setOutletName(outletName);
            }
            addRetailerProfileRequest.setGstNumber(gstEdit.getText().toString());


            // Unlike the other save methods, this one does not reset the path. With no pick and no
            // saved URL, the empty path itself is sent, which is also "".
            if (StringUtils.isEmpty(profileImagePath)) {

                if (!StringUtils.isEmpty(shopPhotoUrl)) {
                    addRetailerProfileRequest.setShopPhotoImgUrl(shopPhotoUrl);

                } else {

                    addRetailerProfileRequest.setShopPhotoImgUrl(profileImagePath);

                }

            } else {
                String gstImageUrl = uploadImageToS3(profileImagePath);
                // If the upload gives no URL, the saved shopPhotoUrl is sent as it is. That value
                // is "" from the field's start value when the profile had no photo.
                if (StringUtils.isEmpty(gstImageUrl)) {

                    addRetailerProfileRequest.setShopPhotoImgUrl(shopPhotoUrl);
                } else {
                    addRetailerProfileRequest.setShopPhotoImgUrl(gstImageUrl);

                }
                if (uploadProgressDialog != null) {
                    uploadProgressDialog.dismiss();
                }
            }

            if (StringUtils.isEmpty(businessImagePath)) {

                if (!StringUtils.isEmpty(bizCardUrl)) {
                    addRetailerProfileRequest.setBizCardImgUrl(bizCardUrl);

                } else {

                    addRetailerProfileRequest.setBizCardImgUrl(businessImagePath);

                }

            } else {
                String gstImageUrl = uploadImageToS3(businessImagePath);
                if (StringUtils.isEmpty(gstImageUrl)) {
                    // The business card follows the same rule: with no upload URL, the saved
                    // bizCardUrl is sent.
                    addRetailerProfileRequest.setBizCardImgUrl(bizCardUrl);

                } else {
                    addRetailerProfileRequest.setBizCardImgUrl(gstImageUrl);

                }
                if (uploadProgressDialog != null) {
                    uploadProgressDialog.dismiss();
                }
            }


            String GSTnumber = String.valueOf(gstEdit.getText());


            // The GST number is set a second time, with the same value as above. An empty field
            // becomes "".
            if (StringUtils.isEmpty(GSTnumber)) {

                addRetailerProfileRequest.setGstNumber("");
            } else {
                addRetailerProfileRequest.setGstNumber(GSTnumber);
            }


            addRetailerProfileRequest.setUserId(currentUser.getUserId());

            submitRetailerProfile(currentUser.getUserId(), addRetailerProfileRequest);


        } catch (Exception e) {
            // Only this save method closes the upload dialog on failure. An exception after an
            // upload has started would otherwise leave the dialog showing.
            if (uploadProgressDialog != null) {
                uploadProgressDialog.dismiss();
            }
            e.printStackTrace();
            Logger.error(e.getMessage());
        }
    }

    /**
     * Posts the service center request. It checks inputs and the stored session first, so a null
     * request, a null user id or an empty stored "userId" returns without sending anything or
     * showing a message.
     */
    private void submitServiceCenterProfile(String userId, AddServiceCenterRequest addRetailerProfileRequest) {


        if (addRetailerProfileRequest == null || userId == null) return;

        String mobile = AppPreferences.getString2(this, "userId", "");
        if (mobile.equalsIgnoreCase("")) return;

        mobile = AppPreferences.getString2(this, "userId", "");
        // The stored login token goes with the call. A server reply of "Invalid Token" in
        // handleError logs the user out.
        String token = AppPreferences.getString2(this, "loginToken", "");
        // When there is no network, nothing is sent and no message is shown.
        if (NetworkUtils.isConnected(this)) {
            // The progress dialog is opened here and closed first thing in both callbacks,
            // whatever the outcome.
            showProgressDialog();
            Call<BaseResponse> call = ApiClient.getArtifactApi(this).addServiceCenterProfile(token, addRetailerProfileRequest);
            call.enqueue(new BaseRetrofitCallback<BaseResponse>(this) {

                @Override
                public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String error) {

                    // The body can be null. Each branch below checks it before reading the status
                    // or the message.
                    BaseResponse apiResponse = response.body();

                    dismissProgressDialog();

                    if (isSuccess) {
                        try {
                            // Success needs both the callback's isSuccess flag and a body status
                            // of 200. Any other status shows the server message, or a retry text
                            // when there is no body.
                            if (apiResponse != null && apiResponse.getStatus() == 200) {
                                DialogHelper.showToast(ProfileDetailsActivity.this, "Your profile details updated Successfully.");
                                navigateToHome();
                                // Home opens first: a first profile has no cached model to update
                                // below, and the exception that follows is caught.
                                serviceCenterProfile.getProfile().setGstNumber(addRetailerProfileRequest.getGstNumber());
                                serviceCenterProfile.getProfile().setBizCardImgUrl(addRetailerProfileRequest.getBizCardImgUrl());
                                serviceCenterProfile.getProfile().setBizDesc(addRetailerProfileRequest.getBizDesc());
                                serviceCenterProfile.getProfile().setFirmName(addRetailerProfileRequest.getFirmName());
                                serviceCenterProfile.getProfile().setPhotoServiceCenterImgUrl(addRetailerProfileRequest.getPhotoServiceCenterImgUrl());
                                serviceCenterProfile.getProfile().setBrandId(addRetailerProfileRequest.getBrandId());
                                serviceCenterProfile.getProfile().setGstNumber(addRetailerProfileRequest.getGstNumber());
                            } else {
                                DialogHelper.showToast(ProfileDetailsActivity.this, apiResponse != null
                                        ? apiResponse.getMessage() : "Please Try after some time...!");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.error(e.getMessage());
                        }

                    } else {
                        // A failure with no body shows an empty toast.
                        DialogHelper.showToast(ProfileDetailsActivity.this, apiResponse != null ? apiResponse.getMessage() : "");

                    }
                }

                @Override
                public void handleError(boolean isSuccess, String error) {
                    dismissProgressDialog();
                    // The comparison ignores case. The error toast is still shown after logout.
                    if ("Invalid Token".equalsIgnoreCase(error)) {
                        logout(ProfileDetailsActivity.this);
                    }
                    DialogHelper.showToast(ProfileDetailsActivity.this, error != null ? error : "");
                }
            });
        }
    }

    /**
     * Posts the company request. The guards, token, progress handling and error path are the same
     * as in submitServiceCenterProfile.
     */
    private void submitCompanyProfile(String userId, AddCompanyProfileRequest addRetailerProfileRequest) {

        if (addRetailerProfileRequest == null || userId == null) return;

        String mobile = AppPreferences.getString2(this, "userId", "");
        if (mobile.equalsIgnoreCase("")) return;

        mobile = AppPreferences.getString2(this, "userId", "");
        String token = AppPreferences.getString2(this, "loginToken", "");
        if (NetworkUtils.isConnected(this)) {
            showProgressDialog();
            Call<BaseResponse> call = ApiClient.getArtifactApi(this).addCompanyProfile(token, addRetailerProfileRequest);
            call.enqueue(new BaseRetrofitCallback<BaseResponse>(this) {

                @Override
                public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String error) {

                    BaseResponse apiResponse = response.body();

                    dismissProgressDialog();

                    if (isSuccess) {
                        try {
                            if (apiResponse != null && apiResponse.getStatus() == 200) {
                                DialogHelper.showToast(ProfileDetailsActivity.this, "Your profile details updated Successfully.");
                                navigateToHome();
                                // The cached company model is updated in place. The role and brand
                                // ids are written into their existing nested id objects rather
                                // than replaced, so those objects must already exist.
                                companyProfile.getProfile().setDesignation(addRetailerProfileRequest.getDesignation());
                                companyProfile.getProfile().setBizCardImgUrl(addRetailerProfileRequest.getBizCardImgUrl());
                                companyProfile.getProfile().setBizDesc(addRetailerProfileRequest.getBizDesc());
                                companyProfile.getProfile().setEmail(addRetailerProfileRequest.getEmail());
                                companyProfile.getProfile().getTypeRoleId().setTypeRoleId(addRetailerProfileRequest.getTypeRoleId());
                                companyProfile.getProfile().getBrandId().setBrandId(addRetailerProfileRequest.getBrandId());
                            } else {
                                DialogHelper.showToast(ProfileDetailsActivity.this, apiResponse != null
                                        ? apiResponse.getMessage() : "Please Try after some time...!");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.error(e.getMessage());
                        }

                    } else {
                        DialogHelper.showToast(ProfileDetailsActivity.this, apiResponse != null ? apiResponse.getMessage() : "");

                    }
                }

                @Override
                public void handleError(boolean isSuccess, String error) {
                    dismissProgressDialog();
                    if ("Invalid Token".equalsIgnoreCase(error)) {
                        logout(ProfileDetailsActivity.this);
                    }
                    DialogHelper.showToast(ProfileDetailsActivity.this, error != null ? error : "");
                }
            });
        }
    }

    /**
     * Posts the retailer request, with the same guards, token and callback handling as the other
     * submit methods.
     */
    private void submitRetailerProfile(String userId, AddRetailerProfileRequest addRetailerProfileRequest) {

        if (addRetailerProfileRequest == null || userId == null) return;

        String mobile = AppPreferences.getString2(this, "userId", "");
        if (mobile.equalsIgnoreCase("")) return;

        mobile = AppPreferences.getString2(this, "userId", "");
        String token = AppPreferences.getString2(this, "loginToken", "");
        if (NetworkUtils.isConnected(this)) {

            showProgressDialog();
            Call<BaseResponse> call = ApiClient.getArtifactApi(this).addRetailerProfile(token, addRetailerProfileRequest);
            call.enqueue(new BaseRetrofitCallback<BaseResponse>(this) {

                @Override
                public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String error) {

                    BaseResponse apiResponse = response.body();
                    dismissProgressDialog();
                    if (isSuccess) {
                        try {
                            if (apiResponse != null && apiResponse.getStatus() == 200) {
                                DialogHelper.showToast(ProfileDetailsActivity.this, "Your profile details updated Successfully.");
                                navigateToHome();
                                // The sent values are copied into the cached retailer model, which
                                // onBackPressed hands back to the caller. The role id is written
                                // into the existing nested object.
                                retailerProfile.getProfile().setGstNumber(addRetailerProfileRequest.getGstNumber());
                                retailerProfile.getProfile().setBizCardImgUrl(addRetailerProfileRequest.getBizCardImgUrl());
                                retailerProfile.getProfile().setBizDesc(addRetailerProfileRequest.getBizDesc());
                                retailerProfile.getProfile().setOutletName(addRetailerProfileRequest.getOutletName());
                                retailerProfile.getProfile().setShopPhotoImgUrl(addRetailerProfileRequest.getShopPhotoImgUrl());
                                retailerProfile.getProfile().setGstNumber(addRetailerProfileRequest.getGstNumber());
                                retailerProfile.getProfile().getTypeRoleId().setTypeRoleId(addRetailerProfileRequest.getTypeRoleId());
                            } else {
                                DialogHelper.showToast(ProfileDetailsActivity.this, apiResponse != null
                                        ? apiResponse.getMessage() : "Please Try after some time...!");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.error(e.getMessage());
                        }

                    } else {
                        DialogHelper.showToast(ProfileDetailsActivity.this, apiResponse != null ? apiResponse.getMessage() : "");

                    }
                }

                @Override
                public void handleError(boolean isSuccess, String error) {
                    dismissProgressDialog();
                    if ("Invalid Token".equalsIgnoreCase(error)) {
                        logout(ProfileDetailsActivity.this);
                    }
                    DialogHelper.showToast(ProfileDetailsActivity.this, error != null ? error : "");
                }
            });
        }
    }

    /**
     * Posts the request shared by distributors and suppliers. Both use the same endpoint, and
     * their cached data sits in supplierProfile.
     */
    private void submitDistributorSupplierProfile(String userId, AddDistributorSupplierRequest addRetailerProfileRequest) {
        if (addRetailerProfileRequest == null || userId == null) return;

        String mobile = AppPreferences.getString2(this, "userId", "");
        if (mobile.equalsIgnoreCase("")) return;

        mobile = AppPreferences.getString2(this, "userId", "");
        String token = AppPreferences.getString2(this, "loginToken", "");

        if (NetworkUtils.isConnected(this)) {
            showProgressDialog();
            Call<BaseResponse> call = ApiClient.getArtifactApi(this).addDistributorSupplierProfile(token, addRetailerProfileRequest);
            call.enqueue(new BaseRetrofitCallback<BaseResponse>(this) {

                @Override
                public void handleResponse(Response<BaseResponse> response, boolean isSuccess, String error) {
                    BaseResponse apiResponse = response.body();
                    dismissProgressDialog();

                    if (isSuccess) {

                        try {
                            if (apiResponse != null && apiResponse.getStatus() == 200) {
                                DialogHelper.showToast(ProfileDetailsActivity.this, "Your profile details updated Successfully.");
                                navigateToHome();
                                // The saved brand ids are replaced by the list that was sent, so a
                                // later preselection on this model sees the new picks.
                                supplierProfile.getProfile().setGstNumber(addRetailerProfileRequest.getGstNumber());
                                supplierProfile.getProfile().setBizCardImgUrl(addRetailerProfileRequest.getBizCardImgUrl());
                                supplierProfile.getProfile().setBizDesc(addRetailerProfileRequest.getBizDesc());
                                supplierProfile.getProfile().setBrandId(addRetailerProfileRequest.getBrandId());
                                supplierProfile.getProfile().setGstNumber(addRetailerProfileRequest.getGstNumber());
                                supplierProfile.getProfile().getTypeRoleId().setTypeRoleId(addRetailerProfileRequest.getTypeRoleId());
                                supplierProfile.getProfile().getTypeRoleId().setTypeRoleId(addRetailerProfileRequest.getTypeRoleId());
                            } else {
                                DialogHelper.showToast(ProfileDetailsActivity.this, apiResponse != null
                                        ? apiResponse.getMessage() : "Please Try after some time...!");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.error(e.getMessage());
                        }

                    } else {
                        DialogHelper.showToast(ProfileDetailsActivity.this, apiResponse != null ? apiResponse.getMessage() : "");

                    }
                }

                @Override
                public void handleError(boolean isSuccess, String error) {
                    dismissProgressDialog();
                    if ("Invalid Token".equalsIgnoreCase(error)) {
                        logout(ProfileDetailsActivity.this);
                    }
                    DialogHelper.showToast(ProfileDetailsActivity.this, error != null ? error : "");
                }
            });
        }
    }

    public void btn_gallery(View v) {
        // Picks from the device gallery. The result comes back in onActivityResult with request
        // code 100.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, 100);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful pick from btn_gallery, with data attached, is handled. A cancelled
        // pick leaves the path fields and image views as they were.
        if (requestCode == 100 && resultCode == RESULT_OK && null != data) {
            try {
                Uri imageUri = data.getData();
                // The image is sampled down toward 200 by 150 before it is saved, so the stored
                // and uploaded file is small rather than full resolution.
                pickedBitmap = decodeSampledBitmap(imageUri, 200, 150);

                if (imageType.equalsIgnoreCase("profileImg")) {
                    // saveBitmapToFile also writes this same field from imageType. The assignment
                    // here gives the same path, or "" if writing failed.
                    profileImagePath = saveBitmapToFile(pickedBitmap);
                    // The preview is decoded again from the URI instead of reusing pickedBitmap,
                    // which opens the content stream a further two times.
                    profileImage.setImageBitmap(decodeSampledBitmap(imageUri, 200, 150));

                } else if (imageType.equalsIgnoreCase("businessImg")) {
                    businessImagePath = saveBitmapToFile(pickedBitmap);
                    businessImage.setImageBitmap(decodeSampledBitmap(imageUri, 200, 150));

                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 90 into a "shopapp" folder on external storage, named
     * with the current time in milliseconds. It returns the absolute path, or "" on an
     * IOException, which makes the save methods fall back to the saved URL.
     */
    public String saveBitmapToFile(final Bitmap bitmap) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        File folder = new File(Environment.getExternalStorageDirectory() + "/shopapp");
        if (!folder.exists()) {
            // The folder is created on the first save. The result of mkdirs is not checked; a
            // failure shows up as the IOException below.
            folder.mkdirs();
        }
        try {
            File file = new File(folder, Calendar.getInstance().getTimeInMillis() + ".jpg");
            file.createNewFile();
            FileOutputStream fo = new FileOutputStream(file);
            fo.write(bytes.toByteArray());
            // The media scan makes the new file visible to gallery apps. It runs while the stream
            // is still open.
            MediaScannerConnection.scanFile(this, new String[]{file.getPath()}, new String[]{"image/jpeg"}, null);
            fo.close();
            // The path is also recorded here, chosen by imageType, in addition to being returned.
            if (imageType.equalsIgnoreCase("profileImg")) {
                profileImagePath = file.getAbsolutePath();
            } else if (imageType.equalsIgnoreCase("businessImg")) {
                businessImagePath = file.getAbsolutePath();
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Decodes in two passes. The first reads only the image size, which fills outWidth and
     * outHeight, and the second decodes with the sample size computed from that size. The URI is
     * opened once for each pass.
     */
    private Bitmap decodeSampledBitmap(Uri imageUri, int reqWidth, int reqHeight) throws FileNotFoundException {

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri), null, options);

        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        options.inJustDecodeBounds = false;

        return BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri), null, options);
    }

    /**
     * Returns the smaller of the rounded height and width ratios, or 1 when the image already
     * fits. Example: 1000 by 600 against 200 by 150 gives a width ratio of 5 and a height ratio of
     * 4, so 4 is used and decoding yields about 250 by 150.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int heightRatio = Math.round((float) height / (float) reqHeight);

            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Taking the smaller ratio keeps both decoded sides at or above the requested size,
            // give or take rounding.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    // Starts the upload in the background and returns the object's URL right away.
    private String uploadImageToS3(String filePath) {

        // The save methods call this only with non-empty path fields, so this branch does not run
        // from them.
        if (filePath == null) {
            Toast.makeText(this, "Could not find the filepath of the selected file", Toast.LENGTH_LONG).show();
            return defaultImageUrl;
        }
        awsStorageHelper = new S3ClientHolder();
        transferUtility = awsStorageHelper.getTransferUtility(this);
        // Each upload gets a fresh dialog stored in uploadProgressDialog. If a save uploads both the
        // shop photo and the business card, the first dialog reference is overwritten. The
        // listener then only ever touches the latest one.
        uploadProgressDialog = createUploadDialog();
        if (uploadProgressDialog != null) {
            // The dialog is shown before the transfer begins, and UploadTransferListener then
            // updates it with progress.
            uploadProgressDialog.show();
        }
        DateFormat df = new DateFormat();
        // The key is the current time and ends in ".png", even though saveBitmapToFile writes JPEG
        // data. A random part keeps keys of uploads started together distinct.
        String formattedDate = DateFormat.format("yyyy-MM-ddkk:mm:ss", new Date()) + "-" + UUID.randomUUID().toString() + ".png";
        System.out.println("key >>>>>" + formattedDate);
        File file = new File(filePath);

        // PublicRead makes the uploaded object publicly readable, so the returned URL can be
        // loaded without credentials, as populate does with Glide.
        TransferObserver observer = transferUtility.upload("shopapppostimage", formattedDate, file, CannedAccessControlList.PublicRead);

        observer.setTransferListener(new UploadTransferListener());
        // The URL is built from StringUtils.BUCKET_NAME and the same key. It is computed without
        // waiting for the transfer result.
        defaultImageUrl = awsStorageHelper.getS3Client(this).getResourceUrl(StringUtils.BUCKET_NAME, formattedDate);
        return defaultImageUrl;
    }

    /**
     * Progress and completion update the current uploadProgressDialog. Errors are only logged, and the
     * dialog is left as is.
     */
    private class UploadTransferListener implements TransferListener {

        @Override
        public void onError(int id, Exception e) {
            // An upload error reaches neither the dialog nor the save flow. The request may
            // already hold this upload's URL.
            Logger.error("Error during upload: " + id + e.getLocalizedMessage());
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            Logger.debug(String.format("onProgressChanged: %d, total: %d, current: %d", id, bytesTotal, bytesCurrent));
            // The progress is a percentage. For example, 512 of 2048 bytes gives (int) 25.0, which
            // is 25.
            uploadProgressDialog.setProgress((int) (bytesCurrent * 100.0 / bytesTotal));
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            Logger.debug("onStateChanged: " + id + ", " + state);
            if (TransferState.COMPLETED == state) {
                // Only COMPLETED closes the dialog. Other states, including FAILED and CANCELED,
                // are only logged.
                uploadProgressDialog.dismiss();
            }
        }
    }

    private ProgressDialog createUploadDialog() {
        ProgressDialog p = new ProgressDialog(this);
        p.setMessage("Please wait..Uploading Image");
        p.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The dialog cannot be cancelled, so the user cannot close it while it is shown.
        p.setCancelable(false);
        return p;
    }

    private void navigateToHome() {
        // Runs after every successful profile save, before the cached model is updated.
        openActivityClearTopAndFinish(this, HomeActivity2.class);
    }

    private void showInvoiceSettingsDialog() {
        // A new dialog, presenter and set of field references are created on each tap. The
        // activity fields then point at the latest dialog's views.
        termsDialog = new Dialog(this);
        termsDialog.setContentView(R.layout.dialog_busingess_profile_tc_layout);
        termsDialog.setCancelable(true);
        // The window attributes are copied first, and then only the width and height are changed,
        // so the dialog spans the screen width and fits its content's height.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(termsDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        termsDialog.getWindow().setAttributes(params);

        // The dialog is shown before its views are looked up, so the content view is in place when
        // findViewById runs.
        termsDialog.show();

        AppCompatImageView closeImg = termsDialog.findViewById(R.id.close);
        gstInEditText = termsDialog.findViewById(R.id.gstInEv);
        termsEditText = termsDialog.findViewById(R.id.termsAndConditionEv);
        AppCompatButton save = termsDialog.findViewById(R.id.saveBtn);
        smsCustomerCheckBox = termsDialog.findViewById(R.id.checkSmsCustomer);
        smsUserCheckBox = termsDialog.findViewById(R.id.checkSmsUser);

        InvoiceSettingsPresenter presenter = new InvoiceSettingsPresenter(getLifecycle(), this, this);
        // The fetch reports back through showInvoiceSettings, which fills the fields just looked
        // up.
        presenter.fetchInvoiceSettings();

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field holding the invoice series number is read here. It is saved as the
                // current series number.
                String gstInNumber = Objects.requireNonNull(gstInEditText.getText()).toString().trim();
                String terms = Objects.requireNonNull(termsEditText.getText()).toString().trim();
                Boolean sendSmsToUser = smsUserCheckBox.isChecked();
                Boolean sendSmsToCustomer = smsCustomerCheckBox.isChecked();

                // The series number is checked before the terms. Only the first missing value is
                // reported, and nothing is sent until both are present.
                if (gstInNumber.isEmpty()) {
                    showToast(ProfileDetailsActivity.this, getString(R.string.Please_enter_the_Series_No));
                } else if (terms.isEmpty()) {
                    showToast(ProfileDetailsActivity.this, getString(R.string.Please_enter_the_Terms_and_Conditions));
                } else {
                    InvoiceSettingResponse invoiceSettingResponseRequest = new InvoiceSettingResponse();

                    InvoiceSettings settings = new InvoiceSettings();
                    settings.setCurrentSeriesNo(gstInNumber);
                    settings.setNotes("");
                    settings.setDisclaimer(terms);
                    settings.setPrevSeriesNo("");
                    settings.setUserLogoUrl("");
                    settings.setUserName("");
                    settings.setSmsToCustomer(sendSmsToCustomer);
                    settings.setCopySmsToUser(sendSmsToUser);
                    // With no fetched response, no settings id is set at all. With a response but
                    // no settings, the id is "". With settings but a null id, it is also left
                    // unset.
                    if (invoiceSettingResponse != null) {
                        if (invoiceSettingResponse.getInvoiceSettings() != null) {
                            if (invoiceSettingResponse.getInvoiceSettings().getSettingsId() != null) {
                                settings.setSettingsId(invoiceSettingResponse.getInvoiceSettings().getSettingsId());
                            }
                        } else {
                            settings.setSettingsId("");
                        }
                    }

                    // Every save from this dialog marks the series as updated, whether or not the
                    // number changed.
                    settings.setSeriesUpdated(true);

                    invoiceSettingResponseRequest.setInvoiceSettings(settings);

                    // The flag is set before the request is sent, so the presenter's next
                    // showInvoiceSettings call shows the saved message.
                    invoiceSettingsSaving = true;
                    presenter.applyInvoiceSettings(invoiceSettingResponseRequest);
                    // The dialog closes right after the request is handed to the presenter, before
                    // any reply arrives.
                    termsDialog.dismiss();
                }
            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                termsDialog.dismiss();
            }
        });
    }

    @Override
    public void showInvoiceSettings(InvoiceSettingResponse response) {

        // The response is stored even when it is null. The next save reads its settings id from
        // here.
        invoiceSettingResponse = response;
        if (response != null && response.getInvoiceSettings() != null && response.getInvoiceSettings().getCurrentSeriesNo() != null) {
            gstInEditText.setText(response.getInvoiceSettings().getCurrentSeriesNo());
        }
        if (response != null && response.getInvoiceSettings() != null && response.getInvoiceSettings().getDisclaimer() != null) {
            termsEditText.setText(response.getInvoiceSettings().getDisclaimer());
        }

        if (response != null && response.getInvoiceSettings() != null && response.getInvoiceSettings().getSmsToCustomer() != null) {
            smsCustomerCheckBox.setChecked(response.getInvoiceSettings().getSmsToCustomer());
        }
        if (response != null && response.getInvoiceSettings() != null && response.getInvoiceSettings().getCopySmsToUser() != null) {
            smsUserCheckBox.setChecked(response.getInvoiceSettings().getCopySmsToUser());
        }

        // The message is shown only once per save, because the flag is cleared right after.
        if (invoiceSettingsSaving) {
            showToast(this, getString(R.string.Invoice_Settings_Saved_Successfully));
            invoiceSettingsSaving = false;
        }
    }

    @Override
    public void showError(String message) {
        showToast(this, message);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        invoiceSettingsSaving = false;
    }
}
