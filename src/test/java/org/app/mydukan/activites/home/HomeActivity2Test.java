/*
 * Exercises the home screen against stubbed account, catalogue and feed routes: startup with an
 * update notice, tabs and drawer, and logout through the splash to the launch screen; loading of
 * active categories and their brands; each drawer item, home card and My Dukan row starting its
 * screen; filters saved per category; and the details dialog for a user without an address. Most
 * tests call signIn to seed a complete user and session, then home, which builds the activity and
 * waits for the drawer to show the user's name. Navigation is checked by reading the next started
 * intent after each tap, and sheets by finding a resumed fragment of their type.
 */
package org.app.mydukan.activites.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.app.mydukan.backend.Screens.find;
import static org.app.mydukan.backend.Screens.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.RetailerType.RetailerTypeSelectionActivity;
import org.app.mydukan.SchemeV2.SchemeCalculatorActivity;
import org.app.mydukan.activites.PriceDropActivity;
import org.app.mydukan.activites.PriceListActivity;
import org.app.mydukan.activites.SelectBrandActivity;
import org.app.mydukan.activites.ServiceCenterActivity;
import org.app.mydukan.activites.launch.LaunchActivity;
import org.app.mydukan.activites.mynetwork.NetworkActivity;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.growbiz.pricedrops.PriceDropsActivity;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbiz.subuser.MyApprovalActivity;
import org.app.mydukan.growbiz.subuser.MyStaffActivity;
import org.app.mydukan.growbiz.webapp.ScanQRActivity;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.GroupTypesModel;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeActivity2Test {
    /**
     * The application context that preferences, permission grants and intents share in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final BackendRule backend = new BackendRule(new AccountRoutes(), new CatalogueRoutes(), new FeedRoutes());

    /** Ravi, signed in as the start leaves him. */
    private void signIn() {
        // The backend user row for id 7, holding the token that preferences store below; its
        // pincode address is what the last test removes to bring up the details dialog.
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
        backend.server.store.put("users", "7", user);
        AppPreferences.putString2(app, "loginToken", "token-7");
        AppPreferences.putString2(app, "userId", "7");
        AppPreferences.saveGroupTypes(app, new ArrayList<GroupTypesModel>());
    }

    private HomeActivity2 home() throws InterruptedException {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, new Intent(app, HomeActivity2.class)).setup().get();
        // The user's name in the drawer shows that the profile request has finished.
        Screens.await(() -> find(home.findViewById(R.id.drawer_nav), "Ravi") != null);
        return home;
    }

    @Test
    public void signedInUserSeesTabsDrawerUpdateNoticeAndLogsOutToLaunch() throws Exception {
        signIn();
        // Reads every permission the manifest requests so all of them can be granted.
        String[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(declared); // as a device grants them at install
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("appVersion", "99");
        version.put("forceUpdate", true);
        // A stored app version of 99 with forceUpdate set, so the screen shows its update notice.
        backend.server.store.put("appVersions", "1", version);

        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, new Intent(app, HomeActivity2.class)).setup().get();
        // Up to 50 rounds, each idling the main looper 100 ms and sleeping 20 ms, give the notice
        // about six seconds to appear.
        for (int i = 0; i < 50 && alert() == null; i++) idle();
        assertEquals("New version available", String.valueOf(alert()));
        // Dismisses the notice before the rest of the screen is inspected.
        ShadowAlertDialog.getLatestDialog().dismiss();

        Menu tabs = ((BottomNavigationView) home.findViewById(R.id.homeBottomNavigationView)).getMenu();
        assertEquals(5, tabs.size());
        assertEquals("Growbiz", String.valueOf(tabs.findItem(R.id.navigationGrowbiz).getTitle()));
        assertTrue(shows(home.findViewById(R.id.drawer_nav), "My stock"));
        assertTrue(shows(home.findViewById(R.id.drawer_nav), "Ravi"));
        // The home tab's fragment is the one shown in the container at start.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof org.app.mydukan.fragments.HomeFragment);
        // the push library's registration gets past its check of the manifest (and fails at the closed test port)
        assertFalse(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("PushyPermissionException"));

        home.findViewById(R.id.logoutBtn).performClick();
        // Idling lets the logout run before the next started intent is read.
        idle();
        Intent splash = shadowOf(home).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        // Logout leaves the token at the empty default.
        assertEquals("", AppPreferences.getString2(app, "loginToken", ""));
        // Grants storage permissions before building the splash screen, whose next intent must be
        // the launch screen.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashScreenActivity next = Robolectric.buildActivity(SplashScreenActivity.class, splash).setup().get();
        idle();
        assertEquals(LaunchActivity.class.getName(), shadowOf(next).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStartLoadsTheActiveCategoriesAndTheMobilesBrandsThatOpenThePriceDrops() throws Exception {
        // This test seeds its user through FeedRoutes and sets the session by hand instead of
        // calling signIn.
        FeedRoutes.addUser(backend.server.store, "7", "Ravi", "token-7");
        // Only c1 is active, so one category is kept and only its brand b1 should count.
        Screens.row(backend.server, "categories", "id", "c1", "name", "Mobiles", "isActive", true);
        Screens.row(backend.server, "categories", "id", "c2", "name", "Tablets", "isActive", false);
        Screens.row(backend.server, "brands", "brandId", "b1", "name", "Nokia", "category", "c1");
        Screens.row(backend.server, "brands", "brandId", "b2", "name", "Lava", "category", "c2");
        AppPreferences.putString2(app, "loginToken", "token-7");
        AppPreferences.putString2(app, "userId", "7");
        AppPreferences.saveGroupTypes(app, new ArrayList<GroupTypesModel>());

        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class, new Intent(app, HomeActivity2.class)).setup().get();
        // the brands of all categories come first (getBrands); the Mobiles brands follow the categories
        Screens.await(() -> home.getBrands() != null && home.getBrands().size() == 1);
        // getCategories3 holds only the active category.
        assertEquals(1, home.getCategories3().size());
        home.findViewById(R.id.viewMoreTv).performClick();
        Intent priceDrops = shadowOf(home).getNextStartedActivity();
        assertEquals(PriceDropActivity.class.getName(), priceDrops.getComponent().getClassName());
        // View more passes the active category's id and its one brand as a parcelled list.
        assertEquals("c1", priceDrops.getStringExtra("categoryId"));
        assertEquals("Nokia", priceDrops.<BrandModel>getParcelableArrayListExtra("brandsParcel").get(0).getName());
        assertEquals(1, priceDrops.getParcelableArrayListExtra("brandsParcel").size());
    }

    @Test
    public void theDrawerOpensAndEachItemOpensItsScreen() throws Exception {
        signIn();
        HomeActivity2 home = home();
        // The drawer is the first child of the content view.
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        home.findViewById(R.id.openNavIv).performClick();
        Screens.await(() -> {
            drawer.computeScroll(); // the frames of the opening slide, which Robolectric does not draw
            return drawer.isDrawerOpen(GravityCompat.START);
        });
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // Insertion order keeps the taps in drawer order; each label maps to the activity its tap
        // must start.
        Map<String, Class<?>> items = new LinkedHashMap<>();
        items.put("My stock", StocksSummaryActivity.class);
        items.put("My sales", MySalesActivity.class);
        items.put("My approvals", MyApprovalActivity.class);
        items.put("My staff", MyStaffActivity.class);
        items.put("Add stock", ScanQRActivity.class);
        items.put("Discover network", NetworkActivity.class);
        items.put("Retailer", RetailerTypeSelectionActivity.class);
        // The label holds a newline and must match the drawer text exactly; it starts the same
        // screen as Discover network.
        items.put("Find retailers near \n you.", NetworkActivity.class);
        for (Map.Entry<String, Class<?>> item : items.entrySet()) {
            tap(home.findViewById(R.id.drawer_nav), item.getKey());
            // The label is the failure message, so a wrong item names itself.
            assertEquals(item.getKey(), item.getValue().getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // Invoice opens a bottom sheet rather than an activity, so it is checked through the
        // fragment manager.
        tap(home.findViewById(R.id.drawer_nav), "Invoice");
        Screens.await(() -> shown(home, InvoiceTypeBottomSheet.class));
        assertTrue(shown(home, InvoiceTypeBottomSheet.class));
    }

    @Test
    public void theHomeCardsOpenThePostSheetSchemeEarningsAndPriceDrops() throws Exception {
        signIn();
        HomeActivity2 home = home();
        // The home tab's cards sit inside the fragment container.
        View tab = home.findViewById(R.id.fragmentContainer);
        tap(tab, "Scheme earnings");
        assertEquals(SchemeCalculatorActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(tab, "Price drops");
        assertEquals(PriceDropsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tap(tab, "Create post");
        Screens.await(() -> shown(home, HomeCreateBottomSheet.class));
        assertTrue(shown(home, HomeCreateBottomSheet.class));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void eachMyDukanRowOpensItsScreen() throws Exception {
        signIn();
        // One active category, whose id every row must pass on as categoryId.
        Screens.row(backend.server, "categories", "id", "c1", "name", "Mobiles", "isActive", true);
        HomeActivity2 home = home();
        home.findViewById(R.id.navigationMyDukan).performClick();
        View tab = home.findViewById(R.id.fragmentContainer);
        // Service Centres appearing means the tab's rows are drawn.
        Screens.await(() -> find(tab, "Service Centres") != null);

        Map<String, Class<?>> rows = new LinkedHashMap<>();
        rows.put("Brands", SelectBrandActivity.class);
        rows.put("Price List", PriceListActivity.class);
        rows.put("Price Drops", PriceDropActivity.class);
        rows.put("Schemes", SchemesActivity.class);
        rows.put("Service Centres", ServiceCenterActivity.class);
        for (Map.Entry<String, Class<?>> row : rows.entrySet()) {
            tap(tab, row.getKey());
            Intent opened = shadowOf(home).getNextStartedActivity();
            assertEquals(row.getKey(), row.getValue().getName(), opened.getComponent().getClassName());
            assertEquals("c1", opened.getStringExtra("categoryId"));
        }
    }

    @Test
    public void eachMyDukanCategoryKeepsItsOwnFilters() throws Exception {
        signIn();
        // Two active categories, each with one brand and one product of that brand, so each
        // category's filters should hold only its own brand.
        Screens.row(backend.server, "categories", "id", "c1", "name", "Mobiles", "isActive", true);
        Screens.row(backend.server, "categories", "id", "c2", "name", "Tablets", "isActive", true);
        Screens.row(backend.server, "brands", "brandId", "b1", "name", "Nokia", "category", "c1");
        Screens.row(backend.server, "brands", "brandId", "b2", "name", "Lava", "category", "c2");
        Screens.row(backend.server, "products", "productId", "p1", "category", "c1", "productBrand", "b1");
        Screens.row(backend.server, "products", "productId", "p2", "category", "c2", "productBrand", "b2");
        HomeActivity2 home = home();
        home.findViewById(R.id.navigationMyDukan).performClick();
        // Filters are saved per category id once the My Dukan tab loads; both keys are awaited.
        Screens.await(() -> AppPreferences.getFilters(app, "c1") != null && AppPreferences.getFilters(app, "c2") != null);
        assertEquals("Nokia", AppPreferences.getFilters(app, "c1").get(0).getFiltersValuesModels().get(0).getFilter_Value());
        assertEquals("Lava", AppPreferences.getFilters(app, "c2").get(0).getFiltersValuesModels().get(0).getFilter_Value());
        // The second category's filter holds a single value, so the first category's brand did not
        // leak into it.
        assertEquals(1, AppPreferences.getFilters(app, "c2").get(0).getFiltersValuesModels().size());
    }

    @Test
    public void aUserWithoutAnAddressGivesNameEmailAndPincodeInTheDetailsDialog() throws Exception {
        signIn();
        Map<String, Object> user = backend.server.store.get("users", "7");
        // Removing the address from the stored row makes the screen ask for details at start.
        user.remove("address");
        // Pincode row whose taluk is expected to become the city of the saved address.
        Screens.row(backend.server, "pincodes", "id", "682001", "taluk", "Kochi", "district", "Ernakulam", "state", "Kerala");
        Robolectric.buildActivity(HomeActivity2.class, new Intent(app, HomeActivity2.class)).setup();
        Screens.await(() -> ShadowAlertDialog.getLatestDialog() != null);
        Dialog details = ShadowAlertDialog.getLatestDialog();
        ((TextView) details.findViewById(R.id.name_ed)).setText("Ravi Kumar");
        ((TextView) details.findViewById(R.id.email_ed)).setText("ravi.kumar");
        ((TextView) details.findViewById(R.id.zipcode_ed)).setText("682001");
        details.findViewById(R.id.btn_submit).performClick();
        // An email without a domain is refused with a toast.
        assertEquals(app.getString(R.string.error_email), ShadowToast.getTextOfLatestToast());

        ((TextView) details.findViewById(R.id.email_ed)).setText("ravi.kumar@example.com");
        details.findViewById(R.id.btn_submit).performClick();
        // Waits until the stored user has an address.
        Screens.await(() -> user.get("address") != null);
        assertEquals("Ravi Kumar", user.get("name"));
        assertEquals("ravi.kumar@example.com", user.get("email"));
        assertEquals("682001", ((Map<?, ?>) user.get("address")).get("pincode"));
        assertEquals("Kochi", ((Map<?, ?>) user.get("address")).get("city"));
    }

    private static boolean shown(HomeActivity2 home, Class<?> sheet) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Only a resumed fragment counts, so a sheet that is added but not started, or already
            // dismissed, does not.
            if (sheet.isInstance(fragment) && fragment.isResumed()) return true;
        }
        return false;
    }

    private static boolean shows(View view, String text) {
        return find(view, text) != null;
    }

    private static CharSequence alert() {
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        // Null when no dialog is showing or it has no alert_message view, so the startup loop
        // keeps waiting.
        TextView message = dialog == null || !dialog.isShowing() ? null : dialog.findViewById(R.id.alert_message);
        return message == null ? null : message.getText();
    }

    private static void idle() throws InterruptedException {
        // Advances the main looper's clock by 100 ms to run posted work, then sleeps 20 ms so
        // background threads have time to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
    }
}
