/*
 * Runs the main signed-in screen: a navigation drawer, a bottom tab bar that swaps fragments into
 * one container, and popups for likes, comments, price lists and phone specifications that the
 * feed fragments open through public methods. Startup is a chain of callbacks: onCreate calls
 * validateLogin, which leads to fetchUserProfile, and only its approved-user branch runs
 * initHomeScreen, loadAccountImage, initViews and populateUserDetails in that order, so drawer
 * views and tab listeners stay unset until that call succeeds. The popups share one set of fields
 * (postId, commentList, recyclerView, pageProgress, the paging counters), so they describe
 * whichever popup was opened last. Every logout path ends in clearSessionAndExit, which clears a
 * preferences file and restarts from the splash screen.
 */
package org.app.mydukan.activites.home;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import io.fabric.sdk.android.services.network.HttpRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.pushy.sdk.Pushy;

import org.app.mydukan.MyNetwork.CreatePriceListNewActivity;
import org.app.mydukan.MyNetwork.OrderPriceListActivity;
import org.app.mydukan.R;
import org.app.mydukan.Services.EndlessScrollListener;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.LocationUtil.LocationCallback;
import org.app.mydukan.activites.LocationUtil.LocationHelper;
import org.app.mydukan.activites.SearchActivity;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.activites.mynetwork.NetworkFragment;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.adapters2.CommentAdapter;
import org.app.mydukan.adapters2.FollowUserAdapter2;
import org.app.mydukan.adapters2.PriceListAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.DrawerHomeBinding;
import org.app.mydukan.fragments.CategoryListFragment;
import org.app.mydukan.growbiz.GrowBizFragment;
import org.app.mydukan.growbiz.purchase.PurchaseInvoiceActivity;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.growbiz.sales.UserSalesInvoiceActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbiz.subuser.AccessRequestDialog;
import org.app.mydukan.growbiz.subuser.MyApprovalActivity;
import org.app.mydukan.growbiz.subuser.MyStaffActivity;
import org.app.mydukan.growbiz.subuser.ParentsChildUserActivity;
import org.app.mydukan.growbizv2.imeitracker.TrackImeiActivity;
import org.app.mydukan.mail.SendMailTask;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.CreatePostModel.UpdateTokenRequest;
import org.app.mydukan.models.ForceUpdateModel;
import org.app.mydukan.models.PostModel;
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
import org.app.mydukan.models.request.UserUpdateRequestWithAdress;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.ForceUpdateResponse;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.models.response.PinCodeAddressModel;
import org.app.mydukan.models.response.UserProfileResponse;
import org.app.mydukan.models.response.UserValidate;
import org.app.mydukan.models.response.UserValidateResponse;
import org.app.mydukan.models.xChange.XchangeEligibleResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.basic_apis.AllBrandsPresenter;
import org.app.mydukan.presenter.growbiz.StaffPresenter;
import org.app.mydukan.utils.AnalyticsUtils;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.CrashReporter;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ValidationUtils;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.PasteMenuHelper;
import org.app.mydukan.utils.StringUtils;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.VideoPlayerHelper;
import org.app.mydukan.xchange.fragment.bottomBuySellFragment.BuyOrSellBottomDialogPresenter;
import org.app.mydukan.xchange.fragment.bottomBuySellFragment.BuyOrSellBottomSheetFragment;
import org.app.mydukan.xchange.model.data.OrderList;
import org.app.mydukan.xchange.presenter.XchangeHomePresenter;

import retrofit2.Response;

