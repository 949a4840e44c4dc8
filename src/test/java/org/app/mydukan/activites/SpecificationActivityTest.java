/*
 * Checks that the specification screen, opened for a product id, fetches that product from the
 * catalogue backend and, once its second heading tab is tapped, draws a nested list. Each outer
 * row is one spec group showing its header, and inside it an inner list shows one key/value row
 * per spec. The test seeds one product with a single group of two specs, waits for each level of
 * RecyclerView to lay out, then reads the texts by view id.
 */
package org.app.mydukan.activites;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpecificationActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes());

    @Before
    public void start() throws Exception {
        // Stores the login token the screen's requests use, before any activity is built.
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    @Test
    public void theSpecificationTabDrawsEachGroupWithItsSpecifications() throws Exception {
        // Two specs, so reading inner position 1 proves the second entry is drawn, not only the
        // first.
        Object specs = Arrays.asList(map("key", "Size", "value", "6.5 inch"), map("key", "Type", "value", "AMOLED"));
        // The details list holds the groups the screen draws; here a single group with the two
        // specs above.
        row(backend.server, "products", "productId", "p1", "primaryName", "Note 9", "productPrice", Collections.emptyList(),
                "details", Collections.singletonList(map("headerName", "Display", "specs", specs)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecificationActivity.class)
                .putExtra("productId", "p1").putExtra("modelName", "Note 9");
        SpecificationActivity activity = Robolectric.buildActivity(SpecificationActivity.class, intent).setup().get();
        RecyclerView tabs = activity.findViewById(R.id.spec_heading_list);
        // Waits until the tab list has laid out position 1; clicking earlier would dereference a
        // null view holder.
        await(() -> tabs.findViewHolderForAdapterPosition(1) != null);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();

        // Waits on both levels, since the inner list exists only inside a laid-out outer row.
        await(() -> shown(activity.findViewById(R.id.details_list), 0) != null
                && shown(shown(activity.findViewById(R.id.details_list), 0).findViewById(R.id.productsSpecsRv), 1) != null);
        View group = shown(activity.findViewById(R.id.details_list), 0);
        assertEquals("Display", text(group, R.id.productSpecificationHeader));
        View second = shown(group.findViewById(R.id.productsSpecsRv), 1);
        assertEquals("Type", text(second, R.id.specificationKeyTv));
        assertEquals("AMOLED", text(second, R.id.specificationKeyValue));
    }

    /** The row the list has laid out for a position, or null while it draws none. */
    private static View shown(RecyclerView list, int position) {
        // A null list counts as not drawn, so the await above can probe an inner list before its
        // outer row exists.
        RecyclerView.ViewHolder holder = list == null ? null : list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Pairs alternating key and value arguments, e.g. map("key", "Size", "value", "6.5 inch")
     * gives {key=Size, value=6.5 inch}; an odd count throws on the last key and a non-String key
     * throws ClassCastException.
     */
    private static Map<String, Object> map(Object... fields) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) map.put((String) fields[i], fields[i + 1]);
        return map;
    }
}
