/*
 * Tests two screens against a backend that serves the Growbiz routes, with the shop owner signed
 * in before each test. The first test posts an add-stocks notification, takes the intent that
 * tapping it would launch, and opens the scan screen with that intent. It then adds one IMEI
 * through the bottom sheet and checks both the stored stock row and the next screen. The second
 * test opens the IMEI tracker, waits for its action sheet, picks sell-in and checks that the
 * tracker hands over to the purchase screen and closes.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import java.time.LocalDate;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.webapp.ScanQRActivity;
import org.app.mydukan.growbizv2.imeitracker.ImeiActionSheet;
import org.app.mydukan.growbizv2.imeitracker.TrackImeiActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.models.notifications.AddStocksNotificationModel;
import org.app.mydukan.notifications.AddStocksNotifier;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The add-stock screen the add-stocks notification opens, and the IMEI tracker screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanQRAndTrackImeiTest {
    /**
     * The Robolectric application. It serves as the notifier's context and as the source of the
     * notification service, so both sides see the same posted notifications.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit creates a new test instance for each test, so each test gets a new rule and therefore
     * its own backend.server, which is the one the stored rows are read back from.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new GrowbizRoutes());

    @Before
    public void start() throws Exception {
        // Seeds the owner's user row and saves that token and user id in preferences. This has to
        // happen before any activity is built, because the screens read them when they call the
        // backend.
        StocksTest.signIn(backend.server);
    }

    @Test
    public void theAddStocksNotificationShowsItsProductAndAddsItToStock() throws Exception {
        // LocalDate.toString gives the ISO yyyy-MM-dd form, and the same string is expected back
        // as the stored sellInDate.
        String today = LocalDate.now().toString();
        AddStocksNotificationModel model = new AddStocksNotificationModel();
        model.setProductId("p1");
        model.setPrimaryName("Galaxy M31");
        model.setBrandName("Samsung");
        model.setProductBrandId("b1");
        model.setColorName("Blue");
        model.setColorCode("#0000FF");
        model.setQuantity("1");
        // The price goes in as the string "14999", but the check further down compares it with the
        // Double 14999.0, so the stored value has to come back as a Double and not as a String or
        // an Integer.
        model.setUserPurchasePrice("14999");
        model.setSellInDate(today);
        model.setCategoryId("345876588");
        // Posts the notification through the real notifier, so the content intent being tested is
        // the one the app itself builds from the model.
        new AddStocksNotifier().show(app, "New stock", "Add it to your stock", null, model);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Takes the first posted notification, reads its content PendingIntent and unwraps the
        // Intent it would launch. get(0) throws if nothing was posted.
        Intent opened = shadowOf(shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();

        // setup() runs the activity through create, start and resume, so the screen is bound from
        // the intent's extras before anything is asserted.
        ScanQRActivity scan = Robolectric.buildActivity(ScanQRActivity.class, opened).setup().get();
        View screen = scan.findViewById(android.R.id.content);
        assertNotNull(find(screen, "Galaxy M31"));
        assertNotNull(find(screen, "Samsung"));
        assertNotNull(find(screen, "Blue"));
        // The sheet is looked up straight after the click with no wait. The cast and getDialog()
        // therefore need the add button to have added the DialogFragment under "bottomfragment"
        // already.
        scan.findViewById(R.id.addStockBtn).performClick();
        View sheet = ((DialogFragment) scan.getSupportFragmentManager().findFragmentByTag("bottomfragment")).getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.enter_imei)).setText("356000000000011");
        sheet.findViewById(R.id.done).performClick();
        // Finishing the screen is the signal that the save is done. The stored row is read only
        // after the activity reports it is finishing.
        await(scan::isFinishing);

        // Stock rows are keyed by IMEI, so the IMEI typed into the sheet is the lookup key here.
        Map<String, Object> stock = backend.server.store.get("stocks", "356000000000011");
        assertEquals("p1", stock.get("productId"));
        // The model never set a criteria type, so SELL_IN comes from the add-stock path itself.
        assertEquals("SELL_IN", stock.get("criteriaType"));
        assertEquals(today, stock.get("sellInDate"));
        assertEquals(14999.0, stock.get("userPurchasePrice"));
        // The stored colorHex must equal the model's colorCode exactly, leading # included.
        assertEquals("#0000FF", stock.get("colorHex"));
        // After saving, the scan screen must have started the home activity.
        assertEquals(HomeActivity2.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theImeiTrackerShowsItsSheetAndLeavesForTheChosenFlow() throws Exception {
        TrackImeiActivity tracker = Robolectric.buildActivity(TrackImeiActivity.class).setup().get();
        // The action sheet is not there straight after setup, so the test polls until a fragment
        // tagged "scanImeiFragment" exists.
        await(() -> tracker.getSupportFragmentManager().findFragmentByTag("scanImeiFragment") != null);
        ImeiActionSheet sheet = (ImeiActionSheet) tracker.getSupportFragmentManager().findFragmentByTag("scanImeiFragment");
        assertTrue(sheet.getDialog().isShowing());

        // The sell-in button lives in the sheet's dialog, so it is found through the dialog and
        // not through the activity.
        sheet.getDialog().findViewById(R.id.sellin).performClick();
        await(tracker::isFinishing);
        // Choosing sell-in starts the purchase activity, and the tracker must also finish, as the
        // next line checks.
        assertEquals(PurchaseActivity.class.getName(), shadowOf(tracker).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tracker.isFinishing());
    }
}
