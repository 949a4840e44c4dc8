/*
 * Unit-tests three list adapters directly, without a backend. The `bind` helper creates and binds
 * a view holder against a bare `FrameLayout`, so no `RecyclerView` or layout pass is involved. It
 * checks group checkbox selection, IMEI text written back into the list with row removal reported,
 * and the colour list's pick and next-page callbacks. The one test that needs real positions lays
 * the adapter out in an activity instead.
 */
package org.app.mydukan.growbiz;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.stocks.ImeiAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.ColorSelectAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapters.GroupedProductAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Color;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.models.business.Imei;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GrowbizListsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private <VH extends RecyclerView.ViewHolder> VH bind(RecyclerView.Adapter<VH> adapter, int position) {
        // The `FrameLayout` only serves as the parent for inflation, and view type 0 is passed for
        // every adapter here.
        VH holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void checkingAnInvoiceGroupSelectsItForTheInvoice() {
        Product product = new Product();
        product.setBrandName("Acme");
        product.setPrimaryName("A1");
        Map<String, List<Product>> groups = new LinkedHashMap<>();
        // Positions follow the map's insertion order, so position 1 is the "zeta" group.
        groups.put("acme@2024-01-02", Arrays.asList(product));
        groups.put("zeta@2024-01-03", Arrays.asList(product));
        GroupedProductAdapter adapter = new GroupedProductAdapter(groups, context, new GroupedProductAdapter.GroupListener() { });

        bind(adapter, 1).itemView.findViewById(R.id.checkbox).performClick();

        // Only the clicked group ends up in `getCheckedGroups`, and the unclicked "acme" group
        // stays out.
        assertEquals(Arrays.asList("zeta@2024-01-03"), new ArrayList<>(adapter.getCheckedGroups().keySet()));
    }

    @Test
    public void typedImeiIsWrittenBackAndRemoveReportsTheRow() {
        List<Imei> imeis = new ArrayList<>(Arrays.asList(new Imei(), new Imei()));
        // A one-slot array lets the anonymous listener record the position, and -1 means the
        // removal was never reported.
        final int[] removed = {-1};
        ImeiAdapter adapter = new ImeiAdapter(context, imeis, new ImeiAdapter.ImeiActionListener() {
            public void onScanImei(int position) { }

            public void onImeiDeleted(int position) {
                removed[0] = position;
            }

            public void onItemMoved(int from, int to, RecyclerView recyclerView) { }
        });
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(adapter);
        activity.setContentView(recycler);
        // The adapter runs in a real `RecyclerView`, and the looper is idled so layout completes
        // and `findViewHolderForAdapterPosition(0)` returns a holder.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView.ViewHolder first = recycler.findViewHolderForAdapterPosition(0);
        ((EditText) first.itemView.findViewById(R.id.enter_imei)).setText(" 356938035643809 ");
        first.itemView.findViewById(R.id.removeImeis).performClick();

        // The typed IMEI lands, trimmed, on the list's own `Imei` object at position 0.
        assertEquals("356938035643809", imeis.get(0).getImei());
        assertEquals(0, removed[0]);
    }

    @Test
    public void colourListAsksForTheNextPageAtItsLastRow() {
        List<Color> colors = new ArrayList<>();
        for (String name : new String[]{"Red", "Blue"}) {
            Color color = new Color();
            color.setColorName(name);
            color.setColorHex("#FF0000");
            colors.add(color);
        }
        final List<String> calls = new ArrayList<>();
        ColorSelectAdapter adapter = new ColorSelectAdapter(colors, context, new ColorSelectAdapter.ColorSelectListener() {
            public void onActionClick(int position) {
                calls.add("pick " + position);
            }

            public void onLastPosition(int position) {
                calls.add("more " + position);
            }
        });

        // Clicking row 0 reports "pick 0", while binding it does not count as the last row.
        bind(adapter, 0).itemView.performClick();
        // Binding position 1, the last of two, triggers the next-page request "more 1" without any
        // click.
        bind(adapter, 1);

        assertEquals(Arrays.asList("pick 0", "more 1"), calls);
    }
}
