/*
 * Acts as the app's launch gate: it asks for storage permissions, records a one-time
 * install-referrer flag, and once permissions are granted decides which screen to open. Signed-out
 * users go to LaunchActivity. A launch whose extras carry a "title" is routed by
 * handleNotificationExtras to a detail screen. Any other launch fetches group types, media data,
 * categories and then the mobile category's brands, and passes them to HomeActivity2. Deep links,
 * notification routing and the home loaders all write into the shared routeBundle before a screen
 * is started. proceedAfterPermissions creates routeBundle and loads loginToken, so it must run
 * before any code that reads them.
 */
package org.app.mydukan.activites.splash;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.List;

import io.fabric.sdk.android.Fabric;
import me.pushy.sdk.Pushy;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.PriceDropActivity;
import org.app.mydukan.activites.PriceListActivity;
import org.app.mydukan.activites.ServiceCenterActivity;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.activites.hashtag.HashTagDetailActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.activites.home.PostDetailActivity;
import org.app.mydukan.activites.launch.LaunchActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.activites.schemes.SchemesDetailActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.GroupTypesModel;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.CategoriesResponse;
import org.app.mydukan.models.response.GroupTypesResponse;
import org.app.mydukan.notifications.EmptyChecks;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.ConfirmDialog;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements ConfirmListener so that the storage-permission dialog reports its buttons back to
 * onConfirm and onCancel here.
 */
