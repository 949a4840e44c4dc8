/*
 * Puts Fragment state checks and BasePermissionFragment's storage-permission calls behind
 * host-facing names. Pages can then ask one place whether they are attached and visible.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.content.Context;

/**
 * Fragment base for pages of a pager: host access and whether the page may load its data now.
 */
public abstract class BaseFragment extends BasePermissionFragment {

    public Context getHostContext() {
        return getContext();
    }

    public Activity getHostActivity() {
        return getActivity();
    }

    public boolean isFragmentAdded() {
        return isAdded();
    }

    /**
     * Stricter than isFragmentAdded: it also needs an activity and needs the fragment not to be
     * detached.
     */
    public boolean isFragmentActive() {
        return isAdded() && getActivity() != null && !isDetached();
    }

    /** A page loads once it is added and is the one the user sees. */
    public boolean isReadyToLoad() {
        // The pager sets getUserVisibleHint, so a page that is added but off screen keeps waiting.
        return isAdded() && getUserVisibleHint();
    }

    public boolean hasStoragePermission(Context context) {
        return hasPermission(context);
    }

    public void requestStoragePermission(Context context) {
        requestPermission(context);
    }
}
