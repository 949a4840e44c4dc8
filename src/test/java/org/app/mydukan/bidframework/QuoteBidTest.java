/*
 * Tests the bidder's side against a server holding one active artifact from one user and one
 * existing bid from another. The near-by feed lists the artifact with its lowest bid, and tapping
 * bid opens QuoteBidActivity through the captured intent. The quote screen rejects an amount
 * outside the allowed range and stores one inside it. A second test starts from the signed-in
 * user's existing bid and updates it in place, and a third opens the bids sheet of an artifact
 * that has no bids.
 */
package org.app.mydukan.bidframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.bidframework.activitiesandfragments.NearByBidsActivity;
import org.app.mydukan.bidframework.activitiesandfragments.QuoteBidActivity;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Bids near the user: another dealer's order is listed with its lowest bid, and the user quotes on it or changes their bid. */
@RunWith(RobolectricTestRunner.class)
public class QuoteBidTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes());

    @Before
    public void startServer() throws Exception {
        // The owner's addressLineOne is what the quote screen shows as the address.
        backend.server.store.put("users", "user-9", map("name", "Ravi", "city", "Pune", "addressLineOne", "MG Road"));
        backend.server.store.put("users", "user-8", map("name", "Amit", "city", "Delhi"));
        // Only user-7 has a token, and it is the one signed in below.
        backend.server.store.put("users", "user-7", map("id", "user-7", "name", "Kiran", "token", "token-7"));
        backend.server.store.put("artifacts", "5", map("artifactId", 5, "userId", "user-9", "productName", "Galaxy M31", "expectedPrice", 15000,
                "quantity", 2, "isActive", true, "validTill", "2026-12-20 10:00:00.000", "createdOn", "2026-12-14T09:00:00.000",
                "colorMap", Collections.singletonList(map("colorName", "Any", "quantity", 2))));
        // One existing bid of 14000.0 makes the feed show 14000.0 as the lowest.
        backend.server.store.put("bids", "6", map("bidId", 6, "artifactId", 5, "bidderId", "user-8", "biddingAmount", 14000.0, "isActive", true,
                "createdOn", "2026-12-14 09:30:00.000"));
        Context context = RuntimeEnvironment.getApplication();
        FeedScreens.signIn(context, "user-7", "token-7");
        Users user = new Users();
        user.setUserId("user-7");
        AppPreferences.saveUser(context, user);
    }

    @Test
    public void listsNearByOrdersAndQuotesWithinTheAllowedRange() throws Exception {
        NearByBidsActivity nearBy = Robolectric.buildActivity(NearByBidsActivity.class).setup().get();
        RecyclerView feed = nearBy.findViewById(R.id.feed_recyclerview);
        FeedScreens.waitFor(() -> feed.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = feed.getAdapter().createViewHolder(new FrameLayout(nearBy), 0);
        feed.getAdapter().bindViewHolder(row, 0);
        assertEquals("Galaxy M31", ((TextView) row.itemView.findViewById(R.id.model_textview)).getText().toString());
        // The feed row shows the lowest bid, not the expected price.
        assertEquals("₹ 14000.0", ((TextView) row.itemView.findViewById(R.id.amount_textview)).getText().toString());
        assertEquals("20-Dec | 10:00 AM", ((TextView) row.itemView.findViewById(R.id.timestamp_textview)).getText().toString());
        row.itemView.findViewById(R.id.bid_button).performClick();
        // The bid button only records an intent, which then starts the quote screen.
        Intent quote = shadowOf(nearBy).getNextStartedActivity();

        QuoteBidActivity screen = Robolectric.buildActivity(QuoteBidActivity.class, quote).setup().get();
        TextView model = screen.findViewById(R.id.model_textview);
        RecyclerView bidders = screen.findViewById(R.id.bidders_recyclerview);
        // The model and the bidders list load separately, so both are awaited.
        FeedScreens.waitFor(() -> model.getText().toString().equals("Galaxy M31") && bidders.getAdapter().getItemCount() == 1);
        assertEquals("MG Road", ((TextView) screen.findViewById(R.id.address_textview)).getText().toString());

        EditText amount = screen.findViewById(R.id.bidamount_edittext);
        // 9000 is below the range, so no bid is stored and the store still holds one.
        amount.setText("9000");
        screen.findViewById(R.id.quotebid_button).performClick();
        assertEquals(1, backend.server.store.all("bids").size());
        TextView alert = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alert_message);
        // The range is the expected price of 15000 plus or minus 15 percent: 15000 × 0.85 = 12750
        // and 15000 × 1.15 = 17250.
        assertEquals("Bid between ₹12750 and ₹17250", alert.getText().toString());

        // 13500 lies inside that range, so the bid is sent and the screen finishes.
        amount.setText("13500");
        screen.findViewById(R.id.quotebid_button).performClick();
        FeedScreens.waitFor(screen::isFinishing);
        // Index 1 relies on all() listing the new bid after the seeded one.
        Map<String, Object> bid = backend.server.store.<Map<String, Object>>all("bids").get(1);
        assertEquals("user-7", bid.get("bidderId"));
        assertEquals(13500.0, bid.get("biddingAmount"));
    }

    @Test
    public void theUsersBidIsUpdated() throws Exception {
        // The signed-in user already has bid 8 of 13500.0 on the artifact, so the row offers an
        // update instead of a new bid.
        backend.server.store.put("bids", "8", map("bidId", 8, "artifactId", 5, "bidderId", "user-7", "biddingAmount", 13500.0, "isActive", true,
                "createdOn", "2026-12-14 09:40:00.000"));
        NearByBidsActivity nearBy = Robolectric.buildActivity(NearByBidsActivity.class).setup().get();
        RecyclerView feed = nearBy.findViewById(R.id.feed_recyclerview);
        FeedScreens.waitFor(() -> feed.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = feed.getAdapter().createViewHolder(new FrameLayout(nearBy), 0);
        feed.getAdapter().bindViewHolder(row, 0);
        TextView update = row.itemView.findViewById(R.id.bid_button);
        assertEquals("Update Bid", update.getText().toString());
        update.performClick();

        QuoteBidActivity screen = Robolectric.buildActivity(QuoteBidActivity.class, shadowOf(nearBy).getNextStartedActivity()).setup().get();
        EditText amount = screen.findViewById(R.id.bidamount_edittext);
        // The quote field is prefilled with the existing bid as a float string.
        assertEquals("13500.0", amount.getText().toString());
        amount.setText("14500");
        screen.findViewById(R.id.quotebid_button).performClick();
        FeedScreens.waitFor(screen::isFinishing);
        // Bid 8 now holds 14500.0 and there are still two bids, so the bid was changed in place,
        // not added.
        assertEquals(14500.0, backend.server.store.<Map<String, Object>>get("bids", "8").get("biddingAmount"));
        assertEquals(2, backend.server.store.all("bids").size());
    }

    @Test
    public void theBidsOfAnOrderWithoutBidsOpen() throws Exception {
        // Artifact 12 has no bids at all, which is the edge case this test covers.
        backend.server.store.put("artifacts", "12", map("artifactId", 12, "userId", "user-9", "productName", "Redmi 9", "expectedPrice", 9000,
                "quantity", 1, "isActive", true, "validTill", "2026-12-20 10:00:00.000", "createdOn", "2026-12-14T09:00:00.000",
                "colorMap", Collections.singletonList(map("colorName", "Any", "quantity", 1))));
        // The extras are passed with the types QuoteBidActivity reads: artifactId as a long and
        // expectedPrice as a float.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuoteBidActivity.class).putExtra("artifactId", 12L).putExtra("expectedPrice", 9000f);
        QuoteBidActivity screen = Robolectric.buildActivity(QuoteBidActivity.class, intent).setup().get();
        FeedScreens.waitFor(() -> "Redmi 9".contentEquals(((TextView) screen.findViewById(R.id.model_textview)).getText()));

        screen.findViewById(R.id.noofmorebids_textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("allBiddersBottomSheetFragment");
        // The sheet loads its bidders behind a progress dialog. Waiting until none is showing
        // means the empty answer has arrived.
        FeedScreens.waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertTrue(sheet.getDialog().isShowing());
        // The sheet stays open and lists zero bidders.
        assertEquals(0, ((RecyclerView) sheet.getView().findViewById(R.id.bidders_recyclerview)).getAdapter().getItemCount());
    }

    /**
     * Builds an ordered map from field/value pairs, the same way as in MyBidsTest.
     */
    private static Map<String, Object> map(Object... fields) {
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        return row;
    }
}
