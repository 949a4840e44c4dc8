/*
 * Runs the signed-in home screen: a drawer, a header, a bottom navigation bar and one fragment
 * container whose content is swapped as tabs are chosen. Start-up is a chain of presenter
 * callbacks. Validation leads to logout, an address prompt or a login check; login runs only when
 * no user id is stored and then leads to a profile fetch; an approved, complete profile leads to
 * initAfterLogin, which sets up push, lists, update checks and the first tab. Every presenter
 * shares the activity's API service and composite disposable and answers through a view interface
 * implemented here. Every logout path ends in completeLogout, which clears preferences and
 * restarts at the splash screen.
 */
package org.app.mydukan.activites.home;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import io.fabric.sdk.android.services.network.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.pushy.sdk.Pushy;

import org.app.mydukan.R;
import org.app.mydukan.RetailerType.RetailerTypeSelectionActivity;
import org.app.mydukan.SchemeV2.SchemeCalculatorActivity;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.LocationUtil.LocationCallback;
import org.app.mydukan.activites.LocationUtil.LocationHelper;
import org.app.mydukan.activites.SearchActivity;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.activites.createNewPoll.CreateNewPollActivity;
import org.app.mydukan.activites.mynetwork.NetworkActivity;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.MydukanApiService;
import org.app.mydukan.databinding.HomeBaseBinding;
import org.app.mydukan.fragments.CategoryListFragment;
import org.app.mydukan.fragments.HomeFragment;
import org.app.mydukan.growbiz.GrowBizFragment;
import org.app.mydukan.growbiz.pricedrops.PriceDropsActivity;
import org.app.mydukan.growbiz.purchase.PurchaseInvoiceActivity;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.growbiz.sales.UserSalesInvoiceActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbiz.subuser.AccessRequestDialog;
import org.app.mydukan.growbiz.subuser.MyApprovalActivity;
import org.app.mydukan.growbiz.subuser.MyStaffActivity;
import org.app.mydukan.growbiz.webapp.ScanQRActivity;
import org.app.mydukan.growbizv2.imeitracker.ImeiActionSheet;
import org.app.mydukan.marketplace.fragments.MarketplaceMainFragment;
import org.app.mydukan.marketplace.fragments.MarketplacePlansFragment;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.ForceUpdateModel;
import org.app.mydukan.models.PostOffice;
import org.app.mydukan.models.ProfileExtension.ProfileRestrictionResponse;
import org.app.mydukan.models.PushyTokenRequest;
import org.app.mydukan.models.Subscriptions;
import org.app.mydukan.models.Tokens;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.AddStaffRequest;
import org.app.mydukan.models.business.InvoiceProductsBrandsSearchModel;
import org.app.mydukan.models.business.SubUserAccessResponse;
import org.app.mydukan.models.business.SubUsers;
import org.app.mydukan.models.request.UserAddressRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.CategoriesResponse;
import org.app.mydukan.models.response.ForceUpdateResponse;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.models.response.PinCodeAddressModel;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.models.response.UserValidateResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.basic_apis.AllBrandsPresenter;
import org.app.mydukan.presenter.basic_apis.AllCategoriesPresenter;
import org.app.mydukan.presenter.basic_apis.CategoryBrandsPresenter;
import org.app.mydukan.presenter.growbiz.StaffPresenter;
import org.app.mydukan.presenter.home.AppForceUpdatePresenter;
import org.app.mydukan.presenter.home.PostalCodePresenter;
import org.app.mydukan.presenter.home.UpdatePushyTokenPresenter;
import org.app.mydukan.presenter.home.UpdateUserProfileWithAddressPresenter;
import org.app.mydukan.presenter.home.UserProfileDetailsPresenter;
import org.app.mydukan.presenter.home.UserProfileExtensionsPresenter;
import org.app.mydukan.presenter.home.UserValidationPresenter;
import org.app.mydukan.presenter.home.VerifyUserLoginPresenter;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.AvatarUtils;
import org.app.mydukan.utils.CrashReporter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ImageLoader;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.ResultCallback;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.UserCache;
import org.app.mydukan.utils.WhatsAppUtils;
import org.app.mydukan.xchange.fragment.bottomBuySellFragment.BuyOrSellBottomDialogPresenter;
import org.app.mydukan.xchange.fragment.bottomBuySellFragment.BuyOrSellBottomSheetFragment;
import org.app.mydukan.xchange.fragment.order.OrderTabsFragment;
import org.app.mydukan.xchange.model.data.OrderList;

/**
 * HomeActivity2 - Main activity containing the home screen and navigation.
 */
