/*
 * Builds AlertDialogs that report button clicks to one optional ConfirmListener. showConfirmDialog
 * has two buttons, mapped to onConfirm and onCancel. showMessageDialog has a single button, mapped
 * to onConfirm. show(Activity) displays the fields stored by setContent and adopts the activity as
 * the listener if it implements the interface. The listener is read only when a button is clicked,
 * so it can be set after the dialog opens; with no listener, a click just closes the dialog.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialog {

    private Context context;
    private ConfirmListener listener;
    private String title, message, buttonText;

    public interface ConfirmListener {
        void onConfirm();
        void onCancel();
    }

    public ConfirmDialog(Context context) {
        this.context = context;
    }

    /**
     * This dialog stays cancelable, so dismissing it with the back button calls neither onConfirm
     * nor onCancel.
     */
    public void showConfirmDialog(String title, String message, String positiveText, String negativeText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(positiveText, (dialogInterface, i) -> {
            onPositiveClicked(dialogInterface, i);
        });
        builder.setNegativeButton(negativeText, (dialogInterface, i) -> {
            onNegativeClicked(dialogInterface, i);
        });
        builder.create().show();
    }

    private void onPositiveClicked(DialogInterface dialogInterface, int i) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    private void onNegativeClicked(DialogInterface dialogInterface, int i) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void showMessageDialog(String title, String message, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(buttonText, (dialogInterface, i) -> {
            onOkClicked(dialogInterface, i);
        });
        // Because the dialog is not cancelable, the button is the only way out, and onConfirm
        // fires whenever a listener is set.
        builder.setCancelable(false);
        builder.create().show();
    }

    private void onOkClicked(DialogInterface dialogInterface, int i) {
        if (listener != null) {
            listener.onConfirm();
        }
    }

    /** Title, message and button text of the dialog that {@link #show(Activity)} opens. */
    public void setContent(String title, String message, String buttonText) {
        this.title = title;
        this.message = message;
        this.buttonText = buttonText;
    }

    /** Shows the content as a single-button message; an activity that is a listener hears the click. */
    public void show(Activity activity) {
        // An activity that does not implement the listener leaves the previous listener, possibly
        // null, in place. Calling show before setContent passes null title, message and button
        // text.
        if (activity instanceof ConfirmListener) {
            listener = (ConfirmListener) activity;
        }
        showMessageDialog(title, message, buttonText);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
