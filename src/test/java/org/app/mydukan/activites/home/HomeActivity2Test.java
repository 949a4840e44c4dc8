package org.app.mydukan.activites.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.PriceDropActivity;
import org.app.mydukan.activites.launch.LaunchActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.GroupTypesModel;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivity2Test {
    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new AccountRoutes(), new CatalogueRoutes(), new FeedRoutes());
        ApiClient.setBaseUrl(server.url());
    }

    @After
    public void stop() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void signedInUserSeesTabsDrawerUpdateNoticeAndLogsOutToLaunch() throws Exception {
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("userId", "7");
        user.put("contactNumber", "9876543210");
        user.put("id", "7");
        user.put("name", "Ravi");
        user.put("token", "token-7");
        user.put("approved", true);
        user.put("userProfileStatus", true);
        user.put("isSubUser", false);
        user.put("address", Collections.singletonMap("pincode", "682001"));
        server.store.put("users", "7", user);
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("appVersion", "99");
        version.put("forceUpdate", true);
        server.store.put("appVersions", "1", version);
        AppPreferences.putString2(app, "loginToken", "token-7");
        AppPreferences.putString2(app, "userId", "7");
        AppPreferences.saveGroupTypes(app, new ArrayList<GroupTypesModel>());

        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, new Intent(app, HomeActivity2.class)).setup().get();
        for (int i = 0; i < 50 && alert() == null; i++) idle();
        assertEquals("New version available", String.valueOf(alert()));
        ShadowAlertDialog.getLatestDialog().dismiss();

        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.homeBottomNavigationView)).getMenu();
        assertEquals(5, tabs.size());
        assertEquals("Growbiz", String.valueOf(tabs.findItem(R.id.navigationGrowbiz).getTitle()));
        assertTrue(shows(home.findViewById(R.id.drawer_nav), "My stock"));
        assertTrue(shows(home.findViewById(R.id.drawer_nav), "Ravi"));
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof org.app.mydukan.fragments.HomeFragment);

        home.findViewById(R.id.logoutBtn).performClick();
        idle();
        Intent splash = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("", AppPreferences.getString2(app, "loginToken", ""));
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashScreenActivity next = Robolectric.buildActivity(SplashScreenActivity.class, splash).setup().get();
        idle();
        assertEquals(LaunchActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStartLoadsTheActiveCategoriesAndTheMobilesBrandsThatOpenThePriceDrops() throws Exception {
        FeedRoutes.addUser(server.store, "7", "Ravi", "token-7");
        Screens.row(server, "categories", "id", "c1", "name", "Mobiles", "isActive", true);
        Screens.row(server, "categories", "id", "c2", "name", "Tablets", "isActive", false);
        Screens.row(server, "brands", "brandId", "b1", "name", "Nokia", "category", "c1");
        Screens.row(server, "brands", "brandId", "b2", "name", "Lava", "category", "c2");
        AppPreferences.putString2(app, "loginToken", "token-7");
        AppPreferences.putString2(app, "userId", "7");
        AppPreferences.saveGroupTypes(app, new ArrayList<GroupTypesModel>());

        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, new Intent(app, HomeActivity2.class)).setup().get();
        Screens.await(() -> home.getBrands2() != null);
        assertEquals(1, home.getCategories3().size());
        home.findViewById(R.id.viewMoreTv).performClick();
        Intent priceDrops = shadowOf(home).getNextStartedActivity();
        assertEquals(PriceDropActivity.class.getName(), priceDrops.getComponent().getClassName());
        assertEquals("c1", priceDrops.getStringExtra("categoryId"));
        assertEquals("Nokia", priceDrops.<BrandModel>getParcelableArrayListExtra("brandsParcel").get(0).getName());
        assertEquals(1, priceDrops.getParcelableArrayListExtra("brandsParcel").size());
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static CharSequence alert() {
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.alert_message);
        return message == null ? null : message.getText();
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }
}
