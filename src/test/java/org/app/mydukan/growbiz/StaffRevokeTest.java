package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
    BackendServer server;

    @After
    public void stop() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void aStaffMemberLoggingOutGivesUpTheirAccess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        server = BackendServer.start(new AccountRoutes(), new CatalogueRoutes(), new FeedRoutes(), new GrowbizRoutes());
        ApiClient.setBaseUrl(server.url());
        row(server, "users", "7", "userId", "7", "id", "7", "contactNumber", "9876543210", "name", "Asha", "token", "token-7",
                "approved", true, "userProfileStatus", true, "isSubUser", true, "hasAccess", true, "parentUserId", "1",
                "accessCode", "123456", "address", Collections.singletonMap("pincode", "682001"));
        row(server, "staff", "9876543210", "subUserId", "7", "subUserName", "Asha", "hasAccess", true, "accessCode", "123456");
        AppPreferences.putString2(app, "loginToken", "token-7");
        AppPreferences.putString2(app, "userId", "7");
        AppPreferences.saveGroupTypes(app, new ArrayList<GroupTypesModel>());

        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, new Intent(app, HomeActivity2.class)).setup().get();
        await(() -> AppPreferences.getUser(app) != null && Boolean.TRUE.equals(AppPreferences.getUser(app).getSubUser()));
        home.findViewById(R.id.logoutBtn).performClick();
        Map<String, Object> staff = server.store.get("staff", "9876543210");
        await(() -> Boolean.FALSE.equals(staff.get("hasAccess")) && shadowOf(home).peekNextStartedActivity() != null);
        assertNull(staff.get("accessCode"));
        assertEquals(SplashScreenActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
