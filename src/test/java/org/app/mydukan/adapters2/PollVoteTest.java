/*
 * Checks that voting on a poll in the home feed updates the poll's stored counts and voters. Setup
 * seeds two users and signs in as the first. The test turns a post by the second user into a poll
 * with two items. It then opens the home screen and lays out the poll's options list. Finally it
 * clicks one option's checkbox and reads the server's post until the vote shows.
 */
package org.app.mydukan.adapters2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.databinding.PostFeedBinding4;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6, polls: a poll in the feed is voted on, and the vote moves its counts. */
@RunWith(RobolectricTestRunner.class)
public class PollVoteTest {
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes());
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Two users are needed so the poll belongs to someone other than the voter.
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        FeedRoutes.addUser(backend.server.store, "u2", "Ravi", "token-2");
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @Test
    public void pollIsVotedOnFromTheFeed() {
        // The post is by the second user, so the vote is cast on another user's poll.
        Map<String, Object> poll = FeedRoutes.addPost(backend.server.store, backend.server.store.get("users", "u2"), "Best selling brand?");
        // postType false, an expiry and poll items make this post a poll.
        poll.put("postType", false);
        poll.put("pollExpiryDate", "2026-12-31 23:59:00");
        poll.put("pollItems", Arrays.asList(item(10L, "Alpha"), item(11L, "Beta")));

        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        FeedScreens.waitFor(() -> activity.findViewById(R.id.postFeedsRv) != null
                && ((RecyclerView) activity.findViewById(R.id.postFeedsRv)).getAdapter() != null);
        // The poll is the only post, so it is row 0 of the feed.
        PostFeedBinding4 row = FeedScreens.row(activity.findViewById(R.id.postFeedsRv), 0);
        RecyclerView options = row.pollLayout.rvPollOptions;
        // The options adapter is filled after the row binds, so the wait ends on both items being
        // present.
        FeedScreens.waitFor(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 2);
        // The list is measured and laid out by hand, so findViewHolderForAdapterPosition returns
        // attached holders.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 400);
        ((CheckBox) options.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkboxPollItems)).performClick();

        // Reads the poll back from the server store under key 1.
        List<?> items = (List<?>) backend.server.store.<Map<String, Object>>get("posts", "1").get("pollItems");
        // The wait ends once the chosen item's voters list holds exactly the signed-in user.
        FeedScreens.waitFor(() -> Collections.singletonList("u1").equals(((Map<?, ?>) items.get(1)).get("voters")));
        // After the single vote the chosen item's count is 100 and the other item's count stays 0.
        assertEquals(100, ((Map<?, ?>) items.get(1)).get("count"));
        assertEquals(0, ((Map<?, ?>) items.get(0)).get("count"));
    }

    /**
     * Each item starts with an id, a name and a count of 0.
     */
    private static Map<String, Object> item(long id, String name) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", id);
        item.put("itemName", name);
        item.put("count", 0);
        return item;
    }
}
