/*
 * Runs the home feed inside HomeActivity2 against one server that answers both feed and commerce
 * routes. Setup stores two users, one post by the signed-in u1 and 22 by u2. The first page
 * therefore holds u2's 20 newest posts, and u1's own post appears only on the second page. Tests
 * get the feed RecyclerView through feed(), read bound rows through FeedScreens.row, choose popup
 * menu items through choose(), and poll with FeedScreens.waitFor while the server answers. Some
 * tests replace the getPostFeed route with a wrapper around the stored handler, so a page can fail
 * or be held back.
 */
package org.app.mydukan.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.databinding.PostFeedBinding4;
import org.app.mydukan.databinding.PostFeedbackBinding;
import org.app.mydukan.growbiz.GrowBizFragment;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 1, the home feed: pages load as the feed is scrolled; a post is liked and unliked, another
 * reported, one's own deleted; a post asking for feedback gets an answer, which is changed and
 * taken back. Another dealer's request for quotes is no row of it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Both route sets serve the same store, so a request for quotes and the feed posts live side
     * by side.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes(), new CommerceRoutes());
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        Map<String, Object> me = FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        Map<String, Object> ravi = FeedRoutes.addUser(backend.server.store, "u2", "Ravi", "token-2");
        // Posts get ids in the order they are added: the own post is "1", and "post i" is i + 1,
        // so "post 22" is "23".
        FeedRoutes.addPost(backend.server.store, me, "my own post");
        for (int i = 1; i <= 22; i++) FeedRoutes.addPost(backend.server.store, ravi, "post " + i);
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @Test
    public void feedPagesLikesReportsAndDeletes() {
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        RecyclerView feed = feed(activity);
        assertEquals(23, feed.getAdapter().getItemCount()); // 20 posts, a banner before every fifth

        ViewGroup scroll = activity.findViewById(R.id.homeNsv);
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight()); // to the bottom of the feed
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        // The second page adds the remaining 2 posts by u2 and the own post, so 23 + 3 = 26 rows.
        FeedScreens.waitFor(() -> feed.getAdapter().getItemCount() == 26);

        // Row 0 is the newest post, "post 22", stored under id 23.
        PostFeedBinding4 first = FeedScreens.row(feed, 0);
        assertEquals("post 22", first.tvTitle.getText().toString());
        assertEquals("14 Dec 2026 10:00 AM", first.tvPostDate.getText().toString());
        first.postActions.ivLike.performClick();
        // The row is fetched again inside each wait because the like rebinds it, so a binding read
        // earlier may be stale.
        FeedScreens.waitFor(() -> "1".equals(FeedScreens.<PostFeedBinding4>row(feed, 0).postActions.tvLikeCount.getText().toString()));
        // A like records u1 in likedBy, and a second click takes it back, so likeCount returns to
        // 0.
        assertEquals(Collections.singletonList("u1"), backend.server.store.<Map<String, Object>>get("posts", "23").get("likedBy"));
        FeedScreens.<PostFeedBinding4>row(feed, 0).postActions.ivLike.performClick();
        FeedScreens.waitFor(() -> "0".equals(FeedScreens.<PostFeedBinding4>row(feed, 0).postActions.tvLikeCount.getText().toString()));
        assertEquals(0, backend.server.store.<Map<String, Object>>get("posts", "23").get("likeCount"));

        // Row 1 is "post 21", stored under id 22; tapping its container opens the popup menu.
        FeedScreens.<PostFeedBinding4>row(feed, 1).postContainer.performClick();
        choose(R.id.report_comment);
        FeedScreens.waitFor(() -> ShadowToast.showedToast("Report submitted successfully."));
        assertEquals(Collections.singletonList("u1"), backend.server.store.<Map<String, Object>>get("posts", "22").get("reportedBy"));

        // The own post is the oldest, so it is the last of the 26 rows.
        PostFeedBinding4 own = FeedScreens.row(feed, 25);
        assertEquals("my own post", own.tvTitle.getText().toString());
        own.postContainer.performClick();
        choose(R.id.delete_comment);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the delete drops one row, from 26 to 25, and removes post "1" from the store.
        FeedScreens.waitFor(() -> feed.getAdapter().getItemCount() == 25);
        assertNull(backend.server.store.get("posts", "1"));
    }

    @Test
    public void afterTwoRefreshesAScrollToTheBottomLoadsOnePage() {
        Map<String, Object> ravi = backend.server.store.get("users", "u2");
        // Forty more posts give 62 by u2 plus the own post, which is enough for more than two
        // pages of 20.
        for (int i = 23; i <= 62; i++) FeedRoutes.addPost(backend.server.store, ravi, "post " + i);
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        feed(activity);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(HomeFragment.class::isInstance).findFirst().get();
        for (int i = 0; i < 2; i++) {
            RecyclerView.Adapter<?> before = feed(activity).getAdapter();
            home.onRefresh(); // the feed is pulled down
            // Each refresh must install a new adapter holding only the first page; the wait checks
            // both, so a refresh that kept the old adapter would time out.
            FeedScreens.waitFor(() -> feed(activity).getAdapter() != before && feed(activity).getAdapter().getItemCount() == 23);
        }

        ViewGroup scroll = activity.findViewById(R.id.homeNsv);
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        // The page field is read right after the scroll event and is 1, so the two refreshes did
        // not add to the page count.
        assertEquals(1, (int) ReflectionHelpers.getField(home, "page"));
        // 46 rows is two pages of 23 rows each: exactly one page was added, not one for each
        // refresh.
        FeedScreens.waitFor(() -> feed(activity).getAdapter().getItemCount() == 46);
    }

    @Test
    public void aPageThatFailedToLoadLoadsAtTheNextScrollToTheBottom() {
        BackendServer.Handler posts = backend.server.handler("GET", "getPostFeed");
        // The flag is an array so the route lambda can set it; a plain local must be effectively
        // final.
        boolean[] failed = new boolean[1];
        backend.server.route("GET", "getPostFeed", r -> {
            // Only the first request for pageIndex 1 gets the 503 error; every other request goes
            // to the stored handler.
            if (failed[0] || !"1".equals(r.query("pageIndex"))) return posts.handle(r);
            failed[0] = true;
            return BackendServer.error(503, "Try again");
        });
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        RecyclerView feed = feed(activity);
        ViewGroup scroll = activity.findViewById(R.id.homeNsv);
        // The scroll goes back to the top before each move to the bottom, so the second pass fires
        // a fresh scroll-to-bottom after the failure.
        for (int i = 0; i < 2; i++) { // to the bottom: the second page fails; up and to the bottom again
            scroll.scrollTo(0, 0);
            scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
            ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
            // The toast proves the failure reached the screen. On the second pass this condition
            // is already true, so the real check is the wait below.
            FeedScreens.waitFor(() -> failed[0] && ShadowToast.showedToast(context.getString(R.string.something_went_wrong)));
        }
        // 26 rows means the failed second page was requested again and loaded.
        FeedScreens.waitFor(() -> feed.getAdapter().getItemCount() == 26);
    }

    @Test
    public void aPulledDownFeedShowsNoRowOfTheOldFeedWhileTheNewOneLoads() throws Exception {
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        RecyclerView feed = feed(activity);
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(HomeFragment.class::isInstance).findFirst().get();
        BackendServer.Handler posts = backend.server.handler("GET", "getPostFeed");
        CountDownLatch answer = new CountDownLatch(1);
        backend.server.route("GET", "getPostFeed", r -> {
            // The server thread blocks here until the test counts the latch down, which keeps the
            // refresh pending.
            answer.await(); // the new feed is still on its way
            return posts.handle(r);
        });
        home.onRefresh();
        try {
            shadowOf(Looper.getMainLooper()).idle();
            // With the new feed still pending, the list shows none of the old rows.
            assertEquals(0, feed.getChildCount());
        } finally {
            // The latch is released in finally so that a failed assertion does not leave the
            // server thread blocked.
            answer.countDown();
        }
        FeedScreens.waitFor(() -> feed(activity).getAdapter().getItemCount() == 23);
    }

    @Test
    public void feedbackIsGivenChangedAndTakenBack() {
        // Gson reads leniently here, which allows unquoted names and single quotes. The options'
        // order makes the first one TRUE and the second one FALSE.
        AppPreferences.saveMediaData(context, new Gson().fromJson(
                "{componentsMap: {postFeedback: [{text: 'True'}, {text: 'False'}, {text: 'Not Sure'}]}}", MediaData.class));
        Map<String, Object> post = backend.server.store.get("posts", "23");
        post.put("requireFeedback", true);
        // The answers are wrapped in a HashMap so the map can be changed; a singletonMap alone
        // rejects put. u2's FALSE answer makes the false count start at 1.
        post.put("feedbacks", new HashMap<>(Collections.singletonMap("u2", "FALSE")));
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        RecyclerView feed = feed(activity);
        assertEquals("1", feedback(feed).falseCount.getText().toString());

        feedback(feed).firstOption.performClick();
        FeedScreens.waitFor(() -> "1".equals(feedback(feed).trueCount.getText().toString()));
        // The post's stored map is read live, so u1's answer shows up in it.
        assertEquals("TRUE", ((Map<?, ?>) post.get("feedbacks")).get("u1"));
        feedback(feed).secondOption.performClick();
        // Switching from the first option to the second moves u1's vote, giving false 1 + 1 = 2
        // and true 0.
        FeedScreens.waitFor(() -> "2".equals(feedback(feed).falseCount.getText().toString()));
        assertEquals("0", feedback(feed).trueCount.getText().toString());
        assertTrue(feedback(feed).secondOption.isChecked());
        // Clicking the already-checked option withdraws the answer: the false count falls back to
        // 1, and u1's entry is removed.
        feedback(feed).secondOption.performClick();
        FeedScreens.waitFor(() -> "1".equals(feedback(feed).falseCount.getText().toString()));
        assertNull(((Map<?, ?>) post.get("feedbacks")).get("u1"));
    }

    @Test
    public void aPostAskingFeedbackShowsWithoutItWhenFewerThanThreeOptionsAreSet() {
        AppPreferences.saveMediaData(context, new Gson().fromJson(
                "{componentsMap: {postFeedback: [{text: 'True'}, {text: 'False'}]}}", MediaData.class));
        backend.server.store.<Map<String, Object>>get("posts", "23").put("requireFeedback", true);
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        PostFeedBinding4 row = FeedScreens.row(feed(activity), 0);
        assertEquals("post 22", row.tvTitle.getText().toString());
        // With only two options set, the post still shows, but its feedback block is hidden.
        assertEquals(View.GONE, row.feedbackLayout.feedbackContainer.getVisibility());
    }

    @Test
    public void aPlacedRequestForQuotesAddsNoRow() throws Exception {
        FeedScreens.requestQuotes(context, "u2", "token-2"); // Ravi asks for quotes
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        RecyclerView feed = feed(activity);
        // The request for quotes adds no row: the count stays at 23, and row 0 is still the newest
        // post.
        assertEquals(23, feed.getAdapter().getItemCount());
        assertEquals("post 22", FeedScreens.<PostFeedBinding4>row(feed, 0).tvTitle.getText().toString());
    }

    private static PostFeedbackBinding feedback(RecyclerView feed) {
        // The binding is fetched again on each call, so every read sees the current bound row.
        return FeedScreens.<PostFeedBinding4>row(feed, 0).feedbackLayout;
    }

    @Test
    public void aPostIsSharedWithItsShortLink() {
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        RecyclerView feed = feed(activity);
        Screens.tap(FeedScreens.<PostFeedBinding4>row(feed, 0).menuIv); // the post's menu icon
        choose(R.id.share_comment);
        // The short link is made asynchronously, so the wait holds until the chooser has been
        // started.
        FeedScreens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, and the text to share is that
        // intent's EXTRA_TEXT.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("post 22"));
        // (?s) lets .* match across newlines. The text must end with a newline, a space and a link
        // whose last path part is 17 word characters or hyphens.
        assertTrue(text, text.matches("(?s).*\\n https://links\\.example/[\\w-]{17}$"));

        // The share box below the post is a second way to share, found by its "Share" label, and
        // it starts a chooser too.
        Screens.tap(FeedScreens.<PostFeedBinding4>row(feed, 0).postActions.getRoot(), "Share"); // the share box below the post
        FeedScreens.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void aPhotoTappedJustBeforeLeavingTheFeedForAnotherTabLoadsWithoutACrash() {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 40×30 PNG is stored so the server can serve an image that decodes.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.server.store.put("storage", "/feed/photo.png", png.toByteArray());
        String photo = backend.server.url() + "feed/photo.png";
        backend.server.store.<Map<String, Object>>get("posts", "23").put("imageUrl", photo);
        HomeActivity2 activity = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        FeedScreens.<PostFeedBinding4>row(feed(activity), 0).ivPostImage.performClick();
        ((BottomNavigationView) activity.findViewById(R.id.homeBottomNavigationView)).setSelectedItemId(R.id.navigationGrowbiz);
        // Running the pending transactions right away replaces the feed with the other tab before
        // the photo's load finishes.
        activity.getSupportFragmentManager().executePendingTransactions(); // the feed is gone before the photo loads

        // The same load joins the photo's and is answered right after it.
        boolean[] loaded = new boolean[1];
        Glide.with(activity).load(photo).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                loaded[0] = true;
            }
        });
        FeedScreens.waitFor(() -> loaded[0]);
        // The load finished and the other tab is still shown, so the photo that arrived after the
        // feed was gone caused no crash.
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof GrowBizFragment);
    }

    private static RecyclerView feed(HomeActivity2 activity) {
        // The feed fragment and its adapter appear after setup, so the wait checks for both before
        // the view is returned.
        FeedScreens.waitFor(() -> activity.findViewById(R.id.postFeedsRv) != null
                && ((RecyclerView) activity.findViewById(R.id.postFeedsRv)).getAdapter() != null);
        return activity.findViewById(R.id.postFeedsRv);
    }

    private static void choose(int itemId) {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The item is passed straight to the latest popup's click listener, so the menu never has
        // to be shown.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
    }
}
