/*
 * Checks a request for quotation across two signed-in users against one server with commerce and
 * feed routes. Setup creates both users and places the requester's order with the requester's
 * token, then signs in as the bidder. The test opens the requester's profile, bids through
 * QuoteBidActivity, reopens the profile to see the bid count and lowest amount, and opens the
 * lowest-bid sheet.
 */
package org.app.mydukan.bidframework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.bidframework.activitiesandfragments.LowestBidBottomSheet;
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

/**
 * A request for quotation in its requester's profile feed: another dealer bids on it from its card, and the card then
 * shows the bid as the lowest, whose bids open in a sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class BidFeedTest {
    /**
     * The application context shares preferences with the activities built below, so the sign-in
     * written in setup is what they read.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes(), new FeedRoutes());

    @Before
    public void startServer() throws Exception {
        // Both users must exist before requestQuotes, which sends the requester's token.
        FeedRoutes.addUser(backend.server.store, "9", "Amit Traders", "token-9");
        FeedRoutes.addUser(backend.server.store, "7", "Ravi", "token-7");
        // The order is placed while only the requester's token is in use. The sign-in after it
        // switches the stored identity to the bidder.
        FeedScreens.requestQuotes(context, "9", "token-9"); // Amit asks for quotes
        FeedScreens.signIn(context, "7", "token-7");
        // The login token is written under both putString and putString2, and a Users with the
        // bidder's id is saved. This covers each place the screens read the signed-in user from.
        AppPreferences.putString(context, "loginToken", "token-7");
        Users ravi = new Users();
        ravi.setUserId("7");
        AppPreferences.saveUser(context, ravi);
    }

    /**
     * The activity is built with the requester's id and name as extras. The wait on bid_now_button
     * means the profile's feed has loaded a card, and waitFor fails the test if it never does.
     */
    private NetworkProfileActivity amitsProfile() {
        Intent intent = new Intent(context, NetworkProfileActivity.class).putExtra("userProfileId", "9").putExtra("userName", "Amit Traders");
        NetworkProfileActivity profile = Robolectric.buildActivity(NetworkProfileActivity.class, intent).setup().get();
        FeedScreens.waitFor(() -> profile.findViewById(R.id.bid_now_button) != null);
        return profile;
    }

    @Test
    public void aDealerBidsFromTheCardAndItsBidsOpen() {
        NetworkProfileActivity profile = amitsProfile();
        assertEquals("Samsung Galaxy M31", ((TextView) profile.findViewById(R.id.model_textview)).getText().toString());
        // Before any bid the card reads "0 Bids".
        assertEquals("0 Bids", ((TextView) profile.findViewById(R.id.noofbids)).getText().toString());
        profile.findViewById(R.id.bid_now_button).performClick();
        // Tapping bid now only records an intent. Building QuoteBidActivity from that intent runs
        // the quote screen on the same artifact.
        QuoteBidActivity quote = Robolectric.buildActivity(QuoteBidActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
        FeedScreens.waitFor(() -> "Samsung Galaxy M31".contentEquals(((TextView) quote.findViewById(R.id.model_textview)).getText()));
        ((EditText) quote.findViewById(R.id.bidamount_edittext)).setText("14500");
        quote.findViewById(R.id.quotebid_button).performClick();
        // The quote screen finishing is taken as the server having accepted the bid.
        FeedScreens.waitFor(quote::isFinishing);

        // A fresh profile reloads the feed from the server, so its card shows one bid and the bid
        // amount formatted as a float with a rupee sign.
        NetworkProfileActivity again = amitsProfile();
        assertEquals("1 Bids", ((TextView) again.findViewById(R.id.noofbids)).getText().toString());
        assertEquals("₹ 14500.0", ((TextView) again.findViewById(R.id.amount_textview)).getText().toString());
        again.findViewById(R.id.noofmorebids_textview).performClick();
        // The sheet is added to the fragment manager asynchronously, so the test waits until it
        // has a view.
        FeedScreens.waitFor(() -> shown(again) != null);
        TextView lowest = shown(again).getView().findViewById(R.id.lowestbidamount_textview);
        // The lowest amount also fills in after loading, so it is awaited rather than read at
        // once.
        FeedScreens.waitFor(() -> "₹ 14500.0".contentEquals(lowest.getText()));
        assertTrue(shown(again).isResumed());
    }

    /**
     * This returns the first LowestBidBottomSheet that has a view, or null while none does.
     */
    private static Fragment shown(NetworkProfileActivity profile) {
        for (Fragment fragment : profile.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LowestBidBottomSheet && fragment.getView() != null) return fragment;
        }
        return null;
    }
}
