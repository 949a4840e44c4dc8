/*
 * Robolectric tests drive SearchActivity against a fake backend seeded with products. The "home"
 * test types into the activity's binding field and checks that short queries do nothing. It then
 * checks that matches are found by product name or by brand name, and that picking one opens its
 * details and records it as a recent search. The comparison test opens the screen with no product
 * picked and checks the query still lists products. shown() lays out the result list so the real
 * row views can be read and clicked.
 */
package org.app.mydukan.activites;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes());

    @Before
    public void start() throws Exception {
        // The token is stored before any activity is built.
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    @Test
    public void aQueryFindsProductsByNameAndByBrandAndOpensOne() throws Exception {
        // Note 9 matches "NOT" by name, Galaxy by its brand Notable, and Play by neither. The
        // upper-case query finding both shows that matching ignores case.
        row(backend.server, "products", "productId", "p1", "primaryName", "Note 9", "brandName", "Alpha");
        row(backend.server, "products", "productId", "p2", "primaryName", "Galaxy", "brandName", "Notable");
        row(backend.server, "products", "productId", "p3", "primaryName", "Play", "brandName", "Beta");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("page", "home");
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView results = activity.findViewById(R.id.search_list);

        // Under three letters nothing is asked and the recent searches stay.
        activity.binding.searchText.setText("no");
        // The main looper is drained so any work posted by the text change has run before the
        // checks that nothing happened.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(results.getAdapter());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recent_search).getVisibility());

        activity.binding.searchText.setText("NOT");
        await(() -> results.getAdapter() != null);
        assertEquals(2, results.getAdapter().getItemCount());
        // Each row shows the brand name, a space, then the product name.
        assertEquals("Alpha Note 9", ((TextView) shown(results, 0).findViewById(R.id.search_text)).getText().toString());
        View galaxy = shown(results, 1);
        assertEquals("Notable Galaxy", ((TextView) galaxy.findViewById(R.id.search_text)).getText().toString());

        galaxy.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpecificationActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("p2", opened.getStringExtra("productId"));
        // The opened product is stored as the newest entry at index 0 of the recent searches.
        assertEquals("p2", AppPreferences.getRecentSearches(activity).get(0).getId());
    }

    @Test
    public void aComparisonWithNoProductPickedYetFindsProductsToCompare() throws Exception {
        row(backend.server, "products", "productId", "p1", "primaryName", "Note 9", "brandName", "Alpha");
        row(backend.server, "products", "productId", "p2", "primaryName", "Play", "brandName", "Beta");
        // The comparison page opens with an empty productId and an empty product list, so no
        // product is picked yet.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("page", "comparison")
                .putExtra("productId", "").putParcelableArrayListExtra("products", new java.util.ArrayList<SearchListModel>());
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        RecyclerView results = activity.findViewById(R.id.search_list);
        // With no picked product, the default item row is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.default_item_layout).getVisibility());

        activity.binding.searchText.setText("Note");
        await(() -> results.getAdapter() != null && results.getAdapter().getItemCount() > 0);
        // Only Note 9 matches "Note", since Play and its brand Beta do not contain it.
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Alpha Note 9", ((TextView) shown(results, 0).findViewById(R.id.search_text)).getText().toString());
    }

    /** The row shown for the position once the list is laid out and scrolled to it. */
    private static View shown(RecyclerView list, int position) {
        // The list is measured at exactly 480×800 and laid out so the holder for the position
        // exists. Otherwise findViewHolderForAdapterPosition returns null and this throws.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
