/*
 * Before each test, one server carries the feed, post and commerce routes. It is seeded with two
 * users, a hashtag, a post by the second user tagged with it and a mall product, and the first
 * user is signed in. Each test builds a link path; tap resolves it through the package manager,
 * checks that the expected screen was chosen and launches it. FeedScreens.waitFor then polls until
 * the screen shows the expected text. After each test the default EventBus's sticky events are
 * cleared so that none reach the next test.
 */
package org.app.mydukan.activites;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.Map;
import java.util.function.Function;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.CommentPostActivity;
import org.app.mydukan.activites.mall.MallOrderFormActivity;
import org.app.mydukan.activites.mall.MallProductDetailsActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.PostRoutes;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.utils.MonthLists;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The links the shares build, tapped as a browser or chat app hands them: the package manager finds the screen
 * through the manifest, and the screen shows the profile, hashtag, post or product the link names.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedLinksTest {
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes(), new PostRoutes(), new CommerceRoutes());
    /**
     * The application context is used both to build the links and to resolve them.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The seeded post is kept so tests can link to its id.
     */
    private Map<String, Object> post;

    @Before
    public void startServer() throws Exception {
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        Map<String, Object> ravi = FeedRoutes.addUser(backend.server.store, "u2", "Ravi Kumar", "token-2");
        // The second user's main title is the text the profile link must show.
        ravi.put("mainTitle", "Ravi Mobiles");
        FeedRoutes.addHashtag(backend.server.store, 5, "offers");
        post = FeedRoutes.addPost(backend.server.store, ravi, "Diwali prices");
        // Tagging the post with the hashtag is what lets the hashtag link show it.
        post.put("hashtags", Collections.singletonList(Collections.singletonMap("hashtag", "offers")));
        // Product 9 of store 3 matches the productId and store_id the product link carries. The
        // detail screen shows the brand and the name joined.
        Screens.row(backend.server, "mallProducts", "id", "9", "storeId", 3, "brandName", "Samsung", "primaryName", "Galaxy M31",
                "price", 15000, "minQuantity", 2, "inStock", true);
        // Signs in the first user, so the post's author is someone else.
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @After
    public void stopServer() {
        // Sticky events would otherwise stay in the default EventBus for later tests in the same
        // JVM.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Test
    public void aProfileLinkOpensTheProfile() {
        // The path is /follow/ followed by MonthLists.encodeBase64 of a query-style string naming
        // the user, with fromBrowser true.
        Activity profile = tap("/follow/" + MonthLists.encodeBase64(
                "userName=Ravi Kumar&userProfileId=u2&fromBrowser=true&isHashTagFollow=false&ProfileImage="), NetworkProfileActivity.class);
        FeedScreens.waitFor(() -> shows(profile, "Ravi Mobiles"));
    }

    @Test
    public void aHashtagLinkOpensItsPosts() {
        // The same path, but with a hashtag instead of a user and isHashTagFollow true; it lands
        // on the same screen, which lists the hashtag's posts.
        Activity hashtag = tap("/follow/" + MonthLists.encodeBase64("hashtag=offers&fromBrowser=true&isHashTagFollow=true"),
                NetworkProfileActivity.class);
        FeedScreens.waitFor(() -> shows(hashtag, "Diwali prices"));
    }

    @Test
    public void aPostLinkOpensThePost() {
        Activity opened = tap("/feed?postId=" + post.get("id"), CommentPostActivity.class);
        FeedScreens.waitFor(() -> shows(opened, "Diwali prices"));
    }

    @Test
    public void aLinkToADeletedPostSaysSoAndLeavesTheScreenFree() {
        // No post with id 999 is seeded.
        tap("/feed?postId=999", CommentPostActivity.class);
        FeedScreens.waitFor(() -> "No such post".equals(ShadowToast.getTextOfLatestToast()));
        // Once the missing post is reported, the latest dialog must be closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aLinkedPostCountsTheLikeTapped() {
        Activity opened = tap("/feed?postId=" + post.get("id"), CommentPostActivity.class);
        FeedScreens.waitFor(() -> shows(opened, "Diwali prices"));
        // Clicking the post heading here produces a "Liked" toast, after which the like count
        // reads 1.
        opened.findViewById(R.id.post_heading).performClick();
        FeedScreens.waitFor(() -> "Liked".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", ((TextView) opened.findViewById(R.id.post_like_count)).getText().toString());
    }

    @Test
    public void aSecondPostLinkOpenedOnThePostScreenShowsThatPost() {
        // A second post by the same author, given a price list with one entry.
        Map<String, Object> second = FeedRoutes.addPost(backend.server.store, backend.server.store.get("users", "u2"), "New year offers");
        // Gson accepts the unquoted keys and single quotes because its fromJson reads leniently.
        second.put("priceLists", Collections.singletonList(new Gson().fromJson(
                "{price: 15000, quantity: 2, phoneModel: {name: 'Galaxy M31', phoneBrand: {name: 'Samsung'}}}", Map.class)));
        // Setting the class explicitly skips manifest resolution and targets the post screen
        // directly.
        Function<Object, Intent> link = id -> new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + context.getString(R.string.app_link)
                + ":8443/feed?postId=" + id)).setClassName(context, CommentPostActivity.class.getName());
        // The controller is kept so the second link can go to the same instance.
        ActivityController<CommentPostActivity> screen = Robolectric.buildActivity(CommentPostActivity.class, link.apply(post.get("id"))).setup();
        FeedScreens.waitFor(() -> shows(screen.get(), "Diwali prices"));
        screen.newIntent(link.apply(second.get("id"))); // the second link reaches the open post screen
        FeedScreens.waitFor(() -> shows(screen.get(), "New year offers"));
        assertNotNull(Screens.find(screen.get().findViewById(R.id.post_feed_table), "Galaxy M31")); // its price list, where the first had none
    }

    @Test
    public void aProductLinkOpensTheProductToBuy() {
        Activity product = tap("/mallProductDetail/" + MonthLists.encodeBase64(
                "productId=9&store_location=Pune&Store_name=Sharma Mobiles&store_id=3&store_address_id=4"), MallProductDetailsActivity.class);
        FeedScreens.waitFor(() -> shows(product, "Samsung Galaxy M31"));
        product.findViewById(R.id.cl_proceed_to_buy).performClick();
        Intent form = shadowOf(product).getNextStartedActivity();
        assertEquals(MallOrderFormActivity.class.getName(), form.getComponent().getClassName());
        // The store id from the link reaches the order form as "3".
        assertEquals("3", form.getStringExtra("store_id"));
    }

    /** Taps the link as a browser hands it: the package manager picks the screen, which then starts with the link. */
    private <T extends Activity> T tap(String path, Class<T> screen) {
        // Builds an https link on the app_link host with the given path and adds the BROWSABLE
        // category that browsers add, which the manifest's filter must declare to match.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://" + context.getString(R.string.app_link) + ":8443" + path))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // resolveActivity matches the link against the manifest's intent filters; null would mean
        // no screen claims the link.
        ResolveInfo found = context.getPackageManager().resolveActivity(link, 0);
        assertNotNull(found);
        assertEquals(screen.getName(), found.activityInfo.name);
        // Launches the resolved screen with the same link made explicit.
        return Robolectric.buildActivity(screen, link.setClassName(context, found.activityInfo.name)).setup().get();
    }

    /**
     * Searches the whole window's decor view, so text in any part of the screen counts.
     */
    private static boolean shows(Activity screen, String text) {
        return Screens.find(screen.getWindow().getDecorView(), text) != null;
    }
}
