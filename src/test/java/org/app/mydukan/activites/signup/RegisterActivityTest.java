/*
 * Drives phone-number registration on the register screen against a fake account backend. The
 * number is checked, an OTP is requested, and a wrong code and then a correct one arriving by SMS
 * broadcast are entered. The saved user id and token are then checked. A second run with the same
 * number, after the user is marked onboarded, must go home without creating another user. The
 * helpers read the OTPs the server stored and poll the main looper, with short real sleeps, until
 * views, dialogs or started activities appear.
 */
package org.app.mydukan.activites.signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final BackendRule backend = new BackendRule(new AccountRoutes());

    @Before
    public void start() throws Exception {
        // Points the SMTP host system property at the loopback address for the test run.
        System.setProperty("mail.smtp.host", "127.0.0.1");
        // An installed app is signed; the SMS hash is made from its certificate.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0a0b0c")};
    }

    @Test
    public void phoneAndOtpRegisterTheUserWhoLogsInAgain() throws Exception {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        EditText phone = activity.findViewById(R.id.edit_phonenumber);
        phone.setText("98765");
        activity.findViewById(R.id.btn_continue).performClick();
        // Five digits are refused with an error on the field, and no OTP screen opens.
        assertEquals("Please enter your valid phone number", String.valueOf(phone.getError()));

        EditText pin = requestOtp(activity, "9876543210");
        // The OTP screen shows the number with the country code added.
        assertEquals("+919876543210", ((TextView) activity.findViewById(R.id.text_phonenumber)).getText().toString());
        pin.setText("000000");
        // Polls up to 50 times for the alert; a wrong code is checked only once the server has
        // answered.
        for (int i = 0; i < 50 && alert() == null; i++) idle();
        assertTrue("a wrong OTP is refused", String.valueOf(alert()).startsWith("We regret the inconvenience"));

        // Stands in for an SMS retriever broadcast with a success status and a message holding the
        // server's latest OTP.
        Intent sms = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        sms.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        sms.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your OTP is " + lastOtp());
        app.sendBroadcast(sms);
        // Registration is done once a login token is stored; the loop waits up to 50 idles for it.
        for (int i = 0; i < 50 && AppPreferences.getString2(app, "loginToken", "").isEmpty(); i++) idle();

        Map<String, Object> user = backend.server.store.<Map<String, Object>>all("users").get(0);
        assertEquals("9876543210", user.get("contactNumber"));
        // The id and token kept on the device must match those of the user the server created.
        assertEquals(user.get("userId"), AppPreferences.getString2(app, "userId", ""));
        assertEquals(user.get("token"), AppPreferences.getString2(app, "loginToken", ""));

        // Once onboarded, the registered number logs in and goes home.
        user.put("userProfileStatus", true);
        // A fresh screen repeats the OTP request for the same number, this time entering the code
        // by typing.
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        requestOtp(activity, "9876543210").setText(lastOtp());
        String started = "";
        // Each round takes the next started activity, so screens started before home are read and
        // passed over until home appears.
        for (int i = 0; i < 50 && !started.equals(HomeActivity2.class.getName()); i++, idle()) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) started = next.getComponent().getClassName();
        }
        assertEquals(HomeActivity2.class.getName(), started);
        // Logging in again must not add a second user row.
        assertEquals(1, backend.server.store.all("users").size());
    }

    /**
     * Types the number, continues and waits for the OTP view, which exists only once that step is
     * shown.
     */
    private EditText requestOtp(RegisterActivity activity, String number) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.edit_phonenumber)).setText(number);
        activity.findViewById(R.id.btn_continue).performClick();
        return waitFor(activity, R.id.pin_otpView);
    }

    /**
     * Several OTPs may be stored across the test; the last one belongs to the latest request.
     */
    private String lastOtp() {
        List<Map<String, Object>> otps = backend.server.store.all("otps");
        return (String) otps.get(otps.size() - 1).get("otp");
    }

    /**
     * Returns null while no dialog is shown, or the shown one has no alert message view, so
     * callers can poll on it.
     */
    private static CharSequence alert() {
        android.app.Dialog dialog = ShadowAlertDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(R.id.alert_message);
        return message == null ? null : message.getText();
    }

    /**
     * Advances the main looper by 100 ms of fake time, then sleeps 20 ms of real time so work on
     * other threads can finish.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }

    /**
     * Polls up to 100 times for the view and fails the test if it never appears.
     */
    private static <T extends View> T waitFor(RegisterActivity activity, int id) throws InterruptedException {
        for (int i = 0; i < 100 && activity.findViewById(id) == null; i++) idle();
        T view = activity.findViewById(id);
        assertNotNull(view);
        return view;
    }
}
