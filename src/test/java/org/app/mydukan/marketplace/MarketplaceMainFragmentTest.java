/*
 * Drives the marketplace fragment under Robolectric against a local commerce backend seeded with
 * one active and one expired service. The tests check that only the active service is listed, and
 * that tapping a plan starts the web view activity with the plan's redirectUrl in the "url" extra.
 * showMarketplace hosts the fragment and polls until the services list has rows. tapFirstPlan then
 * lays out the services list by hand, opens the first service's plans and taps the first plan. A
 * plan without a redirectUrl must start nothing and raise the alert dialog instead.
 */
package org.app.mydukan.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CommerceRoutes;
import org.app.mydukan.marketplace.fragments.MarketplaceMainFragment;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The marketplace: the active services are listed, a service opens its plans, and a plan opens its
 * purchase page in the marketplace web view.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceMainFragmentTest {
    /**
     * The rule supplies a backend built from the commerce routes; each test seeds its store, and
     * the fragment's requests are answered from that store.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new CommerceRoutes());

    /**
     * Runs before each test, so both services are stored before the fragment first asks for them.
     */
    @Before
    public void startServer() throws Exception {
        backend.server.store.put("marketplaceServices", "1", service("GST filing", "active", "http://127.0.0.1/gst/yearly"));
        // The expired service is there to be filtered out; it gives the count assertion something
        // to exclude.
        backend.server.store.put("marketplaceServices", "2", service("Old offer", "expired", "http://127.0.0.1/old"));
    }

    @Test
    public void aPlanOfAnActiveServiceOpensItsPurchasePage() throws Exception {
        AppCompatActivity activity = showMarketplace();
        RecyclerView services = activity.findViewById(R.id.services_recycler_view);
        // Two services are stored but only one is active, so a count of 1 shows the expired one
        // was left out.
        assertEquals(1, services.getAdapter().getItemCount());

        tapFirstPlan(activity);

        // getNextStartedActivity removes the recorded intent it returns, so a second call would
        // answer the next start or null.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MarketplaceWebviewActivity.class.getName(), started.getComponent().getClassName());
        // The extra carries the plan's redirectUrl exactly as stored.
        assertEquals("http://127.0.0.1/gst/yearly", started.getStringExtra("url"));
    }

    @Test
    public void aPlanWithoutAPageShowsTheAlertInsteadOfTheLastPlansPage() throws Exception {
        // A second plan with no redirectUrl key; it is put after the yearly plan, so it sits at
        // position 1 in the plans list.
        Map<String, Object> monthly = new LinkedHashMap<>();
        monthly.put("planName", "Monthly");
        monthly.put("price", "99");
        Map<String, Object> gst = service("GST filing", "active", "http://127.0.0.1/gst/yearly");
        // The list becomes [yearly, monthly], reusing the original yearly plan map, and it
        // replaces service 1 as seeded in startServer.
        gst.put("mpServiceDetailsList", Arrays.asList(((List<?>) gst.get("mpServiceDetailsList")).get(0), monthly));
        backend.server.store.put("marketplaceServices", "1", gst);
        AppCompatActivity activity = showMarketplace();
        RecyclerView plans = tapFirstPlan(activity);
        // Reading the yearly start here also consumes it, so the null checked below can only mean
        // the monthly tap started nothing.
        assertEquals("http://127.0.0.1/gst/yearly", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // A new layout pass creates the second plan row so getChildAt(1) is not null.
        layout(plans);
        plans.getChildAt(1).performClick();
        // No new start: the monthly tap did not fall back to the yearly page opened just before.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("Something went wrong,Please try again",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_message)).getText().toString());
    }

    /** Hosts the marketplace in an activity and waits for its services to be listed. */
    private static AppCompatActivity showMarketplace() throws InterruptedException {
        // A plain AppCompatActivity hosts the fragment; the container gets the id that the
        // transaction below targets.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragmentContainer);
        activity.setContentView(container);
        // commitNow attaches the fragment synchronously, so its views can be looked up as soon as
        // it returns.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, new MarketplaceMainFragment()).commitNow();
        RecyclerView services = activity.findViewById(R.id.services_recycler_view);
        // The services answer arrives asynchronously, so this tries up to 50 times, each time
        // sleeping 100 ms and draining the main looper, about five seconds in all. When time runs
        // out it returns anyway and leaves the caller's assertion to fail.
        for (int i = 0; i < 50 && (services.getAdapter() == null || services.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** Opens the first service's plans and taps the first plan; answers the plans' list. */
    private static RecyclerView tapFirstPlan(AppCompatActivity activity) {
        RecyclerView services = activity.findViewById(R.id.services_recycler_view);
        // getChildAt only sees rows created by a layout pass, so the list is laid out by hand
        // before its first row is clicked.
        layout(services);
        services.getChildAt(0).performClick();
        // Idling runs the work the click posted, so the plans list is filled before it is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView plans = activity.findViewById(R.id.plans_recycler_view);
        layout(plans);
        plans.getChildAt(0).performClick();
        return plans;
    }

    private static void layout(RecyclerView list) {
        // A spec of 0 is UNSPECIFIED mode with size 0; the layout call then fixes a 600 by 1200
        // frame, which is room for the few rows these tests click.
        list.measure(0, 0);
        list.layout(0, 0, 600, 1200);
    }

    /**
     * Builds one service record in the shape the backend stores: a single Yearly plan at 999
     * pointing at planUrl, a description made from the name, and one service point. LinkedHashMap
     * keeps the key order stable.
     */
    private static Map<String, Object> service(String name, String status, String planUrl) {
        Map<String, Object> plan = new LinkedHashMap<>();
        plan.put("planName", "Yearly");
        plan.put("price", "999");
        plan.put("redirectUrl", planUrl);
        Map<String, Object> service = new LinkedHashMap<>();
        service.put("name", name);
        service.put("description", name + " for your shop");
        service.put("status", status);
        // singletonList is immutable, which is why the second test replaces mpServiceDetailsList
        // instead of adding to it.
        service.put("mpServiceDetailsList", Collections.singletonList(plan));
        service.put("servicePoints", Arrays.asList(Collections.singletonMap("details", "Filed by experts")));
        return service;
    }
}
