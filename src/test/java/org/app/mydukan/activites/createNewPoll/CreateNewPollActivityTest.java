/*
 * Drives the poll screen along its direct-send path: type a question and two options, press post,
 * choose direct in the compose dialog, tick the only follower in the followers dialog and save.
 * The compose dialog is found by type among the activity's fragments and the followers dialog
 * among the compose fragment's children. Each step waits, because fragments and the follower list
 * arrive asynchronously. The stored post is then read back from the backend and checked for the
 * question, both options, the chosen recipient, the author and the absence of an expiry date.
 */
package org.app.mydukan.activites.createNewPoll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.app.mydukan.R;
import org.app.mydukan.activites.createNewPoll.fragments.ComposeOptionFragment;
import org.app.mydukan.activites.createNewPoll.fragments.FollowersFragment;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 6, polls from the create sheet's poll screen, which asks for no end date: a poll sent
 * straight to a follower picked from the list is kept without one.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateNewPollActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes());
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        FeedRoutes.addUser(backend.server.store, "u2", "Ravi", "token-2");
        // Links the two users so that the second appears in the signed-in user's follower list,
        // which the picker later shows as its only row.
        FeedRoutes.addFollow(backend.server.store, "u2", "u1");
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @Test
    public void pollSentToAFollowerIsKeptWithoutAnEndDate() {
        CreateNewPollActivity activity = Robolectric.buildActivity(CreateNewPollActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.pollQuestionAred)).setText("Best selling brand?");
        RecyclerView options = activity.findViewById(R.id.createPollOptionRecyclerView);
        ((TextView) FeedScreens.item(options, 0).findViewById(R.id.tv_item)).setText("Alpha");
        // Adds the row that position 1 below is expected to be.
        activity.findViewById(R.id.addMoreTv).performClick();
        ((TextView) FeedScreens.item(options, 1).findViewById(R.id.tv_item)).setText("Beta");
        activity.findViewById(R.id.postPollTv).performClick();

        // The post click adds the compose dialog, which is looked up by type rather than by tag.
        DialogFragment compose = (DialogFragment) find(activity.getSupportFragmentManager()::getFragments, ComposeOptionFragment.class);
        compose.getDialog().findViewById(R.id.directTypeLayout).performClick();
        // The followers dialog is a child of the compose dialog, so it is searched in the compose
        // fragment's child manager.
        DialogFragment pick = (DialogFragment) find(compose.getChildFragmentManager()::getFragments, FollowersFragment.class);
        RecyclerView followers = pick.getDialog().findViewById(R.id.hashtagsRecyclerview);
        // Waits until the follower request has filled the list with exactly one follower.
        FeedScreens.waitFor(() -> followers.getAdapter().getItemCount() == 1);
        assertEquals("Ravi", ((TextView) FeedScreens.item(followers, 0).findViewById(R.id.tv_Name)).getText().toString());
        ((CheckBox) FeedScreens.item(followers, 0).findViewById(R.id.check)).setChecked(true);
        pick.getDialog().findViewById(R.id.saveHashtagsBtn).performClick();

        FeedScreens.waitFor(() -> backend.server.store.all("posts").size() == 1);
        Map<?, ?> poll = backend.server.store.<Map<?, ?>>all("posts").get(0);
        assertEquals("Best selling brand?", poll.get("title"));
        // The expiry key must be absent altogether, not present with a null value.
        assertFalse(poll.containsKey("pollExpiryDate"));
        assertEquals(2, ((List<?>) poll.get("pollItems")).size());
        // A direct send is not friends-only, is visible to listed users, and lists only the picked
        // follower.
        assertEquals(false, poll.get("friendsOnlyPoll"));
        assertEquals(true, poll.get("pollVisibleToUsers"));
        List<?> to = (List<?>) ((Map<?, ?>) poll.get("postVisibility")).get("visibleToUsers");
        assertEquals("u2", ((Map<?, ?>) to.get(0)).get("id"));
        // The author must be the signed-in user.
        assertTrue(((Map<?, ?>) poll.get("user")).get("id").equals("u1"));
    }

    /** The fragment of the given type, once it has been added. */
    private static Fragment find(Supplier<List<Fragment>> fragments, Class<? extends Fragment> type) {
        // Blocks until a fragment of the type is present; the supplier is called on every poll, so
        // fragments added later are seen.
        FeedScreens.waitFor(() -> fragments.get().stream().anyMatch(type::isInstance));
        return fragments.get().stream().filter(type::isInstance).findFirst().get();
    }
}
