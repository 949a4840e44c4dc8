package org.app.mydukan.PhoneFinder;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.app.mydukan.PhoneFinder.PhoneFinderListing.PhoneFinderListingActivity;
import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhoneFinderActivityTest {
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

    private void phone(String name, String ram, String category, int dp) {
        Map<String, Object> camera = new HashMap<>();
        camera.put("rearCamera", unit("48", "MP"));
        camera.put("frontCamera", unit("16", "MP"));
        Map<String, Object> specs = new HashMap<>();
        specs.put("cameraSpecs", camera);
        specs.put("displaySpecs", Collections.singletonMap("screenSize", unit("6.5", "in")));
        specs.put("hardwareSpecs", Collections.singletonMap("processor", name + " chip"));
        Map<String, Object> pricing = new HashMap<>();
        pricing.put("dp", unit("" + dp, "Rs"));
        pricing.put("mop", unit("" + (dp + 500), "Rs"));
        row(server, "finderProducts", "primaryName", name, "ram", ram, "dp", dp, "productCategories", Collections.singletonList(category),
                "productSpecifications", Collections.singletonList(specs), "productPricings", Collections.singletonList(pricing));
    }

    private static Map<String, Object> unit(String value, String unit) {
        Map<String, Object> map = new HashMap<>();
        map.put("value", value);
        map.put("unit", unit);
        return map;
    }

    @Test
    public void theTickedRamNarrowsTheListing() throws Exception {
        phone("Alpha", "6", "Gaming", 15000);
        phone("Beta", "6", "Camera", 18000);
        phone("Gamma", "4", "Gaming", 9000);
        PhoneFinderActivity finder = Robolectric.buildActivity(PhoneFinderActivity.class).setup().get();
        RecyclerView rams = finder.findViewById(R.id.ram_recyclerview);
        await(() -> rams.getAdapter().getItemCount() > 0);
        assertEquals(2, rams.getAdapter().getItemCount());
        assertEquals("Rs 200000", ((TextView) finder.findViewById(R.id.max_price_seek)).getText().toString());
        assertEquals(2, ((RecyclerView) finder.findViewById(R.id.category_recyclerview)).getAdapter().getItemCount());

        // 4 GB ticked by mistake and unticked again: only 6 GB is asked for.
        RecyclerView.ViewHolder four = rams.getAdapter().createViewHolder(rams, 0), six = rams.getAdapter().createViewHolder(rams, 0);
        rams.getAdapter().bindViewHolder(four, 0);
        rams.getAdapter().bindViewHolder(six, 1);
        assertEquals("6 GB", ((TextView) six.itemView.findViewById(R.id.ram_size)).getText().toString());
        four.itemView.performClick();
        six.itemView.performClick();
        four.itemView.performClick();
        finder.findViewById(R.id.proceed_btn).performClick();
        Intent listing = shadowOf(finder).getNextStartedActivity();

        PhoneFinderListingActivity activity = Robolectric.buildActivity(PhoneFinderListingActivity.class, listing).setup().get();
        RecyclerView list = activity.findViewById(R.id.phone_finder_list_recyclerview);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2 Product Found", ((TextView) activity.findViewById(R.id.total_count)).getText().toString());
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(first, 0);
        assertEquals("Alpha", ((TextView) first.itemView.findViewById(R.id.product_title)).getText().toString());
        assertEquals("Rs 15000", ((TextView) first.itemView.findViewById(R.id.product_dp_price)).getText().toString());
        assertEquals("48MP+16MP", ((TextView) first.itemView.findViewById(R.id.product_camera)).getText().toString());
    }
}