public class SplashScreenActivity extends BaseActivity implements ConfirmDialog.ConfirmListener {
    /**
     * Read from preferences in proceedAfterPermissions, with "" when absent; an empty value counts
     * as signed out. It is sent with every artifact API call here except getGroupTypes.
     */
    private String loginToken;
    /**
     * Stays null until a categories response with a body arrives, and is put into the home bundle
     * as it is, so home can receive null.
     */
    private ArrayList<CategoryListModel> categories;
    /**
     * Set only by loadBrands, and only when a mobile category was found and its brand response had
     * a body.
     */
    private ArrayList<BrandModel> brands;
    /**
     * Starts as the list cached in preferences and is replaced by loadGroupTypes only on a
     * successful, non-empty reply.
     */
    private ArrayList<GroupTypesModel> groupTypes;
    /**
     * Extras collected for whichever screen is opened next; deep-link pages, route ids and loaded
     * lists all accumulate in this one bundle.
     */
    private Bundle routeBundle;
    /**
     * A non-null title extra is what marks a launch as coming from a notification.
     */
    private String title;
    private String message;
    private String image;
    /**
     * While true, openHome starts nothing, so home cannot be opened on top of a notification
     * route.
     */
    private boolean isPushNotification = false;
    /**
     * Last path segment of a VIEW intent's URI, or "" otherwise; the value "subscription" makes
     * openHome start SubscriptionActivity instead of home.
     */
    private String deepLinkPage = "";
    /**
     * Filled from string extras with Boolean.parseBoolean just before routing, so a missing extra
     * becomes false rather than null.
     */
    Boolean autoLikePost, autoCommentPost, autoFollowUser, autoFollowHashtag;
    /**
     * Marks the return from the app settings screen so that onActivityResult knows to check
     * permissions again.
     */
    private final int permissionRequestCode = 111;
    String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * When a new intent reaches this activity, only its deep link is re-read; this updates
     * deepLinkPage and routeBundle but does not navigate by itself.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        handleDeepLink(intent);

    }

    /**
     * Reads only ACTION_VIEW intents that have a URI. For example, a URI ending in "/network" puts
     * page=network into routeBundle. A URI ending in "/subscription" sets only deepLinkPage, and
     * any other segment leaves the bundle unchanged. routeBundle must already exist when this
     * runs.
     */
    private void handleDeepLink(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            String lastSegment = data.getLastPathSegment();
            // getLastPathSegment returns null for a URI with no path, and switching on a null
            // String would throw, so it is replaced by "".
            deepLinkPage = lastSegment != null ? lastSegment : "";

            switch (deepLinkPage) {
                case "home":
                    routeBundle.putString("page", "home");
                    break;
                case "growbiz":
                    routeBundle.putString("page", "growbiz");
                    break;
                case "network":
                    routeBundle.putString("page", "network");
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * The permission request and the referrer check start independently here. All routing waits
     * for the permission callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        Fabric.with(this, new Crashlytics(), new Answers());

        requestPermissions();
        checkInstallReferrer();
    }

    /**
     * Fetches the active categories and looks for the first one named "mobile" or "mobiles",
     * ignoring case. If one is found, loadBrands takes over and opens home itself; otherwise home
     * opens right after the categories arrive. When offline, home opens at once with whatever
     * lists are already set.
     */
    private void loadCategories() {
        boolean network = NetworkUtils.isOnline(this);
        if (network) {
            Call<CategoriesResponse> call = ApiClient.getArtifactApi(this).getCategories(loginToken, "active");
            call.enqueue(new BaseRetrofitCallback<CategoriesResponse>(this) {
                @Override
                public void handleResponse(Response<CategoriesResponse> response, boolean isSuccess, String errorBody) {
                    CategoriesResponse categoriesResponse = response.body();
                    if (categoriesResponse != null) {
                        categories = response.body().getCategories();
                        boolean priceState = false;
                        // Breaking at the first match means loadBrands is called once at most, so
                        // home is opened only once.
                        for (int i = 0; i < categories.size(); i++) {
                            CategoryListModel categoryListModel = categories.get(i);
                            String categoryListModelCategoryName = categoryListModel.getCategoryName();
                            if ("mobiles".equalsIgnoreCase(categoryListModelCategoryName) ||
                                    "mobile".equalsIgnoreCase(categoryListModelCategoryName)) {

                                loadBrands(categoryListModel.getCategoryId());
                                priceState = true;
                                break;
                            }
                        }

                        // When no mobile category is found, home opens now with the categories but
                        // with brands left as it was.
                        if (!priceState) {
                            openHome();
                        }
                    } else {
                        // With a null body there is no server message, so the toast gets "".
                        String message = categoriesResponse != null ? categoriesResponse.getMessage() : "";
                        DialogHelper.showToast(SplashScreenActivity.this, message);
                        openHome();
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String errorBody) {
                    // An "Invalid Token" body, ignoring case, signs the user out instead of
                    // opening home; any other error still opens home with the lists already held.
                    if ("Invalid Token".equalsIgnoreCase(errorBody)) {
                        logout(SplashScreenActivity.this);
                    } else {
                        openHome();
                    }
                }
            });
        } else {
            openHome();
        }
    }

    /**
     * Loads the brands of one category into brands and then opens home; offline or on error it
     * opens home without them.
     */
    private void loadBrands(String category) {
        boolean network = NetworkUtils.isOnline(this);
        if (network) {
            Call<BrandsResponse> call = ApiClient.getArtifactApi(this).getBrands(loginToken, category);
            call.enqueue(new BaseRetrofitCallback<BrandsResponse>(this) {
                @Override
                public void handleResponse(Response<BrandsResponse> response, boolean isSuccess, String errorBody) {
                    // Home opens whether or not the body is null; on null, brands keeps its
                    // earlier value.
                    BrandsResponse gems = response.body();
                    if (gems != null) {
                        brands = gems.getBrands();
                    }
                    openHome();
                }

                @Override
                public void handleError(boolean isSuccess, String errorBody) {
                    if ("Invalid Token".equalsIgnoreCase(errorBody)) {
                        logout(SplashScreenActivity.this);
                    } else {
                        openHome();
                    }
                }
            });
        } else {
            openHome();
        }
    }

    /**
     * Runs alongside loadCategories and opens no screen. If it finishes after home was started,
     * home has already received the cached list read in proceedAfterPermissions. Unlike the other
     * loaders, it sends no login token.
     */
    private void loadGroupTypes() {
        try {
            boolean network = NetworkUtils.isOnline(this);
            if (network) {
                showProgressDialog();
                Call<GroupTypesResponse> call = ApiClient.getArtifactApi(this).getGroupTypes();
                call.enqueue(new BaseRetrofitCallback<GroupTypesResponse>(this) {
                    @Override
                    public void handleResponse(Response<GroupTypesResponse> response, boolean isSuccess, String errorBody) {
                        final GroupTypesResponse results = response.body();
                        // Success needs the isSuccess flag and a non-empty list; an empty list is
                        // handled like a failure and shows the server message.
                        if (isSuccess && results != null && results.getGroupTypesModels() != null && results.getGroupTypesModels().size() > 0) {
                            dismissProgressDialog();
                            groupTypes = results.getGroupTypesModels();
                            // Saving the list lets the next launch start with it even when this
                            // request fails.
                            AppPreferences.saveGroupTypes(SplashScreenActivity.this, results.getGroupTypesModels());
                        } else {
                            String message = results != null ? results.getMessage() : "";
                            DialogHelper.showToast(SplashScreenActivity.this, message);
                            dismissProgressDialog();
                        }
                    }

                    @Override
                    public void handleError(boolean isSuccess, String errorBody) {
                        // The user is signed out on an invalid token, and the error body is still
                        // shown as a toast afterwards.
                        if ("Invalid Token".equalsIgnoreCase(errorBody)) {
                            logout(SplashScreenActivity.this);
                        }
                        dismissProgressDialog();
                        DialogHelper.showToast(SplashScreenActivity.this, errorBody);
                    }
                });
                dismissProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogHelper.showToast(SplashScreenActivity.this, getString(R.string.something_went_wrong));
            dismissProgressDialog();
        }

    }

    /**
     * Fetches media data and caches it in preferences. Nothing waits for it, and errors are
     * ignored, so an older cached value stays.
     */
    private void loadMediaData() {
        boolean isOnline = NetworkUtils.isOnline(this);
        if (isOnline) {
            Call<MediaData> call = ApiClient.getArtifactApi(this).getMediaData(loginToken);
            call.enqueue(new BaseRetrofitCallback<MediaData>(this) {
                @Override
                public void handleResponse(Response<MediaData> response, boolean isSuccess, String errorBody) {
                    MediaData mediaData = response.body();
                    if (mediaData != null) {
                        AppPreferences.saveMediaData(SplashScreenActivity.this, mediaData);
                    }
                }

                @Override
                public void handleError(boolean isSuccess, String errorBody) {
                }
            });
        }
    }

    /**
     * Shared endpoint of loadCategories and loadBrands. The subscription branch starts
     * SubscriptionActivity without finishing this activity, while the home branch finishes it.
     */
    private void openHome() {

        if (deepLinkPage.equals("subscription")) {
            startActivity(new Intent(this, SubscriptionActivity.class));
        } else {
            if (!isPushNotification) {
                // These lists can still be null, for example when offline or after a failed
                // request.
                routeBundle.putParcelableArrayList("categoriesParcel", categories);
                routeBundle.putParcelableArrayList("brandsParcel", brands);
                routeBundle.putParcelableArrayList("grouptypesParcel", groupTypes);
                openActivityWithExtrasAndFinish(SplashScreenActivity.this, HomeActivity2.class, routeBundle);
            }
        }
    }

    /**
     * Handles notification launches, which are recognised here only when an "autoFollowUser" extra
     * exists. String flag extras are tested in a fixed order: post, hashtag, user, price drop,
     * price list, scheme list, service center, scheme, price drop calculator, subscription. The
     * first flag equal to "true" wins, and its target opens only if the ids it needs are
     * non-empty; otherwise the home feed opens. For example, showOnlyPost "false" with
     * showOnlyHashtag "TRUE" and a hashtagName opens HashTagDetailActivity.
     */
    private void handleNotificationExtras() {

        if (getIntent().hasExtra("autoFollowUser")) {

            // Flags arrive as strings; parseBoolean gives true only for "true" ignoring case, so a
            // missing or malformed flag falls through to the next check.
            boolean showOnlyPost = Boolean.parseBoolean(getIntent().getStringExtra("showOnlyPost"));
            if (showOnlyPost) {

                autoLikePost = Boolean.parseBoolean(getIntent().getStringExtra("autoLikePost"));
                autoCommentPost = Boolean.parseBoolean(getIntent().getStringExtra("autoCommentPost"));
                String postId = getIntent().getStringExtra("postId");
                if (EmptyChecks.isEmpty(postId)) {
                    openHomeFeed(false);
                } else {
                    routeToScreen("postId", postId);
                }

            } else {

                boolean showOnlyHashtag = Boolean.parseBoolean(getIntent().getStringExtra("showOnlyHashtag"));
                if (showOnlyHashtag) {

                    String hashtag = getIntent().getStringExtra("hashtagName");
                    if (EmptyChecks.isEmpty(hashtag)) {
                        openHomeFeed(false);
                    } else {
                        routeToScreen("hashtagName", hashtag);
                    }

                } else {

                    boolean showOnlyUser = Boolean.parseBoolean(getIntent().getStringExtra("showOnlyUser"));
                    if (showOnlyUser) {

                        String userId = getIntent().getStringExtra("senderUserId");
                        String userName = getIntent().getStringExtra("senderName");
                        // The name is required too because routeToScreen passes senderName to the
                        // profile screen.
                        if (EmptyChecks.isEmpty(userId) || EmptyChecks.isEmpty(userName)) {
                            openHomeFeed(false);
                        } else {
                            routeToScreen("senderUserId", userId);
                        }
                    } else {
                        boolean showPriceDrop = Boolean.parseBoolean(getIntent().getStringExtra("showOnlyPriceDrop"));
                        if (showPriceDrop) {

                            String categoryId = getIntent().getStringExtra("categoryId");
                            String year = getIntent().getStringExtra("year");
                            String month = getIntent().getStringExtra("month");
                            // Year and month are only checked here; routeToScreen reads them from
                            // the intent again.
                            if (EmptyChecks.isEmpty(categoryId) || EmptyChecks.isEmpty(year) || EmptyChecks.isEmpty(month)) {
                                openHomeFeed(false);
                            } else {
                                routeToScreen("categoryId", categoryId);
                            }
                        } else {
                            boolean showOnlyPriceList = Boolean.parseBoolean(getIntent().getStringExtra("showOnlyPricelist"));
                            if (showOnlyPriceList) {

                                String brandId = getIntent().getStringExtra("brandId");
                                String categoryId = getIntent().getStringExtra("categoryId");
                                String year = getIntent().getStringExtra("year");
                                String month = getIntent().getStringExtra("month");
                                if (EmptyChecks.isEmpty(brandId) || EmptyChecks.isEmpty(categoryId) || EmptyChecks.isEmpty(year) || EmptyChecks.isEmpty(month)) {
                                    openHomeFeed(false);
                                } else {
                                    routeToScreen("brandId", brandId);
                                }
                            } else {
                                boolean showOnlySchemeList = Boolean.parseBoolean(getIntent().getStringExtra("showOnlySchemelist"));
                                if (showOnlySchemeList) {

                                    String brandId = getIntent().getStringExtra("brandId");
                                    String categoryId = getIntent().getStringExtra("categoryId");
                                    String year = getIntent().getStringExtra("year");
                                    String month = getIntent().getStringExtra("month");
                                    if (EmptyChecks.isEmpty(brandId) || EmptyChecks.isEmpty(categoryId) || EmptyChecks.isEmpty(year) || EmptyChecks.isEmpty(month)) {
                                        openHomeFeed(false);
                                    } else {
                                        openSchemes(brandId);
                                    }
                                } else {
                                    boolean showOnlyServiceCenter = Boolean.parseBoolean(getIntent().getStringExtra("showOnlyServiceCenter"));
                                    if (showOnlyServiceCenter) {

                                        String brandId = getIntent().getStringExtra("brandId");
                                        String categoryId = getIntent().getStringExtra("categoryId");
                                        if (EmptyChecks.isEmpty(brandId) || EmptyChecks.isEmpty(categoryId)) {
                                            openHomeFeed(false);
                                        } else {
                                            openServiceCenters(brandId);
                                        }
                                    } else {
                                        boolean showOnlyScheme = Boolean.parseBoolean(getIntent().getStringExtra("showOnlyScheme"));
                                        if (showOnlyScheme) {

                                            String schemeId = getIntent().getStringExtra("schemeId");
                                            if (EmptyChecks.isEmpty(schemeId)) {
                                                openHomeFeed(false);
                                            } else {
                                                routeToScreen("schemeId", schemeId);
                                            }

                                        } else {
                                            boolean showPriceDropCalculator = Boolean.parseBoolean(getIntent().getStringExtra("showPriceDropCalc"));
                                            if (showPriceDropCalculator) {

                                                // The calculator has no screen of its own here; it
                                                // is reached as the "growbiz" page of the home feed.
                                                openHomeFeed(true);

                                            } else {
                                                boolean isSubscriptionPage = Boolean.parseBoolean(getIntent().getStringExtra("showSubscriptionPage"));
                                                if (isSubscriptionPage) {

                                                    String planAmount = getIntent().getStringExtra("planAmount");
                                                    if (EmptyChecks.isEmpty(planAmount)) {
                                                        openHomeFeed(false);
                                                    } else {
                                                        routeToScreen("planAmount", planAmount);
                                                    }
                                                } else {
                                                    openHomeFeed(false);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            openHomeFeed(false);
        }
    }

    /**
     * keyUsed picks the target screen and value is its main id; all other data is read again from
     * the launching intent. Targets built on routeBundle are started with
     * openActivityWithExtrasAndFinish, and the rest use a fresh Intent followed by finish. Every
     * branch sets isFromSplash true. A key not listed here starts nothing and leaves the splash
     * screen open.
     */
    private void routeToScreen(String keyUsed, String value) {
        switch (keyUsed) {

            case "postId":
                routeBundle.putBoolean("isFromSplash", true);
                routeBundle.putString("postId", value);
                // putBoolean unboxes these fields; they are set just before, in the showOnlyPost
                // branch, which is the only caller of this key.
                routeBundle.putBoolean("autoCommentPost", autoCommentPost);
                routeBundle.putBoolean("autoLikePost", autoLikePost);
                openActivityWithExtrasAndFinish(SplashScreenActivity.this, PostDetailActivity.class, routeBundle);
                break;

            case "hashtagName":
                Intent hashtagIntent = new Intent(this, HashTagDetailActivity.class);
                hashtagIntent.putExtra("isHashTagFollow", true);
                hashtagIntent.putExtra("hashtag", value);
                autoFollowHashtag = Boolean.parseBoolean(getIntent().getStringExtra("autoFollowHashtag"));
                hashtagIntent.putExtra("autoFollowHashtag", autoFollowHashtag);
                hashtagIntent.putExtra("isFromSplash", true);
                startActivity(hashtagIntent);
                finish();
                break;

            case "senderUserId":
                Intent userIntent = new Intent(this, NetworkProfileActivity.class);
                userIntent.putExtra("userProfileId", value);
                userIntent.putExtra("userName", getIntent().getStringExtra("senderName"));
                userIntent.putExtra("ProfileImage", getIntent().getStringExtra("senderProfilePic"));
                autoFollowUser = Boolean.parseBoolean(getIntent().getStringExtra("autoFollowUser"));
                userIntent.putExtra("autoFollowUser", autoFollowUser);
                userIntent.putExtra("isFromSplash", true);
                startActivity(userIntent);
                finish();
                break;

            case "categoryId":
                routeBundle.putString("categoryId", value);
                routeBundle.putString("year", getIntent().getStringExtra("year"));
                routeBundle.putString("month", getIntent().getStringExtra("month"));
                routeBundle.putBoolean("isFromSplash", true);
                openActivityWithExtrasAndFinish(SplashScreenActivity.this, PriceDropActivity.class, routeBundle);
                break;

            case "brandId":
                routeBundle.putString("brandId", value);
                routeBundle.putString("categoryId", getIntent().getStringExtra("categoryId"));
                routeBundle.putString("year", getIntent().getStringExtra("year"));
                routeBundle.putString("month", getIntent().getStringExtra("month"));
                routeBundle.putBoolean("isFromSplash", true);
                openActivityWithExtrasAndFinish(SplashScreenActivity.this, PriceListActivity.class, routeBundle);
                break;

            case "schemeId":
                Intent schemesIntent = new Intent(this, SchemesDetailActivity.class);
                schemesIntent.putExtra("schemeId", value);
                schemesIntent.putExtra("isFromSplash", true);
                startActivity(schemesIntent);
                finish();
                break;

            case "planAmount":
                Intent subscriptionIntent = new Intent(this, SubscriptionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromSplash", true);
                // Integer.valueOf throws NumberFormatException for text such as "99.5" or "abc";
                // the caller checks only that planAmount is non-empty.
                bundle.putInt("planAmount", Integer.valueOf(value));
                subscriptionIntent.putExtras(bundle);
                startActivity(subscriptionIntent);
                finish();
                break;
        }
    }

    /**
     * Opens the scheme list for a brand, carrying category, year and month from the notification.
     */
    private void openSchemes(String brandId) {
        routeBundle.putString("brandId", brandId);
        routeBundle.putString("categoryId", getIntent().getStringExtra("categoryId"));
        routeBundle.putString("year", getIntent().getStringExtra("year"));
        routeBundle.putString("month", getIntent().getStringExtra("month"));
        routeBundle.putBoolean("isFromSplash", true);
        openActivityWithExtrasAndFinish(SplashScreenActivity.this, SchemesActivity.class, routeBundle);
    }

    /**
     * Same shape as openSchemes, but only brand and category are passed to the service-center
     * screen.
     */
    private void openServiceCenters(String brandId) {
        routeBundle.putString("brandId", brandId);
        routeBundle.putString("categoryId", getIntent().getStringExtra("categoryId"));
        routeBundle.putBoolean("isFromSplash", true);
        openActivityWithExtrasAndFinish(SplashScreenActivity.this, ServiceCenterActivity.class, routeBundle);
    }

    /**
     * Opens home on the notification path. No loader has run there, so categories and brands are
     * still null and groupTypes is the cached preference value. Unlike openHome, it does not check
     * deepLinkPage or isPushNotification.
     */
    private void openHomeFeed(boolean priceDropCalculator) {
        routeBundle.putParcelableArrayList("categoriesParcel", categories);
        routeBundle.putParcelableArrayList("brandsParcel", brands);
        routeBundle.putParcelableArrayList("grouptypesParcel", groupTypes);
        if (priceDropCalculator) {
            routeBundle.putString("page", "growbiz");
        }
        openActivityWithExtrasAndFinish(SplashScreenActivity.this, HomeActivity2.class, routeBundle);
    }


    /**
     * Asks for storage read and write permissions. The three outcomes are: proceed, send the user
     * to app settings, or show the rationale dialog. Both of the last two call back into this
     * method (through onActivityResult or onConfirm), so the app keeps asking until the
     * permissions are granted.
     */
    private void requestPermissions() {

        Dexter.withActivity(this)
                .withPermissions(requiredPermissions)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Logger.log("permission=>granted");
                            proceedAfterPermissions();

                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            // Once a permission is permanently denied, the system no longer shows
                            // its request dialog, so the app details settings page is the only
                            // place to grant it.
                            showToast(SplashScreenActivity.this, "Please grant all permissions in permission section.");
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:org.app.mydukan"));
                            startActivityForResult(intent, permissionRequestCode);
                        } else {
                            // A plain denial shows a dialog whose retry action, onConfirm,
                            // starts the request again.
                            showPermissionRationale();
                        }
                    }


                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Letting the request continue shows the system dialog again without an
                        // extra explanation at this point; the app's own dialog appears only after
                        // a plain denial.
                        token.continuePermissionRequest();
                    }
                })
                .check();


    }

    private void showPermissionRationale() {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setContent("Please grant permission", "We need storage permission to manage your " +
                "notifications securely. Please allow to continue.", "Allow");
        confirmDialog.show(this);
    }

    /**
     * Runs only after every permission in requiredPermissions is granted. It starts the Pushy
     * listener if not already connected, then prepares shared state and picks one route: sign-in
     * screen, notification target, or the loaders that end on home.
     */
    private void proceedAfterPermissions() {

        if (!Pushy.isConnected()) {
            Pushy.listen(this);
        }

        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }

        // Must come before handleDeepLink, the loaders and every routing helper, since they all
        // write into this bundle.
        routeBundle = new Bundle();
        loginToken = AppPreferences.getString2(SplashScreenActivity.this, "loginToken", "");
        groupTypes = AppPreferences.getGroupTypes(this);

        // A launch with extras but no title falls through to the normal path below.
        if (getIntent().getExtras() != null) {
            title = getIntent().getStringExtra("title");
            if (title != null) {
                message = getIntent().getStringExtra("message");
                image = getIntent().getStringExtra("image");

                // Signed in means both a non-empty login token and a non-empty stored userId.
                if (loginToken.equalsIgnoreCase("") || AppPreferences.getString2(SplashScreenActivity.this, "userId", "") == null || AppPreferences.getString2(SplashScreenActivity.this, "userId", "").equalsIgnoreCase("")) {
                    openActivityWithExtrasAndFinish(SplashScreenActivity.this, LaunchActivity.class, new Bundle());
                } else {
                    if (title != null || message != null) {
                        isPushNotification = true;
                        handleNotificationExtras();
                    }
                }
                // Returning here keeps the normal path below from also opening a screen after the
                // notification route.
                return;
            }
        }

        // The deep link is read only now, after routeBundle exists, so its page reaches the home
        // bundle.
        handleDeepLink(getIntent());

        // Writes back the stored language under the same key, using "en" when nothing is stored
        // yet.
        AppPreferences.setLanguage(SplashScreenActivity.this, "LANGAUGE", AppPreferences.getStoredString(SplashScreenActivity.this, "LANGAUGE", "en"));

        if (groupTypes == null || groupTypes.size() > 0) {
            loadGroupTypes();
        }

        // Same sign-in test as above. Signed-out users skip the categories and media loaders,
        // although loadGroupTypes may already be running.
        if (loginToken.equalsIgnoreCase("") || AppPreferences.getString2(SplashScreenActivity.this, "userId", "") == null || AppPreferences.getString2(SplashScreenActivity.this, "userId", "").equalsIgnoreCase("")) {
            openActivityWithExtrasAndFinish(SplashScreenActivity.this, LaunchActivity.class, new Bundle());
        } else {
            // Both requests start together, but only the categories chain ends by opening home.
            loadMediaData();
            loadCategories();
        }
    }

    /**
     * The settings screen returns no grant result, so the permissions are checked again whatever
     * resultCode is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == permissionRequestCode) {
            requestPermissions();
        }
    }

    @Override
    public void onConfirm() {
        requestPermissions();
    }

    /**
     * Declining leaves the splash screen shown with no further navigation.
     */
    @Override
    public void onCancel() {

    }

    /**
     * Connects to the install referrer service until a referrer response has been stored once.
     * Only the fact that a response arrived is saved; its details are not read. The connection is
     * ended only after a non-null response.
     */
    private void checkInstallReferrer() {
        final boolean isRefferalInstalled = AppPreferences.getBoolean2(this, "isReferrerInstalled", false);
        if (!isRefferalInstalled) {

            final InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(this).build();
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {

                    switch (responseCode) {
                        case InstallReferrerClient.InstallReferrerResponse.OK:
                            // Connection established.
                            try {
                                final ReferrerDetails response = referrerClient.getInstallReferrer();
                                if (response != null) {
                                    // Once this is true, later launches skip the referrer
                                    // connection entirely.
                                    AppPreferences.putBoolean2(SplashScreenActivity.this, "isReferrerInstalled", true);
                                    referrerClient.endConnection();
                                }
                            } catch (RemoteException e) {
                                e.printStackTrace();
                                // Keeping the flag false makes the next launch try again.
                                AppPreferences.putBoolean2(SplashScreenActivity.this, "isReferrerInstalled", false);
                            }
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
                            // API not available on the current Play Store app.
                            AppPreferences.putBoolean2(SplashScreenActivity.this, "isReferrerInstalled", false);
                            break;
                        case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
                            // Connection could not be established.
                            AppPreferences.putBoolean2(SplashScreenActivity.this, "isReferrerInstalled", false);
                            break;
                    }
                }

                // A lost connection is ignored; no reconnect is attempted, and the flag keeps its
                // value.
                @Override
                public void onInstallReferrerServiceDisconnected() {

                }
            });
        }
    }
}
