/*
 * Static helpers that hide or toggle the soft keyboard through the InputMethodManager system
 * service. Hiding needs a window token, taken from the activity's focused view or from a given
 * EditText. The methods treat failures differently. The focus-based hideKeyboard quietly skips a
 * null activity or a missing focus. The EditText variants and toggleKeyboard catch and print any
 * exception. showKeyboard catches nothing, so a null activity throws.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    public static void hideKeyboard(final Activity activity) {
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = activity.getCurrentFocus();
            // With no focused view there is no window token to pass, so nothing is hidden.
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public static void toggleKeyboard(final Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // SHOW_FORCED toggling opens the keyboard when it is hidden and closes it when it
                // is shown.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Logger.logDebug(e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Plain alias of the EditText overload of hideKeyboard.
     */
    public static void hide(Activity activity, EditText editText) {
        hideKeyboard(activity, editText);
    }

    /** Opens the soft keyboard for the focused view. */
    public static void showKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This is a toggle, so a keyboard that is already open gets closed.
        if (imm != null) imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
}
