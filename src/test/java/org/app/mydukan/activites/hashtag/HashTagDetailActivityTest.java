/*
 * Checks the hashtag page: opened with a hashtag name, it lists only the posts that carry that
 * hashtag, and its follow button toggles the signed-in user in the hashtag's followers on the
 * backend. The hashtag row is stored by hand under key "7", so the test can read its followers
 * list back after each click. The button text is awaited between clicks because each toggle waits
 * on the backend.
 */
package org.app.mydukan.activites.hashtag;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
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

/** Job 7, hashtags: a hashtag's page lists the posts that carry it; the hashtag is followed and unfollowed. */
@RunWith(RobolectricTestRunner.class)
public class HashTagDetailActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes());
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        Map<String, Object> ravi = FeedRoutes.addUser(backend.server.store, "u2", "Ravi", "token-2");
        Map<String, Object> offers = new LinkedHashMap<>();
        // The id is the long 7 while the store key is the string "7"; the row is read back by the
        // string key.
        offers.put("id", 7L);
        offers.put("hashtag", "offers");
        backend.server.store.put("hashtags", "7", offers);
        // Only this post is tagged; the untagged one must be left out, so the list holds one row.
        FeedRoutes.addPost(backend.server.store, ravi, "festival #offers").put("hashtags", Collections.singletonList(offers));
        FeedRoutes.addPost(backend.server.store, ravi, "no tag here");
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @Test
    public void hashtagPageListsItsPostsAndIsFollowedAndUnfollowed() {
        Intent intent = new Intent(context, HashTagDetailActivity.class).putExtra("hashtag", "offers");
        HashTagDetailActivity activity = Robolectric.buildActivity(HashTagDetailActivity.class, intent).setup().get();
        RecyclerView posts = activity.findViewById(R.id.hashTagsPostFeedsRv);
        FeedScreens.waitFor(() -> posts.getAdapter() != null);
        assertEquals(1, posts.getAdapter().getItemCount());
        assertEquals("festival #offers", FeedScreens.<PostFeedBinding4>row(posts, 0).tvTitle.getText().toString());
        // The displayed date and its format are checked exactly, against the time the seeded post
        // carries.
        assertEquals("14 Dec 2026 10:00 AM", FeedScreens.<PostFeedBinding4>row(posts, 0).tvPostDate.getText().toString());

        TextView follow = activity.findViewById(R.id.hashTagFollowBtn);
        // The page starts unfollowed, so the label must settle on plus_follow before the first
        // click.
        FeedScreens.waitFor(() -> follow.getText().toString().equals(activity.getString(R.string.plus_follow)));
        follow.performClick();
        FeedScreens.waitFor(() -> follow.getText().toString().equals(activity.getString(R.string.unfollow)));
        // Following adds the user's id to the stored followers list.
        assertEquals(Collections.singletonList("u1"), backend.server.store.<Map<String, Object>>get("hashtags", "7").get("followers"));

        follow.performClick();
        FeedScreens.waitFor(() -> follow.getText().toString().equals(activity.getString(R.string.plus_follow)));
        // Unfollowing must leave the key as an empty list; a missing list would make size() throw.
        assertEquals(0, ((List<?>) backend.server.store.<Map<String, Object>>get("hashtags", "7").get("followers")).size());
    }
}
