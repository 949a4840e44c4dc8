/*
 * Common parent of the app's screens. It records the application context for static token lookups
 * and wraps ProgressDialogHelper and Toast behind several equivalent method names. It builds
 * navigation intents with different back-stack flags and keeps brand and category lists in static
 * fields, so every screen in the process sees the same lists. Logout clears the stored preferences
 * and restarts from the splash screen in an emptied task.
 */
package org.app.mydukan.activites;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ScreenTracker;
import org.app.mydukan.utils.StoragePermissions;
import org.app.mydukan.utils.StringUtils;

/**
 * Base of the app's screens: progress dialog, toasts, keyboard, navigation, logout and the brand
 * and category lists that the home screen loads once and other screens read back.
 */
public class BaseActivity extends AppCompatActivity {
    /** Folder that exported files (price lists, schemes) are written to; ends with a separator. */
    public static String downloadPath = StoragePermissions.storageDir;
    /**
     * Same folder as downloadPath; both are read from StoragePermissions once, when the class
     * loads.
     */
    public static String pdfDirectory = StoragePermissions.storageDir;

    /**
     * Set by every screen's onCreate; getAuthToken reads through it, so at least one screen must
     * have been created first.
     */
    private static Context appContext;
    /**
     * Static, so one list is shared by all screens for the life of the process; each stays null
     * until setBrands or setCategories runs.
     */
    private static ArrayList<BrandModel> brands;
    private static ArrayList<CategoryListModel> categories;

    /** Shows the message of a "push_notification_received" broadcast while a screen is open. */
    public static class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("message");
            if (!StringUtils.isEmpty(message)) {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The application context is kept rather than the screen, so this static field does not
        // hold on to a finished screen.
        appContext = getApplicationContext();
    }

    /** The stored login token, read through the application context of the last screen created. */
    public static String getAuthToken() {
        // Empty string when no token is stored.
        return AppPreferences.getString2(appContext, StringUtils.TOKEN_KEY, "");
    }

    public void showProgressDialog() {
        ProgressDialogHelper.show(this);
    }

    public void showProgressDialogWithMessage(String message) {
        ProgressDialogHelper.showWithMessage(this, message);
    }

    public void dismissProgressDialog() {
        ProgressDialogHelper.dismiss(this);
    }

    /**
     * showProgress, showLoading and their hide and dismiss partners all reach the same dialog
     * helper; they differ only in name.
     */
    public void showProgress() {
        showProgressDialog();
    }

    public void hideProgress() {
        dismissProgressDialog();
    }

    public void dismissProgress() {
        dismissProgressDialog();
    }

    public void showLoading() {
        showProgressDialog();
    }

    public void hideLoading() {
        dismissProgressDialog();
    }

    public void closeActivity() {
        finish();
    }

    public void closeScreen() {
        finish();
    }

    /** The lifecycle that presenters tie their subscriptions to (disposed on destroy). */
    public Lifecycle getDisposables() {
        return getLifecycle();
    }

    /**
     * These accessors all return the same Lifecycle object as getDisposables.
     */
    public Lifecycle getCompositeDisposable() {
        return getLifecycle();
    }

    public Lifecycle getPresenterScope() {
        return getLifecycle();
    }

    public Lifecycle getApp() {
        return getLifecycle();
    }

