/*
 * Reads the help number from string resources and hands it, with an empty message, to
 * FileOpener.shareOnWhatsApp.
 */
package org.app.mydukan.utils;

import android.app.Activity;

import org.app.mydukan.R;

/**
 * Opens a WhatsApp chat with the app's help line.
 */
public class WhatsAppUtils {

    public static void openHelp(Activity activity) {
        FileOpener.shareOnWhatsApp(activity, activity.getString(R.string.whatsapp_help_number), "");
    }
}
