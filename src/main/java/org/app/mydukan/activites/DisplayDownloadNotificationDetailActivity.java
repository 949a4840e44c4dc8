/*
 * Displays a downloaded file whose path and kind arrive as intent extras: type 1 renders the first
 * page of a PDF and type 2 loads an image, both into the same zoomable PhotoView. A progress
 * dialog covers each load. Any failure shows a toast and closes the screen through
 * showMessageAndClose.
 */
package org.app.mydukan.activites;

import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;

import java.io.File;

import org.app.mydukan.R;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.DialogHelper;
import org.app.mydukan.utils.ProgressDialogHelper;

public class DisplayDownloadNotificationDetailActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downloaded_file_detail);
        findViewById(R.id.backButton).setOnClickListener(this);

        String filePath = getIntent().getStringExtra("filePath");
        // -1 when the extra is absent; any value other than 1 or 2, or a missing path, leaves the
        // screen empty.
        int fileType = getIntent().getIntExtra("fileType", -1);

        if (filePath != null) {
            if (fileType == 1) {
                showPdfPage(filePath);
            }

            if (fileType == 2) {
                showImage(filePath);
            }
        }

    }

    private void showImage(String filePath) {
        // Both listener callbacks dismiss this progress dialog, so it closes whether the load
        // succeeds or fails.
        ProgressDialogHelper.show(this);
        PhotoView photoView = null;

        photoView = findViewById(R.id.downloadedImageView);


        Glide.with(this)
                .load(Uri.fromFile(new File(filePath)))
                .listener(new RequestListener<Uri, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, Uri model, Target<GlideDrawable> target, boolean isFirstResource) {
                        ProgressDialogHelper.dismiss(DisplayDownloadNotificationDetailActivity.this);
                        showMessageAndClose("Error in opening file.");
                        // Returning false lets Glide go on with its default error handling; the
                        // activity is already finishing.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, Uri model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        ProgressDialogHelper.dismiss(DisplayDownloadNotificationDetailActivity.this);

                        // Returning false lets Glide put the loaded image into the PhotoView
                        // itself.
                        return false;
                    }

                }).into(photoView);


    }

    /**
     * Renders only page 0 into a bitmap of the page's own width and height, so a 612 by 792 page
     * gives a 612 by 792 ARGB bitmap. A missing file and any exception while opening or rendering
     * both end with "File not found." and closing the activity.
     */
    private void showPdfPage(String filePath) {
        File pdfFile = new File(filePath);

        if (pdfFile.exists()) {
            try {
                ProgressDialogHelper.show(this);
                PhotoView photoView = null;

                photoView = findViewById(R.id.downloadedImageView);

                PdfRenderer pdfRenderer = new PdfRenderer(ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY));

                PdfRenderer.Page rendererPage = pdfRenderer.openPage(0);
                int rendererPageWidth = rendererPage.getWidth();
                int rendererPageHeight = rendererPage.getHeight();
                Bitmap bitmap = Bitmap.createBitmap(
                        rendererPageWidth,
                        rendererPageHeight,
                        Bitmap.Config.ARGB_8888
                );
                // Null clip and transform draw the whole page scaled to fill the bitmap, in the
                // mode meant for on-screen viewing.
                rendererPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                photoView.setImageBitmap(bitmap);

                ProgressDialogHelper.dismiss(this);

            } catch (Exception e) {
                e.printStackTrace();
                ProgressDialogHelper.dismiss(this);

                Logger.logError(e.getMessage());
                showMessageAndClose("File not found.");
            }
        } else {
            showMessageAndClose("File not found.");
        }
    }

    /**
     * The toast uses the application context because this activity finishes right after.
     */
    private void showMessageAndClose(String msg) {
        DialogHelper.showToast(getApplicationContext(), msg);
        this.finish();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backButton) {
            this.onBackPressed();
        }
    }

}