    public Context getContext() {
        return this;
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to use, so nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public CharSequence formatText(String text) {
        // Null becomes an empty string; any other text is parsed as HTML, so its tags are rendered
        // rather than shown.
        return text == null ? "" : Html.fromHtml(text);
    }

    public boolean isNullOrBlank(String text) {
        return StringUtils.isNullOrBlank(text);
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** A toast that stays up for the given number of milliseconds. */
    public void showToastForDuration(int millis, String message) {
        final Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.show();
        // Cancelling after millis on the main thread can end the toast early; the toast's own long
        // duration is still the longest it can show.
        new Handler(Looper.getMainLooper()).postDelayed(toast::cancel, millis);
    }

    public void showMessage(Context context, String message) {
        showLongToast(context, message);
    }

    public void showError(Context context, String message) {
        showLongToast(context, message);
    }

    public int getVersionCode(Context context) {
        try {
            // Returns 0 when the package lookup fails.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public void openActivity(Activity activity, Class<?> destination) {
        activity.startActivity(new Intent(activity, destination));
    }

    public void openActivityWithExtras(Activity activity, Class<?> destination, Bundle extras) {
        Intent intent = new Intent(activity, destination);
        intent.putExtras(extras);
        activity.startActivity(intent);
    }

    public void openActivityWithExtrasAndFinish(Activity activity, Class<?> destination, Bundle extras) {
        openActivityWithExtras(activity, destination, extras);
        activity.finish();
    }

    public void openActivityClearTop(Activity activity, Class<?> destination) {
        Intent intent = new Intent(activity, destination);
        // CLEAR_TOP closes any screens above an existing instance of the destination in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public void openActivityClearTopAndFinish(Activity activity, Class<?> destination) {
        Intent intent = new Intent(activity, destination);
        // With NEW_TASK, CLEAR_TASK empties the task before the destination starts, so Back cannot
        // return to earlier screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /** Clears the stored session and returns to the splash screen. */
    public void logout(Activity activity) {
        // Clears every key in that preference file, the login token included, not only the session
        // keys; apply writes to disk in the background.
        AppPreferences.getPreferences(activity).edit().clear().apply();
        showLongToast(activity, "Logged Out Successfully..!");
        // Uses the cleared-task navigation, so no logged-in screen stays behind the splash screen.
        openActivityClearTopAndFinish(activity, SplashScreenActivity.class);
    }

    /** Deletes the files in the app's cache folder. */
    public void clearCache() {
        File[] files = getCacheDir().listFiles();
        if (files != null) {
            for (File file : files) {
                // Only direct entries are removed and failures are ignored; File.delete cannot
                // remove a folder that still holds files.
                file.delete();
            }
        }
    }

    /** The brands loaded at start; a screen holding its own list overrides this. */
    public ArrayList<BrandModel> getBrands() {
        return brands;
    }

    public void setBrands(ArrayList<BrandModel> brandList) {
        brands = brandList;
    }

    public ArrayList<CategoryListModel> getCategories3() {
        return categories;
    }

    public void setCategories(ArrayList<CategoryListModel> categoryList) {
        categories = categoryList;
    }

    /** Calendar month (0-11) of a "yyyy-MM-dd..." date. */
    public int getMonthFromDate(String date) {
        // Calendar.MONTH counts from 0, so March gives 2.
        return parseDate(date).get(Calendar.MONTH);
    }

    public int getYearFromDate(String date) {
        return parseDate(date).get(Calendar.YEAR);
    }

    private Calendar parseDate(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            // parse reads only the leading date and ignores the rest of the string; on a null or
            // bad date the calendar keeps the current time, so callers get the current month or
            // year instead of an error.
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar;
    }

    public double percentage(Integer count, int total) {
        // Example: count 3 of total 12 gives 25.0; a zero total or a null count gives 0 instead of
        // dividing by zero or unboxing null.
        return total == 0 || count == null ? 0 : count * 100.0 / total;
    }

    public boolean hasStoragePermission(Activity activity) {
        // Counts as granted when StoragePermissions says the permission cannot be requested;
        // otherwise the write permission must be held.
        return !StoragePermissions.canRequestStorage(activity)
                || activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestStoragePermission(Activity activity) {
        StoragePermissions.requestStoragePermissions(activity);
    }

    /** Makes sure the export folder exists. */
    public void prepareDownload() {
        // mkdirs also creates missing parent folders and does nothing when the folder already
        // exists; its result is ignored.
        new File(downloadPath).mkdirs();
    }

    /** Unsubscribed users get the interstitial and then the subscription offer. */
    public void handleUnsubscribedUser() {
        ScreenTracker.showInterstitialAd(this);
    }

    /** Sets up the screen's toolbar as its action bar. */
    public void loadAdView(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    /** Banner ads are not part of this build. */
    public void showBottomAd() {
    }
}
