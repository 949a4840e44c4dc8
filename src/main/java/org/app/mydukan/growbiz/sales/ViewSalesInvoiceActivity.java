/*
 * Downloads an invoice PDF from the URL passed in the intent and shows it in a pager. Once the
 * download finishes, it offers sharing of the file and, when a customer phone was passed, a
 * WhatsApp message carrying the link. Storage and camera permissions are checked first through
 * EasyPermissions. initPdf runs again after they are granted or after the user comes back from the
 * app settings screen. RemotePDFViewPager performs the download and calls onSuccess or onFailure.
 * Only onSuccess sets pdfFile and pdfAdapter and shows the share buttons.
 */
package org.app.mydukan.growbiz.sales;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.databinding.InvoicePdfBinding;
import org.app.mydukan.utils.FileOpener;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.StringUtils;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ViewSalesInvoiceActivity extends BaseActivity implements View.OnClickListener, com.github.barteksc.pdfviewpager.remote.DownloadFile.Listener, EasyPermissions.PermissionCallbacks {
    private com.github.barteksc.pdfviewpager.adapter.BasePDFPagerAdapter pdfAdapter;
    private InvoicePdfBinding binding;
    /**
     * Null until a download succeeds; the share click checks both that it is set and that the file
     * exists.
     */
    private File pdfFile = null;

    private String pdfUrl;
    private String customerPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_invoice);

        binding.toolbarLayout.toolbarBack.setOnClickListener(this);

        initPdf();
    }

    /**
     * All three must be granted before initPdf loads anything.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Extra keys the caller fills in; UserSalesInvoiceActivity sets all three.
     */
    public static final String INTENT_CUSTOMER_NUMBER = "INTENT_CUSTOMER_NUMBER";
    public static final String INTENT_TOOLBAR_TITLE = "INTENT_TOOLBAR_TITLE";
    public static final String INTENT_PDF_FILE_URL = "INTENT_PDF_FILE_URL";

    private void initPdf() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // Missing extras close the screen, since there is no URL to load.
            if (getIntent().getExtras() != null) {
                pdfUrl = getIntent().getStringExtra(INTENT_PDF_FILE_URL);
                String title = getIntent().getStringExtra(INTENT_TOOLBAR_TITLE);
                binding.toolbarLayout.toolbarTitle.setText(title);

                if (NetworkUtils.isNetworkAvailable(this)) {
                    ProgressDialogHelper.show(this);
                    // The download reports back through onSuccess when it succeeds and
                    // onFailure when it fails; the progress dialog stays up until then.
                    new com.github.barteksc.pdfviewpager.RemotePDFViewPager(this, pdfUrl, this);
                } else {
                    // When offline, the screen closes right away, and the progress dialog is never
                    // shown.
                    onBackPressed();
                }
                // Stored only when present and non-empty. If customerPhone stays null, the
                // WhatsApp button is never shown.
                if (getIntent().hasExtra(INTENT_CUSTOMER_NUMBER) && !StringUtils.isEmpty(getIntent().getStringExtra(INTENT_CUSTOMER_NUMBER))) {
                    customerPhone = getIntent().getStringExtra(INTENT_CUSTOMER_NUMBER);
                }
            } else {
                onBackPressed();
            }
        } else {
            // The rationale text comes from a string resource, and the result returns through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, getString(R.string.allowAppToAccessCameraAndStorage), 443, permissions);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes onPermissionsGranted or onPermissionsDenied
        // run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        initPdf();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the settings dialog. A plain denial leaves the screen
        // empty until it is reopened.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back from the settings screen checks the permissions again by rerunning initPdf.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            initPdf();
        }
    }

    @Override
    public void onProgressUpdate(int page, int pageCount) {

    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        openPdfFile(destinationPath);
    }

    @Override
    public void onFailure(Exception ex) {
        // A failed download closes the progress dialog and the screen, so the user returns to the
        // list.
        ProgressDialogHelper.dismiss(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null when no download succeeded, in which case there is nothing to close.
        if (pdfAdapter != null)
            pdfAdapter.close();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shareIv:
                if (pdfFile != null && pdfFile.exists()) {
                    // Share the downloaded PDF file.
                    sharePdf();
                }
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;

            case R.id.ivWatsapShare:
                if (!StringUtils.isEmpty(customerPhone)) {
                    // Sends the link rather than the file, under a fixed message line.
                    String description = "Please find the customer invoice link from MyDukan" + "\n" + pdfUrl;
                    FileOpener.shareOnWhatsApp(this, customerPhone, description);
                }
                break;
        }
    }

    private void sharePdf() {
        FileOpener.shareFile(this, pdfFile);
    }

    private void openPdfFile(String path) {
        pdfFile = new File(path);
        String fileTitle = pdfFile.getName();
        // Only the file's name is handed to the pager adapter, and it is kept so onDestroy can
        // close it.
        pdfAdapter = new com.github.barteksc.pdfviewpager.adapter.PDFPagerAdapter(this, fileTitle);
        binding.pdfView.setAdapter(pdfAdapter);

        ProgressDialogHelper.dismiss(this);

        // The share buttons become visible and active only here, after a successful download.
        binding.toolbarLayout.shareIv.setOnClickListener(this);
        binding.toolbarLayout.shareIv.setVisibility(View.VISIBLE);

        if (!StringUtils.isEmpty(customerPhone)) {
            binding.toolbarLayout.ivWatsapShare.setVisibility(View.VISIBLE);
            binding.toolbarLayout.ivWatsapShare.setOnClickListener(this);
        }
    }
}
