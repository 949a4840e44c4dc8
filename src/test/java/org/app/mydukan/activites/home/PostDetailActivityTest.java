/*
 * Checks a post detail screen opened with a post id against the test backend: liking the post,
 * listing who liked it, liking the existing comment and adding a new one. Setup seeds two users, a
 * post by the second user and one comment on it, then signs in as the first user. The test reads
 * the screen through its private binding and through the popups it opens, and each step checks
 * both what the screen shows and what the backend store holds.
 */
package org.app.mydukan.activites.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.PostRoutes;
import org.app.mydukan.databinding.CommentBinding;
import org.app.mydukan.databinding.PostFeedLiteBindingBase;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job 2, a post opened from its notification: it is liked, its likers listed, a comment liked and one added. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes(), new PostRoutes());
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // The ids matter: the test opens post "1" and later reads comment "2", so it relies on the
        // post and the comment seeded here getting those ids in this order.
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        Map<String, Object> ravi = FeedRoutes.addUser(backend.server.store, "u2", "Ravi", "token-2");
        FeedRoutes.addComment(backend.server.store, FeedRoutes.addPost(backend.server.store, ravi, "new stock of phones"), "u2", "first!");
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @Test
    public void postIsLikedAndCommentedOn() {
        Intent intent = new Intent(context, PostDetailActivity.class).putExtra("postId", "1");
        PostDetailActivity activity = Robolectric.buildActivity(PostDetailActivity.class, intent).setup().get();
        // Reads the private field named binding by reflection, so renaming that field or changing
        // its type breaks this line, not a compiler check.
        PostFeedLiteBindingBase post = ReflectionHelpers.getField(activity, "binding");
        // The poster's name showing means the post has been loaded, which has to happen before any
        // of the clicks below have something to act on.
        FeedScreens.waitFor(() -> "Ravi".equals(post.name.getText().toString()));

        post.postLikeLayout.performClick();
        // equals(1) compares with a boxed Integer, so this holds only if the store keeps likeCount
        // as an Integer; a Long 1 would never match and the wait would not succeed.
        FeedScreens.waitFor(() -> backend.server.store.<Map<String, Object>>get("posts", "1").get("likeCount").equals(1));
        assertEquals(Collections.singletonList("u1"), backend.server.store.<Map<String, Object>>get("posts", "1").get("likedBy"));
        assertEquals("1", post.postLikeCount.getText().toString());
        post.likeLayout.performClick();
        // popup() returns the popup opened most recently, so it has to be called right after the
        // click that opens the likers list.
        RecyclerView likers = popup().getContentView().findViewById(R.id.user_list_like_rv);
        // One liker is expected, the signed-in user whose like was just stored.
        FeedScreens.waitFor(() -> likers.getAdapter() != null && likers.getAdapter().getItemCount() == 1);

        post.timeTv.performClick();
        PopupWindow comments = popup();
        RecyclerView list = comments.getContentView().findViewById(R.id.comments_rv);
        FeedScreens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Row 0 is the comment seeded in setup, because it is the only comment so far.
        CommentBinding first = FeedScreens.row(list, 0);
        first.userCommentLike.performClick();
        // The like button turning blue is what shows the comment as liked; the store check after
        // it confirms the signed-in user was added to comment "2".
        FeedScreens.waitFor(() -> first.userCommentLike.getCurrentTextColor() == ContextCompat.getColor(activity, R.color.blue));
        assertEquals(Collections.singletonList("u1"), backend.server.store.<Map<String, Object>>get("comments", "2").get("likedBy"));

        ((EditText) comments.getContentView().findViewById(R.id.comment_message)).setText("Is it sealed?");
        comments.getContentView().findViewById(R.id.send_comment_msg).performClick();
        FeedScreens.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The new comment is at row 0, so the list shows the newest comment first, while in the
        // store it comes second, as stored.get(1) below.
        assertEquals("Is it sealed?", FeedScreens.<CommentBinding>row(list, 0).userComment.getText().toString());
        List<Map<String, Object>> stored = backend.server.store.all("comments");
        assertEquals("u1", ((Map<?, ?>) stored.get(1).get("user")).get("id"));
        // Two comments: the seeded one plus the one just sent, stored as an Integer like
        // likeCount.
        assertEquals(2, backend.server.store.<Map<String, Object>>get("posts", "1").get("commentCount"));
        // titleTv is the view on the post that shows its comment count, now "2".
        assertEquals("2", post.titleTv.getText().toString());
    }

    /**
     * Takes the latest popup window the application has shown, so each caller must open its popup
     * just before calling this.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
