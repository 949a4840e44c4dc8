/*
 * Robolectric tests drive the profile screens against a backend rule serving catalogue, account
 * and feed routes. Before each test, user u1 is added to the server store, and the returned row is
 * kept in `me`. Saves change that map, so the assertions read what the server stored straight from
 * it. The same user is signed in and cached on the device, and an app signature is installed for
 * the OTP request. Fragments of the edit screen are looked up by tag, using the class's simple
 * name.
 */
package org.app.mydukan.activites.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The own profile: edited and saved, the number changed through the OTP step, the business profile saved and read back. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes(), new AccountRoutes(), new FeedRoutes());
    /**
     * This is u1's live row in the server store; saving a profile changes this map, so tests
     * assert on it directly.
     */
    private Map<String, Object> me;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        me = FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        // The seeded number 9000000001 and the Retailer type are what later tests expect to stay
        // or to be shown.
        me.put("contactNumber", "9000000001");
        me.put("email", "asha@example.com");
        me.put("userType", "Retailer");
        Screens.row(backend.server, "brands", "brandId", "b1", "name", "Acme", "category", "345876588");
        // An installed app is signed; the OTP request carries the SMS hash made from its certificate.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[]{new Signature("0a0b0c")};
        // The session is u1's with token-1, the token the server was given for that user.
        FeedScreens.signIn(context, "u1", "token-1");
        // The home screen keeps the signed-in user's profile as it reads it.
        AppPreferences.saveUser(context, new Gson().fromJson(BackendServer.GSON.toJson(me), Users.class));
    }

    @Test
    public void theEditedNameAndEmailAreSaved() {
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.edit_user_name);
        assertEquals("Asha", name.getText().toString());

        activity.findViewById(R.id.tv_updateName).performClick();
        name.setText("Asha Menon");
        ((EditText) activity.findViewById(R.id.edit_email)).setText("asha.menon@example.com");
        activity.findViewById(R.id.tvSave).performClick();
        // Saving finishes the activity after the request, so waiting for isFinishing waits for the
        // save to land.
        FeedScreens.waitFor(activity::isFinishing);

        assertEquals("Asha Menon", me.get("name"));
        assertEquals("asha.menon@example.com", me.get("email"));
        // The number was not edited, so it must keep its seeded value.
        assertEquals("9000000001", me.get("contactNumber"));
        // the user kept on the device, which the profile and the drawer read, is the saved one
        assertEquals("Asha Menon", AppPreferences.getUser(context).getName());
        assertEquals("asha.menon@example.com", AppPreferences.getUser(context).getEmail());
    }

    @Test
    public void theNumberChangesThroughTheOtpStep() {
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        activity.findViewById(R.id.tv_updateContact).performClick();
        // The number step is a fragment found by its class name tag through the helper below.
        FeedScreens.waitFor(() -> fragment(activity, UpdatePhoneNumberFragment.class) != null);
        ((EditText) activity.findViewById(R.id.edit_phonenumber)).setText("9000000002");
        activity.findViewById(R.id.btn_continue).performClick();
        FeedScreens.waitFor(() -> fragment(activity, VerifyOtpFragment.class) != null);
        // the OTP step's back arrow goes back to the number
        activity.findViewById(R.id.back_arrow).performClick();
        // The back arrow removes the OTP fragment and resumes the number fragment; both conditions
        // are polled together.
        FeedScreens.waitFor(() -> !fragment(activity, VerifyOtpFragment.class).isAdded() && fragment(activity, UpdatePhoneNumberFragment.class).isResumed());
        ((EditText) activity.findViewById(R.id.edit_phonenumber)).setText("9000000002");
        activity.findViewById(R.id.btn_continue).performClick();
        FeedScreens.waitFor(() -> fragment(activity, VerifyOtpFragment.class).isResumed());

        // The last OTP row belongs to the second continue, so its code is the one typed into the
        // pin view.
        Map<?, ?> otp = (Map<?, ?>) backend.server.store.all("otps").get(backend.server.store.all("otps").size() - 1);
        assertEquals("9000000002", otp.get("contactNumber"));
        ((EditText) activity.findViewById(R.id.pin_otpView)).setText((String) otp.get("otp"));
        EditText phone = activity.findViewById(R.id.edit_phone);
        // A correct code puts the new number into the edit screen's phone field and takes the OTP
        // fragment away.
        FeedScreens.waitFor(() -> "9000000002".equals(phone.getText().toString()));
        assertFalse(activity.getSupportFragmentManager().getFragments().contains(fragment(activity, VerifyOtpFragment.class)));

        activity.findViewById(R.id.tvSave).performClick();
        FeedScreens.waitFor(activity::isFinishing);
        // The server row takes the new number only after the save.
        assertEquals("9000000002", me.get("contactNumber"));
    }

    @Test
    public void aNumberTypedWithoutTheOtpIsRefused() {
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_phone)).setText("9000000003");
        activity.findViewById(R.id.tvSave).performClick();
        // A number typed straight into the phone field skips the OTP step, so saving is refused
        // with a toast.
        FeedScreens.waitFor(() -> "Number not verified".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(activity.isFinishing());
        // The screen stays open and the server keeps the seeded number.
        assertEquals("9000000001", me.get("contactNumber"));
    }

    @Test
    public void aNewUserWithoutAnAddressOpensTheEditScreen() {
        // The address is removed from the server row, and the cached user is saved again from it,
        // so both show a user without an address.
        me.remove("address");
        AppPreferences.saveUser(context, new Gson().fromJson(BackendServer.GSON.toJson(me), Users.class));
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        assertEquals("Asha", ((EditText) activity.findViewById(R.id.edit_user_name)).getText().toString());
        assertEquals("ADD ADDRESS DETAILS", ((TextView) activity.findViewById(R.id.tv_updateAddress)).getText().toString());
    }

    @Test
    public void theAddressIsUpdatedFromItsDialogAndHomeOpens() {
        EditProfileActivity activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        activity.findViewById(R.id.tv_updateAddress).performClick();
        // The address dialog is the latest dialog shown; all its fields are filled before the
        // action button submits them.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.tvPincode)).setText("682011");
        ((EditText) dialog.findViewById(R.id.tvCity)).setText("Ernakulam");
        ((EditText) dialog.findViewById(R.id.tvDistrict)).setText("Ernakulam");
        ((EditText) dialog.findViewById(R.id.tvState)).setText("Kerala");
        ((EditText) dialog.findViewById(R.id.tvCountry)).setText("India");
        ((EditText) dialog.findViewById(R.id.tvAddress)).setText("12 MG Road");
        dialog.findViewById(R.id.actionButton).performClick();
        FeedScreens.waitFor(activity::isFinishing);

        Map<?, ?> address = (Map<?, ?>) me.get("address");
        assertEquals("682011", address.get("pincode"));
        assertEquals("12 MG Road", address.get("fulladdress1"));
        // A successful address save finishes the edit screen and starts the home screen.
        assertEquals(HomeActivity2.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // the user kept on the device outlives the saved address
        assertEquals("Asha", AppPreferences.getUser(context).getName());
        // The address is cached apart from the user and now holds the new street line.
        assertEquals("12 MG Road", AppPreferences.getUserAddress(context).getFulladdress1());
    }

    @Test
    public void theSavedRetailerProfileIsWhatTheProfilePageReads() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        // The starting completion of 30 for this seeded user is read as the status bar's weight.
        FeedScreens.waitFor(() -> completion(profile) == 30);
        profile.findViewById(R.id.tv_completeProfile).performClick();
        Intent details = shadowOf(profile).getNextStartedActivity();

        ProfileDetailsActivity form = Robolectric.buildActivity(ProfileDetailsActivity.class, details).setup().get();
        ((EditText) form.findViewById(R.id.tv_OutletName)).setText("Asha Mobiles");
        ((EditText) form.findViewById(R.id.tv_GSTnum)).setText("32ABCDE1234F1Z5");
        ((EditText) form.findViewById(R.id.tv_BusinessDeteils)).setText("Phones and accessories");
        form.findViewById(R.id.tvSave).performClick();
        // The retailer profile is stored under the user's id, u1, and is polled until the save
        // arrives.
        FeedScreens.waitFor(() -> backend.server.store.get("retailerProfiles", "u1") != null);
        assertEquals("Asha Mobiles", backend.server.store.<Map<String, Object>>get("retailerProfiles", "u1").get("outletName"));
        FeedScreens.waitFor(form::isFinishing); // the first profile saved, home opens
        assertEquals(HomeActivity2.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // A fresh profile page fetches the saved profile again, and its completion rises from 30
        // to 70.
        ProfileActivity reread = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        FeedScreens.waitFor(() -> completion(reread) == 70); // outlet 50, description 10, GST 10
    }

    @Test
    public void theProfilePageShowsTheCachedUsersType() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ProfileFragment page = new ProfileFragment();
        // The fragment is added to the content container and committed now so its view exists for
        // the check; Retailer is the seeded userType.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals("Retailer", ((TextView) page.getView().findViewById(R.id.tv_Role)).getText().toString());
    }

    /**
     * The completion score is drawn as the status bar's LinearLayout weight, so reading the weight
     * gives the score.
     */
    private static float completion(ProfileActivity activity) {
        return ((LinearLayout.LayoutParams) activity.findViewById(R.id.status_bar).getLayoutParams()).weight;
    }

    /**
     * This returns null when no fragment with that tag is added.
     */
    private static androidx.fragment.app.Fragment fragment(EditProfileActivity activity, Class<?> type) {
        return activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName());
    }
}
