/*
 * Drives the post-creation screen from start to finish under Robolectric against an in-process
 * backend, then checks what ends up in the backend's store. Before each test, user u1 is seeded
 * and signed in, one hashtag is added, and the S3 client endpoint is pointed at the test server;
 * the @After method clears that endpoint again. Each flow follows the same steps: fill the content
 * editor, click linkTv to open a sheet fragment, choose a visibility row on it, and wait for the
 * activity to finish. The image tests use pickPhoto, which writes a real PNG to the cache and
 * returns it through the picker dialog and a replayed activity result.
 */
package org.app.mydukan.activites.CreatePriceList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.PostRoutes;
import org.app.mydukan.backend.Screens;
import org.app.mydukan.databinding.PostFeedBinding4;
import org.app.mydukan.databinding.SelectableItemBindingBase;
import org.app.mydukan.growbiz.PurchaseTest;
import org.app.mydukan.utils.S3ClientHolder;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ImagePostActivityTest {
    /**
     * A JUnit rule, so a fresh backend serving the feed and post routes is set up for every test;
     * backend.server.store holds the data the assertions read back.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes(), new PostRoutes());
    /**
     * The application context used for every intent and for signing in.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // The same id and token are passed to signIn at the end of this method, so the screens act
        // as Asha.
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        // "offers", owned by u1, is the only hashtag seeded, which is why it is expected as row 0
        // of the hashtag picker.
        FeedRoutes.addHashtag(backend.server.store, 5, "offers", "u1");
        // Uploads now reach the test server, so an uploaded image can be fetched back from
        // backend.server.url().
        S3ClientHolder.setEndpoint(backend.server.url());
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @After
    public void stopServer() {
        // Clears the endpoint so it does not outlive this test's server.
        S3ClientHolder.setEndpoint(null);
    }

    @Test
    public void aHashtagPostIsStoredForTheFeed() {
        // Page "NewPost" opens the screen for a new post rather than an edit.
        ImagePostActivity activity = Robolectric.buildActivity(ImagePostActivity.class,
                new Intent(context, ImagePostActivity.class).putExtra("page", "NewPost")).setup().get();

        // With an empty editor the click sets an error and nothing more; the next assertion checks
        // that no post was stored.
        activity.binding.linkTv.performClick();
        assertEquals("Please enter message", activity.binding.contentEditor.getError().toString());
        assertTrue(backend.server.store.all("posts").isEmpty());

        activity.binding.contentEditor.setText("Fresh stock in");
        activity.binding.linkTv.performClick();
        // The sheet arrives as a fragment after the click, so the test waits until exactly one
        // fragment is attached before reading its view.
        FeedScreens.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 1);
        View sheet = activity.getSupportFragmentManager().getFragments().get(0).getView();
        // The hashtag row leads to a popup list of tags instead of publishing straight away.
        sheet.findViewById(R.id.hashtagsTypeLayout).performClick();
        // popup() is null until a window is shown, and the list is looked up only once it exists.
        FeedScreens.waitFor(() -> popup() != null && popup().getContentView().findViewById(R.id.user_rv) != null);
        PopupWindow popup = popup();
        RecyclerView tags = popup.getContentView().findViewById(R.id.user_rv);
        SelectableItemBindingBase row = FeedScreens.row(tags, 0);
        assertEquals("offers", row.nameText.getText().toString());
        row.getRoot().performClick();
        popup.getContentView().findViewById(R.id.done).performClick();
        // Waiting for the finish ensures the store has been written before it is read.
        FeedScreens.waitFor(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Map<?, ?> post = (Map<?, ?>) backend.server.store.all("posts").get(0);
        // The picked tag is appended to the message after a newline as " #offers"; trim removes
        // any trailing whitespace.
        assertEquals("Fresh stock in\n #offers", post.get("title").toString().trim());
        // A hashtag post is flagged hashtagOnlyPost but is still visible to users.
        assertEquals(true, post.get("hashtagOnlyPost"));
        assertEquals(true, post.get("isPostVisibleToUsers"));
        assertEquals("offers", ((Map<?, ?>) ((List<?>) post.get("hashtags")).get(0)).get("hashtag"));
        // The stored author is the signed-in user seeded above.
        assertEquals("Asha", ((Map<?, ?>) post.get("user")).get("name"));
    }

    @Test
    public void ownPostIsEdited() {
        // addPost returns the stored map itself, so the test reads the edit's effects directly
        // from mine later on.
        Map<String, Object> mine = FeedRoutes.addPost(backend.server.store, backend.server.store.get("users", "u1"), "Old stock");
        // likedBy is not part of the form, so it shows whether an edit keeps fields that the
        // screen does not send.
        mine.put("likedBy", new ArrayList<>(Collections.singletonList("u1")));
        // Page "EditPost" with a postId makes the screen load that post instead of starting empty.
        ImagePostActivity activity = Robolectric.buildActivity(ImagePostActivity.class, new Intent(context, ImagePostActivity.class)
                .putExtra("page", "EditPost").putExtra("postId", (Long) mine.get("id"))).setup().get();
        // The old title is filled in from the backend after setup; the test waits for it so the
        // load cannot overwrite the new text.
        FeedScreens.waitFor(() -> "Old stock".equals(activity.binding.contentEditor.getText().toString()));

        activity.binding.contentEditor.setText("Fresh stock in");
        activity.binding.linkTv.performClick();
        FeedScreens.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 1);
        // The public row publishes directly, with no tag popup.
        activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.publicTypeLayout).performClick();
        FeedScreens.waitFor(activity::isFinishing);

        // Still one post: an edit updates the existing row instead of adding a new one.
        assertEquals(1, backend.server.store.all("posts").size());
        assertEquals("Fresh stock in", mine.get("title").toString().trim());
        assertEquals("u1", ((Map<?, ?>) mine.get("user")).get("id"));
        // The like list is unchanged after the edit.
        assertEquals(Collections.singletonList("u1"), mine.get("likedBy"));
    }

    @Test
    public void anEditedPostKeepsItsImage() {
        Map<String, Object> mine = FeedRoutes.addPost(backend.server.store, backend.server.store.get("users", "u1"), "Old stock");
        // The URL uses the same mydukanpostimage/ prefix on the test server that uploads receive.
        String image = backend.server.url() + "mydukanpostimage/old.png";
        mine.put("imageUrl", image);
        ImagePostActivity activity = Robolectric.buildActivity(ImagePostActivity.class, new Intent(context, ImagePostActivity.class)
                .putExtra("page", "EditPost").putExtra("postId", (Long) mine.get("id"))).setup().get();
        FeedScreens.waitFor(() -> "Old stock".equals(activity.binding.contentEditor.getText().toString()));
        // An existing image switches the label to "Remove Image" as soon as the post loads.
        assertEquals("Remove Image", activity.binding.tagsTv.getText().toString());

        activity.binding.contentEditor.setText("Fresh stock in");
        activity.binding.linkTv.performClick();
        FeedScreens.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 1);
        activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.publicTypeLayout).performClick();
        FeedScreens.waitFor(activity::isFinishing);

        assertEquals("Fresh stock in", mine.get("title").toString().trim());
        // No new image was picked, so the stored URL has to stay exactly as it was.
        assertEquals(image, mine.get("imageUrl"));
    }

    @Test
    public void anImagePostIsUploadedStoredWithItsImageUrlAndShownInTheFeed() throws Exception {
        // newImagePost grants the camera and storage permissions before the screen starts.
        ImagePostActivity activity = newImagePost();
        activity.binding.contentEditor.setText("New stock photo");
        // Before a pick, the same label offers to add an image.
        assertEquals("Add Image", activity.binding.tagsTv.getText().toString());
        // The gallery answers with a document of the media store, whose row names the file.
        pickPhoto(activity, DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:42"));
        // A successful pick switches the label to the remove action.
        assertEquals("Remove Image", activity.binding.tagsTv.getText().toString());

        activity.binding.linkTv.performClick();
        FeedScreens.waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 1);
        activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.publicTypeLayout).performClick();
        FeedScreens.waitFor(activity::isFinishing);

        Map<?, ?> post = (Map<?, ?>) backend.server.store.all("posts").get(0);
        String imageUrl = (String) post.get("imageUrl");
        // Only the prefix is fixed because the app chooses the file name; the URL is passed as the
        // failure message so a mismatch shows the actual value.
        assertTrue(imageUrl, imageUrl.startsWith(backend.server.url() + "mydukanpostimage/"));
        // The image is fetched back over HTTP and decoded, which proves a real bitmap was uploaded
        // and not just a URL stored.
        HttpURLConnection image = (HttpURLConnection) new URL(imageUrl).openConnection();
        assertEquals(200, image.getResponseCode());
        try (InputStream in = image.getInputStream()) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }

        // A fresh home screen reads the feed from the same store, so the new post should be its
        // first row.
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        // The feed list and its adapter both appear only after loading, so both are awaited.
        FeedScreens.waitFor(() -> home.findViewById(R.id.postFeedsRv) != null
                && ((RecyclerView) home.findViewById(R.id.postFeedsRv)).getAdapter() != null);
        PostFeedBinding4 row = FeedScreens.row(home.findViewById(R.id.postFeedsRv), 0);
        assertEquals("New stock photo", row.tvTitle.getText().toString().trim());
        // The post carries an imageUrl, so its row shows the image view.
        assertEquals(View.VISIBLE, row.ivPostImage.getVisibility());
    }

    @Test
    public void anImagePickedAsAMediaStoreRowIsAddedToThePost() throws Exception {
        ImagePostActivity activity = newImagePost();
        // This gallery answers with the media store's own row of the photo.
        File photo = pickPhoto(activity, ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 42));

        // The media-store URI resolves through the Gallery provider, so the label changes just as
        // it does for a document URI.
        assertEquals("Remove Image", activity.binding.tagsTv.getText().toString());
        // filePath holds the path the provider returned for the picked row, which is the PNG
        // written by pickPhoto.
        assertEquals(photo.getPath(), activity.filePath);
    }

    /** A new post's screen, opened with the camera and storage allowed. */
    private ImagePostActivity newImagePost() {
        // Granted on the shadow application before the activity is built, so the screen's
        // permission checks already pass when the picker opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Same create-mode intent as in the first test.
        return Robolectric.buildActivity(ImagePostActivity.class,
                new Intent(context, ImagePostActivity.class).putExtra("page", "NewPost")).setup().get();
    }

    /** Picks a photo of stock from the gallery, which answers with the picked uri; answers the photo. */
    private File pickPhoto(ImagePostActivity activity, Uri picked) throws Exception {
        // The photo lives in the app cache, and the provider hands this path back to the screen.
        File photo = new File(context.getCacheDir(), "stock.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40×30 ARGB bitmap saved as PNG, small enough to upload quickly yet still decodable
            // after download.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Screens.tap(activity.binding.tagsTv); // the label's row opens the picker at the first tap
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Runs the work posted by the dialog click so the picker activity has been started before
        // its result is replayed.
        shadowOf(Looper.getMainLooper()).idle();
        // Registers the test Gallery provider under the media store authority "media", so the
        // screen's lookup of the picked URI is answered by it.
        Robolectric.setupContentProvider(PurchaseTest.Gallery.class, "media");
        // The path is a static field, so every pick sets it again before the result arrives.
        PurchaseTest.Gallery.path = photo.getPath();
        // Sends RESULT_OK back to the exact intent the screen started for a result, carrying the
        // picked URI as data, as a gallery app would.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        return photo;
    }

    /**
     * The most recent popup the shadow application has seen, or null if none has been shown.
     */
    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
