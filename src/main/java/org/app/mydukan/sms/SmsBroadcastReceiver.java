/*
 * Receives SMS Retriever broadcasts and passes their outcome to one optional OtpListener.
 * onReceive ignores other actions and reads the Status extra. On success it passes the message
 * text to the listener if one is set, and on timeout a fixed string. setListener and clearListener
 * replace that one reference, so only the listener set last gets results.
 */
package org.app.mydukan.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

public class SmsBroadcastReceiver extends BroadcastReceiver {
    private OtpListener listener;

    /**
     * Sets the listener notified about received messages and timeouts.
     *
     * @param listener listener to notify
     */
    public void setListener(OtpListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            // This expects the extras and the status to be present; a broadcast with this action
            // but no extras throws NullPointerException.
            Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

            // Status codes other than SUCCESS and TIMEOUT match no case, and no callback is made.
            switch (status.getStatusCode()) {
                case CommonStatusCodes.SUCCESS:
                    // Get SMS message contents
                    String otp = (String) extras.get(SmsRetriever.EXTRA_SMS_MESSAGE);
                    if (listener != null) {
                        // The listener gets the whole message text with "onOTPReceived.." in
                        // front, not a code taken out of it; for example the text "code 1234"
                        // arrives as "onOTPReceived..code 1234".
                        listener.onOtpReceived("onOTPReceived.." + otp);
                    }
                    break;
                case CommonStatusCodes.TIMEOUT:
                    // Waiting for SMS timed out
                    if (listener != null) {
                        // The listener is checked again at this point, so a receiver whose
                        // listener was cleared drops the timeout silently.
                        listener.onTimeout("Timeout");
                    }
                    break;
            }
        }
    }

    /**
     * OtpListener
     */
    public interface OtpListener {

        /**
         * onOtpReceived
         *
         * @param otp received message text
         */
        void onOtpReceived(String otp);

        /**
         * onTimeout
         */
        void onTimeout(String timeout);
    }

}
