/*
 * Shows the signed-in user's profile screen: name, city, role, first industry, avatar, app version
 * and a bar showing how complete the role-specific profile is. onCreateView takes the user from
 * AppPreferences or fetches it with loadUserProfile, and then populateUser starts the
 * role-specific profile request, the roles request and the brands request. Each profile loader
 * caches its model in a field and calls the matching calculate*Progress, which scores the filled
 * fields and passes the score to setProgress. openProfileDetails sends brands, roles and the
 * cached profile to ProfileDetailsActivity with request code 1. onActivityResult reads the edited
 * profile back under the same key and scores it again.
 */
package org.app.mydukan.activites.profile;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.PrivacyPolicyActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.ProfileExtension.ProfileCompanyModel;
import org.app.mydukan.models.ProfileExtension.ProfileRetailerModel;
import org.app.mydukan.models.ProfileExtension.RolesListModel;
import org.app.mydukan.models.ProfileExtension.RolesModel;
import org.app.mydukan.models.ProfileExtension.ServiceCenterProfileModel;
import org.app.mydukan.models.ProfileExtension.SupplierProfileModel;
import org.app.mydukan.models.UserIndustry;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;

import retrofit2.Response;

/**
 * The views are registered with the clickListener field rather than with this class, so the
 * View.OnClickListener that the class implements receives no clicks.
 */
