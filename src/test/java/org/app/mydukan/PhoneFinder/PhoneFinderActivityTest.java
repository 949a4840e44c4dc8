/*
 * Robolectric tests for the phone finder's entry screen (RAM, category and price), its listing
 * screen and its filter screen, running against a BackendRule fake server that serves
 * CatalogueRoutes. phone() seeds product rows with nested specification and pricing maps. Each
 * test then builds the next screen from the intent the previous one started, and returns filter
 * results with receiveResult as the system would. The helpers create and bind row holders
 * directly, so rows can be read and ticked without layout. tap is the exception: it lays the list
 * out, because the filter screen reads touch coordinates.
 */
package org.app.mydukan.PhoneFinder;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.PhoneFinder.PhoneFinderFilter.PhoneFinderFilterActivity;
import org.app.mydukan.PhoneFinder.PhoneFinderListing.PhoneFinderListingActivity;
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
public class PhoneFinderActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes());

    @Before
    public void start() throws Exception {
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    /**
     * Every phone gets the same cameras (48 MP rear, 16 MP front), a 6.5 in screen and the
     * processor "<name> chip". Its mop is dp + 500, so dp 15000 gives mop 15500. The pairs in more
     * are merged into the stored row and replace any keys it already has.
     */
    private void phone(String name, String ram, String category, int dp, Object... more) {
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
        // row returns the stored map itself, so putAll adds the extra fields to the row the server
        // serves.
        row(backend.server, "finderProducts", "primaryName", name, "ram", ram, "dp", dp, "productCategories", Collections.singletonList(category),
                "productSpecifications", Collections.singletonList(specs), "productPricings", Collections.singletonList(pricing)).putAll(fields(more));
    }

    private static Map<String, Object> fields(Object... fields) {
        Map<String, Object> row = new HashMap<>();
        // Arguments must come as key, value pairs with String keys; an odd count makes fields[i +
        // 1] run past the end of the array.
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        return row;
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
        // RAM options arrive from the server after the screen starts, so the test waits until some
        // are listed.
        await(() -> rams.getAdapter().getItemCount() > 0);
        // Three phones share two distinct RAM values, 4 and 6, and two categories, Gaming and
        // Camera. The maximum price label is required to read Rs 200000 even though the dearest
        // seeded dp is 18000.
        assertEquals(2, rams.getAdapter().getItemCount());
        assertEquals("Rs 200000", ((TextView) finder.findViewById(R.id.max_price_seek)).getText().toString());
        assertEquals(2, ((RecyclerView) finder.findViewById(R.id.category_recyclerview)).getAdapter().getItemCount());

        // 4 GB ticked by mistake and unticked again: only 6 GB is asked for.
        RecyclerView.ViewHolder four = rams.getAdapter().createViewHolder(rams, 0), six = rams.getAdapter().createViewHolder(rams, 0);
        rams.getAdapter().bindViewHolder(four, 0);
        rams.getAdapter().bindViewHolder(six, 1);
        assertEquals("6 GB", ((TextView) six.itemView.findViewById(R.id.ram_size)).getText().toString());
        // Clicking 4 GB, then 6 GB, then 4 GB again toggles 4 GB on and off, so proceed must send
        // only 6 GB.
        four.itemView.performClick();
        six.itemView.performClick();
        four.itemView.performClick();
        finder.findViewById(R.id.proceed_btn).performClick();
        Intent listing = shadowOf(finder).getNextStartedActivity();

        PhoneFinderListingActivity activity = Robolectric.buildActivity(PhoneFinderListingActivity.class, listing).setup().get();
        RecyclerView list = activity.findViewById(R.id.phone_finder_list_recyclerview);
        await(() -> list.getAdapter().getItemCount() > 0);
        // Alpha and Beta have 6 GB and Gamma has 4 GB, so two rows remain with Alpha first. The
        // camera text joins rear and front as value plus unit with "+", giving "48MP+16MP".
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2 Product Found", ((TextView) activity.findViewById(R.id.total_count)).getText().toString());
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(first, 0);
        assertEquals("Alpha", ((TextView) first.itemView.findViewById(R.id.product_title)).getText().toString());
        assertEquals("Rs 15000", ((TextView) first.itemView.findViewById(R.id.product_dp_price)).getText().toString());
        assertEquals("48MP+16MP", ((TextView) first.itemView.findViewById(R.id.product_camera)).getText().toString());
    }

    @Test
    public void theFilterScreenOffersTheStoredPhonesValuesAndTheTickedOnesNarrowTheListing() throws Exception {
        phone("Alpha", "6", "Gaming", 15000, "battery", "5000 mAh", "os", "Android 13");
        phone("Beta", "6", "Camera", 18000, "battery", "4000 mAh", "os", "Android 12");
        phone("Gamma", "4", "Gaming", 9000, "battery", "5000 mAh", "os", "Android 13");
        // An empty JSON request body applies no filters, so all three phones are listed.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PhoneFinderListingActivity.class).putExtra("requestBody", "{}");
        PhoneFinderListingActivity listing = Robolectric.buildActivity(PhoneFinderListingActivity.class, start).setup().get();
        TextView count = listing.findViewById(R.id.total_count);
        await(() -> count.getText().length() > 0);
        assertEquals("3 Product Found", count.getText().toString());

        listing.findViewById(R.id.filter_imageview).performClick();
        Intent open = shadowOf(listing).getNextStartedActivity();
        PhoneFinderFilterActivity filters = Robolectric.buildActivity(PhoneFinderFilterActivity.class, open).setup().get();
        // The test treats the "ok" toast as the sign that the filter options have loaded.
        await(() -> "ok".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView titles = filters.findViewById(R.id.title_recyclerview), values = filters.findViewById(R.id.content_recyclerview);
        // Title 0 lists battery values and title 3 lists RAM values, each in ascending order.
        // Ticking row 1 of each picks 5000 mAh and 6 GB, and only Alpha has both: Gamma has 4 GB
        // and Beta has 4000 mAh.
        tap(titles, 0);
        assertEquals(Arrays.asList("4000 mAh", "5000 mAh"), shown(values, R.id.content_name));
        tick(values, 1);
        tap(titles, 3);
        assertEquals(Arrays.asList("4 GB", "6 GB"), shown(values, R.id.content_name));
        tick(values, 1);
        filters.findViewById(R.id.applyFilterRelative).performClick();

        // Hands the filter screen's result to the listing with request code 1, as onActivityResult
        // would receive it.
        shadowOf(listing).receiveResult(open, 1, shadowOf(filters).getResultIntent());
        await(() -> "1 Product Found".equals(count.getText().toString()));
        assertEquals("1 Product Found", count.getText().toString());
        assertEquals(Collections.singletonList("Alpha"), shown(listing.findViewById(R.id.phone_finder_list_recyclerview), R.id.product_title));
    }

    @Test
    public void theBrandTitleDoesNotKeepTheOptionsOfTheTitleBefore() throws Exception {
        phone("Alpha", "6", "Gaming", 15000, "battery", "5000 mAh");
        PhoneFinderFilterActivity filters = Robolectric.buildActivity(PhoneFinderFilterActivity.class).setup().get();
        await(() -> "ok".equals(ShadowToast.getTextOfLatestToast()));
        RecyclerView titles = filters.findViewById(R.id.title_recyclerview), values = filters.findViewById(R.id.content_recyclerview);
        tap(titles, 0);
        assertEquals(Collections.singletonList("5000 mAh"), shown(values, R.id.content_name));
        // The single phone has no brand field, so the brand title must show an empty list instead
        // of leaving the battery value on screen.
        tap(titles, 1);
        assertEquals(Collections.emptyList(), shown(values, R.id.content_name));
    }

    @Test
    public void leavingTheFilterScreenWithBackKeepsTheListing() throws Exception {
        phone("Alpha", "6", "Gaming", 15000);
        phone("Beta", "4", "Camera", 9000);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), PhoneFinderListingActivity.class).putExtra("requestBody", "{}");
        PhoneFinderListingActivity listing = Robolectric.buildActivity(PhoneFinderListingActivity.class, start).setup().get();
        TextView count = listing.findViewById(R.id.total_count);
        await(() -> count.getText().length() > 0);

        listing.findViewById(R.id.filter_imageview).performClick();
        Intent open = shadowOf(listing).getNextStartedActivity();
        PhoneFinderFilterActivity filters = Robolectric.buildActivity(PhoneFinderFilterActivity.class, open).setup().get();
        // Its filter answer lands here, not in the next test.
        await(() -> "ok".equals(ShadowToast.getTextOfLatestToast()));
        // Back sends whatever result and code the screen holds; the listing must still show both
        // phones afterwards.
        filters.onBackPressed();
        shadowOf(listing).receiveResult(open, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());

        assertEquals("2 Product Found", count.getText().toString());
        assertEquals(Arrays.asList("Alpha", "Beta"), shown(listing.findViewById(R.id.phone_finder_list_recyclerview), R.id.product_title));
    }

    /** A tap on a row, as the filter screen's touch listener reads it. */
    private static void tap(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 1920 gives the rows real bounds, so the row centre
        // computed below falls inside the intended child.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // A down event and an up event 50 ms later at the same point, which the touch listener
        // reads as a single tap.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // The holder is created with the row's own view type and bound outside the RecyclerView,
        // so clicks on its views reach the listeners set during bind.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private static void tick(RecyclerView values, int position) {
        holder(values, position).itemView.findViewById(R.id.content_checkbox).performClick();
    }

    /** The text of a view of each row. */
    private static List<String> shown(RecyclerView list, int id) {
        List<String> shown = new ArrayList<>();
        // Every row is built through holder, including rows that would be off screen, so the list
        // matches the adapter's full content.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) shown.add(((TextView) holder(list, i).itemView.findViewById(id)).getText().toString());
        return shown;
    }
}
