/*
 * Drives the SMS receiver directly with SMS Retriever broadcasts and records what reaches its OTP
 * listener. A successful retrieval must reach onOtpReceived with the message behind a fixed
 * prefix, and a timeout must reach onTimeout. After clearListener, a further message must reach
 * nothing, so exactly two entries are heard, in that order.
 */
package org.app.mydukan.sms;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmsBroadcastReceiverTest {

    @Test
    public void retrievedSmsAndTimeoutReachTheOtpScreen() {
        // Both callbacks append to one list, so the assertions check the order of calls as well as
        // their number.
        final List<String> heard = new ArrayList<>();
        SmsBroadcastReceiver receiver = new SmsBroadcastReceiver();
        receiver.setListener(new SmsBroadcastReceiver.OtpListener() {
            @Override
            public void onOtpReceived(String otp) {
                heard.add(otp);
            }

            @Override
            public void onTimeout(String timeout) {
                heard.add(timeout);
            }
        });

        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(CommonStatusCodes.SUCCESS, "Your OTP is 4821"));
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(CommonStatusCodes.TIMEOUT, null));
        // From here the receiver has no listener, so the third broadcast must not add an entry.
        receiver.clearListener();
        receiver.onReceive(RuntimeEnvironment.getApplication(), retrieved(CommonStatusCodes.SUCCESS, "Your OTP is 9999"));

        assertEquals(2, heard.size());
        // The success text arrives with a fixed prefix in front of the full SMS body, so the test
        // compares the whole string.
        assertEquals("onOTPReceived..Your OTP is 4821", heard.get(0));
        assertEquals("Timeout", heard.get(1));
    }

    /**
     * Builds the broadcast in the Retriever API's shape, with the Status under EXTRA_STATUS and
     * the text under EXTRA_SMS_MESSAGE; the timeout case passes a null message.
     */
    private static Intent retrieved(int statusCode, String message) {
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(statusCode));
        intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, message);
        return intent;
    }
}
