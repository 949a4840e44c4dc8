/*
 * Exercises the network screen and the follow lists it opens, against a backend with three users
 * where u1 is signed in. The first test searches people by name and by phone prefix. It follows
 * and then unfollows u2 from the search results while the following count tracks the stored follow
 * record, and it opens u2's profile. The second test seeds follow records, checks the counts and
 * the three lists opened from them and from the requests view, and follows back a follower from
 * the requests list.
 */
package org.app.mydukan.activites.mynetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.FollowUserActivity;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.PostRoutes;
import org.app.mydukan.databinding.ListItemBinding;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 8, the network: people are searched by name and phone, followed and unfollowed, and another
 * user's profile opens (with every part's routes, as the app starts); the follow lists open from
 * the counts, and a follower is followed back from the requests.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes(), new PostRoutes());
    /**
     * The application context is shared by setUp and the tests to build intents and sign in.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        // u2 gets a main title, which its profile page shows, and a phone number that shares the
        // prefix 98765 with u3's.
        FeedRoutes.addUser(backend.server.store, "u2", "Ravi Kumar", "token-2").put("mainTitle", "Ravi Mobiles");
        backend.server.store.<Map<String, Object>>get("users", "u2").put("contactNumber", "9876500002");
        FeedRoutes.addUser(backend.server.store, "u3", "Meena", "token-3").put("contactNumber", "9876511113");
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @Test
    public void peopleAreSearchedFollowedUnfollowedAndOpened() {
        Intent intent = new Intent(context, NetworkActivity.class).putExtra("page", "network");
        NetworkActivity activity = Robolectric.buildActivity(NetworkActivity.class, intent).setup().get();
        RecyclerView people = activity.findViewById(R.id.pending_invitation);
        // The people list shows the two users other than the signed-in u1.
        FeedScreens.waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.search_user_layout).performClick();
        // The search popup is not part of the activity's view tree, so it is read from the
        // activity's field by reflection.
        PopupWindow popup = ReflectionHelpers.getField(activity, "searchPopup");
        ((EditText) popup.getContentView().findViewById(R.id.search_user)).setText("ravi");
        RecyclerView found = popup.getContentView().findViewById(R.id.user_rv);
        FeedScreens.waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        ListItemBinding ravi = FeedScreens.row(found, 0);
        assertEquals("Ravi Kumar", ravi.valueText.getText().toString());
        ((EditText) popup.getContentView().findViewById(R.id.search_user)).setText("98765");
        FeedScreens.waitFor(() -> found.getAdapter().getItemCount() == 2); // both numbers start so
        ((EditText) popup.getContentView().findViewById(R.id.search_user)).setText("987650000");
        // Typing more digits narrows the results to u2, the only user whose number begins with
        // 987650000.
        FeedScreens.waitFor(() -> found.getAdapter().getItemCount() == 1);
        ravi = FeedScreens.row(found, 0);
        assertEquals("Ravi Kumar", ravi.valueText.getText().toString());

        // The left icon toggles following: the first tap stores the follow under the key u1>u2,
        // and the following count rises to 1.
        ravi.leftIcon.performClick();
        FeedScreens.waitFor(() -> backend.server.store.get("follows", "u1>u2") != null);
        FeedScreens.waitFor(() -> "1".equals(((TextView) activity.findViewById(R.id.count_following)).getText().toString()));
        // The row is looked up again rather than reusing ravi, since the list may have rebound
        // after the follow; the second tap removes the record and the count goes back to 0.
        FeedScreens.<ListItemBinding>row(found, 0).leftIcon.performClick();
        FeedScreens.waitFor(() -> backend.server.store.get("follows", "u1>u2") == null);
        FeedScreens.waitFor(() -> "0".equals(((TextView) activity.findViewById(R.id.count_following)).getText().toString()));

        // The right side of a row opens that user's profile.
        FeedScreens.<ListItemBinding>row(found, 0).rightLayout.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetworkProfileActivity.class.getName(), opened.getComponent().getClassName());
        NetworkProfileActivity profile = Robolectric.buildActivity(NetworkProfileActivity.class, opened).setup().get();
        TextView title = profile.findViewById(R.id.main_title);
        FeedScreens.waitFor(() -> "Ravi Mobiles".equals(title.getText().toString()));
        assertTrue(title.getGlobalVisibleRect(new Rect())); // on the screen, not pushed off it
        // Opening the profile must not recreate the follow removed above.
        assertNull(backend.server.store.get("follows", "u1>u2"));
    }

    @Test
    public void followListsOpenFromTheCountsAndAFollowerIsFollowedBack() {
        // u2 and u3 follow u1, and u1 follows only u3, so u1 has 2 followers and 1 following, and
        // u2 is the one follower not followed back.
        FeedRoutes.addFollow(backend.server.store, "u2", "u1");
        FeedRoutes.addFollow(backend.server.store, "u3", "u1");
        FeedRoutes.addFollow(backend.server.store, "u1", "u3");
        Intent intent = new Intent(context, NetworkActivity.class).putExtra("page", "network");
        NetworkActivity activity = Robolectric.buildActivity(NetworkActivity.class, intent).setup().get();
        FeedScreens.waitFor(() -> "2".equals(((TextView) activity.findViewById(R.id.count_followers)).getText().toString()));
        assertEquals("1", ((TextView) activity.findViewById(R.id.count_following)).getText().toString());

        assertEquals(Arrays.asList("Ravi Kumar", "Meena"), names(open(activity, R.id.followers_layout)));
        assertEquals(Collections.singletonList("Meena"), names(open(activity, R.id.following_layout)));
        // The requests list shows the followers u1 does not follow back.
        FollowUserActivity requests = open(activity, R.id.follow_profile);
        assertEquals(Collections.singletonList("Ravi Kumar"), names(requests)); // Meena is followed back already
        RecyclerView list = requests.findViewById(R.id.user_list_rv);
        ListItemBinding ravi = FeedScreens.row(list, 0);
        assertEquals(View.VISIBLE, ravi.leftIcon.getVisibility()); // the follow-back button of the follower's row
        // Opening the follower's profile passes its id in the userProfileId extra.
        ravi.rightLayout.performClick();
        assertEquals("u2", shadowOf(requests).getNextStartedActivity().getStringExtra("userProfileId"));
        ravi.leftIcon.performClick();
        // Following back removes u2 from the requests, leaving the list empty.
        FeedScreens.waitFor(() -> list.getAdapter().getItemCount() == 0);
        // The new follow record names u2 as the followed user.
        assertEquals("u2", ((Map<?, ?>) backend.server.store.<Map<String, Object>>get("follows", "u1>u2").get("followingUser")).get("id"));
    }

    /** Taps a view of the network screen and starts the follow list it opens. */
    private static FollowUserActivity open(NetworkActivity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FollowUserActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric only records the intent, so the follow list is built from it here.
        return Robolectric.buildActivity(FollowUserActivity.class, opened).setup().get();
    }

    /** The names a follow list shows, once it has loaded. */
    private static List<String> names(FollowUserActivity activity) {
        RecyclerView list = activity.findViewById(R.id.user_list_rv);
        // Waits for at least one row, so a list that should stay empty cannot be read through this
        // helper.
        FeedScreens.waitFor(() -> list.getAdapter().getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(FeedScreens.<ListItemBinding>row(list, i).valueText.getText().toString());
        }
        return names;
    }
}
