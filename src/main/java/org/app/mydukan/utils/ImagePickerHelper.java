/*
 * showPicker offers camera, gallery or file, and the matching open method starts that picker from
 * host, whose onActivityResult receives the answer. Photo answers only record the path in
 * imagePath and filePath; compression and the PhotoCallback follow only when compressImage is
 * called. File answers go straight to the PathListener. host stays this helper until
 * registerPhotoCallback is given a Fragment, after which results reach this onActivityResult only
 * if that fragment passes them on. With no registered callback or listener, a subclass
 * implementing the interface receives the result.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.zxy.tiny.Tiny;

/**
 * Fragment side of photo and file picking, the twin of BaseActivity2: lets the user take a
 * photo, pick one from the gallery or pick a file, keeps the picked path in imagePath/filePath,
 * compresses photos with Tiny (reported to the PhotoCallback) and hands picked files to the
 * PathListener. A fragment that is not a subclass can use an instance and attach itself with
 * openInFrame/onBrandsLoaded.
 */
public class ImagePickerHelper extends Fragment implements com.zxy.tiny.callback.FileCallback {
    /**
     * Request codes that onActivityResult uses to tell the three pickers apart.
     */
    public static final int CAMERA_REQUEST = 111;
    public static final int GALLERY_REQUEST = 112;
    public static final int FILE_REQUEST = 113;

    public interface PhotoCallback {
        void onSuccess(String compressedPath);

        void onCancel();
    }

    public interface PathListener {
        void onPathReady(String path);
    }

    /**
     * Set by onActivityResult and read by the caller; after a photo, both hold the same path.
     */
    public String imagePath;
    public String filePath;
    /**
     * Camera target created in openCamera. The camera result reads it, so it must still hold that
     * value.
     */
    public Uri imageUri;
    /**
     * The fragment that shows dialogs, starts pickers and supplies the context.
     */
    private Fragment host = this;
    private PhotoCallback photoCallback;
    private PathListener pathListener;

    /** Attaches the fragment that starts the pickers and receives the compressed photo. */
    public void registerPhotoCallback(PhotoCallback callback) {
        photoCallback = callback;
        // Only a Fragment can start activities for results, so any other callback leaves this
        // helper as host.
        if (callback instanceof Fragment) {
            host = (Fragment) callback;
        }
    }

    /** Attaches the listener for picked files. */
    public void registerPathListener(PathListener listener) {
        pathListener = listener;
    }

    public void openInFrame(PhotoCallback callback) {
        registerPhotoCallback(callback);
    }

    public void onBrandsLoaded(PathListener listener) {
        registerPathListener(listener);
    }

    public Context getAppContext() {
        return host.getContext();
    }

    /** The lifecycle that presenters tie their subscriptions to. */
    public Lifecycle getPreferences() {
        return getLifecycle();
    }

    public FragmentActivity getCurrentActivity() {
        return host.getActivity();
    }

    public Activity getParentActivity() {
        return host.getActivity();
    }

    public void showToast(Context context, String message) {
        DialogHelper.showToast(context, message);
    }

    public void showLongToast(Context context, String message) {
        // A null context is skipped without any message.
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void showMessage(Context context, String message) {
        showLongToast(context, message);
    }

    /** Asks for camera or gallery, and a file as well when allowFiles is set. */
    public void showPicker(String title, boolean allowFiles) {
        final CharSequence[] items = allowFiles
                ? new CharSequence[]{"Take Photo", "Choose from Gallery", "Choose a File"}
                : new CharSequence[]{"Take Photo", "Choose from Gallery"};
        new AlertDialog.Builder(host.requireContext())
                .setTitle(title)
                .setItems(items, (dialog, item) -> {
                    // The indexes follow items: 0 is camera, 1 is gallery and 2 is file, which
                    // exists only when allowFiles is set.
                    if (item == 0) openCamera();
                    else if (item == 1) openGallery();
                    else openFilePicker();
                })
                .show();
    }

    private void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        // Inserting an empty MediaStore entry yields a URI that the camera app writes the
        // full-size photo into.
        imageUri = host.requireContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        host.startActivityForResult(intent, CAMERA_REQUEST);
    }

    private void openGallery() {
        host.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), GALLERY_REQUEST);
    }

    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"application/pdf", "image/*"});
        host.startActivityForResult(intent, FILE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker changes nothing.
        if (resultCode != Activity.RESULT_OK) return;
        try {
            if (requestCode == CAMERA_REQUEST) {
                // The photo is at the imageUri passed in EXTRA_OUTPUT, not in data.
                imagePath = filePath = queryPath(imageUri);
            } else if (requestCode == GALLERY_REQUEST && data != null) {
                imageUri = data.getData();
                imagePath = filePath = queryPath(imageUri);
            } else if (requestCode == FILE_REQUEST && data != null) {
                // A picked file does not change filePath; its path only reaches the listener.
                String path = queryPath(data.getData());
                PathListener listener = pathListener != null ? pathListener
                        : (this instanceof PathListener ? (PathListener) this : null);
                if (listener != null) listener.onPathReady(path);
            }
        } catch (Exception e) {
            // Any lookup or listener failure is printed and otherwise dropped, and no callback
            // fires.
            e.printStackTrace();
        }
    }

    /** The file path behind a content URI (the MediaStore DATA column), or the URI's own path. */
    private String queryPath(Uri uri) {
        // try-with-resources closes the cursor. A null cursor, an empty result or a null DATA
        // value falls back to the URI's own path.
        try (Cursor cursor = host.requireContext().getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uri.getPath();
    }

    public static String getPathFromDocumentUri(Context context, Uri uri) {
        return BaseActivity2.getPathFromDocumentUri(context, uri);
    }

    /** Compresses the photo; the result goes to the PhotoCallback. */
    public void compressImage(String path) {
        // Tiny is initialised with the application before every compression. getAppContext goes
        // through host, so host must be attached.
        Tiny.getInstance().init((android.app.Application) getAppContext().getApplicationContext());
        // The result comes back through callback below, since this helper is the FileCallback.
        Tiny.getInstance().source(path).asFile().withOptions(new Tiny.FileCompressOptions()).compress(this);
    }

    @Override
    public void callback(boolean isSuccess, String outfile, Throwable t) {
        // Falls back to this helper when a subclass implements PhotoCallback; with neither, the
        // result is dropped.
        PhotoCallback callback = photoCallback != null ? photoCallback
                : (this instanceof PhotoCallback ? (PhotoCallback) this : null);
        if (callback == null) return;
        // Any failure, whatever the Throwable t holds, is reported as onCancel.
        if (isSuccess) callback.onSuccess(outfile);
        else callback.onCancel();
    }
}
