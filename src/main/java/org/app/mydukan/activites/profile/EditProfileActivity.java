/*
 * Shows the signed-in user's profile and lets them edit it. The name, email, phone, role,
 * industry, avatar and subscriptions are filled from the cached user, or a profile fetch starts
 * when none is cached. Name, email and phone edits are sent as one update request. Address edits
 * go through a pincode dialog that can look up city, district, state and country from the server,
 * then posts the address and opens the home screen. A second address path reverse-geocodes a
 * picked place and posts it the same way. Shared fields such as user, userAddress, pincode and the
 * dialog's text fields carry state between the dialog, its callbacks and the network responses.
 */
package org.app.mydukan.activites.profile;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.LocationUtil.LocationCallback;
import org.app.mydukan.activites.LocationUtil.LocationHelper;
import org.app.mydukan.activites.PrivacyPolicyActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.adapters.SubscriptionsAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.PostOffice;
import org.app.mydukan.models.ProfileExtension.ProfileCompanyModel;
import org.app.mydukan.models.ProfileExtension.ProfileRetailerModel;
import org.app.mydukan.models.ProfileExtension.RolesModel;
import org.app.mydukan.models.ProfileExtension.ServiceCenterProfileModel;
import org.app.mydukan.models.ProfileExtension.SupplierProfileModel;
import org.app.mydukan.models.Subscriptions;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.request.UserAddressRequest;
import org.app.mydukan.models.request.UserUpdateRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.PinCodeAddressModel;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.SpacingItemDecoration;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

import retrofit2.Response;

/**
 * Acts as the click listener for its own views, as the location callback passed to LocationHelper,
 * and as the failure listener for the auto-managed Google API client; onItemClick and
 * onConnectionFailed have empty bodies.
 */
