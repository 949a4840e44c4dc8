/*
 * Static helpers that pass a file or a chat link to another app through an Intent. Files leave as
 * content URIs from the app's FileProvider authority, with read permission granted, and never as
 * raw paths. The MIME type is taken from the file extension. Every launch goes through start,
 * which turns a missing handler app into a toast.
 */
package org.app.mydukan.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Opens or shares a downloaded file (an invoice PDF) with other apps, and opens a WhatsApp chat.
 */
public class FileOpener {

    public static void openFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile throws IllegalArgumentException for a file outside the paths configured
        // for that FileProvider authority.
        intent.setDataAndType(FileProvider.getUriForFile(context, "org.app.mydukan.fileprovider", file), mimeType(file));
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // viewer.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    public static void shareFile(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType(file));
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "org.app.mydukan.fileprovider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The chooser is the intent actually started, so NEW_TASK goes on it; the read grant
        // travels with the inner intent's stream.
        start(context, Intent.createChooser(intent, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** A chat with the number (country code 91 added to ten-digit numbers) with the text filled in. */
    public static void shareOnWhatsApp(Context context, String phone, String text) {
        // Every non-digit is removed. For example, "98765 43210" becomes "9876543210" and then
        // gets 91 added in front, while "+91 98765-43210" becomes "919876543210" (12 digits) and
        // is left as is. A null phone gives an empty number.
        String number = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (number.length() == 10) number = "91" + number;
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(text)));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(context, intent);
    }

    private static String mimeType(File file) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        return type == null ? "*/*" : type;
    }

    private static void start(Context context, Intent intent) {
        // Only ActivityNotFoundException is caught; any other failure while starting propagates to
        // the caller.
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            DialogHelper.showToast(context, "No app can open this");
        }
    }
}
