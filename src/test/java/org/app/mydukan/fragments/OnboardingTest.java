package org.app.mydukan.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.LocationUtil.UserLocationActivity;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.activites.signup.RegisterActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void start() throws Exception {
        System.setProperty("mail.smtp.host", "127.0.0.1");
        server = BackendServer.start(new AccountRoutes());
        ApiClient.setBaseUrl(server.url());
    }

    @After
    public void stop() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void industryBusinessTypeAndLocationAreSavedToTheProfile() throws Exception {
        Map<String, Object> user = row("userId", "7", "contactNumber", "9876543210", "token", "token-7");
        server.store.put("users", "7", user);
        server.store.put("industries", "i1", row("id", "i1", "industry_name", "Mobiles", "status", "active"));
        server.store.put("userTypes", "t1", row("name", "Retailer"));
        AppPreferences.putString2(app, "loginToken", "token-7");
        AppPreferences.putString2(app, "userId", "7");
        server.store.put("pincodes", "682001", row("taluk", "Kochi", "district", "Ernakulam", "state", "Kerala"));

        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, new SelectIndustryFragment()).commitNow();
        pickFirst(activity, R.id.industry_list);
        activity.findViewById(R.id.next).performClick();
        // The business type rows (usertype_list_item) lay out at no height, so the choice goes
        // through the adapter's listener call once the server's types are listed.
        for (int i = 0; i < 50 && !(activity.findViewById(R.id.business_list) instanceof RecyclerView
                && ((RecyclerView) activity.findViewById(R.id.business_list)).getAdapter() != null); i++) idle();
        ((SelectBusinessFragment) activity.getSupportFragmentManager().findFragmentByTag("SelectBusinessFragment")).setBusinessName("Retailer");
        activity.findViewById(R.id.next).performClick();

        // No address is known yet: the location screen opens, finds no fix and asks for the pincode.
        Intent next = nextScreen(activity);
        assertEquals(UserLocationActivity.class.getName(), next.getComponent().getClassName());
        UserLocationActivity location = Robolectric.buildActivity(UserLocationActivity.class, next).setup().get();
        location.onLocationReceived(null);
        idle();
        Dialog pincode = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown.findViewById(R.id.alert_message2) != null) pincode = shown;
        ((EditText) pincode.findViewById(R.id.alert_message2)).setText("682001");
        pincode.findViewById(R.id.alert_positive).performClick();

        assertEquals(HomeActivity2.class.getName(), nextScreen(location).getComponent().getClassName());
        assertEquals("Retailer", user.get("userType"));
        assertEquals("i1", ((Map<?, ?>) ((List<?>) user.get("industries")).get(0)).get("id"));
        assertEquals("682001", ((Map<?, ?>) user.get("address")).get("pincode"));
        assertEquals(true, user.get("userProfileStatus"));
    }

    private static Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 50; i++, idle()) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
        }
        throw new AssertionError("no screen opened");
    }

    private static void pickFirst(RegisterActivity activity, int listId) throws InterruptedException {
        View row = null;
        for (int i = 0; i < 50 && row == null; i++, idle()) {
            RecyclerView list = activity.findViewById(listId);
            RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(0);
            row = holder == null ? null : holder.itemView;
        }
        row.performClick();
    }

    private static Map<String, Object> row(Object... fields) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        return row;
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }
}
