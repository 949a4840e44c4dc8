/*
 * Checks where the splash screen leads: a new user goes to the launch screen, and a signed-in user
 * opening a deep link goes home. In the deep-link case the page name and the mobile brands are
 * passed to home as extras. The backend store is seeded directly with user, category and brand
 * rows, and the login token and user id are put in preferences. nextScreen builds the splash and
 * then polls until it starts another activity.
 */
package org.app.mydukan.activites.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.activites.launch.LaunchActivity;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final BackendRule backend = new BackendRule(new AccountRoutes(), new CatalogueRoutes());

    @Before
    public void start() throws Exception {
        // Both storage permissions are granted before each test, so the splash runs with these
        // permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void newUserGoesToTheLaunchScreen() throws Exception {
        // With no token or user id saved, the splash goes to the launch screen.
        assertEquals(LaunchActivity.class.getName(), nextScreen(new Intent(app, SplashScreenActivity.class)).getComponent().getClassName());
    }

    @Test
    public void signedInUserOpensTheDeepLinkedHomePageWithTheMobileBrands() throws Exception {
        // User, category and brand rows are put straight into the store; the brand is tied to the
        // category by id.
        backend.server.store.put("users", "7", row("userId", "7", "contactNumber", "9876543210", "token", "token-7"));
        backend.server.store.put("categories", "c1", row("id", "c1", "name", "Mobiles", "isActive", true));
        backend.server.store.put("brands", "b1", row("brandId", "b1", "name", "Nokia", "category", "c1"));
        // A saved token and user id matching the seeded user mark the app as signed in.
        AppPreferences.putString2(app, "loginToken", "token-7");
        AppPreferences.putString2(app, "userId", "7");

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/open/growbiz"), app, SplashScreenActivity.class);
        Intent home = nextScreen(link);

        assertEquals(HomeActivity2.class.getName(), home.getComponent().getClassName());
        // The page extra is the deep link's last path segment.
        assertEquals("growbiz", home.getStringExtra("page"));
        // The brands are passed to home as a parcelable list, with the seeded brand first.
        assertEquals("Nokia", home.<BrandModel>getParcelableArrayListExtra("brandsParcel").get(0).getName());
    }

    /**
     * Reads the arguments as alternating key and value pairs, keeping their order; an odd count
     * throws at the missing last value.
     */
    private static Map<String, Object> row(Object... fields) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        return row;
    }

    /**
     * Up to 100 rounds of 100 ms fake looper time and a 20 ms real sleep, returning the first
     * activity started; if none is started, the test fails.
     */
    private static Intent nextScreen(Intent intent) throws InterruptedException {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("the splash opened no screen");
    }
}
