/*
 * Shows a business picture that the user can replace with an image picked from the gallery; the
 * picked image is decoded at reduced size and shown in its place. On create and on every resume it
 * checks whether storage permission can be requested and, if so, requests it; otherwise it sets
 * isOffline. Loading the image runs decodeSampledBitmap, which uses calculateInSampleSize between
 * two passes over the same URI.
 */
package org.app.mydukan.activites.profile;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.FileNotFoundException;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.StoragePermissions;

public class UserBusinessActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set to true only when storage cannot be requested, and never set back to false in this
     * class.
     */
    boolean isOffline = false;

    ImageView backButton;
    ImageView businessPicView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_business);
        backButton = (ImageView) findViewById(R.id.img_Back);
        businessPicView = (ImageView) findViewById(R.id.img_BusinessPIc);
        backButton.setOnClickListener(this);
        businessPicView.setOnClickListener(this);
        checkConnection();
    }
    /**
     * Runs from both onCreate and onResume, so the permission request can be made again each time
     * the screen comes back.
     */
    public void checkConnection() {
        boolean canWriteExternalStorage = StoragePermissions.canRequestStorage(this);
        if (canWriteExternalStorage) {
            StoragePermissions.requestStoragePermissions(this);
        } else{
            isOffline = true;
        }
    }
    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }
    @Override
    public void onResume() {
        super.onResume();
    checkConnection();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_Back:
                onBackPressed();
                break;
            case R.id.img_BusinessPIc:
                loadAdView(view);
                break;
        }
    }

    /**
     * Opens the image picker on the device gallery; the result comes back through onActivityResult
     * with request code 2210.
     */
    private void loadAdView(View itemView) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 2210);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled picks, other request codes and results without data.
        if (requestCode == 2210 && resultCode == RESULT_OK && data != null) {
            Uri imageUri = data.getData();
            try {
                Bitmap img = decodeSampledBitmap(imageUri, 300,200);
                businessPicView.setImageBitmap(img);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                Logger.log(e.getMessage());
                Logger.log("add Business PicFailed");
            }
        }
    }

    /**
     * The stream is opened twice because the first pass, which reads only the bounds, consumes it.
     * The second pass decodes the pixels with the computed sample size.
     */
    private Bitmap decodeSampledBitmap(Uri imageUri, int reqWidth, int reqHeight) throws FileNotFoundException {

        // First decode with inJustDecodeBounds = true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri),null ,options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeStream(getContentResolver().openInputStream(imageUri),null ,options);
    }


    /**
     * Returns 1 when the image already fits both limits. Otherwise it rounds each side's ratio to
     * its target and takes the smaller one. Example: a 1200 by 1000 image (width by height)
     * against 300 by 200 gives a width ratio of 4 and a height ratio of 5, so the result is 4.
     * BitmapFactory may round the sample size down to a power of two.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = halfHeight < halfWidth ? halfHeight : halfWidth;

        }

        return inSampleSize;
    }



}