public class HomeActivity2 extends BaseActivity implements View.OnClickListener,
        BottomNavigationView.OnNavigationItemSelectedListener,
        LocationCallback, InvoiceTypeBottomSheet.InvoiceTypeListener,
        HomeCreateBottomSheet.HomeCreateListener, HomeFragment.HomeActionListener,
        AccessRequestDialog.AccessRequestCallback,
        AllBrandsPresenter.AllBrandsView,
        AllCategoriesPresenter.AllCategoriesView,
        CategoryBrandsPresenter.CategoryBrandsView,
        StaffPresenter.StaffView,
        AppForceUpdatePresenter.AppForceUpdateView,
        PostalCodePresenter.PostalCodeView,
        UpdatePushyTokenPresenter.UpdatePushyTokenView,
        UpdateUserProfileWithAddressPresenter.UpdateUserProfileWithAddressView,
        UserProfileDetailsPresenter.UserProfileDetailsView,
        UserProfileExtensionsPresenter.UserProfileExtensionsView,
        UserValidationPresenter.UserValidationView,
        VerifyUserLoginPresenter.LoginView,
        ResultCallback,
        BuyOrSellBottomDialogPresenter.BuyOrSellView {

    // Core data bindings and fragment references
    private HomeBaseBinding binding;
    /**
     * Extras of the launching intent, read once in onCreate. initAfterLogin takes the starting
     * page name and any preloaded brand and category lists from them. The field is null when the
     * activity was started without extras, and then none of these values are read.
     */
    private Bundle intentExtras;
    /**
     * Tab to open after login. The names "home", "network", "mall" and "growbiz" select a bottom
     * item, and an empty or null name shows the home fragment directly; selectBottomTab ignores
     * any other name.
     */
    private String pageName;
    /**
     * The fragment last placed in the container. onBackPressed and onActivityResult decide by its
     * type, so every tab method must assign it before calling showCurrentFragment.
     */
    private Fragment currentFragment;

    // Presenters
    private StaffPresenter staffPresenter;
    /**
     * Presenters kept as fields because they are called again after onCreate. The validation and
     * all-brands presenters are used only once, so onCreate keeps them as locals.
     */
    private PostalCodePresenter postalCodePresenter;
    private UpdateUserProfileWithAddressPresenter updateAddressPresenter;
    private UserProfileDetailsPresenter userProfilePresenter;
    private UserProfileExtensionsPresenter profileExtensionsPresenter;
    private AppForceUpdatePresenter forceUpdatePresenter;
    private UpdatePushyTokenPresenter pushyTokenPresenter;
    private VerifyUserLoginPresenter loginPresenter;
    private AllCategoriesPresenter categoriesPresenter;
    private CategoryBrandsPresenter categoryBrandsPresenter;

    // Google Sign-In client for authentication
    private GoogleApiClient googleApiClient;

    /**
     * Lists handed to CategoryListFragment. They come either from the intent extras or, when
     * either is missing, from the categories request and then the mobile-category brands request.
     */
    private ArrayList<BrandModel> brands;
    private ArrayList<CategoryListModel> categories;
    /**
     * Set only when the fetched profile is complete and approved. initAfterLogin fetches profile
     * restrictions only while it is non-null.
     */
    private Users currentUser;

    /**
     * Values typed into the address dialog. They are kept in fields because the pincode lookup
     * answers asynchronously, and onAddressLoaded still needs the name, email and pincode to send
     * the profile update.
     */
    private String pincode = "", userEmail = "", userName = "";
    /**
     * Address built from the pincode lookup. Each address callback replaces it with a new object,
     * and onProfileUpdated saves it to preferences.
     */
    private UserAddress userAddress = new UserAddress();
    private int pageDefault = 1;
    /**
     * Push token from the latest background registration, or from preferences when the device is
     * already registered. onTokenUpdated stores whatever value is here once the server accepts it.
     */
    private String pushyToken;
    /**
     * One-shot guards. They allow one extra registration attempt and one extra send of the token,
     * so repeated failures stop after two tries instead of looping.
     */
    private boolean pushyRegisterRetried = false;
    private boolean pushySendRetried = false;

    // Location helper for GPS and location tracking
    private int locationSettingsRequestCode = 31;
    private boolean isLocationRequested = false;
    /**
     * Created in onCreate and used only by checkLocationPermission. A false return from
     * startLocationUpdates there leads to the location settings dialog.
     */
    private LocationHelper locationUtil = null;

    /**
     * Activity lifecycle method. Initializes UI, presenters, APIs, and loads initial data.
     *
     * @param savedInstanceState Saved state from previous instance
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate only wires things up and starts two requests. Everything else in start-up
        // happens in presenter callbacks, so the order below matters only for the binding and the
        // loader.
        super.onCreate(savedInstanceState);
        intentExtras = getIntent().getExtras();
        // One API service instance serves every presenter built below. Each presenter also
        // registers its requests with the activity's composite disposable.
        MydukanApiService artifactApi = ApiClient.getArtifactApi(this);
        // The validation presenter stays local because validateUser below is its only call. Its
        // reply arrives in onUserValidated or onValidationError, and both continue start-up.
        UserValidationPresenter userValidationPresenter = new UserValidationPresenter(this, getCompositeDisposable(), this, artifactApi);

        postalCodePresenter = new PostalCodePresenter(this, getCompositeDisposable(), this, artifactApi);
        staffPresenter = new StaffPresenter(this, getCompositeDisposable(), this, artifactApi);
        updateAddressPresenter = new UpdateUserProfileWithAddressPresenter(this, getCompositeDisposable(), this, artifactApi);
        userProfilePresenter = new UserProfileDetailsPresenter(this, getCompositeDisposable(), this, artifactApi);
        profileExtensionsPresenter = new UserProfileExtensionsPresenter(this, getCompositeDisposable(), this, artifactApi);
        forceUpdatePresenter = new AppForceUpdatePresenter(this, getCompositeDisposable(), this, artifactApi);
        pushyTokenPresenter = new UpdatePushyTokenPresenter(this, getCompositeDisposable(), this, artifactApi);
        loginPresenter = new VerifyUserLoginPresenter(this, getCompositeDisposable(), this, artifactApi);
        categoriesPresenter = new AllCategoriesPresenter(this, getCompositeDisposable(), this, artifactApi);
        categoryBrandsPresenter = new CategoryBrandsPresenter(this, getCompositeDisposable(), this, artifactApi);

        // The layout is bound only here. showLoader, bindClickListeners and every tab method read
        // views through binding, so they must all run after this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_2);

        // The loader stays visible until a validation callback hides it. That callback then starts
        // the login or profile request, which shows the loader again.
        showLoader();
        userValidationPresenter.validateUser();

        // This brand request runs alongside validation with the arguments 0 and 20. Its reply
        // comes back through one of the showBrands callbacks of this activity.
        AllBrandsPresenter allBrandsPresenter = new AllBrandsPresenter(this, getCompositeDisposable(), this, artifactApi);
        allBrandsPresenter.loadBrands(0, 20);
        // Only the helper is created here. Location updates start only when
        // checkLocationPermission is called.
        locationUtil = new LocationHelper();

        bindClickListeners();
    }

    /**
     * Sets up click listeners for navigation and UI elements.
     */
    private void bindClickListeners() {
        // Each drawer row reuses one item layout, so its click is wired on the row's itemCl
        // container, and onClick tells rows apart by view id. setupNavigationItems then fills each
        // row's icon, title and subtitle through the same binding.
        if (binding != null) {
            binding.homeBottomNav.setOnNavigationItemSelectedListener(this);
            binding.homeHeader.openNavIv.setOnClickListener(this);
            binding.drawerNav.navMenu.getMemberShipBtn.setOnClickListener(this);
            binding.drawerNav.navMenu.logoutBtn.setOnClickListener(this);
            binding.drawerNav.navMenu.myStocksItem.itemCl.setOnClickListener(this);
            binding.drawerNav.navMenu.mySalesItem.itemCl.setOnClickListener(this);
            binding.drawerNav.navMenu.invoiceItem.itemCl.setOnClickListener(this);
            binding.drawerNav.navMenu.myApprovalsItem.itemCl.setOnClickListener(this);
            binding.drawerNav.navMenu.myStaffItem.itemCl.setOnClickListener(this);
            binding.drawerNav.navMenu.addStockItem.itemCl.setOnClickListener(this);
            binding.drawerNav.navMenu.myNetworkItem.itemCl.setOnClickListener(this);
            binding.drawerNav.navMenu.growbizItem.itemCl.setOnClickListener(this);
            binding.drawerNav.navMenu.retailerTypeItem.itemCl.setOnClickListener(this);
            binding.drawerNav.navHeader.userProfileCl.setOnClickListener(this);
            binding.drawerNav.navMenu.networkItem.itemCl.setOnClickListener(this);
            binding.scanImeiFab.setOnClickListener(this);
            binding.homeHeader.searchIv.setOnClickListener(this);
            binding.homeHeader.whatsAppHelpCl.setOnClickListener(this);
            setupNavigationItems();
        }
    }

    /**
     * Replaces whatever is in the container with currentFragment and adds nothing to the back
     * stack, so onBackPressed handles tab navigation. commitAllowingStateLoss lets a tab switch go
     * through after state has been saved instead of throwing, but that switch is then lost if the
     * activity is restored.
     */
    private void showCurrentFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, currentFragment).commitAllowingStateLoss();
    }

    /**
     * Handles clicks on the drawer, header and floating button views.
     *
     * @param v The view that was clicked
     */
    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, so these ids must match the ones in the included
        // layouts, and any id without a case is ignored. Most drawer actions close the drawer
        // first, so it is not left open behind the screen or sheet being opened.
        switch (v.getId()) {
            case R.id.openNavIv:
                binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
            case R.id.growbizCl:
                binding.drawerLayout.closeDrawers();
                showGrowbizFragment();
                break;
            case R.id.userProfileCl:
                binding.drawerLayout.closeDrawers();
                openActivity(HomeActivity2.this, ProfileActivity.class);
                break;
            case R.id.getMemberShipBtn:
                openSubscriptionActivity();
                break;
            case R.id.logoutBtn:
                binding.drawerLayout.closeDrawers();
                logout();
                break;
            case R.id.network:
                binding.drawerLayout.closeDrawers();
                openNetworkActivity();
                break;
            // Two drawer rows open the same network screen; only clicks on this one are tracked.
            case R.id.myNetworkCl:
                AnalyticsUtils.trackEvent("my_network_click");
                binding.drawerLayout.closeDrawers();
                openNetworkActivity();
                break;
            // Search opens in product mode. The drawer is not touched because this icon sits in
            // the header.
            case R.id.searchIv:
                Intent intent = new Intent(HomeActivity2.this, SearchActivity.class);
                intent.putExtra("page", "products");
                startActivity(intent);
                break;
            case R.id.mySalesCl:
                AnalyticsUtils.trackEvent("nav_growbiz_my_sales");
                launchActivityForClass(MySalesActivity.class);
                break;
            case R.id.invoiceCl:
                binding.drawerLayout.closeDrawers();
                // The chosen invoice type comes back through onSalesInvoiceSelected or
                // onPurchaseInvoiceSelected, which open the matching invoice screen.
                InvoiceTypeBottomSheet.newInstance().show(getSupportFragmentManager(), null);
                break;
            case R.id.myStaffCl:
                launchActivityForClass(MyStaffActivity.class);
                break;
            case R.id.myApprovalsCl:
                launchActivityForClass(MyApprovalActivity.class);
                break;
            case R.id.addStockCl:
                AnalyticsUtils.trackEvent("scan_qr_actvity");
                launchActivityForClass(ScanQRActivity.class);
                break;
            case R.id.configureRetailerType:
                binding.drawerLayout.closeDrawers();
                startActivity(new Intent(HomeActivity2.this, RetailerTypeSelectionActivity.class));
                break;
            case R.id.whatsAppHelpCl:
                WhatsAppUtils.openHelp(this);
                break;
            case R.id.scanImeiFab:
                openImeiTracker();
                break;
            case R.id.myStocksCl:
                AnalyticsUtils.trackEvent("nav_growbiz_my_stocks");
                launchActivityForClass(StocksSummaryActivity.class);
                break;

        }

    }

    /**
     * Shared path for drawer rows that only open a screen: the drawer is closed, then the base
     * class's openActivity starts the target.
     */
    private void launchActivityForClass(Class targetClass) {
        binding.drawerLayout.closeDrawers();
        openActivity(HomeActivity2.this, targetClass);
    }

    /**
     * Uses the same left_out and right_enter transition as the scheme and price-drop screens.
     */
    private void openSubscriptionActivity() {
        binding.drawerLayout.closeDrawers();
        startActivity(new Intent(HomeActivity2.this, SubscriptionActivity.class));
        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
    }

    /**
     * Choices in the sheet return through onCreatePost or onCreatePoll, which this activity
     * implements as its HomeCreateListener.
     */
    private void showPostTypeDialog() {
        HomeCreateBottomSheet postTypeDialogFragment = HomeCreateBottomSheet.newInstance();
        postTypeDialogFragment.show(getSupportFragmentManager(), "selectPostTypeBottomDialogFragment");
        postTypeDialogFragment.setListener(this);

    }

    /**
     * Opens the IMEI tracking bottom sheet dialog.
     */
    private void openImeiTracker() {
        AnalyticsUtils.trackEvent("imei_fab_click_home");
        ImeiActionSheet imeiActionSheet = ImeiActionSheet.newInstance();
        imeiActionSheet.show(getSupportFragmentManager(), "scanImeiFragment");

    }

    /**
     * Fills the drawer rows in code because all of them share one include. The growbiz row is
     * filled and then hidden with GONE, so its click case in onClick is reached only if the row is
     * shown somewhere else.
     */
    private void setupNavigationItems() {
        binding.drawerNav.navMenu.myStocksItem.iconIv.setImageDrawable(getDrawable(R.drawable.ic_nav_my_stock));
        binding.drawerNav.navMenu.myStocksItem.titleTv.setText(R.string.my_stock);
        binding.drawerNav.navMenu.myStocksItem.subtitleTv.setText(R.string.check_your_sell_in);

        binding.drawerNav.navMenu.mySalesItem.iconIv.setImageDrawable(getDrawable(R.drawable.ic_nav_my_sales));
        binding.drawerNav.navMenu.mySalesItem.titleTv.setText(R.string.my_sales);
        binding.drawerNav.navMenu.mySalesItem.subtitleTv.setText(R.string.your_sell_out);

        binding.drawerNav.navMenu.invoiceItem.iconIv.setImageDrawable(getDrawable(R.drawable.ic_nav_invoice_2));
        binding.drawerNav.navMenu.invoiceItem.titleTv.setText(R.string.invoice);
        binding.drawerNav.navMenu.invoiceItem.subtitleTv.setText(R.string.sales_slash_purchase);

        binding.drawerNav.navMenu.myStaffItem.iconIv.setImageDrawable(getDrawable(R.drawable.ic_nav_my_staff));
        binding.drawerNav.navMenu.myStaffItem.titleTv.setText(R.string.my_staff);
        binding.drawerNav.navMenu.myStaffItem.subtitleTv.setText(R.string.delegate_access);

        binding.drawerNav.navMenu.myApprovalsItem.iconIv.setImageDrawable(getDrawable(R.drawable.ic_nav_approvals));
        binding.drawerNav.navMenu.myApprovalsItem.titleTv.setText(R.string.my_approvals);
        binding.drawerNav.navMenu.myApprovalsItem.subtitleTv.setText(R.string.approve_inventory);

        binding.drawerNav.navMenu.addStockItem.iconIv.setImageDrawable(getDrawable(R.drawable.ic_nav_add_stock));
        binding.drawerNav.navMenu.addStockItem.titleTv.setText(R.string.add_stock);
        binding.drawerNav.navMenu.addStockItem.subtitleTv.setText(R.string.scan_qr_for_web);

        binding.drawerNav.navMenu.myNetworkItem.iconIv.setImageDrawable(getDrawable(R.drawable.ic_nav_network_icon));
        binding.drawerNav.navMenu.myNetworkItem.titleTv.setText(R.string.network);
        binding.drawerNav.navMenu.myNetworkItem.subtitleTv.setText(R.string.discover_network);

        binding.drawerNav.navMenu.networkItem.iconIv.setImageDrawable(getDrawable(R.drawable.ic_nav_network_icon));
        // The network and retailer rows use literal text with embedded line breaks; the other rows
        // use string resources.
        binding.drawerNav.navMenu.networkItem.titleTv.setText("Network");
        binding.drawerNav.navMenu.networkItem.subtitleTv.setText("Find retailers near \n you.");

        binding.drawerNav.navMenu.retailerTypeItem.iconIv.setImageDrawable(getDrawable(R.drawable.ic_create_post));
        binding.drawerNav.navMenu.retailerTypeItem.titleTv.setText("Retailer");
        binding.drawerNav.navMenu.retailerTypeItem.subtitleTv.setText("Configure Retailer \n Type");

        binding.drawerNav.navMenu.growbizItem.iconIv.setImageDrawable(getDrawable(R.drawable.ic_create_post));
        binding.drawerNav.navMenu.growbizItem.titleTv.setText(R.string.growbiz);
        binding.drawerNav.navMenu.growbizItem.subtitleTv.setText(R.string.stocks_inventory);
        binding.drawerNav.navMenu.growbizItem.itemCl.setVisibility(View.GONE);

    }

    @Override
    protected void onStart() {
        // A new sign-in client is built and connected on every start. The logout paths check
        // isConnected and go straight to completeLogout when the connection is not up yet.
        super.onStart();
        buildGoogleSignIn();
    }

    /**
     * The client carries only the Google Sign-In API, configured to request the email. connect is
     * asynchronous, so isConnected can still be false just after this returns.
     */
    private void buildGoogleSignIn() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        googleApiClient.connect();
    }

    @Override
    protected void onDestroy() {
        // Disconnects only the client from the most recent onStart, and only if it is connected.
        super.onDestroy();
        if (googleApiClient != null && googleApiClient.isConnected())
            googleApiClient.disconnect();
    }

    /**
     * Logs out the current user and handles different logout flows for sub-users.
     */
    public void logout() {

        // Logout has three outcomes. With no stored user it does nothing. A sub-user first has its
        // access revoked, and onAccessRevoked then continues to signOutGoogle. Any other user is
        // signed out of Google, or logged out directly when the client is not connected.
        if (AppPreferences.getUser(this) != null) {
            if (AppPreferences.getUser(this).getSubUser()) {

                // The revoke request names the sub-user to the server by parent id, own user id
                // and access code, all read from the stored user.
                SubUsers subUsers = new SubUsers();
                if (AppPreferences.getUser(this) != null) {
                    subUsers.setParentUserId(AppPreferences.getUser(this).getParentUserId());
                    subUsers.setSubUserId(AppPreferences.getUser(this).getUserId());
                    subUsers.setAccessCode(AppPreferences.getUser(this).getAccessCode());
                }
                staffPresenter.revokeAccess(subUsers);
            } else {

                if (googleApiClient != null && googleApiClient.isConnected()) {
                    Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(this::onLogoutStatus);
                } else {
                    completeLogout();
                }


            }
        }
    }

    /**
     * The sign-out status is not checked; logout completes whether Google sign-out succeeded or
     * not.
     */
    private void onLogoutStatus(Status status) {
        completeLogout();
    }

    /**
     * Shows the toast, clears every entry of the preferences file opened here, then restarts at
     * the splash screen through openActivityClearTopAndFinish from the base class. apply writes
     * the cleared file asynchronously, so the write may finish after the splash screen has
     * started.
     */
    private void completeLogout() {
        showLongToast(this, "Logged Out Successfully..!");
        SharedPreferences prefs = getSharedPreferences("MyDukanPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.apply();
        openActivityClearTopAndFinish(HomeActivity2.this, SplashScreenActivity.class);
    }


    /**
     * The dialog cannot be cancelled, so the user leaves it only by submitting valid data.
     * zipcodeVisible is true when the profile has no pincode and hides the pincode field
     * otherwise. The submit handler does not dismiss the dialog; a successful update leads to
     * recreate in onProfileUpdated.
     */
    private void showAddressDialog(Boolean zipcodeVisible) {
        AlertDialog alertDialog = new AlertDialog.Builder(HomeActivity2.this).create();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View mView = inflater.inflate(R.layout.alert_go_to_page, null, false);
        alertDialog.setView(mView);
        alertDialog.setCancelable(false);

        AppCompatEditText emailEd = mView.findViewById(R.id.email_ed);
        AppCompatEditText nameEd = mView.findViewById(R.id.name_ed);
        AppCompatEditText zipcodeEd = mView.findViewById(R.id.zipcode_ed);
        Button submitDialog = mView.findViewById(R.id.btn_submit);

        if (!zipcodeVisible) {
            zipcodeEd.setVisibility(View.GONE);
        }


        submitDialog.setOnClickListener(v -> submitAddressDialog(emailEd, nameEd, zipcodeEd, zipcodeVisible, v));
        alertDialog.show();
    }

    /**
     * With the pincode field shown, the update takes two requests: the pincode is first resolved
     * to an address, and onAddressLoaded then sends the full update. Without it, only the name and
     * email are sent. The trimmed name and email go into fields because the second request is sent
     * from a callback.
     */
    private void submitAddressDialog(AppCompatEditText emailEd, AppCompatEditText nameEd, AppCompatEditText zipcodeEd, Boolean zipcodeVisible, View v) {
        if (validateAddressFields(emailEd, nameEd, zipcodeEd, zipcodeVisible)) {
            userName = Objects.requireNonNull(nameEd.getText()).toString().trim();
            userEmail = Objects.requireNonNull(emailEd.getText()).toString().trim();
            if (zipcodeVisible) {
                pincode = Objects.requireNonNull(zipcodeEd.getText()).toString().trim();
                showLoader();
                postalCodePresenter.getAddressByPinCode(pincode);
            } else {
                showLoader();
                updateAddressPresenter.updateAddress(userName, userEmail);
            }

        }
    }

    /**
     * Copies userAddress into the request and maps region to district. A null or empty country
     * becomes India. Latitude and longitude are copied as they stand, and onAddressLoaded never
     * sets them.
     */
    private UserAddressRequest buildUserAddressRequest() {
        UserAddressRequest params = new UserAddressRequest();
        params.setFulladdress1(userAddress.getFulladdress1());
        params.setFulladdress2(userAddress.getFulladdress2());
        params.setDistrict(userAddress.getRegion());
        params.setCity(userAddress.getCity());
        params.setState(userAddress.getState());
        if (StringUtils.isNullOrEmpty(userAddress.getCountry())) {
            params.setCountry("India");
        } else {
            params.setCountry(userAddress.getCountry());
        }
        params.setPincode(userAddress.getPincode());
        params.setLatitude(userAddress.getLatitude());
        params.setLongitude(userAddress.getLongitude());
        return params;
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast: email, then
     * name, then the pincode only when its field is shown. For example, an invalid email together
     * with an empty name reports only the email error.
     */
    private Boolean validateAddressFields(AppCompatEditText emailEd, AppCompatEditText nameEd, AppCompatEditText zipcodeEd, Boolean zipcodeVisible) {
        if (!StringUtils.isValidEmail(Objects.requireNonNull(emailEd.getText()).toString().trim())) {
            DialogHelper.showToast(HomeActivity2.this, getString(R.string.error_email));
            return false;
        } else if (StringUtils.isInvalidName(Objects.requireNonNull(nameEd.getText()).toString().trim())) {
            DialogHelper.showToast(HomeActivity2.this, getString(R.string.error_name));
            return false;
        } else if (zipcodeVisible && !StringUtils.isValidZipcode(Objects.requireNonNull(zipcodeEd.getText()).toString().trim())) {
            DialogHelper.showToast(HomeActivity2.this, getString(R.string.error_zipcode));
            return false;
        } else {
            return true;
        }
    }

    /**
     * The server's validation reply picks the first step. A logout flag wins over an
     * address-update flag. With neither flag, or with no validation block at all, the normal login
     * check runs.
     */
    @Override
    public void onUserValidated(UserValidateResponse response) {
        hideLoader();
        if (response.getUserValidate() != null) {
            if (response.getUserValidate().getLogoutUser()) {
                logout();
            } else if (response.getUserValidate().getAddressUpdate()) {
                showAddressDialog(true);
            } else {
                checkUserLogin();
            }
        } else {
            checkUserLogin();
        }
    }

    /**
     * A failed validation does not stop start-up; the login check runs as if validation had
     * passed.
     */
    @Override
    public void onValidationError(Throwable throwable) {
        hideLoader();
        checkUserLogin();
    }

    /**
     * A stored user id means login already happened, so the profile is fetched directly. Without
     * one, the phone-number login runs first, and showLogin fetches the profile after storing the
     * id and token.
     */
    private void checkUserLogin() {
        if (TextUtils.isEmpty(AppPreferences.getString2(this, "userId", ""))) {
            showLoader();
            loginPresenter.verifyUser(buildLoginParams());
        } else {
            showLoader();
            userProfilePresenter.fetchUserProfile();
        }
    }

    /**
     * The parameters are built from the phone number saved under USER_PHONE_NUMBER, and the email
     * is always sent empty.
     */
    private HashMap<String, String> buildLoginParams() {
        String phoneNumber = null;
        try {
            phoneNumber = AppPreferences.getString2(HomeActivity2.this, "USER_PHONE_NUMBER", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("email", "");
        assert phoneNumber != null;
        params.put("password", HttpRequest.Base64.encodeBytes(phoneNumber.getBytes()));
        params.put("contactNumber", phoneNumber);

        return params;
    }

    /**
     * Second step of a sub-user logout: once access is revoked, Google sign-out and completeLogout
     * follow.
     */
    @Override
    public void onAccessRevoked(SubUserAccessResponse response) {
        signOutGoogle();
    }

    /**
     * Reply from the access check. The server message is shown for 5000 ms and nothing else
     * changes.
     */
    @Override
    public void onAccessValid(SubUserAccessResponse response) {
        showToastForDuration(5000, response.getMessage());
    }

    /**
     * Only a Success status with at least one post office sends the profile update, and only the
     * first office is read. City prefers taluk over circle, and region prefers district over
     * division. For example, an office with an empty taluk, circle X and district Y gives city X
     * and region Y. With a non-success status, userAddress stays empty and the dialog stays open
     * for another try.
     */
    @Override
    public void onAddressLoaded(PinCodeAddressModel pinCodeAddressModel) {
        hideLoader();
        userAddress = new UserAddress();
        if (pinCodeAddressModel.getStatus().equalsIgnoreCase("Success")) {
            if (pinCodeAddressModel.getPostOffice().size() > 0) {
                String name, circle, region, state, country;
                name = circle = region = state = country = "";
                name = pincode;
                PostOffice postOffice = pinCodeAddressModel.getPostOffice().get(0);
                if (!StringUtils.isNullOrEmpty(postOffice.getTaluk())) {
                    circle = postOffice.getTaluk();
                    userAddress.setCity(postOffice.getTaluk());
                } else if (!StringUtils.isNullOrEmpty(postOffice.getCircle())) {
                    circle = postOffice.getCircle();
                    userAddress.setCity(postOffice.getCircle());
                }

                if (!StringUtils.isNullOrEmpty(postOffice.getState())) {
                    state = postOffice.getState();
                    userAddress.setState(postOffice.getState());
                }
                if (!StringUtils.isNullOrEmpty(postOffice.getCountry())) {
                    country = postOffice.getCountry();
                    userAddress.setCountry(postOffice.getCountry());
                }
                if (!StringUtils.isNullOrEmpty(postOffice.getDistrict())) {
                    region = postOffice.getDistrict();
                    userAddress.setRegion(postOffice.getDistrict());
                } else if (!StringUtils.isNullOrEmpty(postOffice.getDivision())) {
                    region = postOffice.getDivision();
                    userAddress.setRegion(postOffice.getDivision());
                }

                userAddress.setFulladdress1(circle + " " + region + " " + region + " " + state + " " + country + " " + name);
                // Country is set to India after the address text is built. This replaces any
                // country taken from the post office, so this path always sends India.
                userAddress.setCountry("India");
                userAddress.setPincode(pincode);
                // The loader is shown again because this callback hid it above. The update answers
                // in onProfileUpdated or onProfileUpdateError.
                showLoader();
                updateAddressPresenter.updateAddressWithDetails(userName, userEmail, buildUserAddressRequest());
            } else {
                userAddress.setCountry("India");
                userAddress.setPincode(pincode);
            }
        }
    }

    /**
     * A failed lookup keeps only the typed pincode. No update is sent, and the still-open dialog
     * allows another submit.
     */
    @Override
    public void onAddressError(Throwable throwable) {
        hideLoader();
        userAddress = new UserAddress();
        userAddress.setPincode(pincode);
    }

    /**
     * Saves whatever userAddress holds, then recreates the activity so start-up runs again from
     * validation with the updated profile. On the name-and-email path, userAddress holds an
     * address left from an earlier lookup, or an empty one.
     */
    @Override
    public void onProfileUpdated(BaseResponse response) {
        hideLoader();
        AppPreferences.saveUserAddress(HomeActivity2.this, userAddress);
        DialogHelper.showToast(this, response != null ? response.getMessage() : "");
        recreate();
    }

    /**
     * The dialog stays open, so the user can correct the fields and submit again.
     */
    @Override
    public void onProfileUpdateError(Throwable throwable) {
        hideLoader();
        DialogHelper.showToast(this, throwable.getMessage());
    }


    /**
     * The profile reply routes start-up. A logout flag ends the session. A complete, approved
     * profile is stored and continues to initAfterLogin. An incomplete profile hides the drawer
     * layout and asks for the address. The sub-user checks below run for complete and incomplete
     * profiles alike. Any exception is printed and swallowed, leaving the screen as far as it got.
     */
    @Override
    public void onProfileLoaded(UserProfileResponse response) {
        hideLoader();
        if (response != null) {
            try {
                if (response.getUsers() != null) {
                    if (response.getUsers().getIsLogout()) {
                        logout();
                        return;
                    }

                    if (response.getUsers().getUserProfileStatus()) {
                        if (response.getUsers().isApproved() && response.getUsers().isApproved()) {
                            // The user is saved to preferences before the subscription flag is
                            // worked out. updateProfileViews later reads this saved copy, not the
                            // field.
                            currentUser = response.getUsers();
                            AppPreferences.putString2(HomeActivity2.this, "AccountName", currentUser.getName());
                            AppPreferences.saveUser(HomeActivity2.this, response.getUsers());
                            try {
                                if (currentUser != null) {
                                    UserCache.store(currentUser);
                                    if (currentUser.getSubscriptions() != null) {
                                        if (currentUser.getSubscriptions() != null && currentUser.getSubscriptions().size() > 0) {
                                            try {
                                                Subscriptions subscriptions = new Subscriptions();

                                                // Picks the last active subscription in list order.
                                                // The flag is true only when that subscription is
                                                // active and has more than zero days left; for
                                                // example, 12 days gives true and 0 gives false. Any
                                                // exception here also clears the flag.
                                                for (Subscriptions subscription : currentUser.getSubscriptions()) {
                                                    if (subscription.isActive()) {
                                                        subscriptions = subscription;
                                                    }

                                                }
                                                if (subscriptions.isActive()) {
                                                    if (subscriptions.getRemainingDays() > 0) {
                                                        AppPreferences.putBoolean2(HomeActivity2.this, "ISSUBSCRIBED", true);
                                                    } else {
                                                        AppPreferences.putBoolean2(HomeActivity2.this, "ISSUBSCRIBED", false);
                                                    }
                                                } else {
                                                    AppPreferences.putBoolean2(HomeActivity2.this, "ISSUBSCRIBED", false);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                AppPreferences.putBoolean2(HomeActivity2.this, "ISSUBSCRIBED", false);
                                            }
                                        } else {
                                            AppPreferences.putBoolean2(HomeActivity2.this, "ISSUBSCRIBED", false);
                                        }


                                    } else {
                                        AppPreferences.putBoolean2(HomeActivity2.this, "ISSUBSCRIBED", false);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Must follow the flag update above, because updateSubscriptionText
                            // reads ISSUBSCRIBED from preferences rather than from this response.
                            updateSubscriptionText(response);
                            initAfterLogin();
                            updateProfileViews();

                        } else {
                            DialogHelper.showToast(HomeActivity2.this, "You are not a approved user of ShopHub.");
                        }

                    } else {
                        // Hiding the drawer layout keeps the home content out of view while the
                        // address is missing; initAfterLogin makes it visible again. The pincode
                        // field is shown when the stored address or its pincode is missing or
                        // empty.
                        binding.drawerLayout.setVisibility(View.GONE);
                        if (response.getUsers().getAddress() == null) {
                            showAddressDialog(true);
                        } else if (response.getUsers().getAddress().getPincode() == null || response.getUsers().getAddress().getPincode().equals("")) {

                            showAddressDialog(true);
                        } else {
                            showAddressDialog(false);
                        }
                    }
                    // A sub-user without access is asked to request it from the parent. The parent
                    // is named "Parent" when the profile has no parent name, and the dialog
                    // reports back through this activity's AccessRequestCallback methods.
                    if (response.getUsers().getSubUser()) {
                        if (!response.getUsers().getHasAccess()) {
                            SubUsers subUsers = new SubUsers();
                            subUsers.setParentUserId(response.getUsers().getParentUserId());
                            if (response.getUsers().getParentUserName() != null) {
                                showAccessRequestPopup(subUsers, response.getUsers().getParentUserName());
                            } else {
                                showAccessRequestPopup(subUsers, "Parent");
                            }
                        }
                    }
                    // The staff row is hidden for sub-users and shown for all other users.
                    if (response.getUsers().getSubUser()) {
                        binding.drawerNav.navMenu.myStaffItem.itemCl.setVisibility(View.GONE);
                    } else {
                        binding.drawerNav.navMenu.myStaffItem.itemCl.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A failed profile fetch ends the session through Google sign-out and completeLogout.
     */
    @Override
    public void onProfileError(Throwable throwable) {
        hideLoader();
        signOutGoogle();
    }

    /**
     * Shows the access request dialog for sub-users with delegated permissions.
     *
     * @param subUsers   Sub-user object with parent user data
     * @param parentName Name of the parent user
     */
    public void showAccessRequestPopup(SubUsers subUsers, String parentName) {
        // Arguments are set before show so the dialog has them when it is created. The callback is
        // attached after show.
        Bundle bundle = new Bundle();
        bundle.putParcelable("subUsers", subUsers);
        bundle.putString("parentUserName", parentName);
        AccessRequestDialog accessRequestDialog = AccessRequestDialog.newInstance("Access Request");
        accessRequestDialog.setArguments(bundle);
        accessRequestDialog.show(getSupportFragmentManager(), "accessRequestPopupFragment");
        accessRequestDialog.setCallback(this);
    }

    /**
     * Reads the user saved in preferences rather than the field. City and state are combined only
     * when both are non-null; for example, city X and state Y give "X, Y", and an empty state
     * leaves just "X". The user type is shown only when the user has at least one industry.
     */
    private void updateProfileViews() {
        Users currentUser = AppPreferences.getUser(this);
        if (currentUser != null) {
            if (currentUser.getName() != null) {
                binding.drawerNav.navHeader.userNameTv.setText(currentUser.getName());
            }
            if (currentUser.getEmail() != null) {
                binding.drawerNav.navHeader.userEmailTv.setText(currentUser.getEmail());
            }
            if (currentUser.getAddress() != null && currentUser.getAddress().getCity() != null && currentUser.getAddress().getState() != null) {
                String address = "";
                if (!TextUtils.isEmpty(currentUser.getAddress().getCity()))
                    address = currentUser.getAddress().getCity();
                if (!TextUtils.isEmpty(currentUser.getAddress().getState()))
                    address = address + ", " + currentUser.getAddress().getState();
                binding.drawerNav.navHeader.userAddressTv.setText(address);
            }
            if (currentUser.getIndustries() != null && currentUser.getIndustries().size() > 0) {
                binding.drawerNav.navHeader.userTypeTv.setText(currentUser.getUserType());
            }
        }
    }

    /**
     * When the subscribed flag is set, the text shows the remaining days of the first subscription
     * in the response. Otherwise the membership button is made visible. Neither branch hides the
     * other view.
     */
    private void updateSubscriptionText(UserProfileResponse response) {
        if (AppPreferences.getBoolean2(this, "ISSUBSCRIBED", false)) {
            String text = "Your subscription expires in  " + response.getUsers().getSubscriptions().get(0).getRemainingDays() + " days.";
            binding.drawerNav.navMenu.subscriptionTv.setText(text);
            binding.drawerNav.navMenu.subscriptionTv.setVisibility(View.VISIBLE);
        } else {
            binding.drawerNav.navMenu.getMemberShipBtn.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Runs once a complete, approved profile is stored. It copies the login token to
     * StringUtils.TOKEN_KEY, takes the page and any preloaded lists from the extras, sets the
     * avatar, fetches restrictions, checks for a forced update, and picks the tab last, so the
     * chosen fragment is shown only after everything else has been started.
     */
    private void initAfterLogin() {
        registerPushy();
        binding.drawerLayout.setVisibility(View.VISIBLE);
        AppPreferences.putString2(this, StringUtils.TOKEN_KEY, AppPreferences.getString2(this, "loginToken", ""));
        if (intentExtras != null) {
            pageName = intentExtras.getString("page", "");
            brands = intentExtras.getParcelableArrayList("brandsParcel");
            categories = intentExtras.getParcelableArrayList("categoriesParcel");
            // setBrands and setCategories come from the base class and receive null when the
            // extras lack a list.
            setBrands(brands);
            setCategories(categories);
        }
        // Categories are reloaded when either list is missing. Brands are replaced afterwards only
        // if showCategories finds a mobile category.
        if (categories == null || brands == null) {
            categoriesPresenter.loadCategories("active");
        }
        String accountPhotoURL = AppPreferences.getString2(HomeActivity2.this, "AccountPhoto", "");
        String accountName = AppPreferences.getString2(HomeActivity2.this, "AccountName", "");
        // A stored photo URL wins over a letter avatar; with neither, the view keeps its layout
        // image. The first letter of the name is upper-cased before the avatar is drawn, so "shop"
        // becomes "Shop". The substring calls assume the name is not empty, which the isEmpty
        // check above ensures.
        if (!TextUtils.isEmpty(accountPhotoURL)) {
            ImageLoader.loadCircleImage(binding.drawerNav.navHeader.userAvatarIv, accountPhotoURL);
        } else if (!TextUtils.isEmpty(accountName)) {
            accountName = accountName.substring(0, 1).toUpperCase() + accountName.substring(1);
            Drawable avatar = AvatarUtils.createAvatar(accountName);
            binding.drawerNav.navHeader.userAvatarIv.setImageDrawable(avatar);
        }
        if (currentUser != null) {
            profileExtensionsPresenter.fetchProfileRestrictions(currentUser);
        }
        // The reply lands in onForceUpdateResponse or onForceUpdateError.
        forceUpdatePresenter.checkForceUpdate();
        initLocationTracking();
        selectBottomTab();
    }

    /**
     * An empty page shows home directly. A known page selects its bottom item, which goes through
     * onNavigationItemSelected to show the fragment. "network" maps to the orders item, and an
     * unknown name selects nothing.
     */
    private void selectBottomTab() {
        if (TextUtils.isEmpty(pageName)) {
            showHomeFragment();
        } else {
            switch (pageName) {
                case "home":
                    binding.homeBottomNav.setSelectedItemId(R.id.navigationHome);
                    break;
                case "network":
                    binding.homeBottomNav.setSelectedItemId(R.id.navigationOrders);
                    break;
                case "mall":
                    binding.homeBottomNav.setSelectedItemId(R.id.navigationMall);
                    break;
                case "growbiz":
                    binding.homeBottomNav.setSelectedItemId(R.id.navigationGrowbiz);
                    break;
            }
        }

    }

    /**
     * Starts a CrashReporter bound to this activity. Nothing here starts location updates; those
     * go through checkLocationPermission.
     */
    private void initLocationTracking() {
        CrashReporter exceptionHandler = new CrashReporter(this);
        exceptionHandler.start();
    }


    /**
     * hideLoading is the base class's loader, separate from hideLoader in this class. A null
     * response hides neither.
     */
    @Override
    public void onForceUpdateResponse(ForceUpdateResponse response) {
        if (response != null) {
            checkForceUpdate(response.getVersion());
            hideLoading();
        }
    }

    /**
     * Only the first entry is read. A logout flag ends the session whatever the version. Otherwise
     * the alert appears when the backend version, parsed as a double, is greater than the
     * installed version code and the entry requires a forced update. For example, "42" against
     * code 41 shows the alert, and "41" does not. A non-numeric version throws, and the catch
     * swallows it.
     */
    private void checkForceUpdate(ArrayList<ForceUpdateModel> list) {
        try {
            if (list != null && list.size() > 0) {
                ForceUpdateModel forceUpdateModel = list.get(0);
                if (forceUpdateModel != null) {
                    if (!StringUtils.isNullOrEmpty(forceUpdateModel.getAppVersion())) {
                        int versionCode = getVersionCode(HomeActivity2.this);
                        Double backendVersion = Double.valueOf(forceUpdateModel.getAppVersion());
                        if (forceUpdateModel.isLogoutUser()) {
                            logout();
                        } else {
                            if (backendVersion > versionCode) {
                                if (forceUpdateModel.isForceUpdate()) {

                                    // The alert can be declined; openPlayStoreForUpdate acts only
                                    // when which is 0.
                                    DialogHelper.showAlertWithButton(HomeActivity2.this, "New version available", "Please, update app to new version", "UPDATE", "NO, THANKS", this::openPlayStoreForUpdate);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the market URI first and falls back to the web store page when no app can handle it.
     */
    private void openPlayStoreForUpdate(int which) {
        if (which == 0) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.app.mydukan")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.app.mydukan")));
            }
        }

    }

    /**
     * Login through this presenter restarts from the splash screen with the task cleared.
     */
    @Override
    public void onLoginComplete() {
        openActivityClearTopAndFinish(this, SplashScreenActivity.class);
    }

    /**
     * When the access request is finished, the session ends through signOutGoogle.
     */
    @Override
    public void onRequestComplete() {
        signOutGoogle();
    }

    /**
     * Same sign-out as logout but without the sub-user revoke step. Used after failed login or
     * profile fetches and after finished access requests.
     */
    private void signOutGoogle() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(this::onSignOutStatus);
        } else {
            completeLogout();
        }
    }

    /**
     * The status is ignored, as in onLogoutStatus.
     */
    private void onSignOutStatus(Status status) {
        completeLogout();
    }

    /**
     * Registration is asked for again once only, so a device that cannot register does not loop.
     */
    private void retryRegisterPushy() {
        if (!pushyRegisterRetried) {
            pushyRegisterRetried = true;
            registerPushy();
        }
    }

    /**
     * FCM delivery is switched on first in every case. An unregistered device registers in the
     * background. A registered device whose token the server has not yet accepted sends the stored
     * token again, or registers again when no token is stored. A registered device with
     * isPushyUpdated set does nothing more.
     */
    private void registerPushy() {
        Pushy.toggleFCM(true, getApplicationContext());

        if (!Pushy.isRegistered(HomeActivity2.this)) {
            new PushyRegisterTask().execute();
        } else {
            if (!AppPreferences.getBoolean2(this, "isPushyUpdated", false)) {
                if (AppPreferences.getString2(getApplicationContext(), "pushyToken", "").equals("")) {
                    new PushyRegisterTask().execute();
                } else {
                    pushyToken = AppPreferences.getString2(getApplicationContext(), "pushyToken", "");
                    // Assumes a stored user; initAfterLogin, the only caller on this path, runs
                    // after the profile has been saved.
                    sendPushyToken(pushyToken, AppPreferences.getUser(HomeActivity2.this).getUserId());
                }
            }
        }
    }

    @Override
    public void onLoginSuccess(LoginResponse response) {
        // Not used in activity context
    }

    /**
     * Stores the first login entry's access token under both loginToken and TOKEN_KEY, and its
     * user id, then fetches the profile. A null status list leaves the loader hidden, and start-up
     * stops here.
     */
    @Override
    public void showLogin(LoginResponse response) {
        hideLoader();
        if (response.getUserLogInStatus() != null) {
            AppPreferences.putString2(HomeActivity2.this, "loginToken", response.getUserLogInStatus().get(0).getUser_accessToken());
            AppPreferences.putString2(HomeActivity2.this, "userId", response.getUserLogInStatus().get(0).getUser_userId());
            AppPreferences.putString2(HomeActivity2.this, StringUtils.TOKEN_KEY, response.getUserLogInStatus().get(0).getUser_accessToken());
            userProfilePresenter.fetchUserProfile();
        }

    }

    /**
     * A failed login ends the session the same way a failed profile fetch does.
     */
    @Override
    public void showLoginError(Throwable throwable) {
        hideLoader();
        signOutGoogle();
    }

    @Override
    public void onSalesInvoiceSelected() {
        openActivity(this, UserSalesInvoiceActivity.class);
    }

    @Override
    public void onPurchaseInvoiceSelected() {
        openActivity(this, PurchaseInvoiceActivity.class);
    }

    /**
     * Returning true marks every item as selected, including ids with no case.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigationHome:
                showHomeFragment();
                break;
            case R.id.navigationOrders:
                showXchangeOrdersFragment();
                break;
            case R.id.navigationMall:
                showMarketplaceFragment();
                break;
            case R.id.navigationMyDukan:
                showMyDukanFragment();
                break;
            case R.id.navigationGrowbiz:
                showGrowbizFragment();
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Each tab method sets the IMEI button and header icons for its tab before swapping the
     * fragment. A new fragment instance is made on every selection, so no tab keeps its fragment
     * across switches. Home also gets this activity as its action listener through openInFrame.
     */
    private void showHomeFragment() {
        binding.scanImeiFab.show();
        binding.homeHeader.whatsAppHelpCl.setVisibility(View.GONE);
        binding.homeHeader.searchIv.setVisibility(View.VISIBLE);
        currentFragment = new HomeFragment();
        ((HomeFragment) currentFragment).openInFrame(this);
        showCurrentFragment();
    }

    private void showGrowbizFragment() {
        binding.scanImeiFab.show();
        binding.homeHeader.whatsAppHelpCl.setVisibility(View.VISIBLE);
        binding.homeHeader.searchIv.setVisibility(View.GONE);
        AnalyticsUtils.trackEvent("growbiz_tab");
        currentFragment = new GrowBizFragment();
        showCurrentFragment();
    }

    private void showMarketplaceFragment() {
        binding.scanImeiFab.hide();
        binding.homeHeader.whatsAppHelpCl.setVisibility(View.VISIBLE);
        binding.homeHeader.searchIv.setVisibility(View.GONE);
        AnalyticsUtils.trackEvent("home_marketPlace");
        currentFragment = new MarketplaceMainFragment();
        showCurrentFragment();
    }

    /**
     * Changes this screen's header too before starting the network screen, so the header stays
     * that way on return.
     */
    private void openNetworkActivity() {
        binding.scanImeiFab.show();
        binding.homeHeader.whatsAppHelpCl.setVisibility(View.GONE);
        binding.homeHeader.searchIv.setVisibility(View.GONE);
        Intent intent = new Intent(HomeActivity2.this, NetworkActivity.class);
        intent.putExtra("page", "network");
        startActivity(intent);
    }

    /**
     * Passes the current lists, which can still be null if their requests have not returned.
     */
    private void showMyDukanFragment() {
        binding.scanImeiFab.show();
        binding.homeHeader.whatsAppHelpCl.setVisibility(View.GONE);
        binding.homeHeader.searchIv.setVisibility(View.GONE);
        Bundle extras = new Bundle();
        extras.putParcelableArrayList("categoriesParcel", categories);
        extras.putParcelableArrayList("brandsParcel", brands);
        currentFragment = new CategoryListFragment();
        currentFragment.setArguments(extras);
        showCurrentFragment();
    }

    private void showXchangeOrdersFragment() {
        binding.scanImeiFab.show();
        binding.homeHeader.whatsAppHelpCl.setVisibility(View.GONE);
        binding.homeHeader.searchIv.setVisibility(View.GONE);
        AnalyticsUtils.trackEvent("xchange_tab");
        currentFragment = new OrderTabsFragment();
        showCurrentFragment();
    }

    @Override
    public void onLocationReceived(Location location) {
        // LocationHelper's timeout calls back with null when no provider has a fix.
        if (location == null) return;
        Log.i("Debug Location : ", location.toString());
        // Every non-null location overwrites the stored user location.
        AppPreferences.saveUserLocation(this, location);
    }

    /**
     * With at least one order, the sheet opens in active-order mode with the first order.
     * Otherwise it opens with no arguments.
     */
    @Override
    public void onOrdersLoaded(OrderList orders) {
        hideLoader();
        Logger.debug("http**order exists");
        BuyOrSellBottomSheetFragment postTagsDialogFragment = BuyOrSellBottomSheetFragment.newInstance();
        if (orders.getOrders() != null && orders.getOrders().size() > 0) {
            Logger.debug("http**order exists 2");
            Bundle extras = new Bundle();
            extras.putBoolean("isActiveOrder", true);
            extras.putParcelable("order", orders.getOrders().get(0));
            postTagsDialogFragment.setArguments(extras);
        }
        postTagsDialogFragment.show(getSupportFragmentManager(), "buyOrSellBottomDialogFragment");
    }

    /**
     * Shows a fixed alert; the message argument is not displayed.
     */
    @Override
    public void onError(String message) {
        hideLoader();
        DialogHelper.showAlert(HomeActivity2.this, "Something went wrong. Please try agian.", "OK");
    }

    // ===== AllCategoriesPresenter.AllCategoriesView =====

    @Override
    public void showCategories(CategoriesResponse response) {
        // Replaces the category list, then requests brands for the first category named "mobile"
        // or "mobiles", ignoring case. With no such category, the brands stay as they were.
        categories = response.getCategories();
        setCategories(categories);
        // Load brands for mobile category if found
        for (int i = 0; i < categories.size(); i++) {
            CategoryListModel model = categories.get(i);
            String name = model.getCategoryName();
            if ("mobiles".equalsIgnoreCase(name) || "mobile".equalsIgnoreCase(name)) {
                categoryBrandsPresenter.loadBrands(model.getCategoryId());
                break;
            }
        }
    }

    // ===== CategoryBrandsPresenter.CategoryBrandsView =====

    @Override
    public void showBrands(BrandsResponse response) {
        // Stored in the field that showMyDukanFragment passes on, and also handed to the base
        // class.
        brands = response.getBrands();
        setBrands(brands);
    }

    /**
     * Sends one token entry for the user; the reply goes to onTokenUpdated or onTokenError.
     */
    private void sendPushyToken(String token, String userId) {
        PushyTokenRequest params = buildPushyTokenRequest(token, userId);
        pushyTokenPresenter.updatePushyToken(params);
    }

    /**
     * The request always carries a single token entry marked valid.
     */
    private PushyTokenRequest buildPushyTokenRequest(String token, String userId) {
        PushyTokenRequest params = new PushyTokenRequest();
        List<Tokens> tokens = new ArrayList<>();
        Tokens tokens1 = new Tokens();
        tokens1.setToken(token);
        tokens1.setUserId(userId);
        tokens1.setIsValid(true);
        tokens.add(tokens1);
        params.setTokens(tokens);
        Logger.info("pushyTokenRequest" + new Gson().toJson(params));
        return params;
    }

    /**
     * Saves the brand list only when it is non-empty, so an empty reply keeps any list saved
     * earlier.
     */
    @Override
    public void showBrands(InvoiceProductsBrandsSearchModel model) {
        if (model.getBrands() != null && model.getBrands().size() > 0) {
            AppPreferences.saveAllBrands(HomeActivity2.this, model.getBrands());
        }
    }

    /**
     * Stores the token and marks it accepted, so registerPushy does nothing on later starts until
     * preferences are cleared.
     */
    @Override
    public void onTokenUpdated(BaseResponse response) {
        AppPreferences.putString2(getApplicationContext(), "pushyToken", pushyToken);
        AppPreferences.putBoolean2(getApplicationContext(), "isPushyUpdated", true);
    }

    /**
     * Sends the same token again once, and only while a user is stored.
     */
    @Override
    public void onTokenError(Throwable throwable) {
        if (!pushySendRetried && AppPreferences.getUser(HomeActivity2.this) != null) {
            pushySendRetried = true;
            sendPushyToken(pushyToken, AppPreferences.getUser(HomeActivity2.this).getUserId());
        }
    }

    /**
     * Back closes an open drawer first. Only the home tab passes back to the system. From the
     * marketplace, a visible plans fragment is popped first. Every other case returns to home by
     * selecting its bottom item.
     */
    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawers();
        } else {
            if (currentFragment != null && currentFragment instanceof HomeFragment) {
                super.onBackPressed();
            } else if (currentFragment != null && currentFragment instanceof MarketplaceMainFragment) {
                // The plans fragment is found by tag, and the cast assumes that tag is used only
                // by MarketplacePlansFragment.
                MarketplacePlansFragment plansFragment = (MarketplacePlansFragment) getSupportFragmentManager().findFragmentByTag("servicesPackageFragment");
                if (plansFragment != null && plansFragment.isAdded() && plansFragment.isVisible()) {
                    getSupportFragmentManager().popBackStack();
                } else {
                    binding.homeBottomNav.setSelectedItemId(R.id.navigationHome);
                }
            } else {
                binding.homeBottomNav.setSelectedItemId(R.id.navigationHome);
            }
        }
    }


    @Override
    public void openCreatePost() {
        showPostTypeDialog();

    }


    @Override
    public void openSchemes() {
        startActivity(new Intent(HomeActivity2.this, SchemeCalculatorActivity.class));
        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
    }

    /**
     * Uses the request code from the HomeFragment in this package. onActivityResult here acts only
     * on 199 and 299, so this result is not handled in this class.
     */
    @Override
    public void openPriceDrops() {
        AnalyticsUtils.trackEvent("home_growbiz_price_drops");
        startActivityForResult(new Intent(HomeActivity2.this, PriceDropsActivity.class), org.app.mydukan.activites.home.HomeFragment.ACTIVITY_REQUEST_CODE);
        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
    }

    /**
     * Asks for fine location when it is missing; otherwise starts updates through the helper and
     * shows the settings dialog if they cannot start. On Android M and later,
     * requestLocationPermission also runs first, and it does nothing when the permission is
     * already granted.
     */
    public void checkLocationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestLocationPermission();
            }

            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestLocationPermission();
                isLocationRequested = false;
            } else {
                if (!locationUtil.startLocationUpdates(this, HomeActivity2.this)) {
                    showLocationSettingsDialog();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            isLocationRequested = false;
        }
    }

    /**
     * OK opens the system location settings with request code 31. The dialog cannot be dismissed
     * by touching outside it.
     */
    public void showLocationSettingsDialog() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Location Services Not Active");
            builder.setMessage("Please enable Location Services and GPS");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Show location settings when the user acknowledges the alert dialog
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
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

    // Requests Location Permission
    public void requestLocationPermission() {
        // Requests fine location with request code 99, and only when it is not already granted.
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request codes 199 and 299 are the ones onActivityResult checks to refresh the home feed.
     */
    @Override
    public void onCreatePost() {
        AnalyticsUtils.trackEvent("home_create_price_list_by_image_from_bottom_sheet");
        Intent intent = new Intent(HomeActivity2.this, ImagePostActivity.class);
        intent.putExtra("page", "NewPost");
        startActivityForResult(intent, 199);
    }

    @Override
    public void onCreatePoll() {
        AnalyticsUtils.trackEvent("home_create_order_bid_from_bottom_sheet");
        Intent intent = new Intent(HomeActivity2.this, CreateNewPollActivity.class);
        startActivityForResult(intent, 299);
    }

    /**
     * The feed is refreshed only when the post or poll screen returns RESULT_OK while the home tab
     * is showing. On another tab, the new item appears when home is next created.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 199 || requestCode == 299) {
            if (resultCode == RESULT_OK) {
                if (currentFragment != null && currentFragment instanceof HomeFragment) {
                    ((HomeFragment) currentFragment).refreshFeeds();
                }
            }
        }
    }

    @Override
    public void onComplete() {
        showLoader();
    }

    @Override
    public void onError() {
        hideLoader();
    }

    @Override
    public void showError(Throwable error) {
        hideLoader();
    }

    @Override
    public void showCategoriesError(Throwable error) {
        hideLoader();
    }

    @Override
    public void onRestrictionsError(Throwable error) {
        hideLoader();
    }

    @Override
    public void onForceUpdateError(Throwable error) {
        hideLoading();
    }

    /**
     * One progress bar serves every request. Showing and hiding only change visibility, so
     * overlapping requests share the bar, and the first callback that hides it hides it for all of
     * them.
     */
    public void showLoader() {
        if (binding.progressView.progressBar.getVisibility() == View.GONE || binding.progressView.progressBar.getVisibility() == View.INVISIBLE) {
            binding.progressView.progressBar.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoader() {
        if (binding.progressView.progressBar.getVisibility() == View.VISIBLE) {
            binding.progressView.progressBar.setVisibility(View.GONE);
        }
    }

    public void showPostsError(Throwable t) {
        // handled by fragments
    }

    @Override
    public void showStocksError(String message) {
        // handled by fragments
    }


    @Override
    public void onRestrictionsLoaded(ProfileRestrictionResponse response) {
        // Not used in activity context - only in fragments
    }

    // StaffView - Not used in activity, only fragments using the same presenter
    @Override
    public void onStaffAdded(AddStaffRequest request, String addedUserId) {}

    @Override
    public void onAccessGranted(SubUserAccessResponse response) {}

    @Override
    public void showStaffList(List<SubUsers> staffList) {}

    @Override
    public void showGrantError(String message) {}

    @Override
    public void onAccessUpdated(SubUserAccessResponse response) {}

    public void showUnfollowError(Throwable t) {}

    public void showFeedbackError(Throwable t) {}

    @Override
    public void showAddStaffError(String errorMessage) {}

    public void onStocksError(Throwable t) {}

    @Override
    public void showRevokeError(String errorMessage) {}

    public void onRevokeFailed(Throwable t) {}

    @Override
    public void showUpdateError(String errorMessage) {}

    @Override
    public void showValidationError(String error) {}

    @Override
    public void showLoginError(String error) {}

    /**
     * Registers with Pushy off the main thread and returns any exception as its result.
     * onPostExecute runs on the main thread: a failure or an empty token leads to one retry, and a
     * token is sent for the stored user.
     */
    private class PushyRegisterTask extends AsyncTask<Void, Void, Object> {

        @Override
        protected Object doInBackground(Void... params) {
            return registerInBackground(params);
        }

        @Override
        protected void onPostExecute(Object exc) {
            onRegistered((Exception) exc);
        }

        /**
         * Writes the token into the activity's field from the background thread. onRegistered
         * reads that field after the task finishes.
         */
        protected Exception registerInBackground(Void... params) {
            try {

                // Assign a unique token to this device
                if (Pushy.register(getApplicationContext()) != null) {
                    pushyToken = Pushy.register(getApplicationContext());
                }

                Logger.info("pushyToken=>" + pushyToken);
            } catch (Exception exc) {
                // Return exc to onPostExecute
                return exc;
            }

            // Success
            return null;
        }

        protected void onRegistered(Exception exc) {
            // Notifications are switched on whether or not registration succeeded.
            Pushy.toggleNotifications(true, getApplicationContext());
            // Registration failed?
            if (exc != null) {
                // Show error as toast message
                Toast.makeText(getApplicationContext(), exc.toString(), Toast.LENGTH_LONG).show();
                retryRegisterPushy();
            } else {
                if (TextUtils.isEmpty(pushyToken)) {
                    retryRegisterPushy();
                } else {
                    // Without a stored user, the token stays in the field but is not sent.
                    if (AppPreferences.getUser(HomeActivity2.this) != null) {
                        sendPushyToken(pushyToken, AppPreferences.getUser(HomeActivity2.this).getUserId());
                    }
                }
            }
        }
    }


}
