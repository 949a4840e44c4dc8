/*
 * Feeds a hashtag data message straight into the app's Firebase messaging service and inspects
 * what the shadow NotificationManager recorded. When a login token and user id are saved, exactly
 * one notification must be posted, and its content intent must open the hashtag detail screen with
 * the pushed hashtag. With nothing saved, the same message must post nothing.
 */
package org.app.mydukan.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.app.mydukan.activites.hashtag.HashTagDetailActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * A data-only message with no notification payload; the test expects its hashtagName value to
     * reach the opened screen as the "hashtag" extra.
     */
    private static RemoteMessage hashtagPush(String hashtag) {
        return new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", "Trending")
                .addData("message", "New posts")
                .addData("showOnlyHashtag", "true")
                .addData("hashtagName", hashtag)
                .build();
    }

    /**
     * Every notification posted so far in this test's application, read from the notification
     * manager's shadow.
     */
    private static List<Notification> posted() {
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void hashtagPushOpensThatHashtagForASignedInUser() {
        Application app = RuntimeEnvironment.getApplication();
        // Both values are written with putString2. The signed-out test writes neither and relies
        // on Robolectric giving each test a fresh application.
        AppPreferences.putString2(app, "loginToken", "token-1");
        AppPreferences.putString2(app, "userId", "user-1");

        // Calls onMessageReceived directly on a created service, so no Firebase delivery is
        // involved.
        Robolectric.buildService(AppFirebaseMessageService.class).create().get().onMessageReceived(hashtagPush("offers"));

        List<Notification> notifications = posted();
        assertEquals(1, notifications.size());
        // getSavedIntent reads back the intent wrapped by the PendingIntent, which is what tapping
        // the notification would start.
        Intent opened = shadowOf(notifications.get(0).contentIntent).getSavedIntent();
        assertEquals(HashTagDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("offers", opened.getStringExtra("hashtag"));
    }

    @Test
    public void pushIsDroppedWhenSignedOut() {
        Robolectric.buildService(AppFirebaseMessageService.class).create().get().onMessageReceived(hashtagPush("offers"));

        assertTrue(posted().isEmpty());
    }
}
