/*
 * Shows one scheme, fetched by the id passed in the launching intent, and lets the user mark it as
 * a favourite, view it full screen and save its image. onCreate reads the id and calls
 * loadSchemeDetails, whose successful response fills schemes; showScheme then renders only the
 * first entry. The favourite button sends each toggle through updateFavorite, and the full-view
 * button opens a popup that loads the same image URL. For subscribed users with storage
 * permission, the download button fetches the image as a bitmap into schemeBitmap.
 * SchemeDownloadTask then writes it to a JPEG file and posts a notification, so schemeBitmap,
 * schemeFile and schemeFileName are shared between the UI thread and the worker thread.
 */
package org.app.mydukan.activites.schemes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.SubscriptionActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.SchemeDetailsBinding;
import org.app.mydukan.models.SchemesDetailModel;
import org.app.mydukan.models.request.UserIdRequest;
import org.app.mydukan.models.response.SchemeDetailsResponse;
import org.app.mydukan.models.response.SchemeFavResponse;
import org.app.mydukan.notifications.DownloadNotifier;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.utils.DateFormats;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class SchemesDetailActivity extends BaseActivity implements View.OnClickListener {
    SchemeDetailsBinding binding;
    /**
     * Holds the list from the last successful details response. It starts empty rather than null,
     * so the isEmpty guard in downloadScheme works before the response arrives; showPopup reads
     * index 0 with no such guard.
     */
    List<SchemesDetailModel> schemes = new ArrayList<>();
    String schemeId = "";
    /**
     * Set by saveBitmapToFile on the worker thread and read by notifyDownloadComplete to build the
     * notification path.
     */
    File schemeFile;
    String userId;
    private PopupWindow popupWindow;
    private SchemeDownloadTask downloadTask;
    /**
     * Handed from the Glide callback in downloadScheme to the background save, and cleared after
     * the task finishes or the load fails.
     */
    private Bitmap schemeBitmap = null;
    /**
     * Stays null until saveBitmapToFile has built a name, and notifyDownloadComplete uses it to
     * decide whether to post the notification.
     */
    private String schemeFileName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schemes_detail);
        // An empty string is used when no user id is stored, and that value is later sent in the
        // favourite request body.
        userId = AppPreferences.getString(this, "userId", "");
        try {
            // The subscription flag defaults to false, so a missing preference is treated as
            // unsubscribed.
            if (!AppPreferences.getBoolean(this, "ISSUBSCRIBED", false)) {
                handleUnsubscribedUser();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Replaces the process VM policy with one built without any detect or penalty options,
            // so no VM-level StrictMode checks apply from here on.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The id is only read when the extra exists; otherwise schemeId stays "" and
        // loadSchemeDetails still runs with it.
        if (getIntent().hasExtra("schemeId")) {
            schemeId = getIntent().getStringExtra("schemeId");
        } else {
            onBackPressed();
        }
        loadSchemeDetails();
        binding.schemeImage.setDrawingCacheEnabled(true);
        // Measures the image view with unspecified specs and then lays it out to the container's
        // measured size, so that buildDrawingCache has a size to draw into.
        binding.schemeImage.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        binding.schemeImage.layout(0, 0, binding.imageContainer.getMeasuredWidth(), binding.imageContainer.getMeasuredHeight());
        binding.schemeImage.buildDrawingCache(true);
        binding.downloadSchemeDetails.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.viewFullScheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup();
            }
        });
        // Storage permission is requested up front and checked again in onDownloadClick before any
        // file is written.
        if (!hasStoragePermission(this)) {
            requestStoragePermission(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Both ids are tested independently because this activity is the shared listener for the
        // download and back buttons.
        if (v.getId() == R.id.download_schemeDetails) {
            onDownloadClick();
        }
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
    }

    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    public void loadSchemeDetails() {
        try {
            // When no network is available, the method returns without a request, a progress
            // dialog or any message.
            if (NetworkUtils.isNetworkAvailable(this)) {
                showProgress();
                ApiClient.getArtifactApi(this).getSchemeDetails(
                        AppPreferences.getString(this, "loginToken", ""),
                        schemeId
                ).enqueue(new BaseRetrofitCallback<SchemeDetailsResponse>(this) {
                    @Override
                    public void handleResponse(Response<SchemeDetailsResponse> response, boolean status, String message) {
                        SchemeDetailsResponse schemeDetailsResponse = response.body();

                        if (status) {

                            // A successful status with a null body or a null or empty list shows the
                            // no-data layout instead of the content.
                            if (schemeDetailsResponse != null && schemeDetailsResponse.getSchemes() != null && !schemeDetailsResponse.getSchemes().isEmpty()) {
                                // Only this successful, non-empty case replaces the field, so a
                                // failed reload keeps whatever was loaded before.
                                schemes = schemeDetailsResponse.getSchemes();
                                showScheme(schemes);
                                hideProgress();
                            } else {
                                binding.schemeContentLayout.setVisibility(View.GONE);
                                binding.noDataLayout.setVisibility(View.VISIBLE);
                                hideProgress();
                            }

                        } else {
                            // A failed status with no body shows an empty toast text rather than
                            // skipping the toast.
                            DialogHelper.showToast(SchemesDetailActivity.this, schemeDetailsResponse != null ? schemeDetailsResponse.getMessage() : "");
                            hideProgress();
                        }
                    }

                    @Override
                    public void handleError(boolean status, String errorMessage) {
                        hideProgress();
                        // The comparison ignores case, so "invalid token" also logs the user out,
                        // and the error toast is shown in either case.
                        if ("Invalid Token".equalsIgnoreCase(errorMessage)) {
                            logout(SchemesDetailActivity.this);
                        }
                        DialogHelper.showToast(SchemesDetailActivity.this, errorMessage);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception thrown while building or queuing the call is turned into a generic
            // toast, and the progress dialog is closed.
            DialogHelper.showToast(this, getString(R.string.something_went_wrong));
            hideProgress();
        }
    }

    private void showScheme(final List<SchemesDetailModel> schemes) {
        // Only the first entry is rendered; the caller guarantees the list is non-empty.
        binding.schemeName.setText(schemes.get(0).getScheme_name());
        binding.schemeDescription.setText(schemes.get(0).getScheme_desc());
        try {
            String validFrom = StringUtils.formatDate(schemes.get(0).getScheme_validFrom());
            String validTo = StringUtils.formatDate(schemes.get(0).getScheme_validTo());
            // If either date formats to empty, the whole range shows "-" instead of a half-filled
            // "from to" text.
            if (StringUtils.isEmpty(validFrom) || StringUtils.isEmpty(validTo)) {
                binding.schemeValidity.setText("-");
            } else {
                String date = validFrom + " to " + validTo;
                binding.schemeValidity.setText(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The initial icon reflects the server's favourite flag for the first scheme.
        if (schemes.get(0).isScheme_fav()) {
            binding.favButton.setImageResource(R.drawable.ic_fav_filled);
        } else {
            binding.favButton.setImageResource(R.drawable.ic_fav);
        }
        binding.favButton.setOnClickListener(new View.OnClickListener() {
            // The anonymous listener keeps its own copy of the flag, so each tap flips it locally.
            // For example, starting from true, the first tap sends false and the second sends
            // true, whatever the server answered in between.
            boolean isFav = schemes.get(0).isScheme_fav();
            final String id = schemes.get(0).getId();

            @Override
            public void onClick(View view) {
                if (isFav) {
                    // The icon changes before the request is sent, so the UI shows the new state
                    // even while the call is still pending.
                    binding.favButton.setImageResource(R.drawable.ic_fav);
                    isFav = false;
                    updateFavorite(isFav, id);
                } else {
                    binding.favButton.setImageResource(R.drawable.ic_fav_filled);
                    isFav = true;
                    updateFavorite(isFav, id);
                }
            }
        });
        try {
            final String url = schemes.get(0).getScheme_image();
            if (url != null) {
                // Image files are shown in the image view, anything else in the web view
                if (url.endsWith(".GIF") || url.endsWith(".JPG") || url.endsWith(".PNG") || url.endsWith(".BMP") || url.endsWith(".JPEG") || url.endsWith(".SVG")) {
                    // Both listener methods return false, so Glide still applies its own error
                    // drawable or the loaded image to the view after the layouts are switched.
                    Glide.with(this).load(url).error(R.drawable.ic_no_datafound).listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            binding.schemeContentLayout.setVisibility(View.GONE);
                            binding.noDataLayout.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            binding.schemeContentLayout.setVisibility(View.VISIBLE);
                            binding.noDataLayout.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(binding.schemeImage);
                    // These visibilities are set at once, before the load finishes; onException
                    // may later hide the content again if the load fails.
                    binding.schemeContentLayout.setVisibility(View.VISIBLE);
                    binding.schemeImage.setVisibility(View.VISIBLE);
                    binding.schemeWebView.setVisibility(View.GONE);
                } else {
                    // The web view is configured right after loadUrl is called; setInitialScale(1)
                    // together with overview mode and a wide viewport makes the page start fully
                    // zoomed out.
                    binding.schemeWebView.loadUrl(url);
                    binding.schemeWebView.setInitialScale(1);
                    binding.schemeWebView.getSettings().setJavaScriptEnabled(true);
                    binding.schemeWebView.getSettings().setLoadWithOverviewMode(true);
                    binding.schemeWebView.getSettings().setUseWideViewPort(true);
                    binding.schemeWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
                    binding.schemeWebView.setScrollbarFadingEnabled(false);
                    binding.schemeWebView.getSettings().setBuiltInZoomControls(true);
                    binding.schemeContentLayout.setVisibility(View.VISIBLE);
                    binding.schemeImage.setVisibility(View.GONE);
                    binding.schemeWebView.setVisibility(View.VISIBLE);
                }
                // Reached for both the image branch and the web branch, so the no-data layout is
                // hidden whenever a URL exists.
                binding.noDataLayout.setVisibility(View.GONE);
            } else {
                // With no URL, the placeholder is loaded into the image view, but the content
                // layout holding it is hidden and the no-data layout is shown instead.
                Glide.with(this).load(R.drawable.ic_no_datafound).into(binding.schemeImage);
                binding.schemeContentLayout.setVisibility(View.GONE);
                binding.noDataLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(e.getMessage());
        }
    }

    /**
     * Builds a one-element list holding the stored user id, which the favourite endpoint takes as
     * its body.
     */
    private List<UserIdRequest> createUserIdRequests() {
        UserIdRequest request = new UserIdRequest();
        request.setUserId(userId);
        List<UserIdRequest> requestList = new ArrayList<>();
        requestList.add(request);
        return requestList;
    }

    /**
     * isFav is the new state after the tap, not the previous one; the icon has already been
     * switched by the caller.
     */
    private void updateFavorite(final boolean isFav, final String id) {
        try {
            if (NetworkUtils.isNetworkAvailable(this)) {
                showProgress();
                ApiClient.getArtifactApi(this).updateSchemeFavorite(
                        AppPreferences.getString(this, "loginToken", ""),
                        id,
                        isFav,
                        createUserIdRequests()
                ).enqueue(new BaseRetrofitCallback<SchemeFavResponse>(this) {
                    @Override
                    public void handleResponse(Response<SchemeFavResponse> response, boolean status, String message) {
                        SchemeFavResponse schemeFavResponse = response.body();
                        if (status) {
                            hideProgress();
                            // On success, a toast appears only when the server sent a message; a
                            // null body or null message is ignored quietly.
                            if (schemeFavResponse != null && schemeFavResponse.getMessage() != null) {
                                DialogHelper.showToast(SchemesDetailActivity.this, schemeFavResponse.getMessage());
                            }
                        } else {
                            DialogHelper.showToast(SchemesDetailActivity.this, schemeFavResponse != null ? schemeFavResponse.getMessage() : "");
                            hideProgress();
                        }
                    }

                    @Override
                    public void handleError(boolean status, String errorMessage) {
                        // Same token handling as loadSchemeDetails, but here the progress dialog
                        // is closed after the toast instead of before it.
                        if ("Invalid Token".equalsIgnoreCase(errorMessage)) {
                            logout(SchemesDetailActivity.this);
                        }
                        DialogHelper.showToast(SchemesDetailActivity.this, errorMessage);
                        hideProgress();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogHelper.showToast(this, getString(R.string.something_went_wrong));
            hideProgress();
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread around doInBackground, which does the
     * file write on a worker thread. The String result is always "" and is not used for the
     * outcome.
     */
    public class SchemeDownloadTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            ProgressDialogHelper.showWithMessage(SchemesDetailActivity.this, getString(R.string.generating_schemes));
        }

        @Override
        protected String doInBackground(String... params) {
            return saveInBackground(params);
        }

        protected void onPostExecute(String string) {
            notifyDownloadComplete(string);
        }

        protected String saveInBackground(String... params) {
            // saveBitmapToFile reads schemeBitmap, which downloadScheme set on the UI thread
            // before calling execute.
            saveBitmapToFile();
            try {
                // Keeps the progress dialog on screen for at least two seconds after the write,
                // even when saving is quick.
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return "";
        }

        protected void notifyDownloadComplete(String string) {
            ProgressDialogHelper.dismiss(SchemesDetailActivity.this);
            // Releases the bitmap reference once the task ends, whether or not the file was
            // written.
            schemeBitmap = null;
            if (schemeFileName != null) {
                // The notification opens schemeFile's path; the final argument 2 is passed through
                // to DownloadNotifier unchanged.
                DownloadNotifier.showDownloadComplete(SchemesDetailActivity.this, "Scheme Downloaded.", "Tap to see the scheme.", schemeFile.getPath(), 2);
            }
        }
    }

    private void saveBitmapToFile() {
        try {
            if (schemeBitmap != null) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The image is compressed to JPEG at quality 100 in memory first, so the whole
                // byte array is written to disk in one call.
                schemeBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // The timestamp in the name gives each save its own file, e.g. "Scheme_" +
                // timestamp + ".jpg" under downloadPath from BaseActivity.
                schemeFileName = "Scheme_" + DateFormats.getTimestamp() + ".jpg";
                schemeFile = new File(downloadPath + schemeFileName);
                try {
                    schemeFile.createNewFile();
                    FileOutputStream fileOutputStream = new FileOutputStream(schemeFile);
                    fileOutputStream.write(bytes.toByteArray());
                    fileOutputStream.close();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    // If creating or writing the file fails, the bitmap is dropped, but
                    // schemeFileName and schemeFile keep the values just assigned.
                    schemeBitmap = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_webview, null, false);
        LinearLayout linearLayout = popupView.findViewById(R.id.headerLayout);
        ImageView imageView = popupView.findViewById(R.id.close_popup);
        final PhotoView photoView = popupView.findViewById(R.id.popup_Image);
        final WebView webView = popupView.findViewById(R.id.popup_WebView);
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // The popup starts at screen width by screen height minus 50 pixels and is focusable, so
        // outside touches and back go to it.
        popupWindow = new PopupWindow(popupView, width, height - 50, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Overrides the height given to the constructor, so the popup sizes itself to its content.
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Anchored to the bottom of the root layout and raised 100 pixels from the bottom edge.
        popupWindow.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 100);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        try {
            // Indexes the list directly; if the details have not loaded, get(0) throws and the
            // catch below only logs it.
            final String url = schemes.get(0).getScheme_image();
            if (url != null) {
                ProgressDialogHelper.show(this);
                // The image is first decoded as a bitmap into the zoomable PhotoView; only if that
                // fails is the same URL loaded into the popup's web view.
                Glide.with(this).load(schemes.get(0).getScheme_image()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ProgressDialogHelper.dismiss(SchemesDetailActivity.this);
                        photoView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        ProgressDialogHelper.dismiss(SchemesDetailActivity.this);
                        webView.loadUrl(url);
                        webView.setInitialScale(1);
                        webView.getSettings().setJavaScriptEnabled(true);
                        webView.getSettings().setLoadWithOverviewMode(true);
                        webView.getSettings().setUseWideViewPort(true);
                        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
                        webView.setScrollbarFadingEnabled(false);
                        photoView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                // With no URL, the placeholder is shown in the PhotoView and the web view stays
                // hidden.
                Glide.with(this).load(R.drawable.ic_no_datafound).into(photoView);
                webView.setVisibility(View.GONE);
                photoView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A running download task is only cancelled when the subscription flag is set;
        // downloadTask is only ever created in downloadScheme's subscribed branch.
        if (AppPreferences.getBoolean(this, "ISSUBSCRIBED", false)) {
            if (downloadTask != null && !downloadTask.isCancelled()) {
                downloadTask.cancel(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // HomeActivity2 is opened first only when isFromSplash is present and true; every path
        // ends in closeScreen.
        if (getIntent().hasExtra("isFromSplash")) {
            if (getIntent().getBooleanExtra("isFromSplash", false)) {
                startActivity(new Intent(this, HomeActivity2.class));
                closeScreen();
            } else {
                closeScreen();
            }
        } else {
            closeScreen();
        }
    }

    private void onDownloadClick() {
        // Without storage permission, the tap only asks for it, and the user must tap again once
        // it is granted.
        if (!hasStoragePermission(this)) {
            requestStoragePermission(this);
        } else {
            // prepareDownload runs before downloadScheme so the download location from
            // BaseActivity is set up before a file path is built.
            prepareDownload();
            downloadScheme();
        }
    }

    private void downloadScheme() {
        // Unsubscribed users are sent to the subscription screen, and nothing is downloaded.
        if (!AppPreferences.getBoolean(this, "ISSUBSCRIBED", false)) {
            startActivity(new Intent(this, SubscriptionActivity.class));
        } else {
            // Guards against a tap before the details have loaded; with no scheme or no image URL,
            // the tap does nothing.
            final String url = schemes.isEmpty() ? null : schemes.get(0).getScheme_image();
            if (url != null) {
                ProgressDialogHelper.show(this);
                Glide.with(this).load(schemes.get(0).getScheme_image()).asBitmap().into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        ProgressDialogHelper.dismiss(SchemesDetailActivity.this);
                        schemeBitmap = resource;
                        if (schemeBitmap != null) {
                            // A new task is created for each successful load, so repeated taps can
                            // start more than one save.
                            downloadTask = new SchemeDownloadTask();
                            downloadTask.execute();
                        }
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        ProgressDialogHelper.dismiss(SchemesDetailActivity.this);
                        // When the URL cannot be decoded as an image, nothing is saved and the URL
                        // is handed to whatever app handles ACTION_VIEW for it.
                        schemeBitmap = null;
                        openUrl(url);
                    }
                });
            }
        }
    }
}
