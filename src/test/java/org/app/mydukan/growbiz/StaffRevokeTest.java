/*
 * Runs each test against its own backend server serving the account, catalogue, feed and Growbiz
 * routes, with the API client pointed at it. home() seeds a staff member twice, once as a users
 * row keyed by id and once as a staff row keyed by phone number, with the given access flag, then
 * signs that member in and opens the home screen. One test logs the member out and expects the
 * staff row to lose its access and code. The other starts without access and expects an access
 * request popup, a recorded request and a return to the splash screen.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.models.GroupTypesModel;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaffRevokeTest {
    /**
     * Set by home(), which each test calls first, and stopped after each test.
     */
    BackendServer server;

    @After
    public void stop() {
        // Clears the static base-URL override set in home(), so it does not outlive this test's
        // server.
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    /** Asha, on Ravi's staff (with or without access), signed in on the home screen. */
    HomeActivity2 home(boolean hasAccess) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server is started before the base URL is set, because url() is only known once it is
        // running.
        server = BackendServer.start(new AccountRoutes(), new CatalogueRoutes(), new FeedRoutes(), new GrowbizRoutes());
        ApiClient.setBaseUrl(server.url());
        // The users row marks the member as a sub-user whose parent user id is "1" and stores the
        // given access flag. The address is a nested map holding only a pincode.
        row(server, "users", "7", "userId", "7", "id", "7", "contactNumber", "9876543210", "name", "Asha", "token", "token-7",
                "approved", true, "userProfileStatus", true, "isSubUser", true, "hasAccess", hasAccess, "parentUserId", "1",
                "parentUserName", "Ravi", "accessCode", "123456", "address", Collections.singletonMap("pincode", "682001"));
        // The staff row is keyed by phone number and copies the access flag and code. The tests
        // check this row for the outcome.
        row(server, "staff", "9876543210", "subUserId", "7", "subUserName", "Asha", "parentUserId", "1", "hasAccess", hasAccess, "accessCode", "123456");
        // The token and user id in preferences are what make the home screen treat the staff
        // member as signed in.
        AppPreferences.putString2(app, "loginToken", "token-7");
        AppPreferences.putString2(app, "userId", "7");
        AppPreferences.saveGroupTypes(app, new ArrayList<GroupTypesModel>());
        // setup() creates and resumes the home screen, and that starts its profile load.
        return Robolectric.buildActivity(HomeActivity2.class, new Intent(app, HomeActivity2.class)).setup().get();
    }

    @Test
    public void aStaffMemberLoggingOutGivesUpTheirAccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity2 home = home(true);
        // Waits until the home screen has stored the fetched user and that user is marked as a
        // sub-user. Only then is the logout path for staff in effect.
        await(() -> AppPreferences.getUser(app) != null && Boolean.TRUE.equals(AppPreferences.getUser(app).getSubUser()));
        home.findViewById(R.id.logoutBtn).performClick();
        // The map is fetched once and then polled, so the wait only sees changes made to this same
        // map object by the server.
        Map<String, Object> staff = server.store.get("staff", "9876543210");
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still returns it.
        await(() -> Boolean.FALSE.equals(staff.get("hasAccess")) && shadowOf(home).peekNextStartedActivity() != null);
        // Logging out must clear the access code as well as set hasAccess to false.
        assertNull(staff.get("accessCode"));
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStaffMemberWithoutAccessAsksTheOwnerForItAndIsSignedOut() throws Exception {
        HomeActivity2 home = home(false);
        // A member without access gets this popup after the profile loads, so the test polls for
        // its tag.
        await(() -> home.getSupportFragmentManager().findFragmentByTag("accessRequestPopupFragment") != null);
        DialogFragment request = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("accessRequestPopupFragment");
        // The message is built from the parentUserName stored on the member's users row.
        assertEquals("Ravi has sent Access Request", ((TextView) request.getDialog().findViewById(R.id.requestingaccess_textview)).getText().toString());
        request.getDialog().findViewById(R.id.taptoaccesscode_textview).performClick();
        Map<String, Object> staff = server.store.get("staff", "9876543210");
        // Waits for the request flag on the staff row and for the next screen. The request is
        // recorded before the member is signed out to the splash screen.
        await(() -> Boolean.TRUE.equals(staff.get("accessRequested")) && shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(true, staff.get("accessRequested"));
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
