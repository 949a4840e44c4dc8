/*
 * Lets a subclass screen get an image from the camera or the gallery, preview it and hand a
 * compressed copy back to a listener. capturePickImageDialog gates everything on the storage and
 * camera permissions, then launchCamera or launchGallery starts another activity. onActivityResult
 * turns the returned Uri into a file path, stores it in filePath and shows it in imageView.
 * compressImage runs Tiny on a path, and Tiny's result arrives in callback, which forwards it to
 * the registered BaseCallbackListener. imageUri, filePath, lastPath and fromCamera are shared
 * between these steps, so they describe only the most recent request.
 */
package org.app.mydukan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zxy.tiny.Tiny;

import java.io.File;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class BaseActivity2 extends BaseActivity implements com.zxy.tiny.callback.FileCallback, EasyPermissions.PermissionCallbacks {

    /**
     * Receives compression results. It is set by initActivity or compressImage and dereferenced in
     * callback, so one of those must run before Tiny finishes.
     */
    private BaseCallbackListener callback;
    /**
     * Camera file path kept for deleteTempFile; only a camera result writes it.
     */
    private String lastPath;
    /**
     * True after a camera result and false after a gallery result. deleteTempFile acts only when
     * it is true.
     */
    private boolean fromCamera;
    /**
     * Holds the MediaStore row created before either intent is launched. After a gallery result it
     * holds the Uri the gallery returned.
     */
    public Uri imageUri;
    /**
     * Preview target set by the subclass; while it is null, results are resolved but not shown.
     */
    public ImageView imageView;
    // REQUEST CODES FOR AVTIVITY
    public final int cameraRequestCode = 111;
    /**
     * Both codes go to startActivityForResult and are compared in onActivityResult to tell camera
     * results from gallery results.
     */
    public final int galleryRequestCode = 112;

    /**
     * Implemented by the activity passed to initActivity or compressImage.
     */
    public interface BaseCallbackListener {
        void onImageReady(String filePath);

        void onImageFailed();
    }

    /**
     * hasPermissions needs all three to be granted; if any one is missing, a permission request
     * runs instead of the action.
     */
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tiny must be initialised with the application before compressImage runs.
        Tiny.getInstance().init(getApplication());

    }

    /**
     * Path of the latest camera or gallery result; null until one succeeds.
     */
    public String filePath = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results skip path resolution but still reach the settings check
        // below.
        if (resultCode == RESULT_OK) {
            try {
            /* if request is for CAMERA
             * and get path from the imageUri*/
                if (requestCode == cameraRequestCode) {
                    filePath = getRealPathFromUri(imageUri);
                    fromCamera = true;
                    // lastPath gets the same lookup so that deleteTempFile can remove the photo
                    // later.
                    lastPath = getRealPathFromUri(imageUri);
                }

            /* if request is for Gallery
             * and get path from local drive*/
                if (requestCode == galleryRequestCode) {
                    fromCamera = false;
                    // The gallery returns its own Uri. It replaces the row inserted in
                    // launchGallery and is what showImage loads.
                    imageUri = data.getData();
                    filePath = getPathFromDocumentUri(this, imageUri);
                }


            // Both a view and a path are required. A gallery lookup that finds no row yields ""
            // rather than null, so it still reaches showImage.
            if (imageView != null && filePath != null) {
                showImage(imageUri);
            }
           }catch (Exception e){
              // Any exception while resolving the path, for example from an empty cursor or a
              // missing result Intent, is printed and the preview is skipped.
              e.printStackTrace();
           }
        }
        // returning from the app settings screen
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // Reopening the dialog rechecks permissions, so it either shows the choices or asks
            // again.
            capturePickImageDialog();
        }
    }

    /* show captured/picked image in {@link #imageView} once request is finished*/
    private void showImage(Uri path) {
        // The listener returns false from both callbacks, so Glide keeps its default handling of
        // the loaded image or the error.
        Glide
                .with(this)
                .load(path)
                .listener(new RequestListener<Uri, GlideDrawable>() {
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, Uri model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onException(Exception e, Uri model, Target<GlideDrawable> target, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /* launches camera with intent and imageUri = temp.jpg file inside {@activity}*/
    private void launchCamera(Activity activity, int requestCode) {
        // check for permission
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            // Inserting an image row gives the camera a content Uri to write the photo into
            // through EXTRA_OUTPUT.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
            imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            activity.startActivityForResult(intent, requestCode);
        } else {
            // Requested under code 111. A grant reaches onPermissionsGranted, which opens the
            // dialog again rather than launching the camera directly.
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.allowAppToAccessCameraAndStorage), 111, permissions);
        }
    }

    /* launches gallery with intent and imageUri = temp22.jpg file inside {@activity}*/
    private void launchGallery(Activity activity, int requestCode) {
        // check for permission
        if (EasyPermissions.hasPermissions(activity, permissions)) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "temp22.jpg");
            values.put(MediaStore.Images.Media.DESCRIPTION, "Image Select from gallery");
            // A MediaStore row is created here as for the camera, but onActivityResult replaces
            // imageUri with the picked image's Uri.
            imageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            activity.startActivityForResult(intent, requestCode);
        } else {
            EasyPermissions.requestPermissions(activity, activity.getString(R.string.allowAppToAccessCameraAndStorage), 111, permissions);
        }
    }

    /* gets real path of an image file from its {@param uri}*/
    public String getRealPathFromUri(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery ties the cursor to the activity lifecycle, so it is not closed here. The
        // method reads the DATA column of the first row; an empty result makes getString throw.
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }



    public static String getPathFromDocumentUri(Context context, Uri uri) {
        // Document IDs look like "image:42", where part 1 is the MediaStore _ID. An ID without a
        // colon throws. Other URIs, such as a MediaStore row, are queried directly.
        String[] columns = {MediaStore.Images.Media.DATA};
        Cursor cursor;
        List<String> segments = uri.getPathSegments();
        // Only the first of at least two path segments is checked, so a document Uri from any
        // provider takes this branch.
        if (segments.size() >= 2 && "document".equals(segments.get(0))) {
            String[] parts = DocumentsContract.getDocumentId(uri).split(":");
            String imageID = parts[1];

            // The ID is matched against MediaStore's external images table, whichever provider
            // issued the document.
            cursor = context.getContentResolver().
                    query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            columns, MediaStore.Images.Media._ID + "=?", new String[]{imageID}, null);
        } else {
            cursor = context.getContentResolver().query(uri, columns, null, null, null);
        }

        // getColumnIndex returns -1 instead of throwing when the column is missing, which the
        // guard below relies on.
        int columnIndex = cursor.getColumnIndex(columns[0]);

        // Stays "" when no image row has that ID or the provider has no DATA column.
        String picturePath = "";
        if (columnIndex >= 0 && cursor.moveToFirst()) {
            picturePath = cursor.getString(columnIndex);
        }
        // This cursor is closed here, unlike the managed one in getRealPathFromUri.
        cursor.close();
        return picturePath;
    }


    /* shows an dialog with option to launch camera or gallery,*/
    @AfterPermissionGranted(123)
    public void capturePickImageDialog() {
        // The method carries @AfterPermissionGranted(123) and requests permissions under 123, so
        // EasyPermissions calls it again once all three are granted.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            final CharSequence[] items = {"Take Photo", "Choose from Gallery", "Cancel"};
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Add Photo");
            builder.setItems(items, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int item) {
                    // Choices are matched by their label text, so renaming an entry in items means
                    // changing these comparisons too.
                    if (items[item].equals("Take Photo")) {
                        launchCamera(BaseActivity2.this, cameraRequestCode);
                    } else if (items[item].equals("Choose from Gallery")) {
                        launchGallery(BaseActivity2.this, galleryRequestCode);
                    } else if (items[item].equals("Cancel")) {
                        dialog.dismiss();
                    }
                }
            });
            builder.show();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.allowAppToAccessCameraAndStorage), 123, permissions);
        }
    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Reopens the dialog for any request code; capturePickImageDialog rechecks permissions
        // itself.
        capturePickImageDialog();
    }


    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Handle negative results from the initial permission request
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // If permanently denied, open a dialog
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /* registers the activity, which implements {@BaseCallbackListener}, for the image results */
    public void initActivity(Activity activity) {
        // The cast throws ClassCastException if the activity does not implement
        // BaseCallbackListener.
        callback = (BaseCallbackListener) activity;
    }

    /* ###########################  COMPRESSING ################################ */

    /* compresses original path of image
     * @imgPath : path of captured image
     * @Activity : which is implementing {@BaseCallbackListener} interface*/

    public void compressImage(Activity activity, String imgPath) {
        try {
            // A failed cast is ignored and leaves the previous listener, if any, in place.
            callback = (BaseCallbackListener) activity;
        } catch (Exception e) {

        }
        // With default options, Tiny writes the compressed image to a file and reports that file's
        // path through callback.
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
        // this is the FileCallback, so the result arrives in callback below.
        Tiny.getInstance().source(imgPath).asFile().withOptions(options).compress(this);
    }

    /* called by Tiny once compression has finished */
    @Override
    public void callback(boolean isSuccess, String outfile, Throwable t) {
        // Routes Tiny's result to the listener: the output path on success, onImageFailed
        // otherwise. The Throwable is not passed on.
        if (isSuccess) {
            callback.onImageReady(outfile);
        } else {
            callback.onImageFailed();
        }
    }

    /* deletes temp captured image from temp.jpg */
    public void deleteTempFile() {
        try {
            // Only camera captures are deleted; after a gallery pick fromCamera is false, so the
            // picked file is kept.
            if (lastPath != null && fromCamera) {
                File file = new File(lastPath);
                if (file.exists()) {
                    // File.delete returns false instead of throwing on failure, so both outcomes
                    // are only logged.
                    if (file.delete()) {
                        Logger.logDebug("file Deleted :" + lastPath);
                    } else {
                        Logger.logDebug("file not Deleted :" + lastPath);
                    }
                }
            }
        } catch (Exception ex) {
        }
    }


}
