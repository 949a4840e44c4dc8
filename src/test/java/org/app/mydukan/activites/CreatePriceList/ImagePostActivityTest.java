package org.app.mydukan.activites.CreatePriceList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.PostRoutes;
import org.app.mydukan.databinding.SelectableItemBindingBase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImagePostActivityTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(new FeedRoutes(), new PostRoutes());
        FeedRoutes.addUser(server.store, "u1", "Asha", "token-1");
        FeedRoutes.addHashtag(server.store, 5, "offers", "u1");
        ApiClient.setBaseUrl(server.url());
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @After
    public void stopServer() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void aHashtagPostIsStoredForTheFeed() {
        ImagePostActivity activity = Robolectric.buildActivity(ImagePostActivity.class,
                new Intent(context, ImagePostActivity.class).putExtra("page", "NewPost")).setup().get();

        activity.binding.linkTv.performClick();
        assertEquals("Please enter message", activity.binding.contentEditor.getError().toString());
        assertTrue(server.store.all("posts").isEmpty());

        activity.binding.contentEditor.setText("Fresh stock in");
        activity.binding.linkTv.performClick();
        FeedScreens.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 1);
        View sheet = activity.getSupportFragmentManager().getFragments().get(0).getView();
        sheet.findViewById(R.id.hashtagsTypeLayout).performClick();
        FeedScreens.waitFor(() -> popup() != null && popup().getContentView().findViewById(R.id.user_rv) != null);
        PopupWindow popup = popup();
        RecyclerView tags = popup.getContentView().findViewById(R.id.user_rv);
        SelectableItemBindingBase row = FeedScreens.row(tags, 0);
        assertEquals("offers", row.nameText.getText().toString());
        row.getRoot().performClick();
        popup.getContentView().findViewById(R.id.done).performClick();
        FeedScreens.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Map<?, ?> post = (Map<?, ?>) server.store.all("posts").get(0);
        assertEquals("Fresh stock in\n #offers", post.get("title").toString().trim());
        assertEquals(true, post.get("hashtagOnlyPost"));
        assertEquals(true, post.get("isPostVisibleToUsers"));
        assertEquals("offers", ((Map<?, ?>) ((List<?>) post.get("hashtags")).get(0)).get("hashtag"));
        assertEquals("Asha", ((Map<?, ?>) post.get("user")).get("name"));
    }

    @Test
    public void ownPostIsEdited() {
        Map<String, Object> mine = FeedRoutes.addPost(server.store, server.store.get("users", "u1"), "Old stock");
        mine.put("likedBy", new ArrayList<>(Collections.singletonList("u1")));
        ImagePostActivity activity = Robolectric.buildActivity(ImagePostActivity.class, new Intent(context, ImagePostActivity.class)
                .putExtra("page", "EditPost").putExtra("postId", (Long) mine.get("id"))).setup().get();
        FeedScreens.waitFor(() -> "Old stock".equals(activity.binding.contentEditor.getText().toString()));

        activity.binding.contentEditor.setText("Fresh stock in");
        activity.binding.linkTv.performClick();
        FeedScreens.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 1);
        activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.publicTypeLayout).performClick();
        FeedScreens.waitFor(activity::isFinishing);

        assertEquals(1, server.store.all("posts").size());
        assertEquals("Fresh stock in", mine.get("title").toString().trim());
        assertEquals("u1", ((Map<?, ?>) mine.get("user")).get("id"));
        assertEquals(Collections.singletonList("u1"), mine.get("likedBy"));
    }

    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
