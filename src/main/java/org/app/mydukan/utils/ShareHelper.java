/*
 * Shares a product through a short Firebase Dynamic Link. The code builds a product-detail URL
 * from encoded store and product fields, then shows a progress dialog while the link is requested.
 * When the request succeeds, it opens a chooser with the caller's text and the link. A null
 * activity or product id returns without doing anything.
 */
package org.app.mydukan.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.app.mydukan.R;

public class ShareHelper {
    public static void shareProduct(Activity activity, String productId, String shareTitle, String shareText, String location, String store_name, String store_id, String address_id) {
        if (activity == null || productId == null) return;
        try {
            String shareBody = "https://" + activity.getResources().getString(R.string.app_link) + ":8443/mallProductDetail/";
            Intent intent = new Intent();
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.share_msg_subject));
            intent.setAction(Intent.ACTION_SEND);

            // Null arguments are concatenated as the text "null".
            String info = "productId=" + productId + "&store_location=" + location +
                    "&Store_name=" + store_name + "&store_id=" + store_id +
                    "&store_address_id=" + address_id;
            // The query string is passed through MonthLists.encodeBase64 and appended directly
            // after the product-detail path.
            String encoded_info = MonthLists.encodeBase64(info);
            shareBody += encoded_info;

            String dynamicLink = "https://links.example";
            ProgressDialogHelper.show(activity);
            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse(shareBody))
                    .setDomainUriPrefix(dynamicLink)
                    .setAndroidParameters(new DynamicLink.AndroidParameters.Builder()
                            .setFallbackUrl(Uri.parse("http://supplier.example/"))
                            .build())
                    .buildShortDynamicLink()
                    .addOnFailureListener((OnFailureListener) e -> hideProgressOnError(activity, e))
                    .addOnCompleteListener(activity, (OnCompleteListener<ShortDynamicLink>) task -> handleDynamicLink(activity, intent, shareText, shareTitle, task));
        } catch (Exception e) {
            // Any exception closes the progress dialog without being printed.
            ProgressDialogHelper.dismiss(activity);
        }
    }

    private static void hideProgressOnError(Activity activity, Exception e) {
        ProgressDialogHelper.dismiss(activity);
    }

    private static void handleDynamicLink(Activity activity, Intent intent, String shareText, String shareTitle, Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            ProgressDialogHelper.dismiss(activity);
            // A null result shares nothing, but the progress dialog is already closed.
            if (task.getResult() != null) {
                intent.putExtra(Intent.EXTRA_TEXT, shareText + "\n " + task.getResult().getShortLink());
                // The chooser is titled with the caller's shareTitle.
                activity.startActivity(Intent.createChooser(intent, shareTitle));
            }
        } else {
            ProgressDialogHelper.dismiss(activity);
        }
    }
}
