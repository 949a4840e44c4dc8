/*
 * Checks that the profile screen lists only the signed-in user's own posts, newest first. Setup
 * seeds a fake backend with two users and three posts, then signs in as the first user. The test
 * opens the profile and waits for its list to load. It then reads the rows' title and date text.
 */
package org.app.mydukan.activites.profile;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.databinding.PostFeedBinding3;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The own profile lists one's own posts, newest first, and no one else's. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityPostsTest {
    /**
     * Serves only the feed routes, so the store holds just the users and posts seeded below.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes());
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // The add order matters: the own user's posts go in before and after the other user's
        // post, so both the sort order and the filtering are checked.
        Map<String, Object> me = FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        Map<String, Object> ravi = FeedRoutes.addUser(backend.server.store, "u2", "Ravi", "token-2");
        FeedRoutes.addPost(backend.server.store, me, "my first post");
        FeedRoutes.addPost(backend.server.store, ravi, "not mine");
        FeedRoutes.addPost(backend.server.store, me, "my second post");
        // Signs in with the id and token given to addUser above; a different token would not match
        // the seeded user.
        FeedScreens.signIn(context, "u1", "token-1");
        Users user = new Users();
        user.setUserId("u1");
        user.setName("Asha");
        // Keeps a local user with the same id on the device as well, since the profile screen
        // reads the signed-in user from there.
        AppPreferences.saveUser(context, user);
    }

    @Test
    public void ownProfileListsOwnPosts() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        RecyclerView posts = activity.findViewById(R.id.rvUserProfile);
        // The adapter is set only after the posts load, so counting straight after setup could
        // find no adapter.
        FeedScreens.waitFor(() -> posts.getAdapter() != null);
        // Three posts were added but one belongs to the other user, so two rows are expected.
        assertEquals(2, posts.getAdapter().getItemCount());
        // Row 0 is the last post added, which shows the list is newest first.
        assertEquals("my second post", FeedScreens.<PostFeedBinding3>row(posts, 0).postTitle.getText().toString());
        // The date label is compared with a fixed rendered string, so a change to the date format
        // breaks this line.
        assertEquals("14 Dec 2026", FeedScreens.<PostFeedBinding3>row(posts, 0).postDate.getText().toString());
        assertEquals("my first post", FeedScreens.<PostFeedBinding3>row(posts, 1).postTitle.getText().toString());
    }
}
