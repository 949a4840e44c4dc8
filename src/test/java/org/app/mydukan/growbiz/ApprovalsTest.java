/*
 * Runs a two-user flow against one in-process store. A staff user (u7, parent u1) activates u1's
 * sold IMEI. The owner then rejects it from the approvals screen, and the stock returns to a sold
 * state. Which user the app speaks as is switched by rewriting the `loginToken` preference before
 * each activity is built. The order therefore matters: an activity built before the switch keeps
 * running as the earlier user.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.item;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.time.LocalDate;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.activation.ActivationActivity;
import org.app.mydukan.growbiz.subuser.MyApprovalActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A staff member's entry in the owner's books waits for the owner, who rejects it, which takes it back. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalsTest {
    /**
     * This is the only stock row, and it is both the activated entry and the one later rejected.
     */
    static final String IMEI = "356938035643801";
    final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final BackendRule backend = new BackendRule(new GrowbizRoutes());

    @Before
    public void start() throws Exception {
        signIn(backend.server);
        // `isSubUser` with `parentUserId` u1 and `hasAccess` makes u7 staff of u1, and `token-7`
        // is how the app will identify u7.
        row(backend.server, "users", "u7", "userId", "u7", "name", "Asha", "token", "token-7", "isSubUser", true, "parentUserId", "u1", "hasAccess", true);
        row(backend.server, "products", "p1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme", "seriesName", "A");
        String soldOn = LocalDate.now().minusDays(3).toString();
        // The stock belongs to u1 and was sold three days ago, so it shows on the activation
        // screen for u1's staff.
        row(backend.server, "stocks", IMEI, "userId", "u1", "imei", IMEI, "productId", "p1", "productBrandId", "b1", "brandName", "Acme",
                "criteriaType", "SELL_OUT", "sellInDate", soldOn, "sellOutDate", soldOn);
    }

    /** A row as the list lays it out (its adapter binds by the holder's own position). */
    static View shown(RecyclerView list, int position) {
        // `getRoot` of the bound row gives the view that the test reads text from and clicks on.
        return FeedScreens.<ViewDataBinding>row(list, position).getRoot();
    }

    @Test
    public void aStaffActivationWaitsForTheOwnerWhoRejectsItAndItIsTakenBack() throws Exception {
        // Asha, on Ravi's staff, activates a phone Ravi's shop sold.
        AppPreferences.putString2(app, "loginToken", "token-7");
        ActivationActivity activation = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        RecyclerView series = activation.findViewById(R.id.model_recycle);
        await(() -> series.getAdapter() != null);
        View imei = item(item(series, 0).findViewById(R.id.model_recycle_series), 0);
        imei.findViewById(R.id.btn_update).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        imei.findViewById(R.id.btn_save).performClick();
        Map<String, Object> stock = backend.server.store.get("stocks", IMEI);
        // The save completes asynchronously, so the test waits on the live store map until
        // `criteriaType` flips.
        await(() -> "ACTIVATION".equals(stock.get("criteriaType")));
        assertEquals("ACTIVATION", stock.get("criteriaType"));
        // The row keeps `userId` u1, so a staff activation stays in the owner's books rather than
        // moving to u7.
        assertEquals("u1", stock.get("userId"));

        // Ravi finds it pending, by Asha, and rejects it.
        AppPreferences.putString2(app, "loginToken", "token-1");
        MyApprovalActivity approvals = Robolectric.buildActivity(MyApprovalActivity.class).setup().get();
        RecyclerView staff = approvals.findViewById(R.id.childRv);
        // One staff member with pending entries is expected, which is Asha.
        await(() -> staff.getAdapter() != null && staff.getAdapter().getItemCount() == 1);
        assertEquals("Asha", text(shown(staff, 0), R.id.childNameTv));
        View entry = shown(shown(staff, 0).findViewById(R.id.productsRv), 0);
        // The entry is labelled as brand name, a space, then primary name: "Acme" + " " + "A1".
        assertEquals("Acme A1", text(entry, R.id.productNameTv));
        assertEquals(IMEI, text(entry, R.id.productImeiTv));
        entry.findViewById(R.id.rejectApprovalCl).performClick();
        // Once the only pending entry is gone, the screen swaps to its empty layout.
        await(() -> approvals.findViewById(R.id.noApprovalsLt).getVisibility() == View.VISIBLE);
        // A rejection restores `SELL_OUT` and clears `activationDate`, undoing both changes the
        // save made.
        assertEquals("SELL_OUT", stock.get("criteriaType"));
        assertNull(stock.get("activationDate"));

        ((TabLayout) approvals.findViewById(R.id.approvalsTabLayout)).getTabAt(2).select();
        await(() -> approvals.findViewById(R.id.noApprovalsLt).getVisibility() == View.GONE);
        assertEquals(IMEI, text(shown(shown(staff, 0).findViewById(R.id.productsRv), 0), R.id.productImeiTv));
    }
}