/**
 * Besides the click and location callbacks, the activity is the view for four presenters and the
 * callback target of the invoice-type sheet and the access-request dialog. Many of these callbacks
 * are left empty, so only the methods with bodies below react to presenter results.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, LocationCallback,
        InvoiceTypeBottomSheet.InvoiceTypeListener, AccessRequestDialog.AccessRequestCallback,
        AllBrandsPresenter.AllBrandsView, StaffPresenter.StaffView, BuyOrSellBottomDialogPresenter.BuyOrSellView,
        XchangeHomePresenter.XchangeHomeView {
    /**
     * Tag under which the access-request dialog is added to the fragment manager, so there is one
     * fixed name to look it up by.
     */
    private static final String FRAGMENT_TAG_CHILD_USER = "accessRequestPopupFragment";

    /**
     * Data-binding root created in onCreate. The tab bar, search card, avatar and popup anchor are
     * all reached through it, so it must exist before any network callback touches the UI.
     */
    public DrawerHomeBinding binding;

    private RefreshListener homeFragment;
    /**
     * Starts empty but is replaced by the "categoriesParcel" intent extra in initHomeScreen. It
     * becomes null when that extra is missing, and showPricelistTab and openSchemesForMobiles read
     * whatever it holds then.
     */
    private ArrayList<CategoryListModel> categoryList = new ArrayList<>();
    private ArrayList<BrandModel> brandList;
    /**
     * Address being assembled for upload. fetchAddressFromPincode fills it, buildAddressRequest
     * copies it into the request, and both update calls save it locally on success.
     */
    UserAddress userAddress = new UserAddress();
    /**
     * Set in onPincodeSubmit and read later by fetchAddressFromPincode, so the value must be
     * stored before that lookup runs.
     */
    private String pincode;
    /**
     * Contact name and email captured from the pincode dialog. Both update calls send them, which
     * is why onPincodeSubmit assigns them before either call.
     */
    private String contactName;
    private String contactEmail;
    boolean fromActivity = false;
    /**
     * Mirrors the "ISTOKENREFRESHED" preference. When it is true, initHomeScreen uploads the
     * Firebase token.
     */
    private boolean tokenRefreshed = false;

    /**
     * Value of the "page" extra, which decides which tab openInitialTab shows first.
     */
    private String pageName;
    /**
     * Receiver registered in onResume and unregistered in onPause, so push broadcasts are only
     * received while the screen is in the foreground.
     */
    private BaseActivity.MessageReceiver pushReceiver;
    /**
     * View id of the tab the user last chose. tabClickListener compares taps against it to skip
     * reloading a tab that is already showing.
     */
    private int selectedTabId;

    /**
     * Sign-in client built on every onStart. logout and signOutFromGoogle sign out through it only
     * while it is connected, and fall back to clearing the session directly otherwise.
     */
    private com.google.android.gms.common.api.GoogleApiClient googleApiClient;
    /**
     * Builder for round letter avatars, assigned in initHomeScreen. loadAccountImage dereferences
     * it, so loadAccountImage must not run before initHomeScreen.
     */
    public TextDrawable.AvatarDrawableFactory avatarDrawableFactory;
    public ColorGenerator colorGenerator = ColorGenerator.MATERIAL;
    public ArrayList<VideoPlayerHelper> itemList;

    // Place Picker Variables
    private int placePickerRequestCode = 1;
    /**
     * Request code used when the location settings screen is opened from
     * showLocationSettingsDialog.
     */
    private int locationSettingsRequestCode = 31;
    /**
     * True only while a place picker launch is in flight. Every failure path in
     * checkLocationPermission sets it back to false.
     */
    private boolean placePickerActive = false;
    /**
     * Created in initViews and used by checkLocationPermission to start location updates with this
     * activity as the LocationCallback.
     */
    private LocationHelper locationChecker = null;
    /**
     * Version entries from the last force-update response. Only the first entry is examined, by
     * promptForceUpdate.
     */
    private ArrayList<ForceUpdateModel> forceUpdateList;

    /**
     * Copies of the first force-update entry set by promptForceUpdate. versionId is also written
     * into the login-failure report.
     */
    String userId, versionId, appVersion, createdOn, fcmToken, lastUpdatedOn;
    boolean deleteData, forceUpdate, active, logoutUser;
    /**
     * Holds the HomeFragment only while the home tab is showing. The other tabs set it to null,
     * which is what onBackPressed uses to send back presses to the home tab.
     */
    androidx.fragment.app.Fragment currentFragment = null;
    /**
     * Launch extras captured in onCreate. They are read only later, in initHomeScreen, after the
     * profile call has succeeded.
     */
    Bundle intentExtras;
    /**
     * Profile of the signed-in user, set only when fetchUserProfile returns an approved user.
     * Until then onResume skips the account check and the profile shortcuts do nothing.
     */
    private Users currentUser;
    /**
     * Modal spinner shown while Xchange orders load. onOrdersLoaded and onError both dismiss it,
     * so either presenter callback must follow every openXchangeBuySell.
     */
    ProgressDialog orderProgressDialog;
    /**
     * Allows exactly one silent re-login after an "Invalid Token" or "Unauthorized" error.
     * loginWithCredentials clears it, so a second failure only shows a toast.
     */
    boolean canRetry = true;
    public boolean hasLoaded;
    private boolean isDestroyed;

    UserProfileResponse userProfileResponse;
    UserUpdateRequestWithAdress userUpdateRequest = new UserUpdateRequestWithAdress();

    CircleImageView profileImageView;
    RelativeLayout myStaffLayout;
    RelativeLayout myStockLayout;
    RelativeLayout myPricelistLayout;
    RelativeLayout myPostLayout;
    RelativeLayout mySalesLayout;
    RelativeLayout editProfileLayout;
    RelativeLayout invoiceLayout;
    RelativeLayout trackImeiLayout;
    RelativeLayout profileLayout;
    RelativeLayout profilePicLayout;

    TextView usernameText;
    TextView userEmailText;
    TextView userLocationText;
    TextView userShopNameText;
    TextView usernameImgText;
    DrawerLayout drawerLayout;
    NavigationView navigationView;

    /**
     * Avatar inputs read from preferences in onCreate. populateUserDetails uses them for the
     * drawer header.
     */
    String accountPhotoUrl, accountName;

    boolean isBusy = false;
    /**
     * Time, from SystemClock.elapsedRealtime, of the last profile-completion sheet. It is used to
     * drop repeat requests within two seconds.
     */
    private long lastClickTime = 0L;

    private StaffPresenter staffPresenter;
    private AllBrandsPresenter allBrandsPresenter;
    private BuyOrSellBottomDialogPresenter buyOrSellPresenter;

    /**
     * Users who liked the post in the open likes popup. Each page is appended here and the adapter
     * is rebuilt over the whole list.
     */
    private List<FollowUserRequest> followUserList;
    private ProgressBar pageProgress;
    private RecyclerView recyclerView;
    private EditText commentEditText;
    /**
     * Post whose likes or comments popup is open. Every paging and comment request reads it, so
     * each popup assigns it before its first load.
     */
    private Long postId;
    private TextView sendCommentButton;
    private List<CommentRequest> commentList;
    private ImageView closePopupButton;
    /**
     * The comment popup field is reused by showPriceListPopup, so after a price list opens it
     * refers to that window instead.
     */
    private PopupWindow likePopup, commentPopup;
    FollowUserAdapter2 followAdapter;
    public CommentAdapter commentAdapter;
    private String pushyToken;
    /**
     * One-shot guards. Pushy registration and the token upload are each retried at most once per
     * activity instance.
     */
    private boolean pushyRegisterRetried = false;
    private boolean pushySendRetried = false;
    XchangeHomePresenter xchangeHomePresenter;
    /**
     * Zero-based page indexes for the comments and likes lists. Each popup resets its own index to
     * 0 and the scroll listener pre-increments it before loading the next page.
     */
    private int commentPage = 0;
    private int likePage = 0;
    /**
     * Shared stop flag for endless scrolling in both popups. It is set on a short page, an error
     * or no connectivity, and cleared when a popup opens.
     */
    private boolean noMorePages = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are kept now because the code that reads them runs only after the login and
        // profile calls have come back.
        intentExtras = getIntent().getExtras();
        binding = (DrawerHomeBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_home);
        // The Xchange presenter must exist before fetchUserProfile succeeds, because that callback
        // calls checkEligibility on it.
        xchangeHomePresenter = new XchangeHomePresenter(getLifecycle(), this, this);
        // Prepared here so openInitialTab can place it when no other page was requested.
        currentFragment = new HomeFragment();
        // Starts the asynchronous chain (validate, then profile, then screen setup). When onCreate
        // returns, no view fields or tab listeners are set yet.
        validateLogin();
        // Cached account photo and name from the last session, used for the drawer avatar until
        // the profile call refreshes them.
        accountPhotoUrl = AppPreferences.getString(this, "AccountPhoto", "");
        accountName = AppPreferences.getString(this, "AccountName", "");

        staffPresenter = new StaffPresenter(this, getLifecycle(), this, ApiClient.getArtifactApi(this));
        allBrandsPresenter =
                new AllBrandsPresenter(this, getLifecycle(), this, ApiClient.getArtifactApi(this));
        // Requests the first 20 brands, starting at 0. The result arrives in showBrands, which
        // saves a non-empty list to preferences.
        allBrandsPresenter.loadBrands(0, 20);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new client is built on every start. onDestroy disconnects only the one held at that
        // time.
        buildGoogleClient();
    }

    /**
     * Fills the drawer header from the cached user. It depends on initViews having run, which
     * fetchUserProfile guarantees by calling initViews first.
     */
    private void populateUserDetails() {
        Users user = AppPreferences.getUser(this);
        if (user != null) {
            // Each field is written only when its value is non-null, so a missing value leaves the
            // layout's default text in place.
            if (user.getName() != null)
                usernameText.setText(user.getName());
            if (user.getEmail() != null)
                userEmailText.setText(user.getEmail());
            if (user.getAddress() != null) {
                // Location is shown only when both parts exist, as "city,state" with no space, for
                // example "Nagpur,Maharashtra".
                if (user.getAddress().getCity() != null && user.getAddress().getState() != null) {
                    userLocationText.setText(user.getAddress().getCity() + "," + user.getAddress().getState());
                }
            }
            // Shows only the first industry's name when the user has several.
            if (user.getIndustries() != null && user.getIndustries().size() > 0)
                userShopNameText.setText(user.getIndustries().get(0).getIndustry_name());
        }
        // The literal string "null" is rejected as well as empty, so a stored "null" falls through
        // to the initial-letter tile.
        if (accountPhotoUrl != null && !"null".equals(accountPhotoUrl) && !"".equals(accountPhotoUrl)) {
            profileImageView.setVisibility(View.VISIBLE);
            profilePicLayout.setVisibility(View.GONE);
            Glide.with(this).load(accountPhotoUrl).crossFade().into(profileImageView);
        } else if (accountName != null && accountName != null && !"".equals(accountName)) {
            String userNameString = accountName;
            profilePicLayout.setVisibility(View.VISIBLE);
            profileImageView.setVisibility(View.GONE);
            // Shows the first character, upper-cased. For example, an account name of "ravi
            // traders" gives "R". The empty case never reaches here because of the check above.
            usernameImgText.setText(userNameString.substring(0, 1).toUpperCase());
        }
    }

    /**
     * Binds drawer views and their click handlers. It runs only from the approved-profile path of
     * fetchUserProfile, so drawer rows do nothing before that.
     */
    private void initViews() {
        profileLayout = findViewById(R.id.layout_profile_home);
        profilePicLayout = findViewById(R.id.text_profile_pic);
        usernameImgText = findViewById(R.id.username_txt_img);
        usernameText = findViewById(R.id.username);
        userLocationText = findViewById(R.id.user_location);
        userEmailText = findViewById(R.id.user_email);
        userShopNameText = findViewById(R.id.user_shop_name);
        usernameText.setOnClickListener(v -> onUsernameClick(v));
        userLocationText.setOnClickListener(v -> onLocationClick(v));
        userEmailText.setOnClickListener(v -> onEmailClick(v));
        userShopNameText.setOnClickListener(v -> onShopNameClick(v));
        profileImageView = findViewById(R.id.user_profile_imageview);
        myStaffLayout = findViewById(R.id.my_staff_layout);
        myStockLayout = findViewById(R.id.my_stock_layout);
        myPricelistLayout = findViewById(R.id.my_pricelist_layout);
        mySalesLayout = findViewById(R.id.my_sales_layout);
        myPostLayout = findViewById(R.id.my_post_layout);
        invoiceLayout = findViewById(R.id.invoice_layout);
        drawerLayout = findViewById(R.id.drawer);
        navigationView = findViewById(R.id.navigation);
        editProfileLayout = findViewById(R.id.editi_profile);
        trackImeiLayout = findViewById(R.id.trackimei_layout);
        AppCompatButton btnMembership = findViewById(R.id.btnMembership);
        AppCompatTextView btnLogout = findViewById(R.id.btnLogout);

        // Created here, which is after initHomeScreen has attached the tab listeners in the same
        // callback, so it exists before a mall tap can reach checkLocationPermission.
        locationChecker = new LocationHelper();
        // The membership button opens the subscription screen directly, with the same slide
        // animation the growbiz entries use.
        btnMembership.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeActivity.this, SubscriptionActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });
        btnLogout.setOnClickListener(v -> onLogoutClick(v));
        editProfileLayout.setOnClickListener(v -> onEditProfileClick(v));
        profileLayout.setOnClickListener(v -> onProfileImageClick(v));
        myStaffLayout.setOnClickListener(v -> onMyStaffClick(v));
        myStockLayout.setOnClickListener(v -> onMyStocksClick(v));
        myPricelistLayout.setOnClickListener(v -> onMyPricelistClick(v));
        mySalesLayout.setOnClickListener(v -> onMySalesClick(v));
        myPostLayout.setOnClickListener(v -> onMyPostClick(v));
        binding.myApprovalsLayout.setOnClickListener(v -> onSubUserClick(v));
        invoiceLayout.setOnClickListener(v -> onDialogClick(v));
        trackImeiLayout.setOnClickListener(v -> onTrackImeiClick(v));
    }

    private void onUsernameClick(View view) {
        openProfile();
    }

    private void onLocationClick(View view) {
        openProfile();
    }

    private void onEmailClick(View view) {
        openProfile();
    }

    private void onShopNameClick(View view) {
        openProfile();
    }

    private void onLogoutClick(View view) {
        logout();
    }

    private void onEditProfileClick(View view) {
        // Guarded because the profile screen is offered only once a user profile has loaded.
        if (currentUser != null) {
            startActivity(new Intent(HomeActivity.this, ProfileActivity.class));
        }
    }

    private void onProfileImageClick(View view) {
        drawerLayout.openDrawer(Gravity.START);
    }

    private void onMyStaffClick(View view) {
        drawerLayout.closeDrawers();
        openActivity(this, MyStaffActivity.class);
    }

    private void onMyStocksClick(View view) {
        AnalyticsUtils.logEvent("nav_growbiz_my_stocks");
        // Launched for a result with the shared request code. onActivityResult switches to the
        // GrowBiz tab when the screen returns RESULT_OK.
        startActivityForResult(new Intent(this, StocksSummaryActivity.class), HomeFragment.ACTIVITY_REQUEST_CODE);
        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
    }

    private void onMyPricelistClick(View view) {
        // The price-list entry opens the profile screen, like the header fields.
        openProfile();
    }

    private void onMySalesClick(View view) {
        AnalyticsUtils.logEvent("nav_growbiz_my_sales");
        startActivityForResult(new Intent(this, MySalesActivity.class), HomeFragment.ACTIVITY_REQUEST_CODE);
        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
    }

    private void onMyPostClick(View view) {
        drawerLayout.closeDrawers();
        // My posts lives inside the GrowBiz tab, so the drawer closes and that tab is shown.
        showGrowBizTab();
    }

    private void onSubUserClick(View view) {
        drawerLayout.closeDrawers();
        // Dereferences currentUser without a null check. That holds because this listener is
        // attached only after currentUser has been set. A sub-user sees approvals for their own
        // id, and any other user sees the list of child users.
        if (currentUser.getSubUser()) {
            Intent intent = new Intent(this, MyApprovalActivity.class);
            intent.putExtra("childUserId", currentUser.getUserId());
            startActivity(intent);
        } else {
            startActivity(new Intent(this, ParentsChildUserActivity.class));
        }
    }

    private void onDialogClick(View view) {
        drawerLayout.closeDrawers();
        // The chosen invoice type comes back through onSalesInvoiceSelected or
        // onPurchaseInvoiceSelected.
        InvoiceTypeBottomSheet.newInstance().show(getSupportFragmentManager(), null);
    }

    private void onTrackImeiClick(View view) {
        drawerLayout.closeDrawers();
        AnalyticsUtils.logEvent("imei_tracker_nav_bar");
        startActivity(new Intent(this, TrackImeiActivity.class));
        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
    }

    /**
     * Public entry so fragments can open the same invoice-type sheet as the drawer.
     */
    public void showGenericDialog() {
        InvoiceTypeBottomSheet.newInstance().show(getSupportFragmentManager(), null);
    }

    /**
     * Sets up the home screen after a successful profile load: push registration, token
     * bookkeeping, intent data, tab listeners, the toolbar avatar, then the restriction and
     * version checks, and finally the first tab.
     */
    private void initHomeScreen() {
        // Push registration starts first. It runs in the background and finishes in
        // onRegistrationDone.
        registerPushy();
        binding.mainHomeRt.setVisibility(View.VISIBLE);
        avatarDrawableFactory = TextDrawable.builder().round();
        // The Firebase instance-id token can be null until one has been generated. It is stored
        // as-is either way.
        fcmToken = FirebaseInstanceId.getInstance().getToken();
        AppPreferences.putString(this, "FcmToken", fcmToken);
        // Copies the login token under the access-token key, because the comment, like and Pushy
        // calls read it under that key.
        AppPreferences.putString(this, StringUtils.ACCESS_TOKEN_KEY, AppPreferences.getString(this, "loginToken", ""));
        tokenRefreshed = AppPreferences.getBoolean(this, "ISTOKENREFRESHED", false);
        // The refreshed-token flag is cleared only after a successful upload, so a failed upload
        // is tried again on the next launch.
        if (tokenRefreshed) {
            updateFcmToken(fcmToken);
        }
        Logger.info(fcmToken);

        if (intentExtras != null) {
            pageName = intentExtras.getString("page", "");
            // Brand and category lists passed by the launching screen. setBrands and setCategories
            // hand them to inherited code, and the price list tab later receives them.
            brandList = intentExtras.getParcelableArrayList("brandsParcel");
            categoryList = intentExtras.getParcelableArrayList("categoriesParcel");
            fromActivity = intentExtras.getBoolean("FROM_ACTIVITY", false);
            setBrands(brandList);
            setCategories(categoryList);
        }
        // Home is marked as selected, so a first tap on the home tab is ignored by
        // tabClickListener.
        this.selectedTabId = binding.layoutHome.getId();
        binding.layoutPricelist.setOnClickListener(this.tabClickListener);
        binding.layoutHome.setOnClickListener(this.tabClickListener);
        // The profile tab goes to the activity's onClick rather than tabClickListener.
        binding.layoutProfile.setOnClickListener(this);
        binding.layoutGrowBiz.setOnClickListener(this.tabClickListener);
        binding.layoutNetwork.setOnClickListener(this.tabClickListener);
        binding.layoutMall.setOnClickListener(this.tabClickListener);
        String accountPhotoUrl = AppPreferences.getString(this, "AccountPhoto", "");
        String accountName = AppPreferences.getString(this, "AccountName", "");
        // Avatar precedence: the photo URL, cropped to a circle and sized 50 by 50, then a round
        // tile with the name's first letter in a colour picked from the name, then the default
        // user icon.
        if (accountPhotoUrl != null && !accountPhotoUrl.equalsIgnoreCase("null") && !accountPhotoUrl.equalsIgnoreCase("")) {
            Glide.with(this).load(accountPhotoUrl).crossFade()
                    .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(this)})
                    .override(50, 50).into(this.binding.userProfile);
        } else if (accountName != null && !accountName.equalsIgnoreCase("null") && !accountName.equalsIgnoreCase("")) {
            int iconColor = this.colorGenerator.getColor(accountName);
            TextDrawable textImageDrawable = this.avatarDrawableFactory.buildRound(accountName.substring(0, 1), iconColor);
            this.binding.userProfile.setImageDrawable(textImageDrawable);
        } else {
            this.binding.userProfile.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_user_pic));
        }
        System.out.println("USER ID: " + AppPreferences.getString(this, "userId", ""));

        binding.userSearch.setOnClickListener(this);
        // Only possible for an approved user, because this method runs only after currentUser has
        // been set.
        if (currentUser != null) {
            checkProfileRestriction(currentUser);
        }
        checkForceUpdate();

        initAnalytics();
        // Runs last, so the listeners and selectedTabId are in place before a tab is chosen.
        openInitialTab();
    }

    /**
     * Uploads the Firebase token for the stored user and clears the refreshed flag on success.
     * Without a stored userId nothing is sent.
     */
    private void updateFcmToken(String fcmToken) {
        if (!AppPreferences.getString(this, "userId", "").equalsIgnoreCase("")) {
            userId = AppPreferences.getString(this, "userId", "");
            String token = AppPreferences.getString(this, "loginToken", "");
            UpdateTokenRequest updateTokenRequest = new UpdateTokenRequest();
            updateTokenRequest.setGcmToken(fcmToken);
            updateTokenRequest.setUserId(userId);
            try {
                if (NetworkUtils.isConnected(this)) {
                    showProgressDialog();
                    ApiClient.getArtifactApi(this).updateGcmToken(token, updateTokenRequest).enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                        @Override
                        public void handleResponse(Response<BaseResponse> response, boolean status, String message) {
                            BaseResponse baseResponse = response.body();
                            // Clearing the flag stops initHomeScreen from sending the same token
                            // again on the next launch.
                            if (status) {
                                AppPreferences.putBoolean(HomeActivity.this, "ISTOKENREFRESHED", false);
                            }
                        }

                        @Override
                        public void handleError(boolean isConnected, String message) {
                            // An "Invalid Token" error ends the session through the inherited
                            // logout(Context).
                            if ("Invalid Token".equalsIgnoreCase(message)) {
                                logout(HomeActivity.this);
                            }
                            dismissProgressDialog();
                            DialogHelper.showToast(HomeActivity.this, message);
                        }
                    });
                    dismissProgressDialog();
                } else {
                    DialogHelper.showNetworkError(this);
                    dismissProgressDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgressDialog();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and unregistered on every pause, so each foreground period
        // has exactly one receiver.
        try {
            this.pushReceiver = new BaseActivity.MessageReceiver();
            registerReceiver(this.pushReceiver, new IntentFilter("push_notification_received"));
            if (this.currentUser != null) {
                // Re-checks lock and delete flags each time the screen returns, but only against
                // the profile loaded earlier, not freshly fetched data.
                checkAccountStatus(currentUser);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        try {
            // The catch absorbs the exception thrown when the receiver is not registered, for
            // example when registration in onResume failed.
            unregisterReceiver(pushReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refreshes the toolbar avatar. When no account name is cached it falls back to the loaded
     * user's name, so a user without a photo still gets a letter tile. The precedence otherwise
     * matches initHomeScreen.
     */
    public void loadAccountImage() {
        String accountPhotoUrl = AppPreferences.getString(this, "AccountPhoto", "");
        String accountName = AppPreferences.getString(this, "AccountName", "");
        if (StringUtils.isEmpty(accountName)) {
            if (this.currentUser != null && !StringUtils.isEmpty(currentUser.getName())) {
                accountName = this.currentUser.getName();
            }
        }
        if (accountPhotoUrl != null && !accountPhotoUrl.equalsIgnoreCase("null") && !accountPhotoUrl.equalsIgnoreCase("")) {
            Glide.with(this).load(accountPhotoUrl).crossFade()
                    .transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(this)})
                    .override(50, 50).into(this.binding.userProfile);
        } else if (accountName != null && !accountName.equalsIgnoreCase("null") && !accountName.equalsIgnoreCase("")) {
            int iconColor = this.colorGenerator.getColor(accountName);
            TextDrawable textImageDrawable = this.avatarDrawableFactory.buildRound(accountName.substring(0, 1), iconColor);
            this.binding.userProfile.setImageDrawable(textImageDrawable);
        } else {
            this.binding.userProfile.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_user_pic));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects the sign-in client only if it connected. isDestroyed is set after the
        // superclass call.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        isDestroyed = true;
        dismissProgressDialog();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onClick(View view) {
        // Handles the search shortcut and the create-post buttons. Any other id, including the
        // profile tab that is routed here, matches no case and does nothing.
        if (view == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.user_search: {
                Intent intent = new Intent(this, SearchActivity.class);
                // The "products" page value tells the search screen what to search.
                intent.putExtra("page", "products");
                startActivity(intent);
            }
            break;
            case R.id.rl_create_price_list: {
                AnalyticsUtils.logEvent("home_create_price_list");
                Intent createPriceList = new Intent(this, CreatePriceListNewActivity.class);
                startActivity(createPriceList);
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
            break;
            case R.id.rl_create_post: {
                AnalyticsUtils.logEvent("home_create_price_list_by_image");
                Intent createPost = new Intent(this, ImagePostActivity.class);
                createPost.putExtra("page", "NewPost");
                startActivity(createPost);
                overridePendingTransition(R.anim.right_enter, R.anim.left_out);
            }
        }
    }

    /**
     * Loads the full profile for the stored user id and drives the rest of startup from the
     * result. A missing user id sends nothing.
     */
    public void fetchUserProfile() {
            showProgressDialog();
            if (!AppPreferences.getString(this, "userId", "").equalsIgnoreCase("")) {
                userId = AppPreferences.getString(this, "userId", "");
                String token = AppPreferences.getString(this, "loginToken", "");
                if (NetworkUtils.isConnected(this)) {
                    // Asks for the active profile using the stored login token. The fixed boolean
                    // flags are passed as the API expects them.
                    ApiClient.getArtifactApi(this).getUserProfile(token, userId, "active", true, true, true, true, true).enqueue(new BaseRetrofitCallback<UserProfileResponse>(this) {
                        @Override
                        public void handleResponse(Response<UserProfileResponse> response, boolean status, String message) {
                            userProfileResponse = response.body();
                            dismissProgressDialog();
                            if (status) {
                                try {
                                    if (userProfileResponse != null && userProfileResponse.getUsers() != null) {
                                        // A server-side logout flag ends the session at once. The
                                        // return skips all the screen setup below.
                                        if (userProfileResponse.getUsers().getIsLogout()) {
                                            logout();
                                            return;
                                        }
                                        if (userProfileResponse.getUsers().getUserProfileStatus()) {
                                            if (userProfileResponse.getUsers().isApproved()) {
                                                // Only an approved user with a completed profile
                                                // becomes currentUser, is cached, and has the
                                                // account name updated for the avatar.
                                                currentUser = userProfileResponse.getUsers();
                                                AppPreferences.putString(HomeActivity.this, "AccountName", currentUser.getName());
                                                AppPreferences.saveUser(HomeActivity.this, userProfileResponse.getUsers());
                                                try {
                                                    if (currentUser != null && currentUser.getSubscriptions() != null) {
                                                        if (currentUser.getSubscriptions() != null && currentUser.getSubscriptions().size() > 0) {
                                                            try {
                                                                Subscriptions mSubscription = new Subscriptions();
                                                                // The last active subscription in list order wins.
                                                                // For example, with an expired entry followed by an
                                                                // active one with 12 days left, ISSUBSCRIBED becomes
                                                                // true. An active entry with 0 days gives false, and
                                                                // a null or empty list gives false.
                                                                for (Subscriptions subscriptions : currentUser.getSubscriptions()) {
                                                                    if (subscriptions.isActive()) {
                                                                        mSubscription = subscriptions;
                                                                    }
                                                                }
                                                                // When no entry is active, this check runs against
                                                                // the freshly constructed Subscriptions from above.
                                                                if (mSubscription != null && mSubscription.isActive() && mSubscription.getRemainingDays() > 0) {
                                                                    AppPreferences.putBoolean(HomeActivity.this, "ISSUBSCRIBED", true);
                                                                } else {
                                                                    AppPreferences.putBoolean(HomeActivity.this, "ISSUBSCRIBED", false);
                                                                }
                                                            } catch (Exception e) {
                                                                e.printStackTrace();
                                                                AppPreferences.putBoolean(HomeActivity.this, "ISSUBSCRIBED", false);
                                                            }
                                                        } else {
                                                            AppPreferences.putBoolean(HomeActivity.this, "ISSUBSCRIBED", false);
                                                        }
                                                    } else {
                                                        AppPreferences.putBoolean(HomeActivity.this, "ISSUBSCRIBED", false);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                // Order matters here. The banner reads ISSUBSCRIBED,
                                                // which was just written. initHomeScreen creates the
                                                // avatar factory that loadAccountImage needs.
                                                // initViews binds the views that populateUserDetails
                                                // fills.
                                                updateSubscriptionBanner(response);
                                                trackUserTags();
                                                initHomeScreen();
                                                loadAccountImage();
                                                initViews();
                                                populateUserDetails();
                                                fetchXchangeEligibility(token);
                                            } else {
                                                DialogHelper.showToast(HomeActivity.this, "You are not a approved user of StoreLink.");
                                            }
                                        } else {
                                            // An incomplete profile hides the main content and
                                            // asks for contact details. The pincode field appears
                                            // when the address is missing or its pincode is empty,
                                            // and is hidden when a pincode already exists.
                                            binding.mainHomeRt.setVisibility(View.GONE);
                                            if (userProfileResponse.getUsers().getAddress() == null) {
                                                showPincodeDialog(true);
                                            } else if (userProfileResponse.getUsers().getAddress().getPincode() != null &&
                                                    !userProfileResponse.getUsers().getAddress().getPincode().equals("")) {
                                                showPincodeDialog(false);
                                            } else {
                                                showPincodeDialog(true);
                                            }

                                        }
                                        // A sub-user whose access is not granted gets the
                                        // access-request dialog, naming the parent user or the
                                        // fallback word "Parent".
                                        if (userProfileResponse.getUsers().getSubUser()) {
                                            if (!userProfileResponse.getUsers().getHasAccess()) {
                                                SubUsers subUsers = new SubUsers();
                                                subUsers.setParentUserId(userProfileResponse.getUsers().getParentUserId());
                                                if (userProfileResponse.getUsers().getParentUserName() != null) {
                                                    showAccessRequestDialog(subUsers, userProfileResponse.getUsers().getParentUserName());
                                                } else {
                                                    showAccessRequestDialog(subUsers, "Parent");
                                                }
                                            }
                                        } else if (userProfileResponse.getUsers().getSubUser()) {
                                            myStaffLayout.setVisibility(View.GONE);
                                            editProfileLayout.setEnabled(false);
                                            myPricelistLayout.setEnabled(false);


                                        } else {
                                            // A user who is not a sub-user gets the staff entry
                                            // and the editable profile and price-list rows.
                                            myStaffLayout.setVisibility(View.VISIBLE);
                                            editProfileLayout.setEnabled(true);
                                            myPricelistLayout.setEnabled(true);
                                        }

                                        if (userProfileResponse.getUsers().getSubUser()) {
                                            myStaffLayout.setVisibility(View.GONE);
                                        }
                                    }
                                    // Eligibility results come back through onXchangeIdsFetched or
                                    // onXchangeNotEligible.
                                    xchangeHomePresenter.checkEligibility();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dismissProgressDialog();
                                }
                            } else {
                                dismissProgressDialog();
                                DialogHelper.showToast(
                                        HomeActivity.this,
                                        userProfileResponse != null ?
                                                userProfileResponse.getMessage() : "");
                            }
                        }

                        @Override
                        public void handleError(boolean isConnected, String message) {
                            dismissProgressDialog();
                            String userPhone = null;
                            String email = "";

                            // An expired token triggers one re-login with the stored phone number
                            // and an empty email. canRetry then stops the "Unauthorized" branch
                            // and any later error from retrying again.
                            if ("Invalid Token".equalsIgnoreCase(message) && canRetry) {
                                try {
                                    userPhone = AppPreferences.getString(HomeActivity.this, "USER_PHONE_NUMBER", "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                loginWithCredentials(email, userPhone);
                                canRetry = false;
                            }
                            if ("Unauthorized".equalsIgnoreCase(message) && canRetry) {
                                try {
                                    userPhone = AppPreferences.getString(HomeActivity.this, "USER_PHONE_NUMBER", "");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                loginWithCredentials(email, userPhone);
                                canRetry = false;
                            }



                            // The server message is shown in every error case, including when a
                            // re-login has just been started.
                            DialogHelper.showToast(HomeActivity.this, message == null ? "" : message);
                        }
                    });
                } else {
                    dismissProgressDialog();
                    DialogHelper.showNetworkError(this);
                }
            }
    }

    /**
     * Stores the Xchange ids when the server returns HTTP 200 with a non-blank value. In every
     * other case the previously stored value is kept.
     */
    private void fetchXchangeEligibility(String token) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this).getXchangeEligibility(token).enqueue(new BaseRetrofitCallback<XchangeEligibleResponse>(this) {
                @Override
                public void handleResponse(Response<XchangeEligibleResponse> response, boolean status, String message) {
                    if (status && response.code() == 200) {
                        XchangeEligibleResponse xchangeEligibleResponse = response.body();
                        if (xchangeEligibleResponse != null && !StringUtils.isBlank(xchangeEligibleResponse.getXchangeIds()))
                            AppPreferences.putString(HomeActivity.this, "XchangeEligible", xchangeEligibleResponse.getXchangeIds());
                    }
                }

                @Override
                public void handleError(boolean isConnected, String message) {
                    Logger.debug("HomeActivity" + message);
                }
            });
        }
    }

    /**
     * Shows days left when subscribed, using the first subscription in the list. For example, 12
     * gives "Your subscription expires in  12 days.". Otherwise the membership button is made
     * visible instead.
     */
    private void updateSubscriptionBanner(Response<UserProfileResponse> response) {
        if (AppPreferences.getBoolean(this, "ISSUBSCRIBED", false)) {
            String expireText = "Your subscription expires in  " + response.body().getUsers().getSubscriptions().get(0).getRemainingDays() + " days.";
            binding.memberShipExpiresInfoTv.setText(expireText);
            binding.memberShipExpiresInfoTv.setVisibility(View.VISIBLE);
        } else {
            binding.btnMembership.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Logs in again with the given credentials. On success it stores the new token under both
     * token keys plus the user id, and then repeats fetchUserProfile. canRetry is already false,
     * so that second profile call cannot loop back here.
     */
    private void loginWithCredentials(String email, String userPhone) {
        canRetry = false;
        ApiClient.getArtifactApi(this).login(buildLoginMap("retailer", email, userPhone)).enqueue(new BaseRetrofitCallback<LoginResponse>(this) {
            @Override
            public void handleResponse(Response<LoginResponse> response, boolean status, String message) {
                dismissProgressDialog();
                LoginResponse loginResponse = new LoginResponse();
                try {
                    loginResponse = response.body();
                    // Uses the first login status entry. A null body or empty list throws, which
                    // lands in the catch below.
                    if (loginResponse.getStatus() == 200 && loginResponse.getUserLogInStatus() != null) {
                        AppPreferences.putString(HomeActivity.this, "loginToken", loginResponse.getUserLogInStatus().get(0).getUser_accessToken());
                        AppPreferences.putString(HomeActivity.this, "userId", loginResponse.getUserLogInStatus().get(0).getUser_userId());
                        AppPreferences.putString(HomeActivity.this, StringUtils.ACCESS_TOKEN_KEY, loginResponse.getUserLogInStatus().get(0).getUser_accessToken());
                        fetchUserProfile();
                    }
                } catch (Exception e) {
                    DialogHelper.showToast(HomeActivity.this, "Login failed.. Please try again");
                    try {
                        // The failure report sent through SendMailTask includes the phone number,
                        // email, server message, versionId and the exception text.
                        String message2 = "Login details: " + userPhone + " & " + email + " error:" + (message == null ? "N/A" : message) + "AppVersion:" + versionId + e.getMessage();
                        new SendMailTask(HomeActivity.this).execute("app@storelink.example",
                                "Login Failed", message2);
                    } catch (Exception e2) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void handleError(boolean isConnected, String message) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Builds the login form. The password field is the phone number encoded as Base64, so "12345"
     * becomes "MTIzNDU=". userPhone must be non-null because its bytes are read.
     */
    private HashMap<String, String> buildLoginMap(String userType, String email, String userPhone) {
        HashMap<String, String> loginMap = new HashMap<>();
        loginMap.put("email", email);
        String encodedString = HttpRequest.Base64.encodeBytes(userPhone.getBytes());
        loginMap.put("password", encodedString);
        loginMap.put("contactNumber", userPhone);
        return loginMap;

    }

    /**
     * Chooses the first tab from the "page" extra. Empty or "home" places the HomeFragment made in
     * onCreate. "network", "growbiz" and "mall" select and open that tab. Any other value matches
     * no case and places no fragment.
     */
    private void openInitialTab() {
        if (pageName != null &&
                !pageName.isEmpty() &&
                !pageName.equalsIgnoreCase("home")) {
            switch (pageName) {
                case "network":
                    this.selectedTabId = binding.layoutNetwork.getId();
                    this.showNetworkTab();
                    break;

                case "growbiz":
                    this.selectedTabId = binding.layoutGrowBiz.getId();
                    this.showGrowBizTab();
                    break;

                case "mall":
                    this.selectedTabId = binding.layoutMall.getId();
                    // Opening the mall tab this way skips the saved-location check that a tab tap
                    // performs.
                    this.openXchangeBuySell();
                    break;
                case "home":
                    this.selectedTabId = binding.layoutHome.getId();
                    break;
            }

        } else {
            showFragment(currentFragment, R.id.framelayout, HomeFragment.class.getSimpleName());
        }
    }

    /**
     * Mall-tab location flow. It asks for fine location; if permission is still missing, it stops
     * and the user must tap again. With permission, it starts location updates and then either
     * asks to turn location services on or opens the place picker.
     */
    private void checkLocationPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestLocationPermission();
            }
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                HomeActivity.this.requestLocationPermission();
                placePickerActive = false;
            } else {
                // Location updates report back to onLocationReceived, which opens Xchange once a
                // fix, or the timeout's null, arrives.
                boolean isLocationServiceOn = locationChecker.startLocationUpdates(this, this);
                if (!isLocationServiceOn) {
                    showLocationSettingsDialog();
                } else {
                    com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder builder =
                            new com.google.android.gms.location.places.ui.PlacePicker.IntentBuilder();
                    try {
                        placePickerActive = true;
                        // Set before launching so the flag reads true while the picker is open.
                        // Both Play services exceptions reset it.
                        startActivityForResult(builder.build(HomeActivity.this), placePickerRequestCode);
                    } catch (GooglePlayServicesRepairableException e) {
                        e.printStackTrace();
                        placePickerActive = false;
                    } catch (GooglePlayServicesNotAvailableException e) {
                        e.printStackTrace();
                        placePickerActive = false;

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            placePickerActive = false;

        }
    }

    /**
     * Modal prompt that cannot be dismissed by an outside touch. OK opens the system location
     * settings, and the result returns under locationSettingsRequestCode.
     */
    public void showLocationSettingsDialog() {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Location Services Not Active");
            builder.setMessage("Please enable Location Services and GPS");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    Intent callGPSSettingIntent = new Intent(
                            android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(callGPSSettingIntent, locationSettingsRequestCode);
                }
            });

            Dialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests fine location only when it is not yet granted, using request code 99 whether or not
     * a rationale would be shown.
     */
    public void requestLocationPermission() {
        try {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(HomeActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    androidx.core.app.ActivityCompat.requestPermissions(HomeActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            99);
                } else {
                    androidx.core.app.ActivityCompat.requestPermissions(HomeActivity.this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            99);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads contact details and the pincode-derived address. On success it saves the address
     * locally and relaunches HomeActivity, so validateLogin and the profile load run again with
     * the new data.
     */
    private void updateUserAddress(String token) {
        if (NetworkUtils.isConnected(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).updateUserAddress(
                    token, AppPreferences.getString(this, "userId", ""),
                    contactName, contactEmail, buildAddressRequest()).enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean status, String message) {
                    dismissProgressDialog();
                    BaseResponse baseResponse = response.body();
                    if (status) {
                        AppPreferences.saveUserAddress(HomeActivity.this, userAddress);
                        DialogHelper.showToast(HomeActivity.this, baseResponse != null ?
                                baseResponse.getMessage() : "");
                        Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        dismissProgressDialog();
                        DialogHelper.showToast(HomeActivity.this, baseResponse != null ?
                                baseResponse.getMessage() : "");
                    }
                }

                @Override
                public void handleError(boolean isConnected, String message) {
                    dismissProgressDialog();
                    DialogHelper.showToast(HomeActivity.this, message);
                }
            });
        } else {
            DialogHelper.showNetworkError(this);
        }
    }

    /**
     * Same as updateUserAddress but without an address. It is used when a pincode already exists,
     * and still saves whatever userAddress currently holds.
     */
    private void updateUserDetails(String token) {
        if (NetworkUtils.isConnected(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).updateUserDetails(
                    token, AppPreferences.getString(this, "userId", ""),
                    contactName, contactEmail).enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean status, String message) {
                    dismissProgressDialog();
                    BaseResponse baseResponse = response.body();
                    if (status) {
                        AppPreferences.saveUserAddress(HomeActivity.this, userAddress);
                        DialogHelper.showToast(HomeActivity.this, baseResponse != null ?
                                baseResponse.getMessage() : "");
                        Intent intent = new Intent(HomeActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        dismissProgressDialog();
                        DialogHelper.showToast(HomeActivity.this, baseResponse != null ?
                                baseResponse.getMessage() : "");
                    }
                }

                @Override
                public void handleError(boolean isConnected, String message) {
                    dismissProgressDialog();
                    DialogHelper.showToast(HomeActivity.this, message);
                }
            });
        } else {
            DialogHelper.showNetworkError(this);
        }


    }

    /**
     * Turns the entered pincode into an address using the first post office returned, then uploads
     * it. Empty post-office results or a non-"Success" status upload nothing, so the dialog stays
     * open.
     */
    private void fetchAddressFromPincode() {
        if (NetworkUtils.isConnected(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).getAddressByPincode(pincode).enqueue(new BaseRetrofitCallback<PinCodeAddressModel>(this) {
                @Override
                public void handleResponse(Response<PinCodeAddressModel> response, boolean status, String message) {
                    PinCodeAddressModel pinCodeAddress = response.body();
                    dismissProgressDialog();
                    userAddress = new UserAddress();
                    if (pinCodeAddress.getStatus().equalsIgnoreCase("Success")) {
                        if (pinCodeAddress.getPostOffice().size() > 0) {
                            List<PostOffice> postOfficeList = pinCodeAddress.getPostOffice();
                            String city = "";
                            String region = "";
                            String state = "";
                            String pincode = HomeActivity.this.pincode;
                            String country = "";
                            PostOffice postOffice = postOfficeList.get(0);
                            // City comes from the taluk, falling back to the circle. Region comes
                            // from the district, falling back to the division.
                            if (!StringUtils.isEmpty(postOffice.getTaluk())) {
                                city = postOffice.getTaluk();
                                userAddress.setCity(postOffice.getTaluk());
                            } else if (!StringUtils.isEmpty(postOffice.getCircle())) {
                                city = postOffice.getCircle();
                                userAddress.setCity(postOffice.getCircle());
                            }
                            if (!StringUtils.isEmpty(postOffice.getState())) {
                                state = postOffice.getState();
                                userAddress.setState(postOffice.getState());
                            }
                            if (!StringUtils.isEmpty(postOffice.getCountry())) {
                                country = postOffice.getCountry();
                                userAddress.setCountry(postOffice.getCountry());
                            }
                            if (!StringUtils.isEmpty(postOffice.getDistrict())) {
                                region = postOffice.getDistrict();
                                userAddress.setRegion(postOffice.getDistrict());
                            } else if (!StringUtils.isEmpty(postOffice.getDivision())) {
                                region = postOffice.getDivision();
                                userAddress.setRegion(postOffice.getDivision());
                            }
                            // For example, taluk "Haveli", district "Pune", state "Maharashtra",
                            // country "India" and pincode "411001" give "Haveli Pune Pune
                            // Maharashtra India 411001".
                            userAddress.setFulladdress1(city + " " + region + " " + region + " " + state + " " + country + " " + pincode);
                            // The country is overwritten with "India" after being read from the
                            // post office.
                            userAddress.setCountry("India");
                            userAddress.setPincode(HomeActivity.this.pincode);
                            updateUserAddress(AppPreferences.getString(HomeActivity.this, "loginToken", ""));
                        } else {
                            userAddress.setCountry("India");
                            userAddress.setPincode(HomeActivity.this.pincode);
                        }
                    }
                }

                @Override
                public void handleError(boolean isConnected, String message) {
                    dismissProgressDialog();
                    // On a lookup failure the address is reset to hold only the pincode, and
                    // nothing is uploaded.
                    userAddress = new UserAddress();
                    userAddress.setPincode(HomeActivity.this.pincode);
                }
            });
        } else {
            DialogHelper.showNetworkError(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissionStrings, int[] grantResults) {

        // Only request code 121 is handled, with a toast when granted. Results for other codes are
        // ignored here.
        switch (requestCode) {
            case 121: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "You can call the number by clicking on the button", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * Copies userAddress into the request. The region is sent as the district, and an empty
     * country is sent as "India".
     */
    private UserAddressRequest buildAddressRequest() {
        UserAddressRequest userAddressRequest = new UserAddressRequest();
        userAddressRequest.setFulladdress1(userAddress.getFulladdress1());
        userAddressRequest.setFulladdress2(userAddress.getFulladdress2());
        userAddressRequest.setDistrict(userAddress.getRegion());
        userAddressRequest.setCity(userAddress.getCity());
        userAddressRequest.setState(userAddress.getState());
        if (StringUtils.isEmpty(userAddress.getCountry()))
            userAddressRequest.setCountry("India");
        else
            userAddressRequest.setCountry(userAddress.getCountry());
        userAddressRequest.setPincode(userAddress.getPincode());
        userAddressRequest.setLatitude(userAddress.getLatitude());
        userAddressRequest.setLongitude(userAddress.getLongitude());

        return userAddressRequest;
    }

    /**
     * A locked account is checked before a deleted one. Either case clears the cache and shows a
     * dialog whose first action opens a mail composer to support and whose second logs out.
     */
    private void checkAccountStatus(Users currentUser) {
        try {
            if (currentUser.isLock()) {
                clearCache();
                DialogHelper.showAlertWithFooter(HomeActivity.this,
                        "Your Account is Locked, please contact StoreLink Admin on 0000000000 or mail to support@storelink.example",
                        "Send Email", "Okay", new DialogHelper.ClickCallback() {
                            @Override
                            public void onClick(int action) {
                                switch (action) {
                                    case 0:
                                        // getPackageName is called and its result discarded, so
                                        // this line has no effect on what follows.
                                        getPackageName();
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@storelink.example"));
                                            intent.putExtra(Intent.EXTRA_SUBJECT, "StoreLink Account Related");
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    case 1:
                                        logout();
                                        break;
                                }
                            }
                        });
            } else if (currentUser.isDelete()) {
                clearCache();
                DialogHelper.showAlertWithButton(HomeActivity.this,
                        "StoreLink",
                        "Your Account is Deleted, please contact StoreLink Admin on 0000000000 or mail to support@storelink.example",
                        "Send Email", "Okay", new DialogHelper.ClickCallback() {
                            @Override
                            public void onClick(int action) {
                                switch (action) {
                                    case 0:
                                        getPackageName();
                                        try {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@storelink.example"));
                                            intent.putExtra(Intent.EXTRA_SUBJECT, "StoreLink Account Related");
                                            startActivity(intent);
                                        } catch (ActivityNotFoundException e) {
                                        }
                                        break;
                                    case 1:
                                        logout();
                                        break;
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Skips taps on the tab that is already selected, except mall and GrowBiz, which reload on
     * every tap. selectedTabId is updated before the tab opens.
     */
    private View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            try {
                int sId = selectedTabId;
                int id = view.getId();
                if (sId != id || id == R.id.layout_mall || id == R.id.layout_growBiz) {
                    selectedTabId = view.getId();
                    switch (view.getId()) {
                        case R.id.layout_growBiz:
                            showGrowBizTab();
                            break;
                        case R.id.layout_home:
                            showHomeTab();
                            break;
                        case R.id.layout_mall:
                            Map<String, Double> userLatLong = AppPreferences.getUserLocation(HomeActivity.this);
                            // Xchange needs a saved latitude and longitude. Without both, the
                            // location flow runs first and opens Xchange once a location is
                            // reported.
                            if (userLatLong == null || userLatLong.get(AppPreferences.LATITUDE) == null || userLatLong.get(AppPreferences.LONGITUDE) == null) {
                                checkLocationPermission();
                            } else {
                                openXchangeBuySell();
                            }
                            break;
                        case R.id.layout_network:
                            showNetworkTab();
                            break;
                        case R.id.layout_pricelist:
                            binding.searchCard.setVisibility(View.VISIBLE);
                            showPricelistTab();
                            break;

                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Builds a sign-in client that requests the email scope and connects asynchronously. logout
     * sees isConnected as false until that connection completes.
     */
    private void buildGoogleClient() {
        GoogleSignInOptions googleSignInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail().build();
        googleApiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this)
                .addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, googleSignInOptions)
                .build();

        googleApiClient.connect();
    }

    /**
     * Does nothing when no user is cached. Otherwise it signs out of Google first when connected
     * and clears the session in the result callback, or clears the session immediately when not
     * connected.
     */
    public void logout() {
        if (AppPreferences.getUser(this) != null) {
            if (googleApiClient != null && googleApiClient.isConnected()) {
                com.google.android.gms.auth.api.Auth.GoogleSignInApi.signOut(googleApiClient)
                        .setResultCallback((ResultCallback<com.google.android.gms.common.api.Status>) this::onSignOutComplete);
            } else {
                clearSessionAndExit();
            }
        }
    }

    private void onSignOutComplete(com.google.android.gms.common.api.Status status) {
        clearSessionAndExit();
    }

    /**
     * Clears the "MyDukanPref" preferences file and restarts at the splash screen with the back
     * stack cleared.
     */
    private void clearSessionAndExit() {
        showLongToast(this, "Logged Out Successfully..!");
        SharedPreferences settings = getSharedPreferences("MyDukanPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
        openActivityClearTopAndFinish(this, SplashScreenActivity.class);
    }

    /**
     * Fetches the version list and passes it to promptForceUpdate. Errors only close the spinner,
     * so startup continues.
     */
    public void checkForceUpdate() {
        try {
            if (NetworkUtils.isConnected(this)) {
                showProgressDialog();
                ApiClient.getArtifactApi(this).getForceUpdate().enqueue(new BaseRetrofitCallback<ForceUpdateResponse>(this) {
                    @Override
                    public void handleResponse(Response<ForceUpdateResponse> response, boolean status, String message) {
                        ForceUpdateResponse forceUpdateResponse = response.body();
                        if (status) {
                            dismissProgressDialog();
                            if (forceUpdateResponse != null) {
                                forceUpdateList = forceUpdateResponse.getVersion();
                                promptForceUpdate(forceUpdateList);
                                dismissProgressDialog();
                            }
                        } else {
                            DialogHelper.showToast(HomeActivity.this, forceUpdateResponse != null ?
                                    forceUpdateResponse.getMessage() : "");
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void handleError(boolean isConnected, String message) {
                        dismissProgressDialog();
                    }
                });
                dismissProgressDialog();
            } else {
                DialogHelper.showNetworkError(this);
                dismissProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Reads only the first version entry. A logout flag takes precedence over any update prompt.
     */
    private void promptForceUpdate(ArrayList<ForceUpdateModel> list) {
        try {
            if (list != null && list.size() > 0) {
                ForceUpdateModel model = list.get(0);
                if (model != null && !StringUtils.isEmpty(model.getAppVersion())) {
                    createdOn = model.getCreatedOn();
                    deleteData = model.isDeleteData();
                    forceUpdate = model.isForceUpdate();
                    active = model.isActive();
                    logoutUser = model.isLogoutUser();
                    lastUpdatedOn = model.getLastUpdatedOn();
                    versionId = model.getVersionId();
                    appVersion = model.getAppVersion();

                    // Compares the server appVersion, parsed as a double, with the installed
                    // version code. For example, "42" against installed code 41 gives 42.0 > 41,
                    // so the prompt shows. A non-numeric value throws and is caught, and nothing
                    // is shown.
                    int newUpdateValue = getVersionCode(HomeActivity.this);
                    Double newUpdateValueDouble = Double.valueOf(appVersion);
                    if (logoutUser) {
                        this.logout();
                    } else if (newUpdateValueDouble > newUpdateValue) {
                        // Only a forced update shows the dialog. "NO, THANKS" simply closes it.
                        if (model.isForceUpdate()) {
                            DialogHelper.showAlertWithButton(HomeActivity.this,
                                    "New version available",
                                    "Please, update app to new version",
                                    "UPDATE", "NO, THANKS", new DialogHelper.ClickCallback() {
                                        @Override
                                        public void onClick(int action) {
                                            if (action == 0) {
                                                HomeActivity.this.getPackageName();
                                                try {
                                                    // Opens the store app's listing, falling back to the
                                                    // web listing when no app handles the market URI.
                                                    HomeActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=org.app.mydukan")));
                                                } catch (ActivityNotFoundException e) {
                                                    HomeActivity.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=org.app.mydukan")));
                                                }
                                            }
                                        }
                                    });
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Back-press order: close an open likes popup first; on a non-home tab (currentFragment is
     * null), return to the home tab; on home with the fab menu open, call refresh; otherwise use
     * default back handling.
     */
    @Override
    public void onBackPressed() {
        if ((likePopup) != null && this.likePopup.isShowing()) {
            this.likePopup.dismiss();
        } else if (currentFragment == null) {
            selectedTabId = binding.layoutHome.getId();
            showHomeTab();
        } else if (currentFragment instanceof HomeFragment && ((HomeFragment) currentFragment).fabMenuOpen.get()) {
            ((HomeFragment) currentFragment).refresh();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onLocationReceived(Location location) {
        // LocationHelper's timeout calls back with null when no provider has a fix.
        if (location != null) {
            Log.i("Debug Location : ", location.toString());
            AppPreferences.saveUserLocation(this, location);
        }
        // Xchange opens whether or not a fix was obtained. With no fix, the next mall tap starts
        // the location flow again.
        openXchangeBuySell();
    }

    /**
     * Shows a "not available" alert when no Xchange ids are stored. Otherwise it creates a fresh
     * presenter, shows a blocking spinner and fetches orders, and the spinner is closed in
     * onOrdersLoaded or onError.
     */
    public void openXchangeBuySell() {
        if (ValidationUtils.isEmpty(AppPreferences.getXchangeIds(HomeActivity.this))) {
            DialogHelper.showAlert(HomeActivity.this, "Xchange is not available in your region. Coming Soon!", "OK");
        } else {
            buyOrSellPresenter = new BuyOrSellBottomDialogPresenter(getLifecycle(), this, this);
            orderProgressDialog = new ProgressDialog(HomeActivity.this);
            orderProgressDialog.setMessage("Please wait...");
            orderProgressDialog.setCancelable(false);
            orderProgressDialog.setCanceledOnTouchOutside(false);
            orderProgressDialog.show();
            buyOrSellPresenter.fetchOrders();
        }
    }

    /**
     * Opens the profile only once a user has loaded, closing the drawer first.
     */
    private void openProfile() {
        if (currentUser != null) {
            drawerLayout.closeDrawers();
            startActivity(new Intent(this, ProfileActivity.class));
        }
    }

    public void showHomeTab() {
        binding.searchCard.setVisibility(View.VISIBLE);
        binding.homeIv.setImageResource(R.drawable.ic_home_icon);
        binding.homeTv.setTextColor(getResources().getColor(R.color.blue_purple));
        binding.priceListIv.setImageResource(R.drawable.ic_pricelist_grey);
        binding.priceListTv.setTextColor(getResources().getColor(R.color.text_grey));
        binding.networkIv.setImageResource(R.drawable.ic_network_grey);
        binding.networkTv.setTextColor(getResources().getColor(R.color.text_grey));
        binding.growBizIv.setImageResource(R.drawable.ic_grow_grey);
        binding.growBizTv.setTextColor(getResources().getColor(R.color.text_grey));

        // A new HomeFragment is created on each visit and kept in currentFragment, so
        // onBackPressed can test its fab menu.
        currentFragment = new HomeFragment();
        showFragment(currentFragment, R.id.framelayout, HomeFragment.class.getSimpleName());
    }

    public void showGrowBizTab() {
        // Set here as well as in the listener, so drawer and activity-result entries also mark
        // GrowBiz as selected.
        selectedTabId = R.id.layout_growBiz;
        AnalyticsUtils.logEvent("growbiz_tab");
        binding.searchCard.setVisibility(View.GONE);
        binding.growBizIv.setImageResource(R.drawable.ic_grow_purple);
        binding.growBizTv.setTextColor(getResources().getColor(R.color.blue_purple));
        binding.homeIv.setImageResource(R.drawable.ic_home_grey);
        binding.homeTv.setTextColor(getResources().getColor(R.color.text_grey));
        binding.priceListIv.setImageResource(R.drawable.ic_pricelist_grey);
        binding.priceListTv.setTextColor(getResources().getColor(R.color.text_grey));
        binding.networkIv.setImageResource(R.drawable.ic_network_grey);
        binding.networkTv.setTextColor(getResources().getColor(R.color.text_grey));

        showFragment(new GrowBizFragment(), R.id.framelayout, GrowBizFragment.class.getSimpleName());
        // Clearing currentFragment makes a back press return to the home tab.
        currentFragment = null;
    }

    public void showNetworkTab() {
        binding.searchCard.setVisibility(View.GONE);
        try {
            binding.homeIv.setImageResource(R.drawable.ic_home_grey);
            binding.homeTv.setTextColor(getResources().getColor(R.color.text_grey));
            binding.priceListIv.setImageResource(R.drawable.ic_pricelist_grey);
            binding.priceListTv.setTextColor(getResources().getColor(R.color.text_grey));
            binding.networkIv.setImageResource(R.drawable.network_purple);
            binding.networkTv.setTextColor(getResources().getColor(R.color.blue_purple));
            binding.growBizIv.setImageResource(R.drawable.ic_grow_grey);
            binding.growBizTv.setTextColor(getResources().getColor(R.color.text_grey));


            // Incrementing moves the stored id away from the tapped tab's id, so
            // tabClickListener's same-tab check does not block the next tap on this tab.
            selectedTabId = selectedTabId + 1;
            NetworkFragment networkFragment = new NetworkFragment();
            Bundle bundle = new Bundle();
            bundle.putString("page", "network");
            networkFragment.setArguments(bundle);
            // Tagged by class name, so onNetworkUserFollowed and onNetworkUserUnfollowed can find
            // this fragment.
            showFragment(networkFragment, R.id.framelayout, NetworkFragment.class.getSimpleName());
            currentFragment = null;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public void showPricelistTab() {
        try {
            binding.homeIv.setImageResource(R.drawable.ic_home_grey);
            binding.homeTv.setTextColor(getResources().getColor(R.color.text_grey));
            binding.priceListIv.setImageResource(R.drawable.ic_pricelist_icon);
            binding.priceListTv.setTextColor(getResources().getColor(R.color.blue_purple));
            binding.networkIv.setImageResource(R.drawable.ic_network_grey);
            binding.networkTv.setTextColor(getResources().getColor(R.color.text_grey));
            binding.growBizIv.setImageResource(R.drawable.ic_grow_grey);
            binding.growBizTv.setTextColor(getResources().getColor(R.color.text_grey));


            selectedTabId = selectedTabId + 1;
            CategoryListFragment categoryFragment = new CategoryListFragment();
            Bundle bundle = new Bundle();
            // Hands over the lists taken from intent extras. Either may be null if the launcher
            // did not pass it.
            bundle.putParcelableArrayList("categoriesParcel", categoryList);
            bundle.putParcelableArrayList("brandsParcel", brandList);
            categoryFragment.setArguments(bundle);
            showFragment(categoryFragment, R.id.framelayout, CategoryListFragment.class.getSimpleName());
            currentFragment = null;
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens schemes for the category named exactly "Mobiles". The match is case-sensitive, and the
     * last match wins. When no category matches, a null categoryId is passed.
     */
    public void openSchemesForMobiles() {
        try {
            Bundle bundle = new Bundle();
            String categoryId = null;
            for (CategoryListModel model : categoryList) {
                if (model.getCategoryName().equals("Mobiles")) {
                    categoryId = model.getCategoryId();
                }
            }
            bundle.putString("categoryId", categoryId);
            bundle.putString("categoryName", "Mobiles");
            AnalyticsUtils.logEvent("my_dukan_schemes");
            Intent intent = new Intent(this, SchemesActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
            overridePendingTransition(R.anim.right_enter, R.anim.left_out);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }


    /**
     * Replaces whatever is in the container and tags the new fragment. commitAllowingStateLoss
     * lets calls made from network callbacks proceed after state has been saved, at the cost of
     * the transaction not being restored.
     */
    private void showFragment(androidx.fragment.app.Fragment fragment, int containerId, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public ArrayList<BrandModel> getBrands() {
        return this.brandList;
    }

    @Override
    public ArrayList<CategoryListModel> getCategories() {
        return this.categoryList;
    }

    /**
     * Feed updates are delivered only while a HomeFragment is attached under its class-name tag.
     * Any exception is swallowed.
     */
    public void updateHomeFeed(List<CreatePostRequest> createPostRequestList) {
        try {
            HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager()
                    .findFragmentByTag(HomeFragment.class.getSimpleName());
            if (homeFragment != null) homeFragment.setupFeed(createPostRequestList);
        } catch (Exception ignored) {}
    }

    public void refreshHomeFragment() {
        HomeFragment homeFragment =
                (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        if (homeFragment != null) homeFragment.hideFeed();
    }

    /**
     * Opens a full-screen popup of users who liked the post. The list and paging are reset, and
     * each scroll to the end loads the next page until noMorePages is set.
     */
    public void showLikesPopup(Long postId) {
        followUserList = new ArrayList<>();
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popup_post_like, null);
        noMorePages = false;
        closePopupButton = customView.findViewById(R.id.close_popup);
        pageProgress = customView.findViewById(R.id.page_progress);
        recyclerView = customView.findViewById(R.id.user_list_like_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        new FollowUserAdapter2();
        likePage = 0;
        recyclerView.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                if (!noMorePages) loadLikesPage(++likePage);
            }
        });
        likePopup = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        likePopup.setAnimationStyle(R.style.PopupAnimation);
        // Anchored to the home layout at the bottom, raised by 100 pixels.
        likePopup.showAtLocation(binding.layoutHomepage, Gravity.BOTTOM, 0, 100);

        // Assigned before the first load because loadLikesPage reads postId.
        this.postId = postId;

        loadLikesPage(likePage);
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                likePopup.dismiss();
            }
        });
    }

    /**
     * Opens the comment popup for one post. It records postPosition for later feed-card updates,
     * resets paging, loads page 0, and routes Send to create or update depending on
     * editingCommentId.
     */
    public void showCommentsPopup(Long postId, int counter, int postPosition, String commentInvitationType) {
        Logger.debug("commentPostId" + postId);
        commentList = new ArrayList<>();
        this.postPosition = postPosition;
        LayoutInflater layoutInflater
                = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        commentPage = 0;
        noMorePages = false;
        View customView = layoutInflater.inflate(R.layout.popup_comment_layout, null, false);
        LinearLayout headerLayout = customView.findViewById(R.id.headerLayout);
        closePopupButton = customView.findViewById(R.id.close_popup);
        pageProgress = customView.findViewById(R.id.page_progress);
        recyclerView = customView.findViewById(R.id.comments_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commentEditText = customView.findViewById(R.id.comment_message);
        sendCommentButton = customView.findViewById(R.id.send_comment_msg);
        recyclerView.addOnScrollListener(new EndlessScrollListener() {
            @Override
            public void onLoadMore() {
                if (!noMorePages) onLastItemReached(++commentPage);
            }
        });
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        this.postId = postId;
        // The first page is requested before the popup exists. The callback binds to the recycler
        // view taken from this layout, so the order is harmless.
        onLastItemReached(commentPage);
        // Created focusable so the comment field can take keyboard input, then resized to wrap its
        // content.
        commentPopup = new PopupWindow(
                customView,
                width,
                height - 50,
                true);
        commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        commentPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        commentPopup.setAnimationStyle(R.style.PopupAnimation);
        commentPopup.showAtLocation(binding.layoutHomepage, Gravity.BOTTOM, 0, 100);
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentPopup != null)
                    commentPopup.dismiss();
            }
        });

        sendCommentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentEditText.getText() != null && !StringUtils.isEmpty(commentEditText.getText().toString())) {
                    // A zero editingCommentId means a new comment. editComment sets a non-zero id
                    // to turn the next Send into an update.
                    if (editingCommentId.longValue() == 0) {
                        createComment(counter, commentInvitationType);
                    } else {
                        updateComment(commentInvitationType);
                    }
                }

            }
        });

        commentEditText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Offers the paste menu only while the activity is not finishing. Returning false
                // lets the default long-press handling run too.
                if (HomeActivity.this != null && !HomeActivity.this.isFinishing()) {
                    PasteMenuHelper.showPasteOption(HomeActivity.this, commentEditText);
                }

                return false;
            }
        });
    }

    /**
     * Sends the edited text through the same post endpoint, with the comment id attached by
     * buildComment. Every outcome clears the field and resets editingCommentId, so the next Send
     * creates a new comment.
     */
    private void updateComment(String commentInvitationType) {
        showProgressDialog();
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this).postComment(
                    AppPreferences.getString(HomeActivity.this, StringUtils.ACCESS_TOKEN_KEY, ""),
                    buildComment(editingCommentId, commentInvitationType)).enqueue(new BaseRetrofitCallback<CommentRequest>(this) {
                @Override
                public void handleResponse(Response<CommentRequest> response, boolean status, String message) {
                    CommentRequest commentRequest = response.body();
                    if (status) {
                        dismissProgressDialog();
                        // On success and on error the first page is reloaded, which replaces the
                        // list with server state.
                        onLastItemReached(0);
                        commentEditText.setText("");
                        hideKeyboard();
                        editingCommentId = 0L;
                    } else {
                        dismissProgressDialog();
                        commentEditText.setText("");
                        hideKeyboard();
                        editingCommentId = 0L;
                    }
                }

                @Override
                public void handleError(boolean isConnected, String message) {
                    dismissProgressDialog();
                    onLastItemReached(0);
                    commentEditText.setText("");
                    hideKeyboard();
                    editingCommentId = 0L;
                }
            });
        } else {
            DialogHelper.showNetworkError(HomeActivity.this);
            dismissProgressDialog();
        }
    }

    /**
     * Shows a post's price list or request-for-quotation lines. It reuses the comment popup field,
     * so the comment popup's close button and this one act on the same window.
     */
    public void showPriceListPopup(CreatePostRequest request) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.popup_pricelist_layout, null, false);
        LinearLayout headerLayout = customView.findViewById(R.id.headerLayout);
        closePopupButton = customView.findViewById(R.id.close_popup);
        pageProgress = customView.findViewById(R.id.page_progress);
        RecyclerView pricelistRV = customView.findViewById(R.id.comments_rv);
        TextView orderButton = customView.findViewById(R.id.order);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;

        commentPopup = new PopupWindow(
                customView,
                width,
                height,
                true);
        commentPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        commentPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        commentPopup.setAnimationStyle(R.style.PopupAnimation);

        String postType = "";
        if (request.getPriceLists() != null && request.getPriceLists().size() > 0) {
            postType = "priceList";
            // The order button's visibility is decided only for another user's post that has an
            // expiry date: hidden once expired, shown otherwise. In every other case the layout
            // default applies.
            if (!request.getUser().getId().equalsIgnoreCase(AppPreferences.getString(this, "userId", ""))
                    && !StringUtils.isEmpty(request.getPostExpiryDate())) {
                if (StringUtils.isDateExpired(request.getPostExpiryDate())) {
                    orderButton.setVisibility(View.GONE);
                } else {
                    orderButton.setVisibility(View.VISIBLE);
                }
            }
        } else if (request.getRequestForQuotations() != null && request.getRequestForQuotations().size() > 0) {
            postType = "Rfq";
        }
        PriceListAdapter priceListAdapter = new PriceListAdapter(this, postType, request, pricelistRV);
        pricelistRV.setLayoutManager(new LinearLayoutManager(this));
        pricelistRV.setAdapter(priceListAdapter);
        priceListAdapter.notifyDataSetChanged();
        commentPopup.showAtLocation(binding.layoutHomepage, Gravity.CENTER, 0, 100);

        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentPopup != null) {
                    commentPopup.dismiss();
                }
            }
        });

        // Builds PostModel rows from the price lists. The order screen then receives the whole
        // request, with "page" set to "order" when the button reads "Order".
        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PostModel> postModelList = new ArrayList<>();
                PostModel selectedpostModel;
                if (request.getPriceLists() != null && request.getPriceLists().size() > 0) {
                    for (int i = 0; i < request.getPriceLists().size(); i++) {
                        selectedpostModel = new PostModel();
                        selectedpostModel.setModel_id(request.getPriceLists().get(i).getPhoneModel().getId());
                        selectedpostModel.setModel(request.getPriceLists().get(i).getPhoneModel().getName());
                        selectedpostModel.setPrice(String.valueOf(request.getPriceLists().get(i).getPrice()));
                        selectedpostModel.setQty(String.valueOf(request.getPriceLists().get(i).getQuantity()));
                        selectedpostModel.setBrand(request.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                        selectedpostModel.setDesc("");
                        postModelList.add(selectedpostModel);
                    }
                }
                Intent intent = new Intent(HomeActivity.this, OrderPriceListActivity.class);
                if (orderButton.getText().toString().equalsIgnoreCase("Order")) {
                    intent.putExtra("page", "order");
                }
                intent.putExtra("postRequest", request);
                startActivity(intent);
            }
        });
    }

    /** Deletes the comment; the server answers with the post's comments, which replace the list. */
    public void deleteComment(Long commentId) {
        showProgressDialog();
        // The call runs on the io scheduler and its results are delivered on the main thread, so
        // the list and adapter are changed on the UI thread.
        ApiClient.getArtifactApi(this).deleteCommentByPage(AppPreferences.getString2(this, StringUtils.TOKEN_KEY, ""), commentId, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(remaining -> {
                    dismissProgressDialog();
                    // The list is refilled in place. The current adapter was built over this same
                    // list object by bindCommentAdapter, so notifying it is enough.
                    commentList.clear();
                    commentList.addAll(remaining);
                    commentAdapter.notifyDataSetChanged();
                }, error -> {
                    dismissProgressDialog();
                    DialogHelper.showToast(HomeActivity.this, error.getMessage());
                });
    }

    /**
     * Loads the chosen comment into the input and records its id, so the next Send goes to
     * updateComment.
     */
    public void editComment(CommentRequest deleteItem) {
        commentEditText.setText(deleteItem.getComment());
        commentEditText.requestFocus();
        editingCommentId = deleteItem.getId();
    }

    /**
     * Reloads the first page of comments for the given post. On success it rebinds the list and
     * asks the home feed to remove the card at postPosition.
     */
    public void loadComments(Long commentPostId) {
        showProgressDialog();
        if (NetworkUtils.isConnected(HomeActivity.this)) {
            ApiClient.getArtifactApi(this).refreshComments(
                    AppPreferences.getString(HomeActivity.this, StringUtils.ACCESS_TOKEN_KEY, ""),
                    commentPostId, 0).enqueue(new BaseRetrofitCallback<List<CommentRequest>>(this) {
                @Override
                public void handleResponse(Response<List<CommentRequest>> response, boolean status, String message) {
                    List<CommentRequest> commentRequests = response.body();
                    if (status) {
                        dismissProgressDialog();
                        bindCommentAdapter(commentRequests, recyclerView);
                        try {
                            HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager()
                                    .findFragmentByTag(HomeFragment.class.getSimpleName());
                            if (homeFragment != null) homeFragment.removeCardItem(postPosition);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        dismissProgressDialog();
                        commentEditText.setText("");
                    }
                }

                @Override
                public void handleError(boolean isConnected, String message) {
                    DialogHelper.showToast(HomeActivity.this, message);
                    dismissProgressDialog();
                }
            });
        } else {
            DialogHelper.showNetworkError(HomeActivity.this);
            dismissProgressDialog();
        }
    }

    /**
     * Id of the comment being edited. Zero means none.
     */
    Long editingCommentId = 0L;
    /**
     * Feed position of the post whose comments are open. The home feed uses it to update or remove
     * that card.
     */
    int postPosition = 0;

    /**
     * Loads one page of comments for postId. Page 0 replaces the list and later pages append. A
     * page shorter than 20 stops paging, so pages of 20 then 7 stop after the second.
     */
    private void onLastItemReached(int pageNumber) {
        pageProgress.setVisibility(View.VISIBLE);
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this).getComments(
                    AppPreferences.getString(HomeActivity.this, StringUtils.ACCESS_TOKEN_KEY, ""), postId, pageNumber).enqueue(new BaseRetrofitCallback<List<CommentRequest>>(this) {
                @Override
                public void handleResponse(Response<List<CommentRequest>> response, boolean status, String message) {
                    List<CommentRequest> pageComments = response.body();
                    if (pageNumber == 0) commentList.clear();
                    commentList.addAll(pageComments);
                    if (pageComments.size() < 20)
                        noMorePages = true;
                    pageProgress.setVisibility(View.GONE);
                    // The list is appended to before the status check, but the adapter is only
                    // rebound on success.
                    if (status) {
                        bindCommentAdapter(commentList, recyclerView);
                    }
                }

                @Override
                public void handleError(boolean isConnected, String message) {
                    noMorePages = true;
                    pageProgress.setVisibility(View.GONE);
                }
            });
        } else {
            noMorePages = true;
            DialogHelper.showNetworkError(HomeActivity.this);
            pageProgress.setVisibility(View.GONE);
        }
    }

    public void hideKeyboard(EditText editText) {
        if (editText != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Posts a new comment and inserts the returned comment at the top without refetching, then
     * asks the home feed to update the card at postPosition with the caller's counter.
     */
    public void createComment(int counter, String commentInvitationType) {
        hideKeyboard(commentEditText);
        pageProgress.setVisibility(View.VISIBLE);
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this).postComment(
                    AppPreferences.getString(HomeActivity.this, StringUtils.ACCESS_TOKEN_KEY, ""),
                    buildComment(0L, commentInvitationType)).enqueue(new BaseRetrofitCallback<CommentRequest>(this) {
                @Override
                public void handleResponse(Response<CommentRequest> response, boolean status, String message) {
                    CommentRequest commentRequest = response.body();
                    if (status) {
                        pageProgress.setVisibility(View.GONE);
                        commentList.add(0, commentRequest);
                        bindCommentAdapter(commentList, recyclerView);
                        commentEditText.setText("");
                        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager()
                                .findFragmentByTag(HomeFragment.class.getSimpleName());
                        if (homeFragment != null)
                            homeFragment.updateCardCount(postPosition, counter);
                    } else {
                        pageProgress.setVisibility(View.GONE);
                        commentEditText.setText("");
                    }
                }

                @Override
                public void handleError(boolean isConnected, String message) {
                    pageProgress.setVisibility(View.GONE);
                    // Even on failure the first page is reloaded and the card count is updated.
                    onLastItemReached(0);
                    commentEditText.setText("");
                    HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager()
                            .findFragmentByTag(HomeFragment.class.getSimpleName());
                    if (homeFragment != null)
                        homeFragment.updateCardCount(postPosition, counter);
                }
            });
        } else {
            DialogHelper.showNetworkError(HomeActivity.this);
            pageProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the request from the input text and postId. The id is attached only when non-zero,
     * which is what separates an edit from a new comment. The post is attached as a post or a poll
     * by type, and any other type attaches neither. commentInvitationType must be non-null.
     */
    private CommentRequest buildComment(Long commentId, String commentInvitationType) {
        CommentRequest commentRequest = new CommentRequest();
        commentRequest.setComment(commentEditText.getText().toString());
        CreatePostRequest createPostRequest = new CreatePostRequest();
        createPostRequest.setId(postId);
        if (commentId != 0) commentRequest.setId(commentId);
        if (commentInvitationType.equals("post")) {
            commentRequest.setPost(createPostRequest);
        }
        if (commentInvitationType.equals("poll")) {
            commentRequest.setPoll(createPostRequest);
        }
        return commentRequest;
    }

    /**
     * Creates a new adapter over the given list on every bind, so commentAdapter always refers to
     * the latest one, which deleteComment notifies.
     */
    private void bindCommentAdapter(List<CommentRequest> commentList, RecyclerView recyclerView) {
        commentAdapter = new CommentAdapter(HomeActivity.this, commentList, "home");
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
    }


    /**
     * Shows a full-screen specification popup for a phone model. The image is loaded at 50 by 50
     * or replaced by a default icon. A row is added only for a non-empty text value or a non-zero
     * number, so for example a RAM value of 4 adds "RAM: 4 GB".
     */
    public void showModelDetail(PriceList priceList) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = layoutInflater.inflate(R.layout.model_detail, null);
        final ImageView closePopupButton = customView.findViewById(R.id.close_popup);
        ImageView modelImage = customView.findViewById(R.id.model_image);
        LinearLayout modelSpecsLayout = customView.findViewById(R.id.model_specs);

        final PopupWindow modelDetailPopup = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        int width = displayMetrics.widthPixels;
        modelDetailPopup.showAtLocation(binding.layoutHomepage, Gravity.CENTER, 0, 0);

        if (priceList != null && priceList.getPhoneModel() != null && priceList.getPhoneModel().getUrl() != null && !priceList.getPhoneModel().getUrl().equalsIgnoreCase("")) {
            Glide.with(this).load(priceList.getPhoneModel().getUrl()).crossFade().override(50, 50).into(modelImage);
        } else {
            modelImage.setImageDrawable(
                    androidx.core.content.ContextCompat.getDrawable(this, R.drawable.ic_mobile));
        }
        if (priceList != null && priceList.getPhoneModel() != null) {
            PhoneModel phoneModel = priceList.getPhoneModel();
            if (phoneModel.getPhoneBrand() != null)
                if (phoneModel.getPhoneBrand().getName() != null && !phoneModel.getPhoneBrand().getName().equalsIgnoreCase(""))
                    addSpecRow("Brand", phoneModel.getPhoneBrand().getName(), modelSpecsLayout);
            if (phoneModel.getName() != null && !phoneModel.getName().equalsIgnoreCase(""))
                addSpecRow("Model", phoneModel.getName(), modelSpecsLayout);
            if (phoneModel.getSeries() != null && !phoneModel.getSeries().equalsIgnoreCase(""))
                addSpecRow("Series", phoneModel.getSeries(), modelSpecsLayout);
            if (phoneModel.getScreenSize() != null && phoneModel.getScreenSize() != 0)
                addSpecRow("Screen Size", String.valueOf(phoneModel.getScreenSize()), modelSpecsLayout);
            if (phoneModel.getProcessorFrequency() != null && !phoneModel.getProcessorFrequency().equalsIgnoreCase(""))
                addSpecRow("Processor Frequency", phoneModel.getProcessorFrequency(), modelSpecsLayout);
            if (phoneModel.getRearCameraMP() != null && phoneModel.getRearCameraMP() != 0)
                addSpecRow("Rear Camera", phoneModel.getRearCameraMP() + " MP", modelSpecsLayout);
            if (phoneModel.getFrontCameraMP() != null && phoneModel.getFrontCameraMP() != 0)
                addSpecRow("Front Camera", phoneModel.getFrontCameraMP() + " MP", modelSpecsLayout);
            if (phoneModel.getOperatingSystem() != null && !phoneModel.getOperatingSystem().equalsIgnoreCase(""))
                addSpecRow("Operarting System", phoneModel.getOperatingSystem(), modelSpecsLayout);
            if (phoneModel.getRamInGB() != null && phoneModel.getRamInGB() != 0)
                addSpecRow("RAM", phoneModel.getRamInGB() + " GB", modelSpecsLayout);
            if (phoneModel.getBatteryCapacity() != null && phoneModel.getBatteryCapacity() != 0)
                addSpecRow("Battery", phoneModel.getBatteryCapacity() + " MAH", modelSpecsLayout);
            if (phoneModel.getInternalStorage() != null && phoneModel.getInternalStorage() != 0)
                addSpecRow("Internal Storage", phoneModel.getInternalStorage() + " GB", modelSpecsLayout);
            if (phoneModel.getColor() != null && !phoneModel.getColor().equalsIgnoreCase(""))
                addSpecRow("Color", phoneModel.getColor(), modelSpecsLayout);
        }

        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modelDetailPopup.dismiss();
            }
        });
    }


    /**
     * Adds a two-column key/value row. Both columns share one params object with zero width and
     * weight 0.5, so each takes half the row.
     */
    private void addSpecRow(String key, String value, LinearLayout parentLayout) {
        LinearLayout.LayoutParams rowParms =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout specRow = new LinearLayout(this);
        specRow.setOrientation(LinearLayout.HORIZONTAL);
        specRow.setLayoutParams(rowParms);
        specRow.setPadding(10, 10, 10, 10);

        LinearLayout.LayoutParams columnParams =
                new LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        TextView keyText = new TextView(this);
        keyText.setText(key + ":");
        keyText.setTextSize(15);
        keyText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));
        keyText.setLayoutParams(columnParams);
        keyText.setGravity(Gravity.LEFT);
        specRow.addView(keyText);

        TextView valuesText = new TextView(this);
        valuesText.setText(value);
        valuesText.setTextColor(androidx.core.content.ContextCompat.getColor(this, R.color.black));
        valuesText.setTextSize(15);
        valuesText.setLayoutParams(columnParams);
        specRow.addView(valuesText);

        parentLayout.addView(specRow);
    }

    /**
     * Loads one page of likes for postId and appends it. The whole list is re-shown each time, and
     * paging stops when the combined list holds fewer than 20 users, for example a first page of
     * 12.
     */
    private void loadLikesPage(int pageNumber) {
        pageProgress.setVisibility(View.VISIBLE);
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getArtifactApi(this).getPostLikes(
                    AppPreferences.getString(HomeActivity.this, StringUtils.ACCESS_TOKEN_KEY, ""), postId, pageNumber).enqueue(new BaseRetrofitCallback<List<FollowUserRequest>>(this) {
                @Override
                public void handleResponse(Response<List<FollowUserRequest>> response, boolean status, String message) {
                    followUserList.addAll(response.body());
                    if (followUserList.size() < 20)
                        noMorePages = true;
                    pageProgress.setVisibility(View.GONE);
                    if (status) {
                        showFollowList(followUserList);
                    }
                }

                @Override
                public void handleError(boolean isConnected, String message) {
                    noMorePages = true;
                    DialogHelper.showToast(HomeActivity.this, message);
                    pageProgress.setVisibility(View.GONE);
                }
            });
        } else {
            noMorePages = true;
            DialogHelper.showNetworkError(HomeActivity.this);
            pageProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the adapter over the accumulated list and hands it the likes popup.
     */
    private void showFollowList(List<FollowUserRequest> followUserList) {
        followAdapter = new FollowUserAdapter2(this, followUserList, likePopup);
        recyclerView.setAdapter(followAdapter);
        followAdapter.notifyDataSetChanged();
    }

    /**
     * Passes follow actions from the likes list to the network tab's fragment. Nothing happens
     * when that tab is not showing.
     */
    public void onNetworkUserFollowed(Network_User followingUser_tofollow) {
        NetworkFragment networkFragment =
                (NetworkFragment) getSupportFragmentManager().findFragmentByTag(NetworkFragment.class.getSimpleName());
        if (networkFragment != null) {
            networkFragment.sendFollowRequest(followingUser_tofollow);
        }
    }

    public void onNetworkUserUnfollowed(Network_User unfollowingUser) {
        NetworkFragment networkFragment =
                (NetworkFragment) getSupportFragmentManager().findFragmentByTag(NetworkFragment.class.getSimpleName());
        if (networkFragment != null) {
            networkFragment.sendUnfollowRequest(unfollowingUser);
        }
    }

    /**
     * Non-cancelable dialog for contact details. The zip field is hidden when an address exists.
     * Submit does not dismiss it; a successful update relaunches the activity instead.
     */
    private void showPincodeDialog(Boolean isAddNotAvailable) {
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View view = inflater.inflate(R.layout.alert_go_to_page, null, false);
        mAlertDialog.setView(view);
        mAlertDialog.setCancelable(false);

        AppCompatEditText emailEdit = view.findViewById(R.id.email_ed);
        AppCompatEditText nameEdit = view.findViewById(R.id.name_ed);
        AppCompatEditText zipEdit = view.findViewById(R.id.zipcode_ed);
        Button submitBtn = view.findViewById(R.id.btn_submit);
        if (!isAddNotAvailable) {
            zipEdit.setVisibility(View.GONE);
        }
        submitBtn.setOnClickListener(view1 -> onPincodeSubmit(emailEdit, nameEdit, zipEdit, isAddNotAvailable, view1));
        mAlertDialog.show();
    }

    /**
     * Stores the trimmed inputs in fields before any call, because the update methods read those
     * fields. With a zip field, the pincode is looked up first; otherwise only the details are
     * updated.
     */
    private void onPincodeSubmit(AppCompatEditText emailEdit, AppCompatEditText nameEdit, AppCompatEditText zipEdit, Boolean isAddNotAvailable, View view1) {
        if (validateInputs(emailEdit, nameEdit, zipEdit, isAddNotAvailable)) {
            contactName = nameEdit.getText().toString().trim();
            contactEmail = emailEdit.getText().toString().trim();
            if (isAddNotAvailable) {
                pincode = zipEdit.getText().toString().trim();
                fetchAddressFromPincode();
            } else {
                updateUserDetails(AppPreferences.getString(this, "loginToken", ""));
            }
        }
    }

    /**
     * Checks email, then name, then pincode when asked to. The first failure shows its message and
     * returns false.
     */
    private Boolean validateInputs(AppCompatEditText emailEdit, AppCompatEditText nameEdit, AppCompatEditText zipEdit, Boolean validateZip) {
        if (!ValidationUtils.isValidEmail(emailEdit.getText().toString().trim())) {
            DialogHelper.showToast(this, getString(R.string.error_email));
            return false;
        } else if (ValidationUtils.isEmpty(nameEdit.getText().toString().trim())) {
            DialogHelper.showToast(this, getString(R.string.error_name));
            return false;
        } else if (validateZip && !ValidationUtils.isValidPincode(zipEdit.getText().toString().trim())) {

            DialogHelper.showToast(this, getString(R.string.error_zipcode));
            return false;
        } else
            return true;
    }

    /**
     * Asks the server whether onboarding is complete. When the address is complete, it records
     * that and either marks the profile complete or shows the completion sheet.
     */
    private void checkProfileRestriction(Users currentUser) {
        try {
            userId = AppPreferences.getString(this, "userId", "");
            String token = AppPreferences.getString(this, "loginToken", "");

            if (NetworkUtils.isConnected(this)) {
                showProgressDialog();
                ApiClient.getArtifactApi(this).getProfileRestriction(token, userId, currentUser.getUserType()).enqueue(new BaseRetrofitCallback<ProfileRestrictionResponse>(this) {
                    @Override
                    public void handleResponse(Response<ProfileRestrictionResponse> response, boolean status, String message) {
                        ProfileRestrictionResponse profileRestrictionResponse = response.body();
                        if (status && profileRestrictionResponse != null && profileRestrictionResponse.getProfileRestrictionModel() != null) {
                            if (profileRestrictionResponse.getOnboardCompletedModel().isAddressComplete()) {
                                AppPreferences.putBoolean(HomeActivity.this, "isAddressComplete", true);
                                if (profileRestrictionResponse.getProfileRestrictionModel().getIsCompleted()) {
                                    AppPreferences.putBoolean(HomeActivity.this, "PROFILE_ISCOMPLETED", true);
                                } else {
                                    showProfileCompletionSheet();
                                }
                            }
                        } else {
                            DialogHelper.showToast(HomeActivity.this, profileRestrictionResponse != null ?
                                    profileRestrictionResponse.getMessage() : "");
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void handleError(boolean isConnected, String message) {
                        if ("Invalid Token".equalsIgnoreCase(message)) {
                            logout(HomeActivity.this);
                        }
                        dismissProgressDialog();
                        DialogHelper.showToast(HomeActivity.this, message);
                    }
                });
                dismissProgressDialog();
            } else {
                DialogHelper.showNetworkError(this);
                dismissProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showProfileCompletionSheet() {
        try {
            // Ignores a request within 2000 ms of the last one. For example, calls 1500 ms apart
            // show the sheet once.
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000L) {
                return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            BasicProfileDialog fragment = new BasicProfileDialog();
            Bundle args = new Bundle();
            // The sheet gets the brand list taken from intent extras.
            args.putParcelableArrayList("brandsParcel", getBrands());
            fragment.setArguments(args);
            fragment.show(getSupportFragmentManager(),
                    BasicProfileDialog.class.getSimpleName());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initAnalytics() {
        CrashReporter reporter = new CrashReporter(this);
        reporter.register();
    }

    /**
     * Tags the analytics profile with the user's pincode, state and city when each is non-empty,
     * plus one fixed tag. All of this happens only when an address exists.
     */
    private void trackUserTags() {
        try {
            if (currentUser != null && currentUser.getAddress() != null) {
                String pincodeTag = currentUser.getAddress().getPincode();
                if (pincodeTag != null && !pincodeTag.isEmpty()) {
                    AnalyticsUtils.addTag(pincodeTag);
                }
                String stateTag = currentUser.getAddress().getState();
                if (stateTag != null && !stateTag.isEmpty()) {
                    AnalyticsUtils.addTag(stateTag);
                }
                String cityTag = currentUser.getAddress().getCity();
                if (cityTag != null && !cityTag.isEmpty()) {
                    AnalyticsUtils.addTag(cityTag);
                }
                AnalyticsUtils.addTag("PowerDukan");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point of the startup chain. Without a stored login token it calls logout. Offline, it
     * only shows the network error, so the home screen is never built on that launch.
     */
    public void validateLogin() {
        if (!AppPreferences.getString(this, "loginToken", "").equalsIgnoreCase("")) {
            String token = AppPreferences.getString(this, "loginToken", "");
            if (NetworkUtils.isConnected(this)) {
                showProgressDialog();
                ApiClient.getArtifactApi(this).validateUser(token).enqueue(new BaseRetrofitCallback<UserValidateResponse>(this) {
                    @Override
                    public void handleResponse(Response<UserValidateResponse> response, boolean status, String message) {
                        dismissProgressDialog();
                        // A logout flag ends the session, an address flag asks for details
                        // including the pincode, and every other outcome, failures included, falls
                        // back to fetchUserProfile.
                        if (status && response.body().getUserValidate() != null) {
                            UserValidate userValidate = response.body().getUserValidate();
                            if (userValidate.getLogoutUser()) {
                                logout();
                            } else if (userValidate.getAddressUpdate()) {
                                showPincodeDialog(true);
                            } else {
                                fetchUserProfile();
                            }
                        } else {
                            fetchUserProfile();
                        }
                    }

                    @Override
                    public void handleError(boolean isConnected, String message) {
                        dismissProgressDialog();
                        fetchUserProfile();
                    }
                });
            } else {
                DialogHelper.showNetworkError(this);
            }
        } else {
            logout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the GrowBiz screens' request code with RESULT_OK is acted on, by showing the
        // GrowBiz tab.
        if (requestCode == HomeFragment.ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {
            showGrowBizTab();
        }
    }

    public void showAccessRequestDialog(SubUsers subUsers, String parentUserName) {
        // Create and show the dialog.
        Bundle args = new Bundle();
        args.putParcelable("subUsers", subUsers);
        args.putString("parentUserName", parentUserName);
        AccessRequestDialog accessChildDialog = AccessRequestDialog.newInstance("Access Request");
        accessChildDialog.setArguments(args);
        accessChildDialog.show(getSupportFragmentManager(),
                HomeActivity.FRAGMENT_TAG_CHILD_USER);
        // The callback is attached after show. The dialog reports back through onLoginComplete,
        // onRequestComplete, onAccessRevoked and onAccessValid.
        accessChildDialog.setCallback(this);
    }

    @Override
    public void onLoginComplete() {
        // Restarts from the splash screen with the back stack cleared.
        openActivityClearTopAndFinish(this, SplashScreenActivity.class);
    }

    @Override
    public void onRequestComplete() {
        signOutFromGoogle();
    }

    /**
     * Same sign-out as logout, but without the cached-user check, so it always ends in
     * clearSessionAndExit.
     */
    private void signOutFromGoogle() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            com.google.android.gms.auth.api.Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new ResultCallback() {
                @Override
                public void onResult(com.google.android.gms.common.api.Result result) {
                    onSignOutResult((com.google.android.gms.common.api.Status) result);
                }

                public void onSignOutResult(com.google.android.gms.common.api.Status status) {
                    clearSessionAndExit();
                }
            });
        } else {
            clearSessionAndExit();
        }
    }

    @Override
    public void onAccessRevoked(SubUserAccessResponse response) {
        // Revoked access signs the sub-user out completely.
        signOutFromGoogle();
    }

    @Override
    public void onAccessValid(SubUserAccessResponse response) {
        // Shows the server message for 5000 ms.
        showToastForDuration(5000, response.getMessage());
    }

    @Override
    public void onSalesInvoiceSelected() {
        startActivity(new Intent(this, UserSalesInvoiceActivity.class));
    }

    @Override
    public void onPurchaseInvoiceSelected() {
        startActivity(new Intent(this, PurchaseInvoiceActivity.class));
    }


    /**
     * StaffPresenter and sign-in callbacks that this screen leaves empty, so those events change
     * nothing here.
     */
    @Override
    public void onAccessGranted(SubUserAccessResponse response) {

    }

    @Override
    public void onStaffAdded(AddStaffRequest response, String phoneNumber) {

    }

    @Override
    public void onAccessUpdated(SubUserAccessResponse response) {

    }

    @Override
    public void showStaffList(List<SubUsers> staffList) {

    }

    @Override
    public void onLoginSuccess(LoginResponse response) {

    }

    @Override
    public void showLoginError(String message) {

    }

    @Override
    public void showGrantError(String message) {

    }

    @Override
    public void showUpdateError(String message) {

    }

    @Override
    public void showRevokeError(String message) {

    }

    @Override
    public void showAddStaffError(String message) {

    }

    @Override
    public void showValidationError(String message) {

    }

    /**
     * Result of the loadBrands request from onCreate. Only a non-empty list is saved, so an empty
     * response keeps the previously saved brands.
     */
    @Override
    public void showBrands(InvoiceProductsBrandsSearchModel invoiceProductsBrandsSearchModel) {
        if (invoiceProductsBrandsSearchModel.getBrands() != null && invoiceProductsBrandsSearchModel.getBrands().size() > 0) {
            AppPreferences.saveAllBrands(this, invoiceProductsBrandsSearchModel.getBrands());
        }
    }

    @Override
    public void showError(Throwable throwable) {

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
     * Turns on Pushy's FCM option, then registers the device if needed. A registered device whose
     * token never reached the server either re-registers when no token is stored or resends the
     * stored token. Once isPushyUpdated is set, nothing is sent.
     */
    private void registerPushy() {
        Pushy.toggleFCM(true, getApplicationContext());
        if (!Pushy.isRegistered(this)) {
            new HomeActivity.PushyRegisterTask().execute();
        } else if (!AppPreferences.getBoolean(this, "isPushyUpdated", false)) {
            if (AppPreferences.getString(getApplicationContext(), "pushyToken", "").equals("")) {
                new HomeActivity.PushyRegisterTask().execute();
            } else {
                pushyToken = AppPreferences.getString(getApplicationContext(), "pushyToken", "");
                sendPushyToken(pushyToken, AppPreferences.getUser(this).getUserId());
            }
        }
    }

    @Override
    public void showStocksError(String message) {

    }

    @Override
    public void onXchangeIdsFetched(String id) {
        // Saves the ids that openXchangeBuySell checks before opening.
        AppPreferences.saveXchangeIds(HomeActivity.this, id);
    }

    @Override
    public void onXchangeNotEligible(String eligibleXchange) {
        showToast(this, eligibleXchange);
    }

    /**
     * Closes both spinners. The first order, when there is one, is passed as the active order;
     * otherwise the sheet opens without arguments.
     */
    @Override
    public void onOrdersLoaded(OrderList orderList) {
        dismissProgressDialog();
        orderProgressDialog.dismiss();
        orderProgressDialog.cancel();
        Log.e("http**", "order exists");
        BuyOrSellBottomSheetFragment buyOrSellDialog = BuyOrSellBottomSheetFragment.newInstance();
        if (orderList.getOrders() != null && orderList.getOrders().size() > 0) {
            Log.e("http**", "order exists 2");
            Bundle args = new Bundle();
            args.putBoolean("isActiveOrder", true);
            args.putParcelable("order", (Parcelable) orderList.getOrders().get(0));
            buyOrSellDialog.setArguments(args);
        }
        buyOrSellDialog.show(getSupportFragmentManager(), "buyOrSellBottomDialogFragment");
    }

    /**
     * Closes the order spinner and shows a generic retry alert.
     */
    @Override
    public void onError(String error) {
        orderProgressDialog.dismiss();
        orderProgressDialog.cancel();
        Toast.makeText(this, "Failed to fetch active order", Toast.LENGTH_LONG);
        DialogHelper.showAlert(this, "Something went wrong. Please try agian.", "OK");
    }

    /**
     * Registration runs off the main thread because Pushy.register blocks on network I/O. Any
     * exception is returned rather than thrown, so onPostExecute handles it on the main thread.
     */
    private class PushyRegisterTask extends AsyncTask<Void, Void, Exception> {
        @Override
        protected Exception doInBackground(Void... params) {
            try {
                if (Pushy.register(getApplicationContext()) != null) {
                    pushyToken = Pushy.register(getApplicationContext());
                }
                Logger.debug("pushyToken=>" + pushyToken);
            } catch (Exception exc) {
                return exc;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Exception exc) {
            onRegistrationDone(exc);
        }
    }

    /**
     * Enables notifications, then retries registration once on an exception or an empty token.
     * Otherwise it uploads the token for the cached user, and nothing is sent when no user is
     * cached.
     */
    protected void onRegistrationDone(Exception exc) {
        Pushy.toggleNotifications(true, getApplicationContext());
        if (exc != null) {
            // Show error as toast message
            Toast.makeText(getApplicationContext(), exc.toString(), Toast.LENGTH_LONG).show();
            retryRegisterPushy();
            return;
        } else if (TextUtils.isEmpty(pushyToken)) {
            retryRegisterPushy();
        } else if (AppPreferences.getUser(this) != null) {
            sendPushyToken(pushyToken, AppPreferences.getUser(this).getUserId());
        }
    }

    /**
     * Uploads the Pushy token. On success it stores the token and sets isPushyUpdated, so
     * registerPushy skips the upload next time. A failed status triggers one resend.
     */
    private void sendPushyToken(String pushyToken, String userId) {
        String token = AppPreferences.getString(HomeActivity.this, "loginToken", "");
        if (NetworkUtils.isConnected(HomeActivity.this)) {
            ApiClient.getArtifactApi(this).updatePushyToken(
                    token, buildPushyRequest(pushyToken, userId)).enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                @Override
                public void handleResponse(Response<BaseResponse> response, boolean status, String message) {
                    if (status) {
                        AppPreferences.putString(getApplicationContext(), "pushyToken", HomeActivity.this.pushyToken);
                        AppPreferences.putBoolean(getApplicationContext(), "isPushyUpdated", true);

                    } else if (!pushySendRetried && AppPreferences.getUser(HomeActivity.this) != null) {
                        pushySendRetried = true;
                        sendPushyToken(HomeActivity.this.pushyToken, AppPreferences.getUser(HomeActivity.this).getUserId());
                    }
                }

                @Override
                public void handleError(boolean isConnected, String message) {
                    dismissProgressDialog();
                    DialogHelper.showToast(HomeActivity.this, message);
                }
            });
        } else {
            DialogHelper.showNetworkError(HomeActivity.this);
        }
    }

    /**
     * Wraps the token in a single-entry list, marked valid and tied to the user id, and logs the
     * JSON for debugging.
     */
    private PushyTokenRequest buildPushyRequest(String pushyToken, String userId) {
        PushyTokenRequest pushyTokenRequest = new PushyTokenRequest();
        List<Tokens> tokensList = new ArrayList<>();
        Tokens tokens = new Tokens();
        tokens.setToken(pushyToken);
        tokens.setUserId(userId);
        tokens.setIsValid(true);
        tokensList.add(tokens);
        pushyTokenRequest.setTokens(tokensList);
        Logger.debug("pushyTokenRequest" + new Gson().toJson(pushyTokenRequest));
        return pushyTokenRequest;
    }
}
