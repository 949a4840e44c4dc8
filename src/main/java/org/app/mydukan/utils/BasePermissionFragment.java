/*
 * Checks look at the write permission alone, though requestPermission asks for read and write
 * together. A refused request leaves hasPermission false.
 */
package org.app.mydukan.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.io.File;

import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.fragments.BaseFragment;

/**
 * Fragment base for screens that write exports to storage: checks and requests the storage
 * permission and prepares the export folder once it is held.
 */
public abstract class BasePermissionFragment extends BaseFragment {
    /**
     * Request code passed to requestPermissions; the answer comes back to
     * onRequestPermissionsResult carrying this value.
     */
    public static final int STORAGE_PERMISSION_REQUEST = 1;

    public boolean hasPermission(Context context) {
        // A null context counts as not permitted. When StoragePermissions.canRequestStorage says
        // no request is possible, the check passes without asking.
        return context != null && (!StoragePermissions.canRequestStorage(context)
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);
    }

    public void requestPermission(Context context) {
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
    }

    /** Makes sure the export folder exists before a file is written there. */
    public void onPermissionGranted() {
        // mkdirs also creates missing parent folders and just returns false when the folder
        // already exists, so calling this twice is harmless.
        new File(BaseActivity.downloadPath).mkdirs();
    }
}
