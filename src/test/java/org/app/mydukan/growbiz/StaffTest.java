/*
 * Follows a staff member from being added to getting access. The owner is signed in, and a user
 * who signed up separately exists as a users row keyed by id. The owner adds that user as staff by
 * mobile number, after a too-short number is rejected, and the users row then links to the owner.
 * The owner generates an access code. Preferences then switch to the staff member, and an access
 * request dialog rejects a wrong code and grants access for the right one.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.item;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.subuser.AccessRequestDialog;
import org.app.mydukan.growbiz.subuser.MyStaffActivity;
import org.app.mydukan.models.business.SubUsers;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StaffTest {
    @Rule
    public final BackendRule backend = new BackendRule(new GrowbizRoutes());

    @Before
    public void start() throws Exception {
        signIn(backend.server);
        // Asha signed up in the app: register keys her by id.
        row(backend.server, "users", "u7", "userId", "u7", "id", "u7", "name", "Asha", "contactNumber", "9876543210", "token", "token-7",
                "isSubUser", false, "hasAccess", true);
    }

    /**
     * Waits until a fragment with the tag exists and returns its own view. Unlike
     * StocksTest.sheet, this is the fragment's content view and not a dialog's decor view.
     */
    static View open(MyStaffActivity activity, String tag) throws InterruptedException {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void aSignedUpUserIsAddedAsASubUserGivenACodeAndGetsAccessOnlyWithThatCode() throws Exception {
        MyStaffActivity activity = Robolectric.buildActivity(MyStaffActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.staffcard_recyclerview);
        // Adding staff opens the "addStaff" fragment, so its fields are only reachable through
        // open().
        activity.findViewById(R.id.addstaff_button).performClick();
        View add = open(activity, "addStaff");
        ((EditText) add.findViewById(R.id.etMobileNumber)).setText("12345");
        add.findViewById(R.id.btnSave).performClick();
        // The toast is checked right after the click with no wait, so a five-digit number is
        // rejected before any request goes out.
        assertEquals("Error mobile number", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etMobileNumber)).setText("9876543210");
        add.findViewById(R.id.btnSave).performClick();
        // The staff list fills only after the backend answers, hence the poll for one item.
        await(() -> list.getAdapter().getItemCount() == 1);
        // The owner's empty staff list on opening was shown as such, not as a failure.
        assertFalse(ShadowToast.showedToast("Get stocks failed"));
        assertEquals("Asha", text(item(list, 0), R.id.username_textview));
        // The users row is fetched once and read again at the end, so the checks rely on the
        // server updating this same map.
        Map<String, Object> asha = backend.server.store.get("users", "u7");
        assertEquals(true, asha.get("isSubUser"));
        assertEquals("u1", asha.get("parentUserId"));
        assertEquals("Ravi", asha.get("parentUserName"));

        item(list, 0).findViewById(R.id.btnGiveAccessCode).performClick();
        open(activity, "accessCode").findViewById(R.id.btnGenerateAccessCode).performClick();
        Map<String, Object> staff = backend.server.store.get("staff", "9876543210");
        // Waits both for the code on the staff row and for the list row to show it, because the
        // code is stored on the server before the list rebinds.
        await(() -> staff.get("accessCode") != null && !text(item(list, 0), R.id.txtAccessCode).isEmpty());
        String code = (String) staff.get("accessCode");
        assertEquals(code, text(item(list, 0), R.id.txtAccessCode));

        // The staff member's side: the access request asks for the code.
        AppPreferences.putString2(activity, "loginToken", "token-7");
        AppPreferences.putString2(activity, "userId", "u7");
        Bundle args = new Bundle();
        // Gson builds a SubUsers with only the phone set, which is how the dialog finds the staff
        // row.
        args.putParcelable("subUsers", new Gson().fromJson("{\"subUserPhone\":\"9876543210\"}", SubUsers.class));
        args.putString("parentUserName", "Ravi");
        AccessRequestDialog request = AccessRequestDialog.newInstance("Access Request");
        // putAll adds to the Bundle that newInstance already set, so the title argument is kept.
        request.getArguments().putAll(args);
        request.show(activity.getSupportFragmentManager(), "accessRequest");
        View dialog = open(activity, "accessRequest");
        ((EditText) dialog.findViewById(R.id.accesscode_textview)).setText("000000".equals(code) ? "111111" : "000000");
        dialog.findViewById(R.id.accept_button).performClick();
        await(() -> "Invalid access code".equals(ShadowToast.getTextOfLatestToast()));
        // A rejected code leaves the staff row's hasAccess at false.
        assertEquals(false, staff.get("hasAccess"));

        ((EditText) dialog.findViewById(R.id.accesscode_textview)).setText(code);
        dialog.findViewById(R.id.accept_button).performClick();
        await(() -> "Access granted".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, staff.get("hasAccess"));
        // A correct code sets hasAccess on both the staff row and the users row.
        assertEquals(true, asha.get("hasAccess"));
    }
}
