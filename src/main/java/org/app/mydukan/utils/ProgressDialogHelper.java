/*
 * Shows and hides one app-wide indeterminate progress dialog that the user cannot cancel, with
 * Activity and Context overloads and aliases that forward to them. Because the reference is
 * shared, any caller's dismiss closes whichever dialog is current, whoever showed it.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * Holds one shared ProgressDialog. Each show closes the one still showing before replacing the
 * reference, and dismiss clears it.
 */
public class ProgressDialogHelper {
    /**
     * Keeps a reference to the context it was built with until a dismiss clears it.
     */
    private static ProgressDialog progressDialog;

    public static void show(Activity activity) {
        if (activity != null) {
            try {
                // Closes an older dialog that is still showing before the field is replaced, so it
                // is not left on screen unreachable.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = new ProgressDialog(activity);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait...");
                // The back key does not close the dialog; only a dismiss call does.
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                // Showing on an activity whose window is gone throws, so the error is printed and
                // no dialog appears.
                e.printStackTrace();
            }
        }
    }

    public static void showWithMessage(Activity activity, String message) {
        if (activity != null) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = new ProgressDialog(activity);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The activity is checked only for null, not matched against the one that showed the dialog.
     */
    public static void dismiss(Activity activity) {
        try {
            if (activity != null && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                // Clearing the field releases the context. A dialog that is no longer showing
                // keeps its reference until the next show replaces it.
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the Activity version; a caller holding an Activity-typed reference gets that
     * overload instead.
     */
    public static void show(Context context) {
        if (context != null) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = new ProgressDialog(context);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage("Please wait...");
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void showWithMessage(Context context, String message) {
        if (context != null) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                progressDialog = new ProgressDialog(context);
                progressDialog.setIndeterminate(true);
                progressDialog.setMessage(message);
                progressDialog.setCancelable(false);
                progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void dismiss(Context context) {
        try {
            if (context != null && progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Alias of show(Context).
     */
    public static void showProgress(Context context) {
        show(context);
    }

    /**
     * Alias of dismiss(Context).
     */
    public static void hideProgress(Context context) {
        dismiss(context);
    }

    /**
     * Alias of showWithMessage(Activity, String).
     */
    public static void show(Activity activity, String message) {
        showWithMessage(activity, message);
    }
}
