/*
 * Shows an invite popup whose title and text come from stored media data, and on its button press
 * builds a follow link for the current user, shortens it with Firebase Dynamic Links and opens a
 * share chooser with the short link. The user id, account name and photo are read from
 * AppPreferences, joined as query-style text, Base64-encoded by MonthLists.encodeBase64 and put
 * into the link path. A progress dialog is shown while the short link is built and dismissed when
 * the request fails or in shareLink.
 */
package org.app.mydukan.utils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.ComponentsMap;
import org.app.mydukan.models.business.InviteDialog;
import org.app.mydukan.prefs.AppPreferences;

public class InvitePopup {


     public void showInviteDialog(final Activity activity

     ) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so back presses and outside taps do not close it; only the cancel image
        // or the button dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.template_invite_popup);

        TextView title = dialog.findViewById(R.id.text_1);
        TextView text = dialog.findViewById(R.id.text_2);

        // Any exception while reading the stored components, such as a null along the call chain,
        // is logged and the layout's own texts stay.
        try {
            ComponentsMap componentsMap = AppPreferences.getMediaData(activity).getComponentsMap();
            List<InviteDialog> list = componentsMap.getInviteDialog();

            // Only the first entry of the invite list is shown.
            if (componentsMap != null && list != null && list.size() > 0) {
                title.setText(list.get(0).getText());
                text.setText(list.get(0).getSubText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }



        Button dialogButton = (Button) dialog.findViewById(R.id.btn_dialog);
        ImageView imgCancel = dialog.findViewById(R.id.img_Cancel);


        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                String userProfileId=AppPreferences.getString2(activity, "userId","");

                String encodeParam = "userName="+AppPreferences.getString2(activity, "AccountName","")+"&userProfileId="+userProfileId+"&fromBrowser=true&isHashTagFollow=false&ProfileImage="+AppPreferences.getString2(activity, "AccountPhoto","");
                // The encoded value has no line breaks, so it fits into the single path segment
                // that follows.
                encodeParam = MonthLists.encodeBase64(encodeParam);

                String webLink = "https://" + activity.getResources().getString(R.string.app_link)+":8443/follow/"+encodeParam;


                ProgressDialogHelper.show(activity);
                // Builds a short dynamic link for the follow page
                Task<ShortDynamicLink> shortLinkTask = FirebaseDynamicLinks.getInstance().createDynamicLink()
                        .setLink(Uri.parse(webLink))
                        .setDomainUriPrefix("https://links.example")


                        .buildShortDynamicLink().addOnFailureListener(new OnFailureListener() {
                            @Override
                            public void onFailure(Exception exception) {
                                ProgressDialogHelper.dismiss(activity);
                            }
                        });

                // The listener is tied to the activity, so Play Services removes it when the
                // activity stops and shareLink then does not run.
                shortLinkTask.addOnCompleteListener(activity, (OnCompleteListener<ShortDynamicLink>) result -> shareLink(activity, result));

                // The popup closes right away while the link request goes on; the progress dialog
                // stays until the request ends.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private static void shareLink(Activity mContext, Task<ShortDynamicLink> task) {
        // Both branches dismiss the progress dialog. On success the short link is sent as plain
        // text through a chooser, started only if some app can handle ACTION_SEND, otherwise a
        // toast is shown.
        if (task.isSuccessful()) {
            ProgressDialogHelper.dismiss(mContext);


            Uri shortLink = task.getResult().getShortLink();
            Uri flowchartLink = task.getResult().getPreviewLink();


            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "Please Click this link to follow me on ShopConnect to get updated posts & price lists\n\n "+ shortLink);
            if (intent.resolveActivity(mContext.getPackageManager()) != null) {
                mContext.startActivity(Intent.createChooser(intent, "Share link using"));
            } else
                Toast.makeText(mContext, "whatsapp not installed", Toast.LENGTH_SHORT).show();




        } else {
            ProgressDialogHelper.dismiss(mContext);
        }
    }
}