public class ProfileFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Bundle keys that onCreate reads from the fragment arguments into mParam1 and mParam2.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

   private String mParam1;
    private String mParam2;
    /**
     * Set from AppPreferences in onCreateView, or from the server in loadUserProfile.
     * openProfileDetails and onActivityResult call getUserType() on it without a null check.
     */
    private Users user;
    ImageView profileImage;
    Button logoutButton;
    Button termsButton;
    TextView userNameText;
    TextView userTypeText;
    TextView editProfileText;
    TextView locationText;
    TextView industryText;
    TextView completeProfileText;
    TextView companyProfileText;
    String userId;
    ImageView backButton;
    View statusBar;
    View rootView;
    private LinearLayout completeProfileLayout;
    LinearLayout statusBarLayout;
    /**
     * Starts as whatever ProfileActivity holds, and loadBrands replaces it. openProfileDetails
     * opens the details screen only when this list has at least one entry.
     */
    ArrayList<BrandModel> brands;
    /**
     * Filled only by a successful loadRoles response. It stays null until then, and
     * openProfileDetails still puts it into the bundle.
     */
    private List<RolesModel> roles;
    /**
     * Only the profile that matches the user's type is filled, by its loader or by
     * onActivityResult. A Distributor shares supplierProfile with a Supplier.
     */
    ProfileCompanyModel companyProfile;
    ProfileRetailerModel retailerProfile;
    SupplierProfileModel supplierProfile;
    ServiceCenterProfileModel serviceCenterProfile;

    PackageInfo packageInfo = null;

    private int avatarSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; when the fragment is created without a Bundle both params stay
        // null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView=inflater.inflate(R.layout.fragment_profile, container, false);
        avatarSize = getResources().getDimensionPixelSize(R.dimen.user_profile_avatar_size);

       // Assumes the host activity is ProfileActivity; any other host throws ClassCastException
       // here.
       brands = ((ProfileActivity)getActivity()).getBrands();
        profileImage=rootView.findViewById(R.id.ivUserProfilePhoto);
        backButton=rootView.findViewById(R.id.back);
        userNameText=rootView.findViewById(R.id.netwok_user_name);
        userTypeText=rootView.findViewById(R.id.tv_Role);
        completeProfileText=rootView.findViewById(R.id.tv_completeProfile);
        logoutButton=rootView.findViewById(R.id.btn_logout);
        editProfileText=rootView.findViewById(R.id.tv_EditProfile);
        statusBar=rootView.findViewById(R.id.status_bar);
        statusBarLayout=rootView.findViewById(R.id.status_bar_ll);
        companyProfileText=rootView.findViewById(R.id.companyProfile);
        locationText=rootView.findViewById(R.id.location);
        industryText=rootView.findViewById(R.id.sub_title);
        termsButton=rootView.findViewById(R.id.btn_mTermsCondistions);
        completeProfileLayout=rootView.findViewById(R.id.layout_completeProfile);
        // The layout and its text both open the details screen. Every button goes through the
        // single clickListener, so its repeat-click guard applies to all of them.
        completeProfileLayout.setOnClickListener(clickListener);
        completeProfileText.setOnClickListener(clickListener);
        logoutButton.setOnClickListener(clickListener);
        editProfileText.setOnClickListener(clickListener);
        termsButton.setOnClickListener(clickListener);
        backButton.setOnClickListener(clickListener);

        // A cached user fills the screen at once with no network call. loadUserProfile runs only
        // when nothing is stored, and populateUser then runs from its callback.
        user=AppPreferences.getUser(getActivity());
        if(user!=null) {
            populateUser(user);

        }else{
            loadUserProfile();
        }
        // Runs on every creation, independent of whether the user came from preferences or the
        // network.
        showAppVersion();

        String photoUrl=  AppPreferences.getString(getActivity(), "AccountPhoto", "");
        // The stored photo URL is skipped when it is empty or the literal text "null", so a
        // missing value saved as a string still falls back to the letter avatar.
        if(photoUrl!=null && !"null".equals(photoUrl) && !"".equals(photoUrl)) {

            // Glide loads the photo asynchronously into the ImageView, cropped to a circle and
            // sized to 50 by 50.
            Glide.with(getActivity())
                    .load(photoUrl)
                    .crossFade()
                    .transform(new CircleTransform(getActivity()))
                    .override(50, 50)
                    .into(profileImage);
        }else{
            // Without a photo, the avatar becomes the first letter of the user's name on a colour
            // taken from the name. For example, the name "Asha" gives an "A" tile, and the same
            // name always gets the same colour. With no user or an empty name, the layout's
            // default image stays.
            if(user!=null && user.getName()!=null &&!"".equals(user.getName())){
                String tittleText = user.getName();
                ColorGenerator generator = ColorGenerator.DEFAULT;
                TextDrawable.AvatarDrawableFactory drawableFactory = TextDrawable.builder().avatarFactory();
                int color = generator.getColor(tittleText);
                TextDrawable drawable = drawableFactory.build(String.valueOf(tittleText.substring(0, 1)), color);
                profileImage.setImageDrawable(drawable);
            }
        }

        try {
            // Keeps the soft keyboard hidden when the screen opens. Any failure is only printed,
            // so it never stops the view from being returned.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return rootView;
    }


    /**
     * The id of the last view clicked. 0 matches no view, so after a reset the next click on any
     * view is handled.
     */
    private int lastClickedId;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // A click on the same view as the previous click is ignored, and stays ignored
                // until a different view is clicked; the complete-profile views can always be
                // tapped again.
                if (lastClickedId == v.getId()) {
                    // if double clicked on same view then just skip the event
                    return;
                }
                // Stored before the switch, so the guard above also blocks a second tap while the
                // first tap's action is still starting.
                lastClickedId = v.getId();
                switch (lastClickedId) {
                    case R.id.tv_EditProfile:
                        startActivityWithTransition(getActivity(), EditProfileActivity.class);
                        break;
                    case R.id.back:
                        // Hands back navigation to the activity rather than popping the fragment
                        // directly.
                        getActivity().onBackPressed();
                        break;
                    case R.id.tv_completeProfile:
                        openProfileDetails();

                        break;
                    case R.id.btn_logout:
                       logout();
                        break;
                    case R.id.btn_mTermsCondistions:
                        startActivityWithTransition(getActivity(), PrivacyPolicyActivity.class);
                        break;
                    case R.id.layout_completeProfile:
                        openProfileDetails();
                        break;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    public void openProfileDetails(){
        // Clears the repeat-click guard so the complete-profile entry can be tapped again, for
        // example after the brands or roles load finishes.
        lastClickedId = 0;

        // The details screen needs at least one brand. Without any, the else branch below starts
        // loading them instead.
        if(brands!=null && brands.size()>0) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("brandsParcel", brands);
            // The user's own type is preferred as the role name. The first fetched role's type
            // name is used only when the user type is empty and does not contain "Service".
            if(!StringUtils.isEmpty(user.getUserType())) {
                bundle.putString("USERROLENAME", user.getUserType());
            }else {
                if (roles != null && roles.size()>0 && !StringUtils.isEmpty(roles.get(0).getType().getTypeName()) && !user.getUserType().contains("Service") ) {
                    bundle.putString("USERROLENAME", roles.get(0).getType().getTypeName());
                }
            }
            // Roles are passed even when they have not loaded yet, in which case the extra holds
            // null.
            bundle.putParcelableArrayList("PROFILE_ROLES", (ArrayList<? extends Parcelable>) roles);
            int userType = 0;
            // Turns the type text into a code: 0 Company or Brand, 1 Retailer, 2 Supplier, 3
            // ServiceCenter, 4 Distributor, and -1 for anything else. The same mapping appears in
            // populateUser and onActivityResult, so a new type must be added to all three.
            switch (user.getUserType()) {
                case "Retailer":
                    userType = 1;
                    break;
                case "Supplier":
                    userType = 2;
                    break;
                case "ServiceCenter":
                    userType = 3;
                    break;
                case "Distributor":
                    userType =4;
                    break;
                case "Company or Brand":
                    userType =0;
                    break;
                default:
                    userType =-1;
                    break;
            }
            // Only the cached profile for the user's own type is attached. With code -1 none is
            // attached, and a profile whose request has not returned goes in as null.
            switch (userType) {
                case 0:
                    bundle.putParcelable("Company or Brand", companyProfile);
                    break;
                case 1:
                    bundle.putParcelable("Retailer",retailerProfile);
                    break;
                case 2:
                    bundle.putParcelable("Supplier",supplierProfile);
                    break;
                case 3:
                    // The key is "Service Center" with a space, unlike the type text
                    // "ServiceCenter". onActivityResult reads it back with the same spaced key.
                    bundle.putParcelable("Service Center",serviceCenterProfile);
                    break;
                case 4:
                    // A Distributor's profile is the SupplierProfileModel, sent under the
                    // "Distributor" key.
                    bundle.putParcelable("Distributor",supplierProfile);
                    break;
            }
            Intent intent = new Intent(getActivity(), ProfileDetailsActivity.class);
            intent.putExtras(bundle);
            // Request code 1 is the value onActivityResult checks for. The transition makes the
            // details screen slide in from the right.
            getActivity().startActivityForResult(intent,1);
            getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
        }else{
            // No details screen is opened here. An empty brand list triggers a brand reload, while
            // a null list does nothing.
            if(brands!=null && brands.isEmpty()){
                loadBrands();
            }else if(roles!=null && roles.isEmpty() && !user.getUserType().contains("Service")){
                loadRoles(user.getUserTypeId());
            }
        }

    }


    private void populateUser(Users user) {
        // Name, city, role and industry are each set only when present, so missing parts keep the
        // layout's default text.
        userNameText.setText(user.getName());
        if(user!=null && user.getAddress()!=null &&user.getAddress().getCity()!=null){
            locationText.setText(user.getAddress().getCity());
        }
        if(user!=null && user.getUserType()!=null){
            userTypeText.setText(user.getUserType());
        }
        // Only the first industry is shown. Its element is cast to UserIndustry, so the list is
        // expected to hold that type.
        if(user!=null && user.getIndustries()!=null && !user.getIndustries().isEmpty() && user.getIndustries().get(0)!=null && ((UserIndustry) user.getIndustries().get(0)).getIndustry_name()!=null){
            industryText.setText(((UserIndustry) user.getIndustries().get(0)).getIndustry_name());
        }
        try {
            int userType = 0;
            // A null or empty user type skips every profile load, so the progress bar keeps its
            // layout size.
            if (!StringUtils.isEmpty(user.getUserType())) {
                switch (user.getUserType()) {
                    case "Retailer":
                        userType =1;
                        break;
                    case "Supplier":
                        userType = 2;
                        break;
                    case "ServiceCenter":
                        userType =3;
                        break;
                    case "Distributor":
                        userType =4;
                        break;
                    case "Company or Brand":
                        userType =0;
                        break;
                    default:
                        userType =-1;
                        break;
                }
                switch (userType) {
                    case 0:
                        loadCompanyProfile();
                        break;
                    case 1:
                        loadRetailerProfile();
                        break;
                    case 2:
                        loadSupplierProfile();
                        break;
                    case 3:
                        loadServiceCenterProfile();
                        break;
                    case 4:
                        // A Distributor loads through the supplier endpoint, which fills
                        // supplierProfile.
                        loadSupplierProfile();
                        break;
                }
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        // Roles and brands depend on the user's type id. Without it, neither is requested.
        if(user!=null && !StringUtils.isEmpty(user.getUserTypeId())){
            // Users whose type contains "Service" never request roles.
            if(!user.getUserType().contains("Service")){
                loadRoles(user.getUserTypeId());
            }
            // Brands already passed in from ProfileActivity are reused. Only a null or empty list
            // triggers a request.
            if(brands!=null && brands.size()>0){

            }else{
                loadBrands();
            }
        }


    }

    private void loadRoles(String userRoleId){
        // Needs a stored userId, and the request also sends the stored login token. With no id or
        // no network, nothing happens and roles stays as it was.
        if(!StringUtils.isEmpty(AppPreferences.getString(getActivity(), "userId", ""))) {
            userId = AppPreferences.getString(getActivity(), "userId", "");
            String a_token = AppPreferences.getString(getActivity(), "loginToken", "");
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                showLoader();
                // The type id selects which roles the server returns. The callback runs later, so
                // roles is set only after this method has returned.
                ApiClient.getArtifactApi(getContext()).getRoles(a_token, userRoleId).enqueue(new BaseRetrofitCallback<RolesListModel>(getActivity()) {
                    @Override
                    public void handleResponse(Response<RolesListModel> response, boolean success, String message) {
                        RolesListModel rolesListModel = response.body();
                        hideLoader();
                        if (success) {
                            try {
                                if (rolesListModel != null && rolesListModel.getRoles()!=null) {
                       // A response without a role list leaves the previous roles in place.
                       roles = rolesListModel.getRoles();
                   }

                            } catch (Exception e) {
                                hideLoader();
                                e.printStackTrace();
                                Logger.log(e.getMessage());
                            }

                        } else {
                            hideLoader();
                            DialogHelper.showToast(getActivity(), rolesListModel != null ? rolesListModel.getMessage() : "");
                        }
                    }

                    @Override
                    public void handleError(boolean success, String message) {
                        hideLoader();

                        // An "Invalid Token" error logs the user out and still shows the message
                        // as a toast.
                        if ("Invalid Token".equalsIgnoreCase(message)) {
                            logout();
                        }
                        DialogHelper.showToast(getActivity(), message == null ? "" : message);
                    }
                });
            }
        }
    }

    private void showAppVersion() {
        String versionName = "";
        // Stays -1 when the package lookup fails, so the label then reads "Version -1".
        int versionCode = -1;
        try {
            PackageInfo info = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) rootView.findViewById(R.id.tv_AppVersion)).setText("Version " + versionCode);
    }

    private void loadUserProfile(){
        // Runs only with a stored userId. The five true flags and "active" are passed to
        // getUserProfile exactly as the server API expects.
        if(!AppPreferences.getString(getActivity(), "userId", "").equalsIgnoreCase("")) {
            userId = AppPreferences.getString(getActivity(), "userId", "");
            String a_token = AppPreferences.getString(getActivity(), "loginToken", "");
            if (NetworkUtils.isNetworkAvailable(getActivity())) {
                showLoader();
                ApiClient.getArtifactApi(getActivity()).getUserProfile(a_token, userId, "active", true, true, true, true, true).enqueue(new BaseRetrofitCallback<UserProfileResponse>(getActivity()) {
                    @Override
                    public void handleResponse(Response<UserProfileResponse> response, boolean success, String message) {
                        UserProfileResponse userProfile = response.body();
                        hideLoader();
                        if(success){
                            try {
                                // Only an approved user is shown. A missing body or an unapproved
                                // user gets a toast and is logged out. An exception from a body
                                // without a user lands in the catch and shows the contact message
                                // instead.
                                if (userProfile != null && userProfile.getUsers().isApproved()) {
                                    user = userProfile.getUsers();
                                    populateUser(user);
                                } else {
                                    DialogHelper.showToast(getActivity(), "You are not a approved user of Shopline.");
                                    logout();
                                }
                            }catch(Exception e){
                                e.printStackTrace();
                                DialogHelper.showToast(getActivity(), "could not able to open this page now, please contact Shopline and get the help");
                            }
                        }else{
                            DialogHelper.showToast(getActivity(), userProfile != null ? userProfile.getMessage() : "");
                        }
                    }

                    @Override
                    public void handleError(boolean success, String message) {
                        hideLoader();

                        if ("Invalid Token".equalsIgnoreCase(message)) {
                            logout();
                        }
                        DialogHelper.showToast(getActivity(), message == null ? "" : message);
                    }
                });
            }
        }
    }

    private void loadBrands() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // Uses the stored login token together with a fixed second argument. This method never
            // calls showLoader, so the hideLoader calls only clear a loader that another request
            // started.
            ApiClient.getArtifactApi(getActivity()).getBrands(AppPreferences.getString(getActivity(), "loginToken", ""), "345876588").enqueue(new BaseRetrofitCallback<BrandsResponse>(getActivity()) {
                @Override
                public void handleResponse(Response<BrandsResponse> response, boolean success, String message) {
                    hideLoader();
                    BrandsResponse brandsResponse = response.body();
                    if (success) {
                        if (brandsResponse != null && brandsResponse.getBrands()!=null) {
                            // A successful reply replaces the brand list, so the next tap on
                            // complete profile can open the details screen.
                            brands= brandsResponse.getBrands();

                        }

                    } else {
                        DialogHelper.showToast(getActivity(), brandsResponse != null ? brandsResponse.getMessage() : "");
                        hideLoader();
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    hideLoader();
                    if ("Invalid Token".equalsIgnoreCase(message)) {
                        logout();
                    }
                }
            });
            // Runs right after the request is queued, before any reply arrives.
            hideLoader();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results from the details screen opened with request code 1 that ended with
        // RESULT_OK. A cancelled edit leaves the cached profile and the bar unchanged.
        if(requestCode==1 && resultCode== Activity.RESULT_OK){
            int userType = 0;
            switch (user.getUserType()) {
                case "Retailer":
                    userType =1;
                    break;
                case "Supplier":
                    userType = 2;
                    break;
                case "ServiceCenter":
                    userType =3;
                    break;
                case "Distributor":
                    userType =4;
                    break;
                case "Company or Brand":
                    userType =0;
                    break;
                default:
                    userType =-1;
                    break;
            }
            switch (userType) {
                case 0:
                    // Each profile is read back under the same key that openProfileDetails used
                    // and stored in the cached field. The next details launch then sends the
                    // edited version, and the bar is rescored.
                    companyProfile=data.getExtras().getParcelable("Company or Brand");
                    calculateCompanyProgress(companyProfile);
                    break;
                case 1:
                    retailerProfile=data.getExtras().getParcelable("Retailer");
                    calculateRetailerProgress(retailerProfile);
                    break;
                case 2:
                    supplierProfile= data.getExtras().getParcelable("Supplier");
                    calculateSupplierProgress(supplierProfile);
                    break;
                case 3:
                    serviceCenterProfile=data.getExtras().getParcelable("Service Center");
                    calculateServiceCenterProgress(serviceCenterProfile);
                    break;
                case 4:
                    // A Distributor's result replaces supplierProfile and is scored with the
                    // supplier rules.
                    supplierProfile=data.getExtras().getParcelable("Distributor");
                    calculateSupplierProgress(supplierProfile);
                    break;
            }
        }
    }

    private void loadCompanyProfile(){
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // Of the profile loaders, only the company one shows and hides the loader.
            showLoader();
            ApiClient.getArtifactApi(getActivity()).getCompanyProfile(
                    AppPreferences.getString(getActivity(), "loginToken", ""), AppPreferences.getString(getActivity(), "userId", "")).enqueue(new BaseRetrofitCallback<ProfileCompanyModel>(getActivity()) {
                @Override
                public void handleResponse(Response<ProfileCompanyModel> response, boolean success, String message) {
                    ProfileCompanyModel profileCompanyModel = response.body();
                    hideLoader();
                    // A failed reply changes nothing. A reply with no profile object sets the bar
                    // to the 30 base.
                    if (success && profileCompanyModel!=null) {
                        if(profileCompanyModel!=null &&profileCompanyModel.getProfile()!=null){
                            companyProfile= profileCompanyModel;
                            calculateCompanyProgress(profileCompanyModel);
                        }else{
                            setProgress(30);
                        }
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    hideLoader();
                    DialogHelper.showToast(getActivity(), message);
                }
            });
        }
    }

    private void calculateCompanyProgress(ProfileCompanyModel profileCompanyModel){
        //calculation of progress
        int percentage=30;
        if(profileCompanyModel!=null &&profileCompanyModel.getProfile()!=null){
            if(profileCompanyModel.getProfile().getBrandId()!=null && !StringUtils.isEmpty(profileCompanyModel.getProfile().getBrandId().getBrandId())){
                percentage=percentage+20;
            }
            if(profileCompanyModel.getProfile().getTypeRoleId()!=null && profileCompanyModel.getProfile().getTypeRoleId().getTypeRoleId()!=null && !profileCompanyModel.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")){
                percentage=percentage+20;
            }
            if(profileCompanyModel.getProfile().getDesignation()!=null && !profileCompanyModel.getProfile().getDesignation().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(profileCompanyModel.getProfile().getBizDesc()!=null && !profileCompanyModel.getProfile().getBizDesc().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(profileCompanyModel.getProfile().getBizCardImgUrl()!=null && !profileCompanyModel.getProfile().getBizCardImgUrl().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            // Only a full 100 changes the labels in setProgress.
            setProgress(percentage);
        }else{
            setProgress(30);
        }
    }

    private void loadRetailerProfile(){
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ApiClient.getArtifactApi(getActivity()).getRetailerProfile(
                    AppPreferences.getString(getActivity(), "loginToken", ""), AppPreferences.getString(getActivity(), "userId", "")).enqueue(new BaseRetrofitCallback<ProfileRetailerModel>(getActivity()) {
                @Override
                public void handleResponse(Response<ProfileRetailerModel> response, boolean success, String message) {
                    ProfileRetailerModel profileRetailerModel = response.body();
                    // Without showLoader or hideLoader here, this request runs without the loader.
                    // A missing profile again falls back to 30.
                    if (success && profileRetailerModel!=null) {
                        if(profileRetailerModel!=null && profileRetailerModel.getProfile()!=null){
                            retailerProfile= profileRetailerModel;
                            calculateRetailerProgress(profileRetailerModel);
                        }else{
                            setProgress(30);
                        }
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(getActivity(), message);
                }
            });
        }
    }

    private void calculateRetailerProgress(ProfileRetailerModel profileRetailerModel){
        //calculation of progress
        int percentage=30;
        if(profileRetailerModel!=null && profileRetailerModel.getProfile()!=null){
            if(!StringUtils.isEmpty(profileRetailerModel.getProfile().getOutletName())){
                percentage=percentage+20;
            }
            if(profileRetailerModel.getProfile().getTypeRoleId()!=null && profileRetailerModel.getProfile().getTypeRoleId().getTypeRoleId()!=null &&!profileRetailerModel.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(profileRetailerModel.getProfile().getBizDesc()!=null && !profileRetailerModel.getProfile().getBizDesc().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(profileRetailerModel.getProfile().getBizCardImgUrl()!=null  && !profileRetailerModel.getProfile().getBizCardImgUrl().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(profileRetailerModel.getProfile().getGstNumber()!=null && !profileRetailerModel.getProfile().getGstNumber().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(profileRetailerModel.getProfile().getShopPhotoImgUrl()!=null && !profileRetailerModel.getProfile().getShopPhotoImgUrl().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            setProgress(percentage);
        }else{
            setProgress(30);
        }
    }

    private void loadSupplierProfile(){
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ApiClient.getArtifactApi(getActivity()).getSupplierProfile(
                    AppPreferences.getString(getActivity(), "loginToken", ""), AppPreferences.getString(getActivity(), "userId", "")).enqueue(new BaseRetrofitCallback<SupplierProfileModel>(getActivity()) {
                @Override
                public void handleResponse(Response<SupplierProfileModel> response, boolean success, String message) {
                    SupplierProfileModel supplierProfileModel = response.body();
                    // This loader serves both Supplier and Distributor users, and the profile is
                    // stored in the one supplierProfile field.
                    if (success && supplierProfileModel!=null) {
                        if(supplierProfileModel!=null && supplierProfileModel.getProfile()!=null){
                            supplierProfile= supplierProfileModel;
                            calculateSupplierProgress(supplierProfileModel);
                        }else{
                            setProgress(30);
                        }
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(getActivity(), message);
                }
            });
        }
    }


    private void calculateSupplierProgress(SupplierProfileModel supplierProfileModel){
        //calculation of progress
        int percentage=30;
        if(supplierProfileModel!=null && supplierProfileModel.getProfile()!=null){
            if(supplierProfileModel.getProfile().getFirstName()!=null && !StringUtils.isEmpty(supplierProfileModel.getProfile().getFirstName())){
                percentage=percentage+10;
            }
            // An empty brand list counts the same as a missing one.
            if(supplierProfileModel.getProfile().getBrandId()!=null){
                if(supplierProfileModel.getProfile().getBrandId().size()>0)
                    percentage=percentage+20;
            }
            if(supplierProfileModel.getProfile().getBizDesc()!=null && !supplierProfileModel.getProfile().getBizDesc().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(supplierProfileModel.getProfile().getBizCardImgUrl()!=null && !supplierProfileModel.getProfile().getBizCardImgUrl().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(supplierProfileModel.getProfile().getTypeRoleId()!=null && supplierProfileModel.getProfile().getTypeRoleId().getTypeRoleId()!=null && !supplierProfileModel.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(supplierProfileModel.getProfile().getGstNumber()!=null && !supplierProfileModel.getProfile().getGstNumber().equalsIgnoreCase("")){
                percentage=percentage+10;
            }


            setProgress(percentage);
        }else{
            setProgress(30);
        }

    }

    private void loadServiceCenterProfile(){
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ApiClient.getArtifactApi(getActivity()).getServiceCenterProfile(
                    AppPreferences.getString(getActivity(), "loginToken", ""), AppPreferences.getString(getActivity(), "userId", "")).enqueue(new BaseRetrofitCallback<ServiceCenterProfileModel>(getActivity()) {
                @Override
                public void handleResponse(Response<ServiceCenterProfileModel> response, boolean success, String message) {
                    ServiceCenterProfileModel serviceCenterProfileModel = response.body();
                    if (success && serviceCenterProfileModel!=null) {
                        if(serviceCenterProfileModel!=null && serviceCenterProfileModel.getProfile()!=null){
                            serviceCenterProfile= serviceCenterProfileModel;
                            calculateServiceCenterProgress(serviceCenterProfile);
                        }else{
                            // Service centres use a base of 20 instead of 30, both here and in
                            // calculateServiceCenterProgress.
                            setProgress(20);
                        }
                    }
                }

                @Override
                public void handleError(boolean success, String message) {
                    DialogHelper.showToast(getActivity(), message);
                }
            });
        }
    }

    private void calculateServiceCenterProgress(ServiceCenterProfileModel serviceCenterProfileModel){
        //calculation of progress
        int percentage=20;
        if(serviceCenterProfileModel!=null && serviceCenterProfileModel.getProfile()!=null){
            if(serviceCenterProfileModel.getProfile().getBrandId()!=null){
                if(serviceCenterProfileModel.getProfile().getBrandId().size()>0)
                    percentage=percentage+20;
            }
            if(serviceCenterProfileModel.getProfile().getBizDesc()!=null && !serviceCenterProfileModel.getProfile().getBizDesc().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(serviceCenterProfileModel.getProfile().getBizCardImgUrl()!=null && !serviceCenterProfileModel.getProfile().getBizCardImgUrl().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(serviceCenterProfileModel.getProfile().getFirmName()!=null && !serviceCenterProfileModel.getProfile().getFirmName().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(serviceCenterProfileModel.getProfile().getGstNumber()!=null && !serviceCenterProfileModel.getProfile().getGstNumber().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(serviceCenterProfileModel.getProfile().getPhotoServiceCenterImgUrl()!=null && !serviceCenterProfileModel.getProfile().getPhotoServiceCenterImgUrl().equalsIgnoreCase("")){
                percentage=percentage+10;
            }
            if(serviceCenterProfileModel.getProfile().getTypeRoleId()!=null && serviceCenterProfileModel.getProfile().getTypeRoleId().getTypeRoleId()!=null && !serviceCenterProfileModel.getProfile().getTypeRoleId().getTypeRoleId().equalsIgnoreCase("")){
                percentage=percentage+10;
            }


            setProgress(percentage);
        }else{
            setProgress(20);
        }

    }

    /**
     * Takes the percentage as a layout weight. Only exactly 100 renames the labels to the
     * finished-profile text. A lower score never changes them back, so labels set by an earlier
     * 100 stay.
     */
    private void setProgress(int cap){
        if(cap==100){
            companyProfileText.setText("Company Profile Details");
            completeProfileText.setText("Edit");
        }
        // The bar's width is 0 with the score as its weight, so the parent row divides its width
        // by weight. The height of 20 and the margin of 16 below are raw pixels, because
        // LayoutParams takes pixel values.
        LinearLayout.LayoutParams statusParam2= new LinearLayout.LayoutParams(0, 20, cap);
        // Replaces the row's layout params on every call, making it full width with a 16-pixel top
        // margin.
        LinearLayout.LayoutParams statusParam3= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        statusParam3.setMargins(0,16,0,0);
        statusBar.setLayoutParams(statusParam2);
        statusBarLayout.setLayoutParams(statusParam3);
    }

    /**
     * Intentionally empty; all click handling lives in clickListener.
     */
    @Override
    public void onClick(View view) {
    }

}
