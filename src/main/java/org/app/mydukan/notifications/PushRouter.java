/*
 * Turns a Firebase data message into one notification by checking boolean flags in a fixed order
 * and handing off to the notifier for that screen. The first flag whose value parses as true wins,
 * and later flags are never read. Each branch first checks its required keys with
 * EmptyChecks.isEmpty. If any of them is empty, the branch falls back to the splash notification,
 * which also handles messages with no recognised flag. Title and message are read once and passed
 * unchanged to every notifier.
 */
package org.app.mydukan.notifications;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

/**
 * The class is package-private, so only callers in org.app.mydukan.notifications, such as
 * AppFirebaseMessageService, can route messages.
 */
class PushRouter {

    static void route(Context context, RemoteMessage remoteMessage) {
        // A missing key gives null here, and the value is passed on without a check.
        String title = remoteMessage.getData().get("title");
        String message = remoteMessage.getData().get("message");
        // Boolean.parseBoolean is true only for "true" in any letter case, so a missing, empty or
        // "1" flag counts as false. For example, showOnlyPost "true" with an empty postId goes to
        // the splash notification, even if showOnlyHashtag is also "true".
        if (Boolean.parseBoolean(remoteMessage.getData().get("showOnlyPost"))) {
            if (EmptyChecks.isEmpty(remoteMessage.getData().get("postId"))) {
                showDefaultNotification(context, title, message);
            } else {
                // autoCommentPost and autoLikePost default to false when absent, since
                // parseBoolean of null is false.
                PostNotifier.show(context,
                        title,
                        message,
                        remoteMessage.getData().get("postId"),
                        Boolean.parseBoolean(remoteMessage.getData().get("autoCommentPost")),
                        Boolean.parseBoolean(remoteMessage.getData().get("autoLikePost")));
            }
        } else if (Boolean.parseBoolean(remoteMessage.getData().get("showOnlyHashtag"))) {
            if (EmptyChecks.isEmpty(remoteMessage.getData().get("hashtagName"))) {
                showDefaultNotification(context, title, message);
            } else {
                // An absent autoFollowHashtag yields false.
                HashTagNotifier.show(context,
                        title,
                        message,
                        remoteMessage.getData().get("hashtagName"),
                        Boolean.parseBoolean(remoteMessage.getData().get("autoFollowHashtag")));
            }
        } else if (Boolean.parseBoolean(remoteMessage.getData().get("showOnlyUser"))) {
            // Both the sender id and the sender name are required. senderProfilePic is optional
            // and is passed as is, possibly null.
            if (EmptyChecks.isEmpty(remoteMessage.getData().get("senderUserId")) || EmptyChecks.isEmpty(remoteMessage.getData().get("senderName"))) {
                showDefaultNotification(context, title, message);
            } else {
                UserProfileNotifier.showUserProfileNotification(context,
                        title,
                        message,
                        remoteMessage.getData().get("senderUserId"),
                        remoteMessage.getData().get("senderName"),
                        remoteMessage.getData().get("senderProfilePic"),
                        Boolean.parseBoolean(remoteMessage.getData().get("autoFollowUser")));
            }

        } else if (Boolean.parseBoolean(remoteMessage.getData().get("showOnlyPriceDrop"))) {
            // A price drop needs categoryId, year and month, which are passed on as strings
            // without parsing.
            if (EmptyChecks.isEmpty(remoteMessage.getData().get("categoryId"))
                    || EmptyChecks.isEmpty(remoteMessage.getData().get("year"))
                    || EmptyChecks.isEmpty(remoteMessage.getData().get("month"))) {
                showDefaultNotification(context, title, message);
            } else {
                PriceDropNotifier.show(context,
                        title,
                        message,
                        remoteMessage.getData().get("categoryId"),
                        remoteMessage.getData().get("year"),
                        remoteMessage.getData().get("month"));
            }
        } else if (Boolean.parseBoolean(remoteMessage.getData().get("showOnlyPricelist"))) {
            // The price list also requires brandId, four keys in total.
            if (EmptyChecks.isEmpty(remoteMessage.getData().get("brandId"))
                    || EmptyChecks.isEmpty(remoteMessage.getData().get("categoryId"))
                    || EmptyChecks.isEmpty(remoteMessage.getData().get("year"))
                    || EmptyChecks.isEmpty(remoteMessage.getData().get("month"))) {
                showDefaultNotification(context, title, message);
            } else {
                PriceListNotifier.show(context,
                        title,
                        message,
                        remoteMessage.getData().get("brandId"),
                        remoteMessage.getData().get("categoryId"),
                        remoteMessage.getData().get("year"),
                        remoteMessage.getData().get("month"));
            }
        } else if (Boolean.parseBoolean(remoteMessage.getData().get("showOnlySchemelist"))) {
            // The scheme list uses the same four required keys as the price list but routes to
            // SchemesNotifier.
            if (EmptyChecks.isEmpty(remoteMessage.getData().get("brandId"))
                    || EmptyChecks.isEmpty(remoteMessage.getData().get("categoryId"))
                    || EmptyChecks.isEmpty(remoteMessage.getData().get("year"))
                    || EmptyChecks.isEmpty(remoteMessage.getData().get("month"))) {
                showDefaultNotification(context, title, message);
            } else {
                SchemesNotifier.show(context,
                        title,
                        message,
                        remoteMessage.getData().get("brandId"),
                        remoteMessage.getData().get("categoryId"),
                        remoteMessage.getData().get("year"),
                        remoteMessage.getData().get("month"));
            }
        } else if (Boolean.parseBoolean(remoteMessage.getData().get("showOnlyServiceCenter"))) {
            // A service centre needs only brandId and categoryId.
            if (EmptyChecks.isEmpty(remoteMessage.getData().get("brandId"))
                    || EmptyChecks.isEmpty(remoteMessage.getData().get("categoryId"))) {
                showDefaultNotification(context, title, message);
            } else {
                ServiceCenterNotifier.show(context,
                        title,
                        message,
                        remoteMessage.getData().get("brandId"),
                        remoteMessage.getData().get("categoryId"));
            }
        } else if (Boolean.parseBoolean(remoteMessage.getData().get("showOnlyScheme"))) {
            // A single scheme requires only schemeId.
            if (EmptyChecks.isEmpty(remoteMessage.getData().get("schemeId"))) {
                showDefaultNotification(context, title, message);
            } else {
                SchemeDetailNotifier.show(context,
                        title,
                        message,
                        remoteMessage.getData().get("schemeId"));
            }
        } else if (Boolean.parseBoolean(remoteMessage.getData().get("showPriceDropCalc"))) {
            // The price-drop calculator flag has no required keys and always opens the growbiz
            // page through GrowbizNotifier.
            GrowbizNotifier.show(context, title, message);
        } else if (Boolean.parseBoolean(remoteMessage.getData().get("showSubscriptionPage"))) {
            // The subscription page requires planAmount, which is passed on as a string.
            if (EmptyChecks.isEmpty(remoteMessage.getData().get("planAmount"))) {
                showDefaultNotification(context, title, message);
            } else {
                SubscriptionNotifier.show(context,
                        title,
                        message,
                        remoteMessage.getData().get("planAmount"));
            }
        } else {
            // Reached when no flag parses as true, including a data map that has none of these
            // keys.
            showDefaultNotification(context, title, message);
        }
    }

    /**
     * Every fallback in route comes through here to SplashNotifier with the message's own title
     * and message.
     */
    private static void showDefaultNotification(Context context, String title, String message) {
        SplashNotifier.show(context, title, message);
    }
}
