/*
 * Robolectric tests open the schemes screens against a backend rule serving catalogue routes, with
 * user u1 added and its token stored as the login token. Schemes are seeded for the current month
 * and year, and the month page is found among the activity's fragments by its position argument.
 * Rows are bound by hand through the adapter and their text is read. The tests cover brand
 * filtering by category, validity text, scheme details and favourites. They also cover switching
 * category from a link, and a details screen with a loaded image or with nothing to show.
 */
package org.app.mydukan.activites.schemes;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SchemesActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes());

    @Before
    public void start() throws Exception {
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        // The stored login token is the one the server gave u1, so the screens' requests are made
        // as that user.
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    @Test
    public void brandsMonthSchemesOpenTheirDetailsAndAFavouriteLandsInMySchemes() throws Exception {
        String year = "" + Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so March (2) gives monthId "03", while the page position
        // stays 2.
        String monthId = String.format("%02d", month + 1);
        row(backend.server, "brands", "brandId", "b1", "name", "Alpha", "category", "c1");
        row(backend.server, "schemes", "id", "s1", "name", "Festive bonus", "desc", "Rs 500 a set", "brand", "b1", "monthId", monthId, "year", year, "active", true, "validFrom", "2020-03-01", "validTo", "2020-03-31");
        // A scheme with no end date shows "-" for its validity.
        row(backend.server, "schemes", "id", "s2", "name", "Open offer", "brand", "b1", "monthId", monthId, "year", year, "active", true, "validFrom", "2020-03-01");
        // s3 belongs to b2, which is not a brand of category c1, so it is expected to stay out of
        // the list.
        row(backend.server, "schemes", "id", "s3", "name", "Other brand", "brand", "b2", "monthId", monthId, "year", year, "active", true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchemesActivity.class).putExtra("categoryId", "c1");

        SchemesActivity activity = Robolectric.buildActivity(SchemesActivity.class, intent).setup().get();
        // The month page and its adapter only appear after loading, so await polls for them.
        await(() -> list(activity, month) != null);
        RecyclerView list = list(activity, month);
        assertNotNull(list);
        // Unsubscribed users see a banner first, then the brand's two schemes.
        assertEquals(3, list.getAdapter().getItemCount());
        // Position 0 is the banner, so the two schemes are bound from positions 1 and 2.
        RecyclerView.ViewHolder first = holder(list, 1), second = holder(list, 2);
        assertEquals("Festive bonus", text(first, R.id.scheme_name));
        // The ISO dates are shown as dd MMM yyyy, joined by " - ".
        assertEquals("01 Mar 2020 - 31 Mar 2020", text(first, R.id.scheme_validity));
        assertEquals("-", text(second, R.id.scheme_validity));

        first.itemView.findViewById(R.id.scheme_fav).performClick();
        // A favourite is stored under the user id and scheme id joined by a colon.
        await(() -> backend.server.store.get("favourites", "u1:s1") != null);
        assertNotNull(backend.server.store.get("favourites", "u1:s1"));

        first.itemView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        // Only the scheme id is passed; the details screen fills its fields once its own load
        // completes.
        assertEquals("s1", details.getStringExtra("schemeId"));
        SchemesDetailActivity detail = Robolectric.buildActivity(SchemesDetailActivity.class, details).setup().get();
        await(() -> !((TextView) detail.findViewById(R.id.scheme_name)).getText().toString().isEmpty());
        assertEquals("Festive bonus", ((TextView) detail.findViewById(R.id.scheme_name)).getText().toString());
        assertEquals("Rs 500 a set", ((TextView) detail.findViewById(R.id.scheme_desc)).getText().toString());

        activity.findViewById(R.id.schemes_favourite).performClick();
        // The favourites button starts My Schemes, which should list just the one favourite added
        // above.
        MySchemesActivity mine = Robolectric.buildActivity(MySchemesActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        RecyclerView favourites = mine.findViewById(R.id.my_scheme_list);
        await(() -> favourites.getAdapter() != null);
        assertEquals(1, favourites.getAdapter().getItemCount());

        // The details know the scheme is a favourite: their star takes it off.
        detail.findViewById(R.id.scheme_fav).performClick();
        await(() -> backend.server.store.get("favourites", "u1:s1") == null);
        assertNull(backend.server.store.get("favourites", "u1:s1"));
    }

    @Test
    public void aLinkToAnotherCategoryShowsItsSchemesOnTheOpenScreen() throws Exception {
        String year = "" + Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        String monthId = String.format("%02d", month + 1);
        row(backend.server, "brands", "brandId", "b1", "name", "Alpha", "category", "c1");
        row(backend.server, "brands", "brandId", "b3", "name", "Gamma", "category", "c2");
        row(backend.server, "schemes", "id", "s1", "name", "Festive bonus", "brand", "b1", "monthId", monthId, "year", year, "active", true);
        row(backend.server, "schemes", "id", "s3", "name", "Gamma cashback", "brand", "b3", "monthId", monthId, "year", year, "active", true);
        ActivityController<SchemesActivity> screen = Robolectric.buildActivity(SchemesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SchemesActivity.class).putExtra("categoryId", "c1")).setup();
        SchemesActivity activity = screen.get();
        await(() -> list(activity, month) != null);

        // newIntent delivers the link to the screen already open, with category c2 and brand b3 in
        // its query.
        screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-link.example/schemes?categoryId=c2&brandId=b3")));
        // The wait lasts until the month page is reloaded and its first scheme row, after the
        // banner, is Gamma's.
        await(() -> list(activity, month) != null && list(activity, month).getAdapter().getItemCount() > 1
                && "Gamma cashback".equals(text(holder(list(activity, month), 1), R.id.scheme_name)));
        assertEquals("Gamma cashback", text(holder(list(activity, month), 1), R.id.scheme_name));
    }

    @Test
    public void aSchemeWhoseImageLoadsShowsItsContent() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 40 x 30 PNG is stored on the server so the image URL resolves to a picture that
        // can be decoded.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        backend.server.store.put("storage", "/schemes/festive.PNG", png.toByteArray());
        // The path after the server URL matches the storage key above.
        row(backend.server, "schemes", "id", "s1", "name", "Festive bonus", "brand", "b1", "active", true, "image", backend.server.url() + "schemes/festive.PNG");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchemesDetailActivity.class).putExtra("schemeId", "s1");

        SchemesDetailActivity detail = Robolectric.buildActivity(SchemesDetailActivity.class, intent).setup().get();
        // Glide sets a GlideBitmapDrawable only once the image is decoded, so await polls for that
        // drawable type.
        await(() -> detail.binding.schemeImage.getDrawable() instanceof GlideBitmapDrawable);
        assertTrue(detail.binding.schemeImage.getDrawable() instanceof GlideBitmapDrawable);
        assertEquals(View.VISIBLE, detail.binding.schemeContentLayout.getVisibility());
        assertEquals(View.GONE, detail.binding.noDataLayout.getVisibility());
    }

    @Test
    public void aSchemeNoLongerServedShowsNoData() throws Exception {
        // No scheme with id "gone" is seeded, so the details request finds nothing.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchemesDetailActivity.class).putExtra("schemeId", "gone");

        SchemesDetailActivity detail = Robolectric.buildActivity(SchemesDetailActivity.class, intent).setup().get();
        await(() -> detail.binding.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.binding.schemeContentLayout.getVisibility());
    }

    private static RecyclerView list(SchemesActivity activity, int month) {
        // This picks the page whose position argument equals the zero-based month and that already
        // has a view and an adapter. It returns null while no such page is ready.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            RecyclerView list = page.getView() == null ? null : page.getView().findViewById(R.id.schemes_list_recycler_view);
            if (page.getArguments().getInt("position") == month && list != null && list.getAdapter() != null) return list;
        }
        return null;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Binding a fresh holder gives the row's views for any position, whether or not the
        // RecyclerView has laid that row out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }
}
