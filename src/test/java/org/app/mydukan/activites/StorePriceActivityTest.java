/*
 * Checks the store price screen: given a product id, it lists only that product's store prices
 * from the catalogue backend, and each row's button either opens the store's link or shows a toast
 * when the row has none. Of the three seeded rows one belongs to another product, so a count of
 * two proves the filter by product id. The list is measured and laid out by hand so both rows have
 * view holders to read and click.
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
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StorePriceActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes());

    @Before
    public void start() throws Exception {
        // Stores the login token the screen's requests use, before the activity is built.
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    @Test
    public void theProductsStorePricesAreListedAndAStoreWithoutALinkSaysSo() throws Exception {
        row(backend.server, "storePrices", "productId", "p1", "storeName", "Shop A", "PriceMop", "9999", "storePriceLink", "shop-a.example/p1");
        row(backend.server, "storePrices", "productId", "p1", "storeName", "Shop B", "PriceMop", "9899");
        // Same store name but another product, so it must not appear in the list.
        row(backend.server, "storePrices", "productId", "p2", "storeName", "Shop A", "PriceMop", "15999");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StorePriceActivity.class)
                .putExtra("productId", "p1").putExtra("productName", "Note 9");
        StorePriceActivity activity = Robolectric.buildActivity(StorePriceActivity.class, intent).setup().get();
        // The binding field is read directly, so the test relies on the activity exposing it.
        RecyclerView list = activity.binding.secondaryList;
        await(() -> list.getAdapter() != null);

        assertEquals(2, list.getAdapter().getItemCount());
        // The container view must be GONE once the list has rows.
        assertEquals(View.GONE, activity.binding.container.getVisibility());
        // Measuring at exactly 480 by 800 pixels and laying out gives the list a size, so both
        // rows get view holders before they are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // Rows keep backend order: the row with the link first, the row without it second.
        assertEquals("9999", ((TextView) first.findViewById(R.id.store_price)).getText().toString());
        assertEquals("9899", ((TextView) second.findViewById(R.id.store_price)).getText().toString());

        // A store without a link opens nothing and says so; one with a link opens it.
        second.findViewById(R.id.btn_goToStore).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The toast text ends with a space and must match exactly.
        assertEquals("Sorry, Store link is not available ", ShadowToast.getTextOfLatestToast());
        first.findViewById(R.id.btn_goToStore).performClick();
        assertEquals("http://shop-a.example/p1", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
