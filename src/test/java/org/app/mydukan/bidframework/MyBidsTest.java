/*
 * Checks the order owner's screen and the bidder's screen against rows put straight into the
 * server store. user-9 owns artifact 5, and user-8 and user-7 bid 14000 and 13500 on it. The
 * owner's MyOrdersActivity shows one active order row and a bottom sheet of bidders, where a bid
 * is accepted. The test then signs in as the bidder and reads MyBidsActivity's all, active and
 * closed lists. Rows are checked by creating and binding view holders by hand from each list's
 * adapter. The paging test adds ten more bids and drives each list's scroll listener through
 * reflection.
 */
package org.app.mydukan.bidframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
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
import org.app.mydukan.bidframework.activitiesandfragments.MyBidsActivity;
import org.app.mydukan.bidframework.activitiesandfragments.MyOrdersActivity;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The owner's orders show the lowest bid and the bidders, one bid is accepted, and the bidder's bids move to closed. */
@RunWith(RobolectricTestRunner.class)
public class MyBidsTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes());
    /**
     * The application context is shared by signIn and by the parent views that rank creates.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // user-8 has no id or token field; it is only the profile behind bid 6 and is never signed
        // in.
        backend.server.store.put("users", "user-8", map("name", "Amit", "city", "Delhi"));
        backend.server.store.put("users", "user-7", map("id", "user-7", "name", "Kiran", "city", "Pune", "token", "token-user-7"));
        backend.server.store.put("users", "user-9", map("id", "user-9", "name", "Ravi", "token", "token-user-9"));
        // The artifact starts active, and its validTill is what the order row formats into its
        // timestamp text.
        backend.server.store.put("artifacts", "5", map("artifactId", 5, "userId", "user-9", "productName", "Galaxy M31", "expectedPrice", 15000,
                "quantity", 2, "isActive", true, "validTill", "2026-12-20 10:00:00.000", "createdOn", "2026-12-14 09:00:00.000", "colorMap", Collections.singletonList(map("colorName", "Any", "quantity", 2))));
        backend.server.store.put("bids", "6", map("bidId", 6, "artifactId", 5, "bidderId", "user-8", "biddingAmount", 14000.0, "isActive", true, "isAccepted", false, "alertCondition", 0, "createdOn", "2026-12-14 09:30:00.000"));
        // 13500 is below 14000, so user-7's bid 7 is the lowest. It appears first in the bidders
        // sheet, and the row at position 1 is ranked "2".
        backend.server.store.put("bids", "7", map("bidId", 7, "artifactId", 5, "bidderId", "user-7", "biddingAmount", 13500.0, "isActive", true, "isAccepted", false, "alertCondition", 0, "createdOn", "2026-12-14 09:30:00.000"));
    }

    /**
     * The token is built as "token-" + id, which matches the tokens stored for user-7 and user-9.
     */
    private void signIn(String userId) {
        FeedScreens.signIn(context, userId, "token-" + userId);
        Users user = new Users();
        user.setUserId(userId);
        AppPreferences.saveUser(context, user);
    }

    @Test
    public void theLowestBidIsAcceptedAndClosesTheBiddersBid() throws Exception {
        signIn("user-9");
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView.ViewHolder row = onlyOrder(orders);
        // 13500.0 prints with a decimal point because the amount is stored as a double.
        assertEquals("₹ 13500.0", ((TextView) row.itemView.findViewById(R.id.lowestbidamount_textview)).getText().toString());
        // The count of 2 comes from the two seeded bids on artifact 5.
        assertEquals("2 Bids", ((TextView) row.itemView.findViewById(R.id.noofbids_textview)).getText().toString());
        assertEquals("20-Dec | 10:00 AM", ((TextView) row.itemView.findViewById(R.id.timestamp_textview)).getText().toString());

        // Idling after the click commits the bottom sheet's fragment transaction, so
        // findFragmentByTag can find it.
        row.itemView.findViewById(R.id.noofmorebids_textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) orders.getSupportFragmentManager().findFragmentByTag("myOrderAllBiddersBottomSheetFragment");
        RecyclerView bidders = sheet.getView().findViewById(R.id.bidders_recyclerview);
        FeedScreens.waitFor(() -> bidders.getAdapter().getItemCount() == 2);
        // The parent is a throwaway FrameLayout and the view type is 0; position 0 is the lowest
        // bid.
        RecyclerView.ViewHolder lowest = bidders.getAdapter().createViewHolder(new FrameLayout(orders), 0);
        bidders.getAdapter().bindViewHolder(lowest, 0);
        assertEquals("₹ 13500.0", ((TextView) lowest.itemView.findViewById(R.id.bidamount_textview)).getText().toString());
        lowest.itemView.findViewById(R.id.accept_button).performClick();
        // Accepting updates the server asynchronously, so the wait polls bid 7's stored isAccepted
        // until it turns true.
        FeedScreens.waitFor(() -> Boolean.TRUE.equals(backend.server.store.<Map<String, Object>>get("bids", "7").get("isAccepted")));
        // Accepting a bid also marks the whole artifact inactive.
        assertFalse((Boolean) backend.server.store.<Map<String, Object>>get("artifacts", "5").get("isActive"));

        // Switching to the bidder before building MyBidsActivity makes the new screen load
        // user-7's bids.
        signIn("user-7");
        MyBidsActivity mine = Robolectric.buildActivity(MyBidsActivity.class).setup().get();
        RecyclerView all = mine.findViewById(R.id.all_bids_recyclerview);
        RecyclerView active = mine.findViewById(R.id.active_bids_recyclerview);
        RecyclerView closed = mine.findViewById(R.id.close_bids_recyclerview);
        // user-7's only bid, now accepted on an inactive artifact, is listed under all and closed,
        // and active is empty.
        FeedScreens.waitFor(() -> all.getAdapter().getItemCount() == 1 && closed.getAdapter().getItemCount() == 1);
        assertEquals(0, active.getAdapter().getItemCount());
        RecyclerView.ViewHolder bid = closed.getAdapter().createViewHolder(new FrameLayout(mine), 0);
        closed.getAdapter().bindViewHolder(bid, 0);
        assertEquals("closed", ((TextView) bid.itemView.findViewById(R.id.status_textview)).getText().toString());
    }

    @Test
    public void eachBidderRowShowsItsBidsRank() throws Exception {
        signIn("user-9");
        MyOrdersActivity orders = Robolectric.buildActivity(MyOrdersActivity.class).setup().get();
        RecyclerView.ViewHolder row = onlyOrder(orders);
        // The bidder list inside the order row ranks its second bid "2", the same as the sheet
        // below.
        assertEquals("2", rank(((RecyclerView) row.itemView.findViewById(R.id.bidderdetails_recyclerview)).getAdapter(), 1));

        row.itemView.findViewById(R.id.noofmorebids_textview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) orders.getSupportFragmentManager().findFragmentByTag("myOrderAllBiddersBottomSheetFragment");
        RecyclerView bidders = sheet.getView().findViewById(R.id.bidders_recyclerview);
        FeedScreens.waitFor(() -> bidders.getAdapter().getItemCount() == 2);
        assertEquals("2", rank(bidders.getAdapter(), 1));
    }

    /** The orders screen's one active order, bound to a row. */
    private RecyclerView.ViewHolder onlyOrder(MyOrdersActivity orders) {
        RecyclerView list = orders.findViewById(R.id.activebids_recyclerview);
        // The wait allows for the asynchronous load; the single row is artifact 5, the owner's one
        // active order.
        FeedScreens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(new FrameLayout(orders), 0);
        list.getAdapter().bindViewHolder(row, 0);
        return row;
    }

    /** The rank that the list's row at the position shows. */
    @SuppressWarnings("unchecked")
    private String rank(RecyclerView.Adapter bids, int position) {
        // Binding by hand does not depend on whether the RecyclerView has laid the row out on
        // screen.
        RecyclerView.ViewHolder row = bids.createViewHolder(new FrameLayout(context), 0);
        bids.bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(R.id.position_textview)).getText().toString();
    }

    @Test
    public void theEndOfEachBidsTabLoadsTheNextPage() {
        // Ten more active bids by user-7 give that user 1 + 10 = 11 bids: ten on the first page
        // and one more on the next.
        for (int id = 100; id < 110; id++) {
            backend.server.store.put("bids", String.valueOf(id), map("bidId", id, "artifactId", 5, "bidderId", "user-7", "biddingAmount", 14500.0,
                    "isActive", true, "isAccepted", false, "alertCondition", 0, "createdOn", "2026-12-14 09:30:00.000"));
        }
        signIn("user-7");
        dragToTheEndLoadsTheNextPage(R.id.all_bids_recyclerview);
        dragToTheEndLoadsTheNextPage(R.id.active_bids_recyclerview);
        // Setting isActive to false on every stored bid, bid 6 included, makes user-7's eleven
        // bids count as closed for the last tab.
        for (Map<String, Object> bid : backend.server.store.<Map<String, Object>>all("bids")) bid.put("isActive", false);
        dragToTheEndLoadsTheNextPage(R.id.close_bids_recyclerview);
    }

    /** Opens my bids with eleven bids in the tab: the first page shows ten, a drag to the end the eleventh. */
    private void dragToTheEndLoadsTheNextPage(int tab) {
        // A new activity is built for each tab, so every tab starts again from its first page.
        MyBidsActivity mine = Robolectric.buildActivity(MyBidsActivity.class).setup().get();
        RecyclerView bids = mine.findViewById(tab);
        FeedScreens.waitFor(() -> bids.getAdapter().getItemCount() == 10);
        // The scroll goes to the last loaded row (index 9), and idling lets the layout settle
        // before the listener is called.
        bids.scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // The listener is read from RecyclerView's private field so the drag and scroll can be
        // delivered to it directly.
        RecyclerView.OnScrollListener paging = ReflectionHelpers.getField(bids, "mScrollListener");
        paging.onScrollStateChanged(bids, RecyclerView.SCROLL_STATE_DRAGGING); // the user drags to the end
        // A positive dy of 10 reports a downward scroll after the drag started above.
        paging.onScrolled(bids, 0, 10);
        FeedScreens.waitFor(() -> bids.getAdapter().getItemCount() > 10);
        // Exactly 11 means the second page brought only the one remaining bid, with no page loaded
        // twice.
        assertEquals(11, bids.getAdapter().getItemCount());
    }

    /**
     * Builds an insertion-ordered map from alternating keys and values; a repeated key keeps the
     * later value.
     */
    private static Map<String, Object> map(Object... fields) {
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        // An odd number of arguments makes fields[i + 1] throw ArrayIndexOutOfBoundsException, and
        // a non-String key throws ClassCastException.
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        return row;
    }
}
