/*
 * Tests the following screen in two modes. In the hashtag mode, u1 is offered the hashtags it does
 * not follow, ordered by follower count, and follows one from the suggestions and another found by
 * search. It then opens that hashtag's page, which shows its followers and tagged posts, and
 * unfollows it there. In the people mode, a name search filters u1's followings, and the unfollow
 * button on the filtered row must act on the person shown.
 */
package org.app.mydukan.activites.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.databinding.AbstractUserProfileBinding;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 7, hashtags from one's network: the hashtags not yet followed are suggested, the most
 * followed first, and one is followed from there; another is found by name, followed, and its
 * page lists its followers and posts and unfollows it.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowingActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes());
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        Map<String, Object> ravi = FeedRoutes.addUser(backend.server.store, "u2", "Ravi", "token-2");
        // Hashtag 7 is followed by u2, 8 by nobody and 9 by u1.
        Map<String, Object> offers = FeedRoutes.addHashtag(backend.server.store, 7, "offers", "u2");
        FeedRoutes.addHashtag(backend.server.store, 8, "deals");
        FeedRoutes.addHashtag(backend.server.store, 9, "iphone", "u1");
        // Only this post of u2's is linked to hashtag 7, so the hashtag page lists one post.
        FeedRoutes.addPost(backend.server.store, ravi, "festival #offers").put("hashtags", Collections.singletonList(offers));
        FeedRoutes.addPost(backend.server.store, ravi, "no tag here");
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @Test
    public void hashtagsAreSuggestedSearchedFollowedAndOpened() {
        Intent intent = new Intent(context, FollowingActivity.class).putExtra("page", "HashTags").putExtra("UserId", "u1");
        FollowingActivity activity = Robolectric.buildActivity(FollowingActivity.class, intent).setup().get();
        RecyclerView suggested = activity.findViewById(R.id.rv_HashTags);
        // Hashtag 9 is left out because u1 already follows it; 7, with one follower, comes before
        // 8, with none.
        FeedScreens.waitFor(() -> suggested.getAdapter() != null && suggested.getAdapter().getItemCount() == 2);
        assertEquals("#offers", name(suggested, 0));
        assertEquals("#deals", name(suggested, 1));
        // Following from the suggestions adds u1 to hashtag 8's followers.
        FeedScreens.item(suggested, 1).findViewById(R.id.btn_Follow).performClick();
        FeedScreens.waitFor(() -> followers("8").equals(Collections.singletonList("u1")));

        activity.findViewById(R.id.search_hashtag).performClick();
        // The hashtag search popup is taken from the application's latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.search_user)).setText("offe");
        RecyclerView found = popup.getContentView().findViewById(R.id.user_rv);
        FeedScreens.waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        assertEquals("Followers: 1", ((TextView) FeedScreens.item(found, 0).findViewById(R.id.tv_Count)).getText().toString());
        FeedScreens.item(found, 0).findViewById(R.id.btn_Follow).performClick();
        // The new follower is appended after the existing one, so the order is u2 then u1.
        FeedScreens.waitFor(() -> followers("7").equals(Arrays.asList("u2", "u1")));

        FeedScreens.item(found, 0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        NetworkProfileActivity page = Robolectric.buildActivity(NetworkProfileActivity.class, opened).setup().get();
        AbstractUserProfileBinding binding = ReflectionHelpers.getField(page, "binding");
        // The page binding is read by reflection; the count of 2 and the Unfollow label show that
        // the page sees u1's follow.
        FeedScreens.waitFor(() -> "2 Followers".equals(binding.tvFollowCount.getText().toString()));
        assertEquals("Unfollow", binding.btnHashTagFollow.getText().toString());
        // Only the post tagged with hashtag 7 is listed.
        FeedScreens.waitFor(() -> binding.rvUserProfile.getAdapter() != null && binding.rvUserProfile.getAdapter().getItemCount() == 1);
        binding.btnHashTagFollow.performClick();
        // Unfollowing from the page removes only u1, leaving u2.
        FeedScreens.waitFor(() -> followers("7").equals(Collections.singletonList("u2")));
        assertEquals("+ Follow", binding.btnHashTagFollow.getText().toString());
    }

    @Test
    public void aPersonFoundBySearchIsTheOneUnfollowed() {
        FeedRoutes.addUser(backend.server.store, "u3", "Meena", "token-3");
        FeedRoutes.addFollow(backend.server.store, "u1", "u2");
        FeedRoutes.addFollow(backend.server.store, "u1", "u3");
        Intent intent = new Intent(context, FollowingActivity.class).putExtra("page", "following").putExtra("UserId", "u1");
        FollowingActivity activity = Robolectric.buildActivity(FollowingActivity.class, intent).setup().get();
        RecyclerView people = activity.findViewById(R.id.followersRecyclerView);
        FeedScreens.waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);
        ((android.widget.SearchView) activity.findViewById(R.id.search_view)).setQuery("meena", false);
        FeedScreens.waitFor(() -> people.getAdapter().getItemCount() == 1);
        assertEquals("Meena", name(people, 0));
        // Position 0 of the filtered list must act on u3, the person it shows.
        FeedScreens.item(people, 0).findViewById(R.id.btn_Follow).performClick();
        FeedScreens.waitFor(() -> backend.server.store.get("follows", "u1>u3") == null);
        assertEquals(null, backend.server.store.get("follows", "u1>u3"));
        // The follow of u2 must stay untouched.
        assertEquals(true, backend.server.store.get("follows", "u1>u2") != null);
    }

    /**
     * Returns the followers list stored on a hashtag, as user ids in the order they were added.
     */
    private List<?> followers(String hashtagId) {
        return (List<?>) backend.server.store.<Map<String, Object>>get("hashtags", hashtagId).get("followers");
    }

    /**
     * Reads the name shown in a row of either list.
     */
    private static String name(RecyclerView list, int position) {
        View row = FeedScreens.item(list, position);
        return ((TextView) row.findViewById(R.id.tv_Name)).getText().toString();
    }
}
