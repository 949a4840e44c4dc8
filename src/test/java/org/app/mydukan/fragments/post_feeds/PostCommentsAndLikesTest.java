/*
 * Exercises a post's comments and likes, opened from the home feed, against a fake backend built
 * from FeedRoutes. Setup stores two users and one post by the second user, who has liked it and
 * left one comment on it, then signs in as the first user. Each test opens home through
 * openFeed(), taps an action on feed row 0, finds the opened dialog fragment through sheet(), and
 * waits on its RecyclerView adapter before acting. Some tests wrap the backend's own handler so
 * that one page fails or is held back, and then check how the sheet recovers.
 */
package org.app.mydukan.fragments.post_feeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.databinding.CommentBinding;
import org.app.mydukan.databinding.PostFeedBinding4;
import org.app.mydukan.databinding.UserFollowBindingBase;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Job 2, a post's detail: its comments and likes open from the feed; a comment is added and deleted, an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
public class PostCommentsAndLikesTest {
    /**
     * A rule field, so each test gets a new backend serving the feed routes; its store is seeded
     * in setup and read back in the assertions.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes());
    /**
     * The Robolectric application, used to sign in and to look up the error string shown as a
     * toast.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // u1 is the signed-in viewer, and u2 writes the post and likes it.
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        Map<String, Object> ravi = FeedRoutes.addUser(backend.server.store, "u2", "Ravi", "token-2");
        Map<String, Object> post = FeedRoutes.addPost(backend.server.store, ravi, "new stock of phones");
        // A mutable list, so one test can append more likers later.
        post.put("likedBy", new ArrayList<>(Collections.singletonList("u2")));
        addComment(100L, "first!", Collections.singletonMap("id", "u2"));
        // Set by hand to match the single stored comment, because addComment writes only to the
        // comments collection.
        post.put("commentCount", 1);
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @Test
    public void commentsAreAddedAndDeletedAndLikesListed() {
        HomeActivity2 activity = openFeed();
        RecyclerView feed = activity.findViewById(R.id.postFeedsRv);
        PostFeedBinding4 row = FeedScreens.row(feed, 0);
        // The feed row shows the stored comment count of 1.
        assertEquals("1", row.postActions.tvCommentCount.getText().toString());

        // The likes sheet must list exactly one user, the post's author.
        row.postActions.tvLikeCount.performClick();
        RecyclerView likes = sheet(activity, LikesBottomSheet.class).getDialog().findViewById(R.id.postLikesRv);
        FeedScreens.waitFor(() -> likes.getAdapter() != null && likes.getAdapter().getItemCount() == 1);
        assertEquals("Ravi", FeedScreens.<UserFollowBindingBase>row(likes, 0).nameText.getText().toString());

        row.postActions.btnPostBody.performClick(); // the comment box
        DialogFragment sheet = sheet(activity, CommentsBottomSheet.class);
        RecyclerView comments = sheet.getDialog().findViewById(R.id.postCommentsRv);
        FeedScreens.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 1);
        EditText input = sheet.getDialog().findViewById(R.id.addCommentEd);
        // A whitespace-only comment is submitted first; the store count checked below shows it
        // never reached the backend.
        input.setText("   ");
        sheet.getDialog().findViewById(R.id.submitCommentBtn).performClick();
        input.setText("Is the price final?");
        sheet.getDialog().findViewById(R.id.submitCommentBtn).performClick();
        FeedScreens.waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals(2, backend.server.store.all("comments").size()); // the blank one was never sent
        CommentBinding mine = FeedScreens.row(comments, 1);
        assertEquals("Is the price final?", mine.userComment.getText().toString());

        assertEquals(View.GONE, mine.menuLayout.getVisibility()); // edit and delete wait behind the comment's menu
        // Opens the comment's menu, taps delete and confirms with the alert's positive button.
        mine.menuImage.performClick();
        mine.deleteCommentButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FeedScreens.waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals(1, backend.server.store.all("comments").size());
        // After the delete, the post's stored comment count must read 1 again.
        assertEquals(1, backend.server.store.<Map<String, Object>>get("posts", "1").get("commentCount"));
    }

    @Test
    public void aCommenterIsFollowedWhileAnotherCommentHasNoUserId() {
        // A second comment whose user map has a name but no id, stored as comment 101.
        addComment(101L, "second", Collections.singletonMap("name", "Guest"));
        // The stored count is raised to 2 by hand to match the two stored comments.
        backend.server.store.<Map<String, Object>>get("posts", "1").put("commentCount", 2);
        HomeActivity2 activity = openFeed();
        FeedScreens.<PostFeedBinding4>row(activity.findViewById(R.id.postFeedsRv), 0).postActions.btnPostBody.performClick();
        RecyclerView comments = sheet(activity, CommentsBottomSheet.class).getDialog().findViewById(R.id.postCommentsRv);
        FeedScreens.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 2);

        FeedScreens.<CommentBinding>row(comments, 0).followUserImage.performClick(); // follow Ravi
        // A follow is stored under the key follower>followed, here u1>u2, with the followed user's
        // id inside followingUser.
        FeedScreens.waitFor(() -> backend.server.store.get("follows", "u1>u2") != null);
        assertEquals("u2", ((Map<?, ?>) backend.server.store.<Map<String, Object>>get("follows", "u1>u2").get("followingUser")).get("id"));
    }

    @Test
    public void aPageOfCommentsThatFailedToLoadLoadsAtTheNextScroll() {
        // Adds comments 101 to 140, giving 41 in all; the counts waited on below mean the first
        // page shows 20 and the second page brings the list to 40.
        for (long id = 101; id <= 140; id++) addComment(id, "comment " + id, Collections.singletonMap("id", "u2"));
        // Keeps the backend's own handler so the wrapper can pass requests through to it.
        BackendServer.Handler pages = backend.server.handler("GET", "getPostCommentsObservable");
        boolean[] failed = new boolean[1];
        backend.server.route("GET", "getPostCommentsObservable", r -> {
            // Only the first request for page "1" fails; every other request, including the retry
            // of page "1", is answered by the stored handler.
            if (failed[0] || !"1".equals(r.query("page"))) return pages.handle(r);
            failed[0] = true;
            return BackendServer.error(503, "Try again");
        });
        HomeActivity2 activity = openFeed();
        FeedScreens.<PostFeedBinding4>row(activity.findViewById(R.id.postFeedsRv), 0).postActions.btnPostBody.performClick();
        RecyclerView comments = sheet(activity, CommentsBottomSheet.class).getDialog().findViewById(R.id.postCommentsRv);
        FeedScreens.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 20);

        FeedScreens.item(comments, 19); // to the end: the second page fails
        FeedScreens.waitFor(() -> ShadowToast.showedToast(context.getString(R.string.something_went_wrong)));
        FeedScreens.item(comments, 0);
        comments.scrollBy(0, 20000); // back up and down to the end again
        FeedScreens.waitFor(() -> comments.getAdapter().getItemCount() == 40);
        // The first page holds comments 100 to 119, so row 20, the first row of the retried page,
        // must be comment 120.
        assertEquals("comment 120", FeedScreens.<CommentBinding>row(comments, 20).userComment.getText().toString());
    }

    @Test
    public void aFollowTappedWhileTheNextPageOfLikesLoadsAsksForNoFurtherPage() throws Exception {
        Map<String, Object> post = backend.server.store.get("posts", "1");
        // Adds likers u3 to u25, which with u2 makes 24 likes: 20 on the first page and 4 on the
        // next.
        for (int i = 3; i <= 25; i++) {
            FeedRoutes.addUser(backend.server.store, "u" + i, "User " + i, "token-" + i);
            ((List<Object>) post.get("likedBy")).add("u" + i);
        }
        BackendServer.Handler pages = backend.server.handler("GET", "getPostLikes2");
        // Holds back the answer for page "1" for up to 5 seconds, until the latch is released, so
        // the taps below happen while that page is still loading.
        CountDownLatch answer = new CountDownLatch(1);
        backend.server.route("GET", "getPostLikes2", r -> {
            if ("1".equals(r.query("page"))) answer.await(5, TimeUnit.SECONDS); // the second page is on its way
            return pages.handle(r);
        });
        HomeActivity2 activity = openFeed();
        FeedScreens.<PostFeedBinding4>row(activity.findViewById(R.id.postFeedsRv), 0).postActions.tvLikeCount.performClick();
        DialogFragment sheet = sheet(activity, LikesBottomSheet.class);
        RecyclerView likes = sheet.getDialog().findViewById(R.id.postLikesRv);
        FeedScreens.waitFor(() -> likes.getAdapter() != null && likes.getAdapter().getItemCount() == 20);
        // The finally block always releases the held request, even if the assertion fails.
        try {
            FeedScreens.item(likes, 19); // the last row asks for the second page
            FeedScreens.<UserFollowBindingBase>row(likes, 0).followUserIcon.performClick(); // the list is bound again
            FeedScreens.item(likes, 19);
            // Reaching the end again after the follow re-bound the list must leave the sheet's
            // page field at 1, so no further page is requested while one is pending.
            assertEquals(1, (int) ReflectionHelpers.getField(sheet, "page"));
        } finally {
            answer.countDown();
        }
        // Once released, the held page adds the last 4 likers, 24 rows in all.
        FeedScreens.waitFor(() -> likes.getAdapter().getItemCount() == 24);
    }

    @Test
    public void theScreenTurnsWhileACommentIsEditedAndLikesAreOpenAndTheHomeStays() {
        // A comment by the signed-in user u1 becomes row 1, the row whose edit button is tapped
        // below.
        addComment(101L, "mine", Collections.singletonMap("id", "u1"));
        // Keeps the controller, because recreate() needs it to rebuild the activity.
        ActivityController<HomeActivity2> screen = Robolectric.buildActivity(HomeActivity2.class).setup();
        HomeActivity2 activity = screen.get();
        FeedScreens.waitFor(() -> activity.findViewById(R.id.postFeedsRv) != null
                && ((RecyclerView) activity.findViewById(R.id.postFeedsRv)).getAdapter() != null);
        FeedScreens.<PostFeedBinding4>row(activity.findViewById(R.id.postFeedsRv), 0).postActions.btnPostBody.performClick();
        RecyclerView comments = sheet(activity, CommentsBottomSheet.class).getDialog().findViewById(R.id.postCommentsRv);
        FeedScreens.waitFor(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() == 2);
        FeedScreens.<CommentBinding>row(comments, 1).editCommentButton.performClick();
        sheet(activity, EditCommentDialog.class);
        FeedScreens.<PostFeedBinding4>row(activity.findViewById(R.id.postFeedsRv), 0).postActions.tvLikeCount.performClick();
        sheet(activity, LikesBottomSheet.class);

        // Recreating the activity, then idling the main looper so pending fragment work runs, must
        // leave none of the three dialog fragments in the new activity.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof EditCommentDialog || f instanceof CommentsBottomSheet || f instanceof LikesBottomSheet));
    }

    /** Stores a comment on post 1 by the given user. */
    private void addComment(long id, String text, Map<String, ?> user) {
        // A LinkedHashMap keeps the fields in insertion order; the comment is stored under its id
        // turned into a string and linked to post 1.
        Map<String, Object> comment = new LinkedHashMap<>();
        comment.put("id", id);
        comment.put("comment", text);
        comment.put("user", user);
        comment.put("postId", "1");
        backend.server.store.put("comments", String.valueOf(id), comment);
    }

    /** Opens home and waits for its post feed. */
    private static HomeActivity2 openFeed() {
        // Polls until the feed list exists and has an adapter, so callers can read rows straight
        // away.
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        FeedScreens.waitFor(() -> activity.findViewById(R.id.postFeedsRv) != null
                && ((RecyclerView) activity.findViewById(R.id.postFeedsRv)).getAdapter() != null);
        return activity;
    }

    /**
     * Waits until a fragment of the given type is attached, then returns the first such fragment.
     */
    private static DialogFragment sheet(HomeActivity2 activity, Class<? extends DialogFragment> type) {
        FeedScreens.waitFor(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return (DialogFragment) activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }
}
