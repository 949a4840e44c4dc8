/*
 * Static wrappers for Firebase topic subscription and Crashlytics Answers custom events. logEvent
 * and trackEvent forward to logCustomEvent, and addTag forwards to subscribeTopic.
 */
package org.app.mydukan.utils;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.firebase.messaging.FirebaseMessaging;

public class AnalyticsUtils {


    public static void subscribeTopic(String topic) {
        try {
           // A topic with any character outside this set goes through TopicNameResolver and is
           // subscribed only when that returns non-null. A null topic throws and is logged by the
           // catch below.
           if(!(topic.matches("[a-zA-Z0-9-_.~%]+"))){
               if(TopicNameResolver.toTopicName(topic) != null) {
                   FirebaseMessaging.getInstance().subscribeToTopic(TopicNameResolver.toTopicName(topic));
               }
            }else {
               FirebaseMessaging.getInstance().subscribeToTopic(topic);
           }
        }catch (Exception e){
            e.printStackTrace();
            Logger.logError("SubscribeTopicError=>"+e.getMessage());
        }
    }

    public static void logCustomEvent(String eventName) {
        try {
            // Any failure while logging the event is silently dropped.
            Answers.getInstance().logCustom(new CustomEvent(eventName));
        } catch (Exception ex) {
        }
    }

    public static void logEvent(String eventName) {
        logCustomEvent(eventName);
    }

    public static void trackEvent(String eventName) {
        logCustomEvent(eventName);
    }

    /** Tags the user (pincode, state, city) by subscribing to the topic of that name. */
    public static void addTag(String tag) {
        subscribeTopic(tag);
    }
}
