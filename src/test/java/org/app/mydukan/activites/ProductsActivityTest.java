package org.app.mydukan.activites;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.models.SeriesModel;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProductsActivityTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new CatalogueRoutes());
        ApiClient.setBaseUrl(server.url());
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    @After
    public void stop() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void aSeriesProductsOpenTheirPriceDetailsSpecificationsAndComparison() throws Exception {
        Object prices = Collections.singletonList(Collections.singletonMap("groupPrice",
                Collections.singletonList(map("priceDop", "9000", "priceMop", "9500", "priceMrp", "0"))));
        Object none = Collections.emptyList();
        Object details = Collections.singletonList(map("header", "Display", "headerName", "Display"));
        row(server, "products", "productId", "p1", "primaryName", "Note 9", "productBrand", "b1", "productBrandSeries", "s1", "position", 2, "productPrice", prices, "details", details);
        row(server, "products", "productId", "p2", "primaryName", "Note 8", "productBrand", "b1", "productBrandSeries", "s1", "position", 1, "productPrice", none);
        row(server, "products", "productId", "p3", "primaryName", "Play 2", "productBrand", "b1", "productBrandSeries", "s2", "productPrice", none);
        row(server, "products", "productId", "p4", "primaryName", "Other", "productBrand", "b2", "productBrandSeries", "s1", "productPrice", none);
        // A product without a series is left out of the series' list.
        row(server, "products", "productId", "p5", "primaryName", "Loose", "productBrand", "b1", "productPrice", none);
        Gson gson = new Gson();
        ArrayList<SeriesModel> series = new ArrayList<>(Arrays.asList(gson.fromJson("{\"seriesId\":\"s1\",\"name\":\"Note\",\"position\":2}", SeriesModel.class),
                gson.fromJson("{\"seriesId\":\"s2\",\"name\":\"Play\",\"position\":1}", SeriesModel.class)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductsActivity.class)
                .putExtra("brandId", "b1").putExtra("brandName", "Alpha").putParcelableArrayListExtra("seriesList", series);

        ProductsActivity activity = Robolectric.buildActivity(ProductsActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.productList);
        await(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(first, 0);
        assertEquals("Note 9", ((TextView) first.itemView.findViewById(R.id.model_name)).getText().toString());

        first.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("p1", opened.getStringExtra("productId"));
        SpecificationActivity spec = Robolectric.buildActivity(SpecificationActivity.class, opened).setup().get();
        TextView dp = spec.findViewById(R.id.tv_Price_DP);
        await(() -> dp.getText().length() > 0);
        assertEquals("\u20b9 9000", dp.getText().toString());
        assertEquals("-", ((TextView) spec.findViewById(R.id.tv_Price_MRP)).getText().toString());

        spec.showSpecificationFragment();
        await(() -> spec.findViewById(R.id.details_list) != null
                && ((RecyclerView) spec.findViewById(R.id.details_list)).getAdapter() != null);
        assertEquals(1, ((RecyclerView) spec.findViewById(R.id.details_list)).getAdapter().getItemCount());

        spec.showComparisonFragment();
        await(() -> spec.findViewById(R.id.left_series_name) != null
                && ((TextView) spec.findViewById(R.id.left_series_name)).getText().length() > 0);
        assertEquals("Note 9", ((TextView) spec.findViewById(R.id.left_series_name)).getText().toString());
        Intent search = shadowOf(spec).getNextStartedActivity();
        assertEquals("comparison", search.getStringExtra("page"));
    }

    private static java.util.Map<String, Object> map(Object... fields) {
        java.util.Map<String, Object> map = new java.util.HashMap<>();
        for (int i = 0; i < fields.length; i += 2) map.put((String) fields[i], fields[i + 1]);
        return map;
    }
}
