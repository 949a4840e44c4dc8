/*
 * Collects a distributor's name, email and phone, checks them, and sends one of three share
 * requests to the artifact API for the brand id received in the intent, choosing the request by
 * the PAGE extra. The scheme and default brand requests show the server's message and leave the
 * screen. The "price-drop-GrowBiz" request instead receives a Base64 PDF in the response message,
 * writes it to the app's downloads folder and opens a share chooser for it. onCreate must run
 * before any click, since it sets userId, brandId and page, which every request reads.
 */
package org.app.mydukan.growbiz;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.databinding.DistributorDetailsBaseBinding;
import org.app.mydukan.models.business.BrandResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.StringUtils;

import retrofit2.Response;

public class DistributorDetailsActivity extends BaseActivity implements View.OnClickListener {
    DistributorDetailsBaseBinding binding;
    /**
     * Value of the PAGE extra. It picks the title and the share request, and onClick calls
     * equalsIgnoreCase on it, so it must not be null when the share button is pressed.
     */
    String page;
    int selectedYear;
    private String brandId;
    private String userId = "";
    /**
     * Snapshot of the time when the activity is created. Calendar.MONTH is zero-based, so January
     * gives currentMonth 0.
     */
    Calendar calendar = Calendar.getInstance();
    public int currentYear, currentMonth;
    int selectedMonth;
    private String loginToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_grow_biz_distributors_details);
        binding.backButton.setOnClickListener(this);
        binding.shareDetailsBtn.setOnClickListener(this);
        // Both values default to an empty string when nothing is stored.
        userId = AppPreferences.getString2(this, "userId", "");
        loginToken = AppPreferences.getString2(this, "loginToken", "");
        binding.detailsRv.setLayoutManager(new LinearLayoutManager(this));

        // The launching intent must carry extras with BRAND_ID and PAGE. The bundle and page are
        // used below without null checks.
        Bundle b = getIntent().getExtras();
        if (b.get("BRAND_ID") != "") {
            brandId = b.getString("BRAND_ID");
        }
        if (b.get("PAGE") != "") {
            page = b.getString("PAGE");
        }
        // Only the scheme page changes the title. Every other page keeps the title from the
        // layout.
        if (page.equalsIgnoreCase("scheme")) {
            binding.titleTv.setText("Share Schemes");
        }
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        // The month and year saved under the grow_biz keys default to 0 when absent.
        selectedMonth = AppPreferences.getInt(this, "grow_biz_selected_month", 0);
        selectedYear = AppPreferences.getInt(this, "grow_biz_selected_year", 0);
    }

    @Override
    protected void onResume() {
        onPageChanged(brandId);
        super.onResume();
    }

    @Override
    public void onClick(@Nullable View v) {
        // A null view is ignored.
        if (v == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.back:
                finish();
                return;
            case R.id.btn_share_distrs_details:
                String email = binding.emailEt.getText().toString().trim();
                String name = binding.nameEt.getText().toString().trim();
                String phone = binding.phoneEt.getText().toString().trim();
                if (name.equals("") || !email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+") || phone.length() <= 9) {
                    if (name.equals("")) {
                        showMessage(this, "Please Enter Distributor Name");
                        return;
                    } else if (!email.matches("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
                        showMessage(this, "Please Enter Valid Email-Id ");
                        return;
                    } else {
                        showMessage(this, "Please Enter Valid Phone Number");
                        return;
                    }
                } else if (page.equalsIgnoreCase("scheme")) {
                    shareScheme(name, email, phone);
                    return;
                } else if (page.equalsIgnoreCase("price-drop-GrowBiz")) {
                    sharePriceDrop(name, email, phone);
                    return;
                } else {
                    shareBrand(name, email, phone);
                    return;
                }
        }
    }

    /**
     * Without a network, nothing is sent and no message appears. This is the only request that
     * sends the phone number and shows a progress dialog, which both callbacks dismiss.
     */
    private void sharePriceDrop(String name, String email, String phone) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgressDialog();
            ApiClient.getArtifactApi(this).sharePriceDropDetails(AppPreferences.getString2(this, StringUtils.KEY_AUTH_TOKEN, ""), userId, brandId, email, name, phone)
                    .enqueue(new BaseRetrofitCallback<BrandResponse>(this) {
                        @Override
                        public void handleResponse(Response<BrandResponse> response, boolean success, String message) {
                            dismissProgressDialog();

                            if (success) {
                                if (response != null && response.body() != null) {
                                    // The response message holds the Base64 PDF. An empty message
                                    // leaves the screen open and creates no file.
                                    if (!StringUtils.isNullOrEmpty(response.body().getMessage())) {
                                        saveBase64Pdf(response.body().getMessage());
                                    }
                                }
                            } else {
                                // A reply where success is false shows a fixed notice and keeps
                                // the form open.
                                Toast.makeText(DistributorDetailsActivity.this, "Sorry, Share is not available now.", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void handleError(boolean failure, String message) {
                            DialogHelper.showToast(DistributorDetailsActivity.this, message);
                            dismissProgressDialog();
                        }
                    });
        }
    }

    private void shareBrand(String name, String email, String phone) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Passes userId before brandId. On success, the server's message is toasted and
            // onBackPressed closes the screen.
            ApiClient.getArtifactApi(this).shareBrandDetails(AppPreferences.getString2(this, StringUtils.KEY_AUTH_TOKEN, ""), userId, brandId, email, name)
                    .enqueue(new BaseRetrofitCallback<BrandResponse>(this) {
                        @Override
                        public void handleResponse(Response<BrandResponse> response, boolean success, String message) {
                            if (success && response != null && response.body() != null) {
                                Toast.makeText(DistributorDetailsActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                onBackPressed();
                            }
                        }

                        @Override
                        public void handleError(boolean failure, String error) {
                            DialogHelper.showToast(DistributorDetailsActivity.this, error);
                            dismissProgressDialog();
                        }
                    });
        }
    }

    private void shareScheme(String name, String email, String phone) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Passes brandId before userId, the reverse of shareBrand's call. The argument order
            // must match the API method's parameter order.
            ApiClient.getArtifactApi(this).shareSchemeDetails(AppPreferences.getString2(this, StringUtils.KEY_AUTH_TOKEN, ""), brandId, userId, email, name)
                    .enqueue(new BaseRetrofitCallback<BrandResponse>(this) {
                        @Override
                        public void handleResponse(Response<BrandResponse> response, boolean success, String message) {
                            if (success && response != null && response.body() != null) {
                                Toast.makeText(DistributorDetailsActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                                onBackPressed();
                            }
                        }

                        @Override
                        public void handleError(boolean failure, String error) {
                            DialogHelper.showToast(DistributorDetailsActivity.this, error);
                            dismissProgressDialog();
                        }
                    });
        }


    }

    private void onPageChanged(String page) {
        // Nothing is loaded when the screen resumes.
    }

    /**
     * The prefix is the current time in milliseconds. createTempFile adds generated characters
     * between the prefix and ".pdf", so repeated shares do not overwrite each other.
     */
    private void saveBase64Pdf(String encodedString) {
        String fileName = String.valueOf(System.currentTimeMillis());
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        try {
            // If getExternalFilesDir returns null, createTempFile falls back to the default
            // temporary directory.
            final File file = File.createTempFile(fileName, ".pdf", getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS));
            // Flag 0 is Base64.DEFAULT.
            byte[] pdfAsBytes = Base64.decode(encodedString, 0);
            FileOutputStream os;
            os = new FileOutputStream(file, false);
            os.write(pdfAsBytes);
            os.flush();
            os.close();
            sharePdf(Uri.parse(file.getAbsolutePath()));
        } catch (FileNotFoundException e) {
            // On a write failure, only the stack trace is printed. No chooser opens and the screen
            // stays.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void sharePdf(Uri data) {
        try {
            Intent intentshareFile = new Intent(Intent.ACTION_SEND);
            intentshareFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intentshareFile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentshareFile.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + data));
            intentshareFile.setDataAndType(data, "application/pdf");
            startActivity(Intent.createChooser(intentshareFile, "Share PDF"));
            // The activity finishes right after the chooser is launched, so the user goes back to
            // the previous screen after sharing.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
