/*
 * Shares a post through a short Firebase Dynamic Link. The code builds a follow URL from the
 * signed-in user's stored name, id and photo, then shows a progress dialog while the short link is
 * requested. When the request succeeds, it opens a chooser with the subject, the post title, the
 * link and an optional image. Every outcome path closes the progress dialog.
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
import android.os.StrictMode;

import org.app.mydukan.R;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.prefs.AppPreferences;

public class PostShareHelper {
    public static void sharePost(Uri bmpUri, CreatePostRequest postRequest, Activity activity) {
        try {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);

            String UserID = AppPreferences.getString2(activity, "userId","");

            // Missing preference values come out as empty strings. The whole query string is
            // passed through MonthLists.encodeBase64 and appended to the follow path.
            String Info = "userName=" + AppPreferences.getString2(activity, "AccountName","") +
                    "&userProfileId="+UserID+
                    "&fromBrowser=true&isHashTagFollow=false&ProfileImage="+
                    AppPreferences.getString2(activity, "AccountPhoto","");
            String encoded_link= MonthLists.encodeBase64(Info);

            // The host comes from the app_link string resource and is reached on port 8443.
            String shareBody = "https://" + activity.getResources().getString(R.string.app_link) + ":8443/follow/"
                    + encoded_link;

            String dynamicLink = "https://links.example";
            // On failure, both the failure listener and the complete listener run. The second
            // dismiss is harmless, because dismiss only acts on a dialog that is still showing.
            ProgressDialogHelper.show(activity);
            FirebaseDynamicLinks.getInstance()
                    .createDynamicLink()
                    .setLink(Uri.parse(shareBody))
                    .setDomainUriPrefix(dynamicLink)
                    .buildShortDynamicLink()
                    .addOnFailureListener((OnFailureListener) e -> hideProgressOnError(activity, e))
                    .addOnCompleteListener(activity, (OnCompleteListener<ShortDynamicLink>) task -> handleShareLink(activity, shareIntent, postRequest, bmpUri, task));
        } catch (Exception e) {
            e.printStackTrace();
            ProgressDialogHelper.dismiss(activity);
        }
    }

    private static void hideProgressOnError(Activity activity, Exception e) {
        ProgressDialogHelper.dismiss(activity);
    }

    private static void handleShareLink(Activity activity, Intent shareIntent, CreatePostRequest postRequest, Uri bmpUri, Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            ProgressDialogHelper.dismiss(activity);
            // If the result or its short link is missing, nothing is shared; the progress dialog
            // is already closed.
            if (task.getResult() != null && task.getResult().getShortLink() != null) {
                Uri shortLink = task.getResult().getShortLink();
                shareIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_msg_subject)
                        + "\n " + postRequest.getTitle() + "\n " + shortLink);
                shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
                if (bmpUri != null) shareIntent.setType("*/*");
                else shareIntent.setType("text/plain");
                activity.startActivity(Intent.createChooser(shareIntent, "Share link using"));
            }
        } else {
            ProgressDialogHelper.dismiss(activity);
        }
    }
}
