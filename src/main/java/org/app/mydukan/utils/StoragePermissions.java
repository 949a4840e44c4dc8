package org.app.mydukan.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.ActivityCompat;

/**
 * Class to manage the storage and camera permissions
 */

public class StoragePermissions {

    // app folder on the external storage
    public static final String storageDir = Environment.getExternalStorageDirectory().toString() + "/appfiles/";

    private static String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    // check whether the storage permission is required or not
    public static boolean canRequestStorage(Context context) {
        // Runtime permissions apply only when both the device and the target SDK are API 23 or
        // above.
        return isTargetSdkAtLeast23(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    // true if the app targets Android M (API 23) or above
    public static boolean isTargetSdkAtLeast23(Context context) {
        return context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M;
    }

    // request the storage and camera permissions if writing to storage is not granted
    public static void requestStoragePermissions(Activity activity) {
        // Only the write permission is checked, but when it is missing, read, write and camera are
        // all requested, with request code 1.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, permissions,1);
        }
    }

    /** True when storage must be asked for at run time and is not granted yet. */
    public static boolean needsPermissionRequest(Activity activity) {
        return canRequestStorage(activity) && ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity) {
        requestStoragePermissions(activity);
    }
}