public class EditProfileActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener,
    com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener, LocationCallback {


    private TextView industryView, roleView, addressView;
    private EditText nameInput, locationInput, phoneInput, emailInput;
    /**
     * Profile being shown and edited. onCreate reads it from preferences, loadUserProfile replaces
     * it when the server reports an approved user, and sendProfileUpdate writes the saved fields
     * back to preferences.
     */
    private Users user;
    String userId;
    ImageView profileImage;
    ImageView backButton;
    TextView emailUpdateView, contactUpdateView, nameUpdateView;
    private Button logoutButton, termsButton, saveButton;
    Dialog pincodeDialog;
    RecyclerView subscriptionList;
    LinearLayout subscriptionContainer;
    SubscriptionsAdapter subscriptionAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Used by requestPlacePicker to start location updates before the place picker may open; it
     * reports fixes back through onLocationReceived.
     */
    private LocationHelper locationHelper = null;
    /**
     * Set to true by onLocationReceived on every call, including calls with a null location.
     */
    private boolean locationReceived = false;
    /**
     * Request code compared in onActivityResult to pick out the place picker's result.
     */
    private int placePickerRequestCode = 1;
    /**
     * Request code for the system location settings screen; when that screen returns,
     * onActivityResult calls requestPlacePicker again.
     */
    private int locationSettingsRequestCode = 31;
    /**
     * True only while the place picker activity is launched; every result in onActivityResult and
     * every failed launch path in requestPlacePicker set it back to false.
     */
    private boolean placePickerActive = false;
    /**
     * Brand list from the launching intent's extras; openProfileDetails does nothing unless this
     * list is non-empty.
     */
    private ArrayList<BrandModel> brands;
    /**
     * Per-type profiles. onCreate reads at most one of them from the extras, chosen by the user
     * type, and openProfileDetails forwards the matching one to the details screen.
     */
    ProfileCompanyModel companyProfile;
    ProfileRetailerModel retailerProfile;
    SupplierProfileModel supplierProfile;
    ServiceCenterProfileModel serviceCenterProfile;
    /**
     * Roles from the extras, forwarded unchanged to the details screen and used for the role name
     * when the user type is blank.
     */
    private List<RolesModel> roles;
    /**
     * Pincode last accepted by the dialog's lookup button; fetchAddressFromPincode sends it to the
     * server and copies it into userAddress.
     */
    private String pincode = "";
    /**
     * Address being built for saving. It is null until a pincode lookup or the dialog's save
     * button creates it, and buildAddressRequest reads it directly, so it must be set before
     * updateUserAddress runs.
     */
    UserAddress userAddress = null;
    /**
     * Fields of the pincode dialog. showPincodeDialog reassigns them each time it builds a dialog,
     * and the lookup callback writes into them, so they always point at the most recently built
     * dialog.
     */
    EditText cityField, stateField, countryField, districtField, addressField;
    /**
     * Places client managed through enableAutoManage with this activity as host and failure
     * listener; onStart connects it and onStop disconnects it.
     */
    private com.google.android.gms.common.api.GoogleApiClient googleApiClient4;
    /**
     * Read from the 'editProfile' extra; when true, onCreate goes straight on to
     * openProfileDetails.
     */
    boolean editProfileFlag = false;

    /**
     * Binds the views and click handlers, builds the Places client, and shows the bottom ad unless
     * the ISSUBSCRIBED flag is set. It then fills the screen from the cached user and reads the
     * brand, role and per-type profile extras. Last, it opens the details screen if the extras
     * asked for it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);

        locationInput = findViewById(R.id.user_location);
        roleView = findViewById(R.id.tv_Role);

        industryView = findViewById(R.id.edit_Industry);
        emailInput = findViewById(R.id.edit_email);
        subscriptionList = findViewById(R.id.rv_SubscriptionDetails);
        subscriptionContainer = findViewById(R.id.ly_SubscriptionDetails);

        locationHelper = new LocationHelper();

        nameInput = findViewById(R.id.edit_user_name);
        phoneInput = findViewById(R.id.edit_phone);
        profileImage = findViewById(R.id.user_pic);
        backButton = findViewById(R.id.img_backBTN);
        termsButton = findViewById(R.id.btn_mTerms);
        logoutButton = findViewById(R.id.btn_logout);
        emailUpdateView = findViewById(R.id.tv_updateEmail);
        contactUpdateView = findViewById(R.id.tv_updateContact);
        nameUpdateView = findViewById(R.id.tv_updateName);
        saveButton = findViewById(R.id.tvSave);
        addressView = findViewById(R.id.tv_updateAddress);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        emailUpdateView.setOnClickListener(this);
        contactUpdateView.setOnClickListener(this);
        nameUpdateView.setOnClickListener(this);
        addressView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        // The phone field stays disabled until the update-contact tap, and the email field cannot
        // take focus until the update-email tap makes it focusable in touch mode.
        phoneInput.setEnabled(false);
        emailInput.setFocusable(false);

        // A failure to build the client is only logged, so the rest of the screen still sets up.
        try {
            googleApiClient4 = new com.google.android.gms.common.api.GoogleApiClient.Builder(this).addApi(com.google.android.gms.location.places.Places.GEO_DATA_API)
                .addApi(com.google.android.gms.location.places.Places.PLACE_DETECTION_API)
                .enableAutoManage(this, this).build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // An error from the preference read or the ad helper is only logged; the missing flag
            // defaults to false, which shows the ad.
            if (!AppPreferences.getBoolean2(this, "ISSUBSCRIBED", false))
                showBottomAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Keeps the soft keyboard closed when the screen first opens, even though editable
            // fields are present.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Routed through onBackPressed so the keyboard is hidden before the activity leaves.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        logoutButton.setOnClickListener(this);
        termsButton.setOnClickListener(this);

        // A cached user fills the views at once. Otherwise loadUserProfile fetches the profile,
        // and its response only stores the returned user in the field; it does not call bindUser.
        user = AppPreferences.getUser(this);
        if (user != null)
            bindUser(user);
        else
            loadUserProfile();

        setAppVersionText();

        Intent deepLinkIntent = getIntent();
        String action = deepLinkIntent.getAction();
        Uri uri = deepLinkIntent.getData();
        Bundle bundle = getIntent().getExtras();
        // Extras are optional; without them brands stays null and openProfileDetails does nothing.
        if (bundle != null) {
            brands = bundle.getParcelableArrayList("brandsParcel");
            roles = bundle.getParcelableArrayList("PROFILE_ROLES");

            // The user type is matched by substring in this order, so a type containing 'Retailer'
            // takes the first branch even if it also contains another word. 'Distributor' and
            // 'Supplier' both fill supplierProfile, but each from its own key. No profile is read
            // when the user is null or the type is blank.
            if (user != null && !StringUtils.isNullOrBlank(user.getUserType()) && user.getUserType().contains("Retailer"))
                retailerProfile = bundle.getParcelable("Retailer");
            else if (user != null && !StringUtils.isNullOrBlank(user.getUserType()) && user.getUserType().contains("Distributor"))
                supplierProfile = bundle.getParcelable("Distributor");
            else if (user != null && !StringUtils.isNullOrBlank(user.getUserType()) && user.getUserType().contains("Company or Brand"))
                companyProfile = bundle.getParcelable("Company or Brand");
            else if (user != null && !StringUtils.isNullOrBlank(user.getUserType()) && user.getUserType().contains("Supplier"))
                supplierProfile = bundle.getParcelable("Supplier");
            else if (user != null && !StringUtils.isNullOrBlank(user.getUserType()) && user.getUserType().contains("Service"))
                serviceCenterProfile = bundle.getParcelable("Service Center");

            // A missing key reads as false, so the details screen opens automatically only when
            // the caller set this flag.
            editProfileFlag = bundle.getBoolean("editProfile");
        }

        // The view-profile link opens the same details screen; it does nothing when no brands were
        // passed in.
        findViewById(R.id.tvViewProfile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openProfileDetails();
            }
        });

        if (editProfileFlag) {
            openProfileDetails();
        }
    }

    /**
     * Shows 'Version ' followed by the package's versionName. If the package lookup fails, the
     * name stays empty and the text reads 'Version ' with nothing after it.
     */
    private void setAppVersionText() {
        String versionName = "";
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        TextView appVersion = findViewById(R.id.tv_AppVersion);
        appVersion.setText("Version " + versionName);
    }

    /**
     * Copies the user's fields into the views. A blank field leaves its view as the layout set it.
     */
    private void bindUser(Users user) {
        if (user != null) {

            if (!StringUtils.isNullOrBlank(user.getName()))
                nameInput.setText(user.getName());
            // Three cases for the address. With no server address, the add-address prompt is
            // shown. With a locally saved address, the location field shows the server address's
            // first line. Otherwise the prompt is shown and the location field gets city,
            // district, country and pincode joined by commas, e.g. 'A, B, India, 123456'.
            UserAddress address = AppPreferences.getUserAddress(this);
            if (user.getAddress() == null) {
                addressView.setText("ADD ADDRESS DETAILS");
            } else if (address != null) {
                locationInput.setText(user.getAddress().getAddresslineOne());
            } else {
                addressView.setText("ADD ADDRESS DETAILS");
                locationInput.setText(user.getAddress().getCity() + ", " + user.getAddress().getDistrict() + ", " + user.getAddress().getCountry() + ", " + user.getAddress().getPincode());
            }
            // A stored photo URL is loaded at 50 by 50 and cropped to a circle. Otherwise a round
            // avatar of the name's first character is drawn in a color ColorGenerator picks from
            // the name. An empty name leaves the image as it was.
            String imageUrl = AppPreferences.getString2(this, "AccountPhoto", "");

            if (!StringUtils.isNullOrBlank(imageUrl)) {
                Glide.with(this).load(imageUrl).crossFade().transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(this)})
                    .override(50, 50).into(profileImage);
            } else {
                String name = user.getName();
                if (!(name == null || "".equals(name))) {
                    ColorGenerator generator = ColorGenerator.DEFAULT;
                    TextDrawable.AvatarDrawableFactory drawableFactory = TextDrawable.builder().round();
                    int color = generator.getColor(name);
                    String firstAlpha = String.valueOf(name.substring(0, 1));

                    TextDrawable ic_firstletter_icon = drawableFactory.buildRound(firstAlpha, color);
                    profileImage.setImageDrawable(ic_firstletter_icon);
                }
            }

            if (!StringUtils.isNullOrBlank(user.getEmail()))
                emailInput.setText(user.getEmail());
            if (!StringUtils.isNullOrBlank(user.getContactNumber()))
                phoneInput.setText(user.getContactNumber());

            // Only the first industry is shown, and only when the list, its first entry and that
            // entry's name are all present.
            if (user.getIndustries() != null && user.getIndustries().size() > 0 && user.getIndustries().get(0) != null && !StringUtils.isNullOrBlank(user.getIndustries().get(0).getIndustry_name()))
                industryView.setText(user.getIndustries().get(0).getIndustry_name());
            //CHECK THE ROLE
        }
        if (user.getUserType() != null && !StringUtils.isNullOrBlank(user.getUserType()))
            roleView.setText(user.getUserType());

        // The subscription list and its header container are shown only for a non-empty list;
        // otherwise both are hidden.
        if (user != null && user.getSubscriptions() != null && user.getSubscriptions().size() > 0)
            setupSubscriptions(user.getSubscriptions());
        else {
            subscriptionList.setVisibility(View.GONE);
            subscriptionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the list and its container and binds a new SubscriptionsAdapter with a vertical layout
     * and a spacing decoration. Nested scrolling is turned off so the list moves with its
     * scrolling parent. A null or empty list hides both views instead.
     */
    private void setupSubscriptions(List<Subscriptions> subscriptions) {
        if (subscriptions != null && !subscriptions.isEmpty() && subscriptions.size() > 0) {
            subscriptionList.setVisibility(View.VISIBLE);
            subscriptionContainer.setVisibility(View.VISIBLE);
            subscriptionAdapter = new SubscriptionsAdapter(this, subscriptions, EditProfileActivity.this);
            LinearLayoutManager subscriptionLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            subscriptionList.setLayoutManager(subscriptionLayoutManager);
            SpacingItemDecoration decoration = new SpacingItemDecoration(10, 1);
            subscriptionList.addItemDecoration(decoration);
            subscriptionList.setAdapter(subscriptionAdapter);
            subscriptionList.setNestedScrollingEnabled(false);
        } else {
            subscriptionList.setVisibility(View.GONE);
            subscriptionContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the profile for the stored userId, sending the stored login token. It returns
     * without any message when no userId is stored or the device is offline.
     */
    private void loadUserProfile() {
        if (!AppPreferences.getString2(this, "userId", "").equalsIgnoreCase(""))
            userId = AppPreferences.getString2(this, "userId", "");
        else
            return;

        String token = AppPreferences.getString2(this, "loginToken", "");

        if (!NetworkUtils.isOnline(EditProfileActivity.this))
            return;

        // Paired with dismissProgressDialog at the start of both callbacks, so the progress dialog
        // closes on success, failure and error alike.
        showProgressDialog();
        ApiClient.getArtifactApi(EditProfileActivity.this)
            .getUserProfile(token, userId, "active", true, true, true, true, true)
            .enqueue(new BaseRetrofitCallback<UserProfileResponse>(EditProfileActivity.this) {
                @Override
                public void handleResponse(Response<UserProfileResponse> response, boolean success, String message) {
                    UserProfileResponse userProfileResponse = response.body();
                    dismissProgressDialog();
                    if (success) {
                        try {
                            // Only an approved user replaces the field; a user who is not approved
                            // gets a toast instead. A missing users object throws into the catch
                            // below, which shows the generic failure toast.
                            if (userProfileResponse != null && userProfileResponse.getUsers().isApproved()) {
                                EditProfileActivity.this.user = userProfileResponse.getUsers();

                            } else {
                                DialogHelper.showToast(EditProfileActivity.this, "You are not a approved user of MyDukan.");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            DialogHelper.showToast(EditProfileActivity.this, "could not able to open this page now, please contact MyDukan and get the help");
                        }
                    } else {
                        // On a server-side failure the body's message is shown; with no body the
                        // toast is empty.
                        String msg = userProfileResponse != null ? userProfileResponse.getMessage() : "";
                        DialogHelper.showToast(EditProfileActivity.this, msg);
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    dismissProgressDialog();
                    // An 'Invalid Token' error, matched case-insensitively, logs the user out, and
                    // the message is still shown afterwards.
                    if ("Invalid Token".equalsIgnoreCase(message)) {
                        logout(EditProfileActivity.this);
                    }

                    DialogHelper.showToast(EditProfileActivity.this, message == null ? "" : message);
                }
            });
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard using the name field's window before leaving, so it does not stay
        // open over the previous screen.
        KeyboardUtils.hideKeyboard(this, nameInput);
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Guards the switch below against a null view; dispatch is by view id.
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_Back:
                this.onBackPressed();
                break;
            case R.id.btn_logout:
                logout(this);
                break;
            case R.id.btn_mTerms:
                Intent termsIntent = new Intent(this, PrivacyPolicyActivity.class);
                startActivity(termsIntent);
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                break;
            case R.id.tv_updateName:
                // Name edit: shows Save, lets the name field take touch focus and hides the link
                // so it cannot be tapped again.
                saveButton.setVisibility(View.VISIBLE);
                nameInput.setFocusableInTouchMode(true);
                nameUpdateView.setVisibility(View.INVISIBLE);
                break;

            case R.id.tv_updateContact:
                // Phone edits go through UpdatePhoneNumberFragment; onPhoneUpdated later receives
                // the new number and removes the fragments.
                phoneInput.setEnabled(true);
                showEditFragment();
                break;
            case R.id.tv_updateAddress:
                // Address edit: shows Save and opens the pincode dialog with no error message.
                saveButton.setVisibility(View.VISIBLE);
                showPincodeDialog(EditProfileActivity.this, "");
                // For openning the Pincode
                break;
            case R.id.tv_updateEmail:
                // Lets the email field take focus; the new value is only sent when Save is tapped.
                emailInput.setFocusableInTouchMode(true);
                break;
            case R.id.tvSave:
                submitProfileUpdate();
                break;
        }
    }

    /**
     * Builds a new cancellable dialog on each call and prefills it from the user's server address.
     * It wires three buttons: look up by pincode, save, and close. Passing 'Enter valid Pincode.'
     * as msg marks the pincode field with an error and uses the message as its hint.
     */
    public void showPincodeDialog(Activity activity, String msg) {
        // Closes any progress dialog left from an earlier step before the pincode dialog appears.
        dismissProgressDialog();

        try {
            pincodeDialog = new Dialog(activity);
            pincodeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pincodeDialog.setCancelable(true);
            pincodeDialog.setContentView(R.layout.template_pincode);

            Button save = pincodeDialog.findViewById(R.id.actionButton);
            Button getAddress = pincodeDialog.findViewById(R.id.checkAddressPinBtn);
            ImageButton closeButton = pincodeDialog.findViewById(R.id.img_Cancel);
            EditText pincodetext = pincodeDialog.findViewById(R.id.tvPincode);

            cityField = pincodeDialog.findViewById(R.id.tvCity);
            stateField = pincodeDialog.findViewById(R.id.tvState);
            countryField = pincodeDialog.findViewById(R.id.tvCountry);
            districtField = pincodeDialog.findViewById(R.id.tvDistrict);
            addressField = pincodeDialog.findViewById(R.id.tvAddress);
            // Each server address field is copied only when present, so an absent value leaves the
            // field blank for the user to fill.
            if (user != null) {
                if (user.getAddress().getCity() != null) {
                    cityField.setText(user.getAddress().getCity());
                }
                if (user.getAddress().getDistrict() != null) {
                    districtField.setText(user.getAddress().getDistrict());
                }
                if (user.getAddress().getState() != null) {
                    stateField.setText(user.getAddress().getState());
                }
                if (user.getAddress().getCountry() != null) {
                    countryField.setText(user.getAddress().getCountry());
                }
                if (user.getAddress().getPincode() != null) {
                    pincodetext.setText(user.getAddress().getPincode());
                }
                // The address line follows the same rule as bindUser: the first address line when
                // a local address is saved, otherwise the comma-joined city, district, country and
                // pincode.
                UserAddress address = AppPreferences.getUserAddress(this);
                if (address != null) {
                    addressField.setText(user.getAddress().getAddresslineOne());
                } else
                    addressField.setText(user.getAddress().getCity() + ", " + user.getAddress().getDistrict() + ", " + user.getAddress().getCountry() + ", " + user.getAddress().getPincode());
            }

            if (!StringUtils.isNullOrBlank(msg)) {
                if (msg.equalsIgnoreCase("Enter valid Pincode.")) {
                    pincodetext.setError("Pincode");
                    pincodetext.setHint(msg);
                }
            }
            getAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shows a blocking progress dialog first and dismisses it on every early exit.
                    // An empty pincode, or one shorter than 6 characters, stops here. Only the
                    // lower bound is checked: '56001' is refused, while '5600011' passes on to the
                    // lookup.
                    try {
                        ProgressDialog progressDialog = new ProgressDialog(EditProfileActivity.this);
                        progressDialog.setCancelable(false);
                        progressDialog.setMessage("Getting Your Address..");
                        progressDialog.setProgress(0);
                        progressDialog.show();

                        String pin = pincodetext.getText().toString();
                        if (!TextUtils.isEmpty(pin)) {
                            if (pin.length() < 6) {
                                progressDialog.dismiss();
                                pincodetext.setError("Pincode");
                                Toast.makeText(EditProfileActivity.this, "Please enter 6 digits pincode", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            hideKeyboard();
                            // The accepted pin goes into the shared pincode field, which
                            // fetchAddressFromPincode reads; the progress dialog is handed over so
                            // the callback can close it.
                            pincode = pin;
                            fetchAddressFromPincode(progressDialog);
                        } else {
                            progressDialog.dismiss();
                            Toast.makeText(EditProfileActivity.this, "Please enter pincode", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        // Any failure while handling the tap is logged and the whole dialog is
                        // closed.
                        e.printStackTrace();
                        pincodeDialog.dismiss();
                    }
                }
            });

            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // All values are trimmed first, so a field holding only spaces counts as
                        // empty.
                        String pin = pincodetext.getText().toString().trim();
                        String city = cityField.getText().toString().trim();
                        String state = stateField.getText().toString().trim();
                        String country = countryField.getText().toString().trim();
                        String district = districtField.getText().toString().trim();
                        String address = addressField.getText().toString().trim();

                        // Checks run in the order pincode, length, city, district, state, country,
                        // address, and only the first failure is reported as a toast.
                        if (TextUtils.isEmpty(pin)) {
                            Toast.makeText(EditProfileActivity.this, "Please enter pincode", Toast.LENGTH_SHORT).show();
                        } else if (!TextUtils.isEmpty(pin) && pin.length() < 6) {
                            pincodetext.setError("Pincode");
                            Toast.makeText(EditProfileActivity.this, "Please enter 6 digit valid pincode", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(city)) {
                            Toast.makeText(EditProfileActivity.this, "Please enter city", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(district)) {
                            Toast.makeText(EditProfileActivity.this, "Please enter district", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(state)) {
                            Toast.makeText(EditProfileActivity.this, "Please enter state", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(country)) {
                            Toast.makeText(EditProfileActivity.this, "Please enter country", Toast.LENGTH_SHORT).show();
                        } else if (TextUtils.isEmpty(address)) {
                            Toast.makeText(EditProfileActivity.this, "Please enter address", Toast.LENGTH_SHORT).show();
                        } else {
                            showProgressDialog();
                            // Reuses the userAddress from an earlier lookup if there is one, so
                            // fields not typed here survive, and overwrites the typed ones. The
                            // district goes into region. Country is set to India after the typed
                            // value, so the typed country is replaced.
                            if (userAddress == null)
                                userAddress = new UserAddress();
                            userAddress.setPincode(pin);
                            userAddress.setCity(city);
                            userAddress.setState(state);
                            userAddress.setCountry(country);
                            userAddress.setRegion(district);
                            userAddress.setFulladdress1(address);
                            userAddress.setCountry("India");
                            // Starts the save; updateUserAddress closes the progress dialog shown
                            // above in every outcome.
                            String token = AppPreferences.getString2(EditProfileActivity.this, "loginToken", "");
                            updateUserAddress(token);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        pincodeDialog.dismiss();
                    }
                }
            });

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Close only dismisses the dialog; no typed value is kept.
                        pincodeDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            pincodeDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server for the post offices under the shared pincode and fills both a fresh
     * userAddress and the dialog's fields from them. The caller's progress dialog is dismissed on
     * every path, success or not.
     */
    private void fetchAddressFromPincode(ProgressDialog progressDialog) {
        ApiClient.getArtifactApi(EditProfileActivity.this)
            .getPinCodeAddress(pincode)
            .enqueue(new BaseRetrofitCallback<PinCodeAddressModel>(EditProfileActivity.this) {
                @Override
                public void handleResponse(Response<PinCodeAddressModel> response, boolean success, String message) {
                    PinCodeAddressModel pinCodeAddressModel = response.body();
                    dismissProgressDialog();
                    // userAddress is replaced on every response, so anything from an earlier
                    // lookup or save is dropped.
                    userAddress = new UserAddress();

                    // A failed call, a missing body or a status other than 'Success' in any letter
                    // case only marks the pincode field with an error hint; the other fields keep
                    // their values.
                    if (success && pinCodeAddressModel != null && pinCodeAddressModel.getStatus().equalsIgnoreCase("Success")) {
                        if (pinCodeAddressModel.getPostOffice().size() > 0) {
                            String city = "";
                            String state = "";
                            String country = "";
                            String district = "";
                            String pincode = EditProfileActivity.this.pincode;
                            // Each post office overwrites the values of the one before, so the
                            // fields end with the last office's non-blank values, and a blank
                            // value keeps the earlier one. City prefers the taluk over the circle,
                            // and district prefers the district over the division.
                            for (PostOffice p : pinCodeAddressModel.getPostOffice()) {
                                if (!StringUtils.isNullOrBlank(p.getTaluk())) {
                                    city = p.getTaluk();
                                    userAddress.setCity(p.getTaluk());
                                    cityField.setText(city);
                                } else if (!StringUtils.isNullOrBlank(p.getCircle())) {
                                    city = p.getCircle();
                                    userAddress.setCity(p.getCircle());
                                    cityField.setText(city);
                                }
                                if (!StringUtils.isNullOrBlank(p.getState())) {
                                    state = p.getState();
                                    userAddress.setState(p.getState());
                                    stateField.setText(state);
                                }
                                if (!StringUtils.isNullOrBlank(p.getCountry())) {
                                    country = p.getCountry();
                                    userAddress.setCountry(p.getCountry());
                                    countryField.setText(country);
                                }
                                if (!StringUtils.isNullOrBlank(p.getDistrict())) {
                                    district = p.getDistrict();
                                    userAddress.setRegion(p.getDistrict());
                                    districtField.setText(district);
                                } else if (!StringUtils.isNullOrBlank(p.getDivision())) {
                                    district = p.getDivision();
                                    userAddress.setRegion(p.getDivision());
                                    districtField.setText(district);
                                }
                                // The address field is rewritten on each pass. It ends as the
                                // final values joined by spaces: city 'A', district 'B', state
                                // 'C', country 'India' and pincode '123456' give 'A B C India
                                // 123456'.
                                String address = city + " " + district + " " + state + " " + country + " " + pincode;
                                addressField.setText(address);

                            }
                            // The same space-joined string becomes fulladdress1. Country is then
                            // set to India whatever the offices gave, and the pincode is the one
                            // the user typed.
                            StringBuilder sbAddress = new StringBuilder();
                            sbAddress.append(city);
                            sbAddress.append(" ");
                            sbAddress.append(district);
                            sbAddress.append(" ");
                            sbAddress.append(state);
                            sbAddress.append(" ");
                            sbAddress.append(country);
                            sbAddress.append(" ");
                            sbAddress.append(pincode);
                            userAddress.setFulladdress1(sbAddress.toString());
                            userAddress.setCountry("India");
                            userAddress.setPincode(EditProfileActivity.this.pincode);
                            progressDialog.dismiss();

                        } else {
                            // An empty post-office list still yields an address holding only
                            // country and pincode, and the dialog fields stay as they were.
                            userAddress.setCountry("India");
                            userAddress.setPincode(EditProfileActivity.this.pincode);
                            progressDialog.dismiss();
                        }
                    } else {
                        progressDialog.dismiss();
                        EditText pincodetext = pincodeDialog.findViewById(R.id.tvPincode);
                        pincodetext.setHint("Enter valid Pincode.");
                        pincodetext.setError("PinCode");
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    dismissProgressDialog();
                    progressDialog.dismiss();
                    userAddress = new UserAddress();
                    userAddress.setPincode(pincode);
                    String token = AppPreferences.getString2(EditProfileActivity.this, "loginToken", "");
                    updateUserAddress(token);
                    pincodeDialog.dismiss();
                }
            });
    }

    /**
     * Sends userAddress to the server. When offline it dismisses any progress dialog already shown
     * and shows a message.
     */
    private void updateUserAddress(String token) {
        if (!NetworkUtils.isOnline(EditProfileActivity.this)) {
            dismissProgressDialog();
            DialogHelper.showToast(EditProfileActivity.this, "Please check your internet connection");
            return;
        }

        // The request is built from the shared userAddress at call time, and the userId is read
        // from preferences rather than taken from the user object.
        ApiClient.getArtifactApi(EditProfileActivity.this)
            .saveUserAddress(token, AppPreferences.getString2(EditProfileActivity.this, "userId", ""), buildAddressRequest())
            .enqueue(new BaseRetrofitCallback<BaseResponse>(EditProfileActivity.this) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean success, String message) {
                    BaseResponse baseResponse = response.body();
                    dismissProgressDialog();
                    // On success the address is cached locally, the server's message is shown, and
                    // the home screen replaces this one. The cached address makes bindUser and
                    // showPincodeDialog show the first address line on later visits.
                    if (success) {
                        AppPreferences.saveUserAddress(EditProfileActivity.this, userAddress);
                        String msg = baseResponse != null ? baseResponse.getMessage() : "";
                        DialogHelper.showToast(EditProfileActivity.this, msg);
                        Intent dashboard = new Intent(EditProfileActivity.this, HomeActivity2.class);
                        startActivity(dashboard);
                        finish();
                    } else {
                        String msg = baseResponse != null ? baseResponse.getMessage() : "";
                        DialogHelper.showToast(EditProfileActivity.this, msg);
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    dismissProgressDialog();
                    // A transport error shows its message and leaves the screen and the dialog as
                    // they are.
                    DialogHelper.showToast(EditProfileActivity.this, message);
                }
            });
    }

    /**
     * Copies userAddress into the request. Region becomes district, a blank country defaults to
     * India, and latitude and longitude are copied as stored on userAddress.
     */
    private UserAddressRequest buildAddressRequest() {
        UserAddressRequest userAddressRequest = new UserAddressRequest();
        userAddressRequest.setFulladdress1(userAddress.getFulladdress1());
        userAddressRequest.setFulladdress2(userAddress.getFulladdress2());
        userAddressRequest.setDistrict(userAddress.getRegion());
        userAddressRequest.setCity(userAddress.getCity());
        userAddressRequest.setState(userAddress.getState());
        if (StringUtils.isNullOrBlank(userAddress.getCountry())) {
            userAddressRequest.setCountry("India");
        } else
            userAddressRequest.setCountry(userAddress.getCountry());

        userAddressRequest.setPincode(userAddress.getPincode());
        userAddressRequest.setLatitude(userAddress.getLatitude());
        userAddressRequest.setLongitude(userAddress.getLongitude());
        return userAddressRequest;
    }

    /**
     * Opening the place picker needs fine-location permission and running location updates.
     * Without permission it asks and stops; if updates cannot start it shows the settings prompt,
     * and the result of that prompt calls this method again.
     */
    private void requestPlacePicker() {

        try {

            // On Android 6.0 and later the permission request is made up front;
            // requestLocationPermission does nothing when permission is already granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestLocationPermission();
            }

            if (androidx.core.content.ContextCompat.checkSelfPermission(this,
                "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
                this.placePickerActive = false;
                return;
            }

            boolean isLocationStarted = locationHelper.startLocationUpdates(this, this);

            if (!isLocationStarted) {
                showLocationDisabledDialog();
                return;
            } else {
                com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder builder = new com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder();
                try {
                    // Set before the launch so the flag is on while the picker runs;
                    // onActivityResult clears it, and each launch failure below clears it too.
                    placePickerActive = true;
                    startActivityForResult(builder.build(this), placePickerRequestCode);
                } catch (GooglePlayServicesRepairableException e) {
                    placePickerActive = false;
                    e.printStackTrace();
                } catch (GooglePlayServicesNotAvailableException e) {
                    placePickerActive = false;
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            this.placePickerActive = false;
            e.printStackTrace();
        }
    }

    /**
     * Both branches of the rationale check send the same request with code 99, so no explanation
     * is shown first. Nothing happens when permission is already granted, and an exception is only
     * logged.
     */
    public void requestLocationPermission() {
        try {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this,
                "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {

                // Should we show an explanation?
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this,
                    "android.permission.ACCESS_FINE_LOCATION")) {

                    androidx.core.app.ActivityCompat.requestPermissions(this,
                        new String[]{ Manifest.permission.ACCESS_FINE_LOCATION },
                        99);

                } else {

                    androidx.core.app.ActivityCompat.requestPermissions(this,
                        new String[]{ Manifest.permission.ACCESS_FINE_LOCATION },
                        99);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the layoutContainer content with UpdatePhoneNumberFragment, tagged with its simple
     * class name so onPhoneUpdated can find and remove it. Adding the change to the back stack
     * lets the back key pop it.
     */
    protected void showEditFragment() {
        getSupportFragmentManager()
            .beginTransaction()
            .setCustomAnimations(R.anim.left_enter, R.anim.right_out)
            .addToBackStack(null)
            .replace(R.id.layoutContainer, new UpdatePhoneNumberFragment(),
                UpdatePhoneNumberFragment.class.getSimpleName())
            .commit();
    }

    /**
     * Builds the update from the inputs. When a user is loaded, an empty name stops the save.
     * Email and phone fall back to the cached values only when their fields fail validation. A
     * non-blank typed value always wins over that fallback, so the cached value is used only for a
     * blank field. When no user is loaded, the id stays empty and no check runs.
     */
    private void submitProfileUpdate() {
        String id = "";
        String profileName = "";
        String phoneNumber = "";
        String emailId = "";
        if (user != null) {

            if (!StringUtils.isNullOrBlank(user.getUserId())) {
                id = user.getUserId();
            }

            // validateName has already marked the field with an error, so returning here leaves
            // that mark visible to the user.
            if (!validateName()) {
                return;
            }

            if (!validateEmail()) {
                emailId = user.getEmail();
            }

            if (!validatePhone()) {
                phoneNumber = user.getContactNumber();
            }
        }

        if (!StringUtils.isNullOrBlank(nameInput.getText().toString().trim()))
            profileName = nameInput.getText().toString().trim();

        if (!StringUtils.isNullOrBlank(phoneInput.getText().toString().trim()))
            phoneNumber = phoneInput.getText().toString().trim();

        if (!StringUtils.isNullOrBlank(emailInput.getText().toString().trim()))
            emailId = emailInput.getText().toString().trim();

        // Every field is set, and any value not found above is sent as an empty string.
        UserUpdateRequest userUpdate = new UserUpdateRequest();
        userUpdate.setContactNumber(phoneNumber);
        userUpdate.setId(id);
        userUpdate.setEmail(emailId);
        userUpdate.setName(profileName);

        sendProfileUpdate(userUpdate);
    }

    /**
     * Returns without any message when no userId is stored or when offline. The userId is read
     * into the field, but the request carries the id already placed in userUpdate.
     */
    private void sendProfileUpdate(UserUpdateRequest userUpdate) {
        if (!AppPreferences.getString2(this, "userId", "").equalsIgnoreCase(""))
            userId = AppPreferences.getString2(this, "userId", "");
        else
            return;

        String token = AppPreferences.getString2(this, "loginToken", "");

        if (!NetworkUtils.isOnline(EditProfileActivity.this))
            return;

        showProgressDialog();

        ApiClient.getArtifactApi(EditProfileActivity.this)
            .updateProfile(token, userUpdate)
            .enqueue(new BaseRetrofitCallback<BaseResponse>(EditProfileActivity.this) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean success, String message) {
                dismissProgressDialog();
                if (success) {
                    try {
                        DialogHelper.showToast(EditProfileActivity.this, "Updated the Profile Details");
                        // The locally saved user takes the non-blank fields, as the server keeps them.
                        if (user != null) {
                            user.setName(nameInput.getText().toString().trim());
                            if (!StringUtils.isNullOrBlank(emailInput.getText().toString())) user.setEmail(emailInput.getText().toString().trim());
                            if (!StringUtils.isNullOrBlank(phoneInput.getText().toString())) user.setContactNumber(phoneInput.getText().toString().trim());
                            AppPreferences.saveUser(EditProfileActivity.this, user);
                        }
                        // After a successful save the screen closes, whether or not a local user
                        // existed to update.
                        finish();

                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogHelper.showToast(EditProfileActivity.this, "could not able to update the Profile, please contact MyDukan and get the help");
                    }
                } else {
                    DialogHelper.showToast(EditProfileActivity.this, "could not able to update the Profile, please contact MyDukan and get the help");

                }
                }

                @Override
                public void handleError(boolean success, String message) {
                    dismissProgressDialog();
                    // As in loadUserProfile, an 'Invalid Token' error logs out and the message is
                    // still shown.
                    if ("Invalid Token".equalsIgnoreCase(message)) {
                        logout(EditProfileActivity.this);
                    }

                    DialogHelper.showToast(EditProfileActivity.this, message == null ? "" : message);
                }
            });
    }

    /**
     * Returns false only for a blank phone field, marking that field with an error.
     */
    private boolean validatePhone() {

        if (StringUtils.isNullOrBlank(phoneInput.getText().toString().trim())) {
            phoneInput.setError("Email Id");
            return false;
        }
        return true;

    }


    private boolean validateEmail() {
        if (StringUtils.isNullOrBlank(emailInput.getText().toString().trim())) {
            emailInput.setError("Email Id");
            return false;
        }

        try {
            return android.util.Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString().trim()).matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }

    /**
     * Returns false for a blank name and marks the field with an error; any other text passes.
     */
    private boolean validateName() {
        if (StringUtils.isNullOrBlank(nameInput.getText().toString().trim())) {
            nameInput.setError("Profile name");
            return false;
        }
        return true;
    }

    /**
     * Receives the new number from the phone flow; a blank number leaves the field as it was. It
     * then removes the OTP and phone fragments found by their class-name tags, each in its own
     * transaction, and skips any tag not found.
     */
    public void onPhoneUpdated(String number) {

        if (!StringUtils.isNullOrBlank(number)) {
            phoneInput.setText(number);
        }

        androidx.fragment.app.Fragment verifyOtpFragment = getSupportFragmentManager().findFragmentByTag(VerifyOtpFragment.class.getSimpleName());
        androidx.fragment.app.Fragment phoneFragment = getSupportFragmentManager().findFragmentByTag(UpdatePhoneNumberFragment.class.getSimpleName());

        if(verifyOtpFragment != null) {
            getSupportFragmentManager()
                .beginTransaction()
                .remove(verifyOtpFragment)
                .commit();
        }

        if(phoneFragment != null) {
            getSupportFragmentManager()
                .beginTransaction()
                .remove(phoneFragment)
                .commit();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Connects the Places client each time the screen starts; onStop disconnects it, so the
        // connection only lasts while the screen is visible.
        googleApiClient4.connect();
    }

    @Override
    protected void onStop() {
        googleApiClient4.disconnect();
        super.onStop();
    }

    /**
     * Clears placePickerActive for any result. An OK result from the place picker is
     * reverse-geocoded: the first address line fills the location field, and the address is posted
     * through saveGeocodedAddress. A result from the location settings screen, whatever its code,
     * retries requestPlacePicker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.placePickerActive = false;
        if (requestCode == placePickerRequestCode) {
            if (resultCode == RESULT_OK) {
                com.google.android.gms.location.places.Place place = com.google.android.gms.location.places.ui.PlacePicker.getPlace(data, this);
                if (place != null) {
                    StringBuilder stBuilder = new StringBuilder();
                    String placename = String.format("%s", place.getName());
                    String latitude = String.valueOf(place.getLatLng().latitude);
                    String longitude = String.valueOf(place.getLatLng().longitude);
                    String address = String.format("%s", place.getAddress());
                    stBuilder.append("Name: ").append(placename).append("\n").append("Latitude: ").append(latitude)
                        .append("\n").append("Logitude: ").append(longitude).append("\n").append("Address: ")
                        .append(address);

                    try {
                        // Reverse-geocodes the picked coordinates; a null result leaves the field
                        // unchanged and sends nothing.
                        Address geoAddress = reverseGeocode(this, place.getLatLng().latitude, place.getLatLng().longitude);

                        if (geoAddress != null && !StringUtils.isNullOrBlank(geoAddress.getAddressLine(0)))
                            locationInput.setText(geoAddress.getAddressLine(0));
                        if (geoAddress != null) {
                            saveGeocodedAddress(geoAddress);
                        }
                    } catch (IOException e) {
                        // A geocoder IOException, such as from a network problem, is only logged,
                        // and no address is sent.
                        e.printStackTrace();
                    }

                }
            }
        }

        if (requestCode == locationSettingsRequestCode) {
            requestPlacePicker();
        }
    }

    private void saveGeocodedAddress(Address address) {
        String addressLine1 = "";
        String city = "";
        String state = "";
        String district = "";
        String country = "";
        String pincode = "";
        if (!StringUtils.isNullOrBlank(address.getAddressLine(0)))
            addressLine1 = address.getAddressLine(0);

        if (!StringUtils.isNullOrBlank(address.getLocality()))
            city = address.getLocality();

        if (!StringUtils.isNullOrBlank(address.getAdminArea()))
            state = address.getAdminArea();

        if (!StringUtils.isNullOrBlank(address.getSubAdminArea()))
            district = address.getSubAdminArea();
        else
            district = address.getAdminArea();


        if (!StringUtils.isNullOrBlank(address.getCountryName()))
            country = address.getCountryName();
        else
            country = "India";

        if (!StringUtils.isNullOrBlank(address.getPostalCode()))
            pincode = address.getPostalCode();

        try {
            org.app.mydukan.models.Address addressObj = new org.app.mydukan.models.Address();
            addressObj.setAddresslineTwo(addressLine1);
            addressObj.setCity(city);
            addressObj.setDistrict(district);
            addressObj.setState(state);
            addressObj.setCountry(country);

            if (user.getAddress() != null && !StringUtils.isNullOrBlank(user.getAddress().getUserAddressId())) {
                addressObj.setUserAddressId(user.getAddress().getUserAddressId());
            }

            addressObj.setPincode(pincode);

            if (StringUtils.isNullOrBlank(addressLine1))
                addressObj.setAddresslineOne(city + "," + district + "," + state + "," + country + "," + pincode);
            else
                addressObj.setAddresslineOne(addressLine1);

            String token = AppPreferences.getString2(this, "loginToken", "");
            saveAddress(token, addressObj);

        } catch (Exception e) {
            // Any exception, including one from a missing user, is only logged and no request is
            // sent.
            e.printStackTrace();
        }
    }

    /**
     * Asks the platform Geocoder for up to 5 results near the point and returns the first one that
     * has a postal code. If none has one, the last result is returned; an empty or null list gives
     * null. An IOException from the geocoder passes to the caller.
     */
    public static Address reverseGeocode(Context context, double latitude, double longitude) throws IOException {

        Geocoder gcd = new Geocoder(context, Locale.getDefault());
        List<Address> list = gcd.getFromLocation(latitude, longitude, 5);

        if (list == null || list.size() < 1) {
            return null;
        } else {

            Address result = null;

            for (int i = 0; i < list.size(); i++) {
                result = list.get(i);

                if (result.getPostalCode() != null) {
                    result.getPostalCode();
                    break;
                }
            }
            return result;
        }
    }

    @Override
    public void onLocationReceived(Location location) {
        // The flag is set for every call, including calls with a null location; the coordinates
        // are only read into locals.
        this.locationReceived = true;
        if (location != null) {
            try {
                double myCurrentLatitude = location.getLatitude();
                double myCurrentLongitude = location.getLongitude();
                String coordinates = "Latitude: " + location.getLatitude() + " "
                    + "Longitude: " + location.getLongitude();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows a prompt that a touch outside cannot dismiss. Its OK button opens the system location
     * settings with locationSettingsRequestCode, and returning from there calls requestPlacePicker
     * again through onActivityResult.
     */
    public void showLocationDisabledDialog() {
        try {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Location Services Not Active");
            builder.setMessage("Please enable Location Services and GPS");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Show location settings when the user acknowledges the alert dialog
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, locationSettingsRequestCode);
                }
            });
            Dialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveAddress(String token, org.app.mydukan.models.Address addressObj) {
        // Offline, this returns without any message, and no progress dialog has been shown yet at
        // that point.
        if (!NetworkUtils.isOnline(EditProfileActivity.this))
            return;

        showProgressDialog();
        ApiClient.getArtifactApi(EditProfileActivity.this)
            .saveUserAddress(token, AppPreferences.getString2(EditProfileActivity.this, "userId", ""), toAddressRequest(addressObj))
            .enqueue(new BaseRetrofitCallback<BaseResponse>(EditProfileActivity.this) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean success, String message) {
                    BaseResponse baseResponse = response.body();
                    dismissProgressDialog();
                    // On a server success it sets PROFILE_ISONBOARDCOMPLETED and opens the home
                    // screen. On a server failure it shows the message and still opens the home
                    // screen, while a transport error below only shows the message and stays on
                    // this screen.
                    if (success) {
                        AppPreferences.putBoolean2(EditProfileActivity.this, "PROFILE_ISONBOARDCOMPLETED", true);
                        Intent dashBoard = new Intent(EditProfileActivity.this, HomeActivity2.class);
                        startActivity(dashBoard);
                        finish();
                    } else {
                        String msg = baseResponse != null ? baseResponse.getMessage() : "";
                        DialogHelper.showToast(EditProfileActivity.this, msg);
                        Intent dashBoard = new Intent(EditProfileActivity.this, HomeActivity2.class);
                        startActivity(dashBoard);
                        finish();
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    dismissProgressDialog();
                    DialogHelper.showToast(EditProfileActivity.this, message);
                }
            });

    }

    /**
     * Same mapping as buildAddressRequest, but from the app's Address model. Lines one and two
     * become full address 1 and 2, and a blank country defaults to India. No latitude or longitude
     * is set.
     */
    private UserAddressRequest toAddressRequest(org.app.mydukan.models.Address addressObj) {
        UserAddressRequest userAddressRequest = new UserAddressRequest();
        userAddressRequest.setFulladdress1(addressObj.getAddresslineOne());
        userAddressRequest.setFulladdress2(addressObj.getAddresslineTwo());
        userAddressRequest.setDistrict(addressObj.getDistrict());
        userAddressRequest.setCity(addressObj.getCity());
        userAddressRequest.setState(addressObj.getState());
        if (StringUtils.isNullOrBlank(addressObj.getCountry())) {
            userAddressRequest.setCountry("India");
        } else
            userAddressRequest.setCountry(addressObj.getCountry());

        userAddressRequest.setPincode(addressObj.getPincode());
        return userAddressRequest;
    }

    /**
     * Opens the details screen only when a non-empty brand list was passed in and the user is
     * known. It forwards the brands, the roles and the profile for the user's type.
     */
    public void openProfileDetails() {
        if (brands != null && brands.size() > 0 && user != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("brandsParcel", brands);

            // USERROLENAME is the user's own type. With a blank type it falls back to the first
            // role's type name when roles were passed in.
            if (!StringUtils.isNullOrBlank(user.getUserType()))
                bundle.putString("USERROLENAME", user.getUserType());
            else {
                if (roles != null && roles.size() > 0 && !StringUtils.isNullOrBlank(roles.get(0).getType().getTypeName())
                    && (user.getUserType() == null || !user.getUserType().contains("Service")))
                    bundle.putString("USERROLENAME", roles.get(0).getType().getTypeName());
            }

            bundle.putParcelableArrayList("PROFILE_ROLES", (ArrayList<? extends Parcelable>) roles);

            int userTypeCondition = -1;

            // Matches the whole type string, unlike the substring tests in onCreate. 'Retailer'
            // gives 1, while a type such as 'Retailer Shop' gives -1, and then no profile is added
            // to the bundle.
            switch (user.getUserType() == null ? "" : user.getUserType()) {
                case "Retailer":
                    userTypeCondition = 1;
                    break;

                case "Supplier":
                    userTypeCondition = 2;
                    break;

                case "Company or Brand":
                    userTypeCondition = 0;
                    break;

                case "Distributor":
                    userTypeCondition = 4;
                    break;

                case "ServiceCenter":
                    userTypeCondition = 3;
                    break;
            }

            // Each code puts the stored profile under the same key onCreate read it from, and both
            // Distributor and Supplier send supplierProfile. A profile that was never read is put
            // as a null entry.
            switch (userTypeCondition) {
                case 0:
                    bundle.putParcelable("Company or Brand", companyProfile);
                    break;

                case 1:
                    bundle.putParcelable("Retailer", retailerProfile);
                    break;

                case 2:
                    bundle.putParcelable("Supplier", supplierProfile);
                    break;

                case 3:
                    bundle.putParcelable("Service Center", serviceCenterProfile);
                    break;
                case 4:
                    bundle.putParcelable("Distributor", supplierProfile);
                    break;
            }

            Intent intent = new Intent(EditProfileActivity.this, ProfileDetailsActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
            overridePendingTransition(R.anim.right_enter, R.anim.left_out);
        }
    }
}
