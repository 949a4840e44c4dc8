/*
 * Drives the launch screen through sign-up and sign-in against a fake backend built from
 * AccountRoutes, which each test seeds with rows and reads back from its store. The helpers chain
 * the screens. login() opens the login screen from the launch screen. pickGoogleAccount() answers
 * the account chooser by stopping the screen, delivering a result and resuming it. onboardToHome()
 * walks through industry, business type and pincode. nextScreen() and open() turn each started
 * intent into the next built activity. The setup in start() runs before every test, signing the
 * app and seeding the industries, user types and pincode that the later steps count on.
 */
package org.app.mydukan.fragments;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.LocationUtil.UserLocationActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.activites.launch.LaunchActivity;
import org.app.mydukan.activites.signup.LoginActivity;
import org.app.mydukan.activites.signup.RegisterActivity;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.signin.AccountChooser;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** From the launch screen to home: a new number through registration and onboarding, a known user by the Login button. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * The Robolectric application, used to patch the package manager in setup and to sign a user
     * in directly in the pincode test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A JUnit rule field, so each test instance gets its own backend serving the account routes;
     * tests seed it and inspect it through backend.server and its store.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new AccountRoutes());

    @Before
    public void start() throws Exception {
        // Points mail sent through the standard JavaMail SMTP property at the loopback host
        // instead of any outside server.
        System.setProperty("mail.smtp.host", "127.0.0.1");
        // An installed app is signed; the SMS hash is made from its certificate.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0a0b0c")};
        // Seeds one active industry, exactly two user types and one pincode. onboardToHome()
        // relies on these counts: it expects a single industry row and the type list [Distributor,
        // Retailer], and it types 682001 on the location screen.
        row(backend.server, "industries", "id", "i1", "industry_name", "Mobiles", "status", "active");
        row(backend.server, "userTypes", "name", "Distributor");
        row(backend.server, "userTypes", "name", "Retailer");
        row(backend.server, "pincodes", "id", "682001", "taluk", "Kochi", "district", "Ernakulam", "state", "Kerala");
    }

    @Test
    public void aNewNumberRegistersWithItsOtpAndIsOnboardedToHome() throws Exception {
        // Taps Register on a freshly built launch screen and builds whatever activity it started;
        // the cast below fails the test if that is not RegisterActivity.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        launch.binding.registerButton.performClick();
        ActivityController<? extends Activity> screen = open(nextScreen(launch));
        RegisterActivity register = (RegisterActivity) screen.get();
        ((EditText) register.findViewById(R.id.edit_phonenumber)).setText("9876543210");
        // Continue sends the phone number. Once the OTP field exists, the code is read from the
        // first entry the backend stored under otps, because no OTP row was seeded before.
        register.findViewById(R.id.btn_continue).performClick();
        await(() -> register.findViewById(R.id.pin_otpView) != null);
        List<Map<String, Object>> otps = backend.server.store.all("otps");
        ((EditText) register.findViewById(R.id.pin_otpView)).setText((String) otps.get(0).get("otp"));

        // After the OTP the register screen starts the Google chooser; the picked account then
        // goes through the same onboarding steps the login path uses.
        pickGoogleAccount(screen, "Ravi Kumar", "ravi@example.com");
        onboardToHome(register);

        // The first stored user must carry the typed number, the picked email, Retailer (chosen as
        // row 1 of the two types), the typed pincode inside its address map, and both flags set to
        // true.
        Map<String, Object> user = backend.server.store.<Map<String, Object>>all("users").get(0);
        assertEquals("9876543210", user.get("contactNumber"));
        assertEquals("ravi@example.com", user.get("email"));
        assertEquals("Retailer", user.get("userType"));
        assertEquals("682001", ((Map<?, ?>) user.get("address")).get("pincode"));
        assertEquals(true, user.get("userProfileStatus"));
        assertEquals(true, user.get("networkSubscribed"));
    }

    @Test
    public void aKnownUserLogsInByTheLoginButtonAndAnUnknownAccountIsSentToRegister() throws Exception {
        // Keeps the stored map itself, not a copy, so the last assertion can see the user type
        // that onboarding writes into this same row.
        Map<String, Object> user = row(backend.server, "users", "id", "7", "userId", "7", "contactNumber", "9000000007",
                "password", "OTAwMDAwMDAwNw==", "email", "asha@example.com", "userProfileStatus", true);

        // First, an account whose email matches no stored user: the login screen must start
        // RegisterActivity instead of onboarding.
        ActivityController<? extends Activity> stranger = login();
        pickGoogleAccount(stranger, "Someone Else", "someone@example.com");
        assertEquals(RegisterActivity.class.getName(), nextScreen(stranger.get()).getComponent().getClassName());

        // Then a fresh launch with the stored email: onboarding finishes on the login screen
        // itself, and the store still holds one user, so the existing row was updated.
        ActivityController<? extends Activity> login = login();
        pickGoogleAccount(login, "Asha Menon", "asha@example.com");
        onboardToHome(login.get());
        assertEquals(1, backend.server.store.all("users").size());
        assertEquals("Retailer", user.get("userType"));
    }

    @Test
    public void theIndustryStepsBackArrowOnTheLoginScreenGoesBackToThePhoneNumber() throws Exception {
        row(backend.server, "users", "id", "7", "userId", "7", "contactNumber", "9000000007", "password", "OTAwMDAwMDAwNw==",
                "email", "asha@example.com", "userProfileStatus", true);
        ActivityController<? extends Activity> login = login();
        pickGoogleAccount(login, "Asha Menon", "asha@example.com");
        Activity activity = login.get();
        // Waiting for the industry list shows the industry step is on screen; its back arrow must
        // bring the same activity back to the phone-number field.
        await(() -> firstRow(activity, R.id.industry_list) != null);
        activity.findViewById(R.id.back).performClick();
        await(() -> activity.findViewById(R.id.edit_phonenumber) != null);
        assertNotNull(activity.findViewById(R.id.edit_phonenumber));
    }

    @Test
    public void theAppsOwnBusinessTypesAreOfferedWhenTheServersDoNotLoad() throws Exception {
        row(backend.server, "users", "id", "7", "userId", "7", "contactNumber", "9000000007", "password", "OTAwMDAwMDAwNw==",
                "email", "asha@example.com", "userProfileStatus", true);
        // Every getUserTypes request now answers 503, so the type step cannot use the two seeded
        // types and must list the app's own four names in the order asserted.
        backend.server.route("GET", "getUserTypes", request -> org.app.mydukan.backend.BackendServer.error(503, "Try again"));
        ActivityController<? extends Activity> login = login();
        pickGoogleAccount(login, "Asha Menon", "asha@example.com");
        Activity activity = login.get();
        await(() -> firstRow(activity, R.id.industry_list) != null);
        firstRow(activity, R.id.industry_list).performClick();
        activity.findViewById(R.id.next).performClick();
        await(() -> names(activity).size() == 4);
        assertEquals("[Distributor, Retailer, Company or Brand, ServiceCenter]", names(activity).toString());
    }

    @Test
    public void anAccountPickerClosedWithoutAnAccountIsNotOpenedAgainOnResume() throws Exception {
        ActivityController<? extends Activity> login = login();
        Activity activity = login.get();
        // A one-element array lets the lambda store the intent it saw, because a lambda may only
        // capture effectively final locals.
        Intent[] signIn = new Intent[1];
        await(() -> (signIn[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Follows the device order: the picker covers the screen, which pauses, stops and saves
        // its state before the cancelled result arrives.
        login.pause().stop().saveInstanceState(new Bundle());
        shadowOf(activity).receiveResult(signIn[0], Activity.RESULT_CANCELED, null);
        login.restart().resume();
        // After the cancelled result, resuming must start no activity at all, so the picker is not
        // shown again.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void continueBeforeAnAddressIsFoundAsksForThePincode() throws Exception {
        // A signed-in user with no address. The location screen is opened directly, and a null
        // location stands for no fix, which must lead to the pincode prompt.
        Map<String, Object> user = row(backend.server, "users", "id", "7", "userId", "7", "token", "token-7");
        org.app.mydukan.backend.FeedScreens.signIn(app, "7", "token-7");
        UserLocationActivity location = Robolectric.buildActivity(UserLocationActivity.class).setup().get();
        location.onLocationReceived(null);
        await(() -> pincodeDialog() != null);
        // Submitted with no pincode typed: the screen says so and closes the prompt.
        pincodeDialog().findViewById(R.id.alert_positive).performClick();

        // Continue while there is still no address must raise the prompt again and leave the
        // user's address unset until a pincode is submitted.
        location.findViewById(R.id.btn_continue).performClick();
        await(() -> pincodeDialog() != null);
        assertNull(user.get("address"));
        ((EditText) pincodeDialog().findViewById(R.id.alert_message2)).setText("682001");
        // Submitting 682001 opens home and writes the pincode into the user's address map.
        pincodeDialog().findViewById(R.id.alert_positive).performClick();
        assertEquals(HomeActivity2.class.getName(), nextScreen(location).getComponent().getClassName());
        assertEquals("682001", ((Map<?, ?>) user.get("address")).get("pincode"));
    }

    /**
     * Opens a new launch screen, taps Login and builds the activity it started; the assertion
     * stops the test early if that activity is not LoginActivity.
     */
    private ActivityController<? extends Activity> login() throws Exception {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        launch.binding.loginButton.performClick();
        ActivityController<? extends Activity> login = open(nextScreen(launch));
        assertEquals(LoginActivity.class, login.get().getClass());
        return login;
    }

    /**
     * Answers the Google sign-in the email step asks for with the account the user picks. The
     * chooser covers the screen, which stops, gets the answer and resumes as the device does.
     */
    private static void pickGoogleAccount(ActivityController<? extends Activity> screen, String name, String email) throws Exception {
        // Each poll pops one started intent, so intents started before the chooser, or without an
        // explicit component, are discarded until the SignInHubActivity intent appears.
        Activity activity = screen.get();
        Intent[] signIn = new Intent[1];
        await(() -> (signIn[0] = shadowOf(activity).getNextStartedActivity()) != null && signIn[0].getComponent() != null
                && signIn[0].getComponent().getClassName().endsWith("SignInHubActivity"));
        // The stop and state save must come before receiveResult, and the restart and resume after
        // it, as when the chooser covers and then leaves the screen.
        screen.pause().stop().saveInstanceState(new Bundle());
        shadowOf(activity).receiveResult(signIn[0], Activity.RESULT_OK, AccountChooser.pick(name, email));
        screen.restart().resume();
    }

    /** Industry, then the business type by its row, then the pincode of the location screen, to home. */
    private void onboardToHome(Activity activity) throws Exception {
        // Picks the only seeded industry and moves on with Next.
        await(() -> firstRow(activity, R.id.industry_list) != null);
        firstRow(activity, R.id.industry_list).performClick();
        activity.findViewById(R.id.next).performClick();

        // Waits until both seeded types are bound; names() counts only attached rows, so a size of
        // 2 means both rows are laid out, and row 1 is Retailer.
        await(() -> names(activity).size() == 2);
        assertEquals("[Distributor, Retailer]", names(activity).toString());
        RecyclerView types = activity.findViewById(R.id.business_list);
        View retailer = types.findViewHolderForAdapterPosition(1).itemView;
        // The row must be at least 48dp tall, converted to pixels by density; at density 2.0, for
        // example, that is 96 px. Its first child must be an image with a drawable set.
        assertEquals(true, retailer.getHeight() >= 48 * activity.getResources().getDisplayMetrics().density);
        assertNotNull("the type's logo", ((android.widget.ImageView) ((android.view.ViewGroup) retailer).getChildAt(0)).getDrawable());
        retailer.performClick();
        activity.findViewById(R.id.next).performClick();

        // No address is known on this device: the location screen finds no fix and asks for the pincode.
        Intent next = nextScreen(activity);
        assertEquals(UserLocationActivity.class.getName(), next.getComponent().getClassName());
        UserLocationActivity location = (UserLocationActivity) open(next).get();
        // A null location means no fix, which brings up the pincode prompt found by
        // pincodeDialog().
        location.onLocationReceived(null);
        await(() -> pincodeDialog() != null);
        ((EditText) pincodeDialog().findViewById(R.id.alert_message2)).setText("682001");
        pincodeDialog().findViewById(R.id.alert_positive).performClick();
        assertEquals(HomeActivity2.class.getName(), nextScreen(location).getComponent().getClassName());
    }

    /** The business type names the rows show. */
    private static List<String> names(Activity activity) {
        // Reads the second child of each attached row as a TextView. A missing list yields an
        // empty list, so callers can poll on its size.
        List<String> names = new ArrayList<>();
        RecyclerView types = activity.findViewById(R.id.business_list);
        for (int i = 0; types != null && i < types.getChildCount(); i++) {
            names.add(((TextView) ((android.view.ViewGroup) types.getChildAt(i)).getChildAt(1)).getText().toString());
        }
        return names;
    }

    /**
     * Returns the view bound at adapter position 0, or null while the list is absent or not yet
     * bound, which lets await() poll on it.
     */
    private static View firstRow(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Returns the first showing dialog that contains the pincode field; dialogs already dismissed
     * are skipped, so a closed prompt is never returned.
     */
    private static Dialog pincodeDialog() {
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown.isShowing() && shown.findViewById(R.id.alert_message2) != null) return shown;
        return null;
    }

    /**
     * Pops started intents until one has an explicit component; intents without one are dropped
     * along the way.
     */
    private static Intent nextScreen(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null && next[0].getComponent() != null);
        assertNotNull("a screen opens", next[0]);
        return next[0];
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
        // Loads the activity class named by the intent's component and sets it up with that same
        // intent, so its extras reach the new screen.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }
}
