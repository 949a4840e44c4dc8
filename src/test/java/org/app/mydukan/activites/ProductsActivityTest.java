/*
 * Robolectric tests drive the products screen for one brand, and the specification screen it
 * opens, against a stubbed backend seeded with product, price drop, sales and brand rows. Each
 * test builds ProductsActivity from an intent with the brand and its series and waits for the
 * product adapter. Rows are then read through names and firstName, which bind each adapter
 * position into a fresh view holder and need no layout. Clicks that depend on a row's position go
 * through item, which first lays the list out at a fixed size. Other tests cover sorting, the
 * filter panel, products without full prices, and a FiltersModel surviving a Bundle parcel round
 * trip.
 */
package org.app.mydukan.activites;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.models.FiltersModel;
import org.app.mydukan.models.SeriesModel;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductsActivityTest {
    /**
     * The product, price drop, sales and brand rows seeded on backend.server are what the
     * catalogue routes answer with.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes());

    @Before
    public void start() throws Exception {
        // Runs before each test so the screen starts with a stored login token.
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    @Test
    public void aSeriesProductsOpenTheirPriceDetailsSpecificationsComparisonAndPriceDropHistory() throws Exception {
        // productPrice is a list holding one map whose groupPrice list carries the prices. The mrp
        // of "0" is what the detail screen later shows as a dash.
        Object prices = Collections.singletonList(Collections.singletonMap("groupPrice",
                Collections.singletonList(map("priceDop", "9000", "priceMop", "9500", "priceMrp", "0"))));
        Object none = Collections.emptyList();
        Object details = Collections.singletonList(map("header", "Display", "headerName", "Display"));
        // Of the five products, only p1 and p2 are brand b1 in series s1. p3 is in s2, p4 is
        // another brand, and p5 has no series.
        row(backend.server, "products", "productId", "p1", "primaryName", "Note 9", "productBrand", "b1", "productBrandSeries", "s1", "position", 2, "productPrice", prices, "details", details);
        row(backend.server, "products", "productId", "p2", "primaryName", "Note 8", "productBrand", "b1", "productBrandSeries", "s1", "position", 1, "productPrice", none);
        row(backend.server, "products", "productId", "p3", "primaryName", "Play 2", "productBrand", "b1", "productBrandSeries", "s2", "productPrice", none);
        row(backend.server, "products", "productId", "p4", "primaryName", "Other", "productBrand", "b2", "productBrandSeries", "s1", "productPrice", none);
        // A product without a series is left out of the series' list.
        row(backend.server, "products", "productId", "p5", "primaryName", "Loose", "productBrand", "b1", "productPrice", none);
        // Three drops for p1 are seeded out of date order: February, April, January. The graph
        // later lists three entries starting with January, so they come out oldest first.
        row(backend.server, "priceDrops", "productId", "p1", "dpNewValue", "9500", "mopNewValue", "9900", "dateCreated", "2020-02-03 10:00:00");
        row(backend.server, "priceDrops", "productId", "p1", "dpNewValue", "9000", "mopNewValue", "9500", "dateCreated", "2020-04-05 10:00:00");
        row(backend.server, "priceDrops", "productId", "p1", "dpNewValue", "9800", "mopNewValue", "9990", "dateCreated", "2020-01-02 10:00:00");
        // A drop for another product, which must not appear in p1's graph.
        row(backend.server, "priceDrops", "productId", "p3", "dpNewValue", "7000", "mopNewValue", "7500", "dateCreated", "2020-04-05 10:00:00");
        Gson gson = new Gson();
        // Series s1 is the one whose products load first, as the count of two shows; s2 is reached
        // later through its chip.
        ArrayList<SeriesModel> series = new ArrayList<>(Arrays.asList(gson.fromJson("{\"seriesId\":\"s1\",\"name\":\"Note\",\"position\":2}", SeriesModel.class),
                gson.fromJson("{\"seriesId\":\"s2\",\"name\":\"Play\",\"position\":1}", SeriesModel.class)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductsActivity.class)
                .putExtra("brandId", "b1").putExtra("brandName", "Alpha").putParcelableArrayListExtra("seriesList", series);

        ProductsActivity activity = Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.productList);
        await(() -> list.getAdapter() != null);
        // Only p1 and p2 remain once other brands, other series and products without a series are
        // left out.
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, 0);
        // Note 9 has position 2 and Note 8 position 1, so rows run from the highest position down.
        list.getAdapter().bindViewHolder(first, 0);
        assertEquals("Note 9", ((TextView) first.itemView.findViewById(R.id.model_name)).getText().toString());

        // A row click starts the specification screen with the product's id. The shadow records
        // that intent without starting anything, so the test launches the screen itself.
        first.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("p1", opened.getStringExtra("productId"));
        SpecificationActivity spec = Robolectric.buildActivity(SpecificationActivity.class, opened).setup().get();
        TextView dp = spec.findViewById(R.id.tv_Price_DP);
        await(() -> dp.getText().length() > 0);
        // Prices show with the rupee sign and a space, while the mrp of "0" shows a dash.
        assertEquals("\u20b9 9000", dp.getText().toString());
        assertEquals("-", ((TextView) spec.findViewById(R.id.tv_Price_MRP)).getText().toString());

        // The details list has one entry, from the product's single details header.
        spec.showSpecificationFragment();
        await(() -> spec.findViewById(R.id.details_list) != null
                && ((RecyclerView) spec.findViewById(R.id.details_list)).getAdapter() != null);
        assertEquals(1, ((RecyclerView) spec.findViewById(R.id.details_list)).getAdapter().getItemCount());

        // Opening the comparison puts this product on the left and starts a search screen marked
        // with page "comparison".
        spec.showComparisonFragment();
        await(() -> spec.findViewById(R.id.left_series_name) != null
                && ((TextView) spec.findViewById(R.id.left_series_name)).getText().length() > 0);
        assertEquals("Note 9", ((TextView) spec.findViewById(R.id.left_series_name)).getText().toString());
        Intent search = shadowOf(spec).getNextStartedActivity();
        assertEquals("comparison", search.getStringExtra("page"));

        // The heading at index 3 opens the price drop history. item lays the list out first
        // because the click reads the row's position.
        item(spec.findViewById(R.id.spec_heading_list), 3).performClick();
        await(() -> spec.findViewById(R.id.graph_rv) != null && ((RecyclerView) spec.findViewById(R.id.graph_rv)).getAdapter() != null);
        assertEquals("Last 3 months comparison", ((TextView) spec.findViewById(R.id.month_comparison_tv)).getText().toString());
        RecyclerView graph = spec.findViewById(R.id.graph_rv);
        // Three p1 drops give three graph entries. Entry 0, bound with its own view type, shows
        // the oldest drop, January 2020, as Jan'20.
        assertEquals(3, graph.getAdapter().getItemCount());
        RecyclerView.ViewHolder january = graph.getAdapter().createViewHolder(graph, graph.getAdapter().getItemViewType(0));
        graph.getAdapter().bindViewHolder(january, 0);
        assertTrue(shows(january.itemView, "Jan'20"));

        // Another series' chip loads that series' products.
        org.app.mydukan.backend.Screens.tap(activity.findViewById(R.id.seriesList), "Play");
        // Only p3 is in s2, and the adapter already exists from the first load, so the wait is on
        // the first name becoming Play 2.
        await(() -> "Play 2".equals(firstName(list)));
        assertEquals(Collections.singletonList("Play 2"), names(list));
    }

    @Test
    public void aBrandsProductsSortNewOrMostSoldFirstAndFilterByStatus() throws Exception {
        // params marks only p2 as a new launch, with every other flag false.
        Object newLaunch = Collections.singletonList(map("productId", "p2", "isNewLaunch", true, "isComingSoon", false, "isFastMoving", false, "isLifeEnd", false));
        // p4 is brand b2, so it must never appear in b1's list.
        row(backend.server, "products", "productId", "p1", "productPrice", Collections.emptyList(), "primaryName", "Note 9", "productBrand", "b1", "productBrandSeries", "s1", "category", "c1", "position", 2);
        row(backend.server, "products", "productId", "p2", "productPrice", Collections.emptyList(), "primaryName", "Note 8", "productBrand", "b1", "productBrandSeries", "s1", "category", "c1", "position", 1, "params", newLaunch);
        row(backend.server, "products", "productId", "p3", "productPrice", Collections.emptyList(), "primaryName", "Note 7", "productBrand", "b1", "productBrandSeries", "s1", "category", "c1", "position", 3);
        row(backend.server, "products", "productId", "p4", "productPrice", Collections.emptyList(), "primaryName", "Other", "productBrand", "b2", "productBrandSeries", "s9", "category", "c1");
        // Both brands are in c1 and feed the filter's brand header.
        row(backend.server, "brands", "brandId", "b1", "name", "Alpha", "category", "c1");
        row(backend.server, "brands", "brandId", "b2", "name", "Beta", "category", "c1");
        // Sales add up per product across users: p1 sells 2 + 2 = 4 units, p3 sells 3 and p2 none.
        // That gives the popular order Note 9, Note 7, Note 8.
        row(backend.server, "sales", "userId", "u1", "productId", "p1", "units", 2, "date", "2020-01-02");
        row(backend.server, "sales", "userId", "u2", "productId", "p1", "units", 2, "date", "2020-01-03");
        row(backend.server, "sales", "userId", "u1", "productId", "p3", "units", 3, "date", "2020-01-02");
        ArrayList<SeriesModel> series = new ArrayList<>(Collections.singletonList(new Gson().fromJson("{\"seriesId\":\"s1\",\"name\":\"Note\"}", SeriesModel.class)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductsActivity.class)
                .putExtra("brandId", "b1").putExtra("brandName", "Alpha").putExtra("categoryId", "c1").putParcelableArrayListExtra("seriesList", series);
        ProductsActivity activity = Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.productList);
        await(() -> list.getAdapter() != null);
        // Before any sort, the highest position comes first: Note 7, at position 3.
        assertEquals("Note 7", firstName(list));

        // Sorting by new puts the new-launch product p2 first.
        sort(activity, R.id.sort_new_rb);
        await(() -> "Note 8".equals(firstName(list)));
        assertEquals("Note 8", firstName(list));
        sort(activity, R.id.sort_popular_rb);
        await(() -> "Note 9".equals(firstName(list)));
        assertEquals(Arrays.asList("Note 9", "Note 7", "Note 8"), names(list));

        // The filter panel offers the category's brands and the statuses its products carry.
        activity.findViewById(R.id.filter_layout).performClick();
        RecyclerView headers = activity.findViewById(R.id.filter_dialog_listview);
        // There are two headers. The one at index 1 holds a single value, the one status any
        // product carries, whereas a brand header would hold the two brands.
        assertEquals(2, headers.getAdapter().getItemCount());
        item(headers, 1).performClick();
        RecyclerView values = activity.findViewById(R.id.filter_value_listview);
        assertEquals(1, values.getAdapter().getItemCount());
        // Picking that value and applying it leaves only p2.
        item(values, 0).performClick();
        activity.findViewById(R.id.btn_apply).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("Note 8"), names(list));
    }

    @Test
    public void productsWithoutAPriceListOrAMopPriceAreListed() throws Exception {
        // A price with only a dop value, while p1 has no productPrice field at all.
        Object noMop = Collections.singletonList(Collections.singletonMap("groupPrice",
                Collections.singletonList(map("priceDop", "9000"))));
        row(backend.server, "products", "productId", "p1", "primaryName", "Note 9", "productBrand", "b1", "productBrandSeries", "s1", "position", 2);
        row(backend.server, "products", "productId", "p2", "primaryName", "Note 8", "productBrand", "b1", "productBrandSeries", "s1", "position", 1, "productPrice", noMop);
        ArrayList<SeriesModel> series = new ArrayList<>(Collections.singletonList(new Gson().fromJson("{\"seriesId\":\"s1\",\"name\":\"Note\"}", SeriesModel.class)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductsActivity.class)
                .putExtra("brandId", "b1").putExtra("brandName", "Alpha").putParcelableArrayListExtra("seriesList", series);

        ProductsActivity activity = Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.productList);
        await(() -> list.getAdapter() != null);
        // Both products are still listed, highest position first.
        assertEquals(Arrays.asList("Note 9", "Note 8"), names(list));
        // A holder made with view type 0 and bound to position 1, which is Note 8.
        RecyclerView.ViewHolder second = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(second, 1);
        // INVISIBLE, unlike GONE, hides the mop block but keeps its space in the row. The dp price
        // shows bare, without the rupee sign used on the detail screen.
        assertEquals(android.view.View.INVISIBLE, second.itemView.findViewById(R.id.mop_ll).getVisibility());
        assertEquals("9000", ((TextView) second.itemView.findViewById(R.id.dp_price)).getText().toString());
    }

    @Test
    public void aFilterHeadingWithItsValuesTravelsInABundle() {
        // One filter header with one value, parsed by Gson.
        FiltersModel brand = new Gson().fromJson("{\"filterHeader\":\"Brand\",\"filterValues\":[{\"id\":\"b1\",\"filterValue\":\"Alpha\"}]}", FiltersModel.class);
        Bundle bundle = new Bundle();
        // writeToParcel serializes the model together with its nested value list, so a nested type
        // that cannot be serialized fails at that point.
        bundle.putSerializable("filter", brand);
        Parcel parcel = Parcel.obtain();
        bundle.writeToParcel(parcel, 0);
        // Rewinds to the start, or the read would begin past the written data.
        parcel.setDataPosition(0);

        Bundle read = Bundle.CREATOR.createFromParcel(parcel);
        // The nested value's text must survive the round trip.
        assertEquals("Alpha", ((FiltersModel) read.getSerializable("filter")).getFiltersValuesModels().get(0).getFilter_Value());
    }

    /**
     * Opens the sort popup, then clicks the option with the given id inside the latest popup
     * window Robolectric recorded.
     */
    private static void sort(ProductsActivity activity, int option) {
        activity.findViewById(R.id.sort_layout).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(option).performClick();
    }

    /**
     * Returns null for an empty list, so awaits can compare with "x".equals(...) without failing.
     */
    private static String firstName(RecyclerView list) {
        return list.getAdapter().getItemCount() == 0 ? null : names(list).get(0);
    }

    /**
     * Builds and binds a holder for each position using that position's view type, so every row is
     * read whatever is laid out. Each row must have a model_name TextView.
     */
    private static java.util.List<String> names(RecyclerView list) {
        java.util.List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.model_name)).getText().toString());
        }
        return names;
    }

    /** The laid-out row of a list (its clicks read the row's position). */
    private static android.view.View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition finds only rows attached by a layout pass, so the list
        // is scrolled, measured and laid out at a fixed 1080 by 1920 first. A position that still
        // is not laid out gives null and fails.
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Depth-first search that is true if the view or any descendant is a TextView whose text
     * equals the given text exactly.
     */
    private static boolean shows(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * Pairs the arguments as key, value, key, value: map("a", 1, "b", 2) gives a→1 and b→2. Keys
     * must be Strings, an odd count throws at the last key, and a repeated key keeps the later
     * value.
     */
    private static java.util.Map<String, Object> map(Object... fields) {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        for (int i = 0; i < fields.length; i += 2) map.put((String) fields[i], fields[i + 1]);
        return map;
    }
}
