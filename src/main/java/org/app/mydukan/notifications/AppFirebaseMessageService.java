/*
 * Receives Firebase Cloud Messaging events. New tokens are stored locally and sent to the server
 * for the logged-in user. Incoming messages become notifications only while a login token and a
 * user id are stored. Messages that carry a data map go to PushRouter, which picks the screen, and
 * the rest fall back to SplashNotifier with the notification title and body. Errors are printed
 * and the message is dropped.
 */
package org.app.mydukan.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.BaseRetrofitCallback;
import org.app.mydukan.models.CreatePostModel.UpdateTokenRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.Logger;
import org.app.mydukan.utils.NetworkUtils;

import retrofit2.Response;

public class AppFirebaseMessageService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // The token is saved before the server call, so it is kept even when no user is logged in
        // or the device is offline and the update is skipped.
        AppPreferences.putString2(this, "FcmToken", token);
        AppPreferences.putBoolean2(this, "ISTOKENREFRESHED", true);
        updateFcmToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData() != null) {
            try {
                Logger.log(remoteMessage.getData().get("title"));
                Logger.log(remoteMessage.getData().get("message"));

                // A logged-out user gets no notification at all; the message is discarded without
                // any trace beyond the log lines above.
                if (!AppPreferences.getString2(this, "loginToken", "").equalsIgnoreCase("")
                        && AppPreferences.getString2(this, "userId", "") != null
                        && !AppPreferences.getString2(this, "userId", "").equalsIgnoreCase("")) {
                    if (remoteMessage.getData().size() > 0) {
                        PushRouter.route(this, remoteMessage);
                    } else {
                        SplashNotifier.show(this, remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateFcmToken(String token) {

        // Without a stored user id there is no account to attach the token to, so nothing is sent.
        if (AppPreferences.getString2(this, "userId", "").equalsIgnoreCase(""))
            return;

        String userId = AppPreferences.getString2(this, "userId", "");
        String loginToken = AppPreferences.getString2(this, "loginToken", "");
        UpdateTokenRequest request = new UpdateTokenRequest();
        request.setGcmToken(token);
        request.setUserId(userId);

        try {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // The login token is passed alongside the request. Both callbacks are empty, so a
                // failed update is neither retried nor reported, and ISTOKENREFRESHED stays true.
                ApiClient.getArtifactApi(this).updateToken(loginToken, request).enqueue(new BaseRetrofitCallback<BaseResponse>(this) {
                    @Override
                    public void handleResponse(Response<BaseResponse> response, boolean showMessage, String defaultMessage) {

                    }

                    @Override
                    public void handleError(boolean showMessage, String defaultMessage) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
