/*
 * Passes a received broadcast to NotificationDispatcher.handleNotification only while both a login
 * token and a user id are stored; otherwise the broadcast is ignored.
 */
package org.app.mydukan.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.app.mydukan.prefs.AppPreferences;

public class PushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!AppPreferences.getString2(context, "loginToken", "").equalsIgnoreCase("")
                && AppPreferences.getString2(context, "userId", "") != null
                && !AppPreferences.getString2(context, "userId", "").equalsIgnoreCase("")) {
            NotificationDispatcher.handleNotification(context, intent);
        }
    }
}
