/*
 * Checks the scheme adapters alone, with no backend. Gson turns a JSON string into a SchemeEarning
 * or UserScheme. The bind helper creates and binds only row 0, and each test reads that row's
 * texts or clicks its buttons and records the listener calls it gets.
 */
package org.app.mydukan.SchemeV2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.adapter.SchemeListAdapter;
import org.app.mydukan.SchemeV2.model.SchemeEarning;
import org.app.mydukan.SchemeV2.model.UserScheme;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchemeEarningsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final Gson gson = new Gson();

    /**
     * The FrameLayout serves only as the parent for inflation. View type 0 and position 0 mean
     * only the first scheme is ever bound.
     */
    private static View bind(RecyclerView.Adapter adapter, Context context) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 0);
        return holder.itemView;
    }

    @Test
    public void schemeTotalAddsFirstEarningOfEachModelCutToWholeRupees() {
        // Only the first earning of each model counts, each cut to whole rupees before adding. X1
        // gives 10 from 10.9, with its 100 ignored. X2 gives 5 from 5.5, and X3, with no earnings,
        // gives nothing, for 15. Adding first and cutting once would give 16 instead.
        SchemeEarning scheme = gson.fromJson("{\"schemeName\":\"Diwali\",\"productEarnings\":["
                + "{\"primaryName\":\"X1\",\"earnings\":[{\"totalProfit\":10.9},{\"totalProfit\":100}]},"
                + "{\"primaryName\":\"X2\",\"earnings\":[{\"totalProfit\":5.5}]},"
                + "{\"primaryName\":\"X3\",\"earnings\":[]}]}", SchemeEarning.class);

        // Listener is null because this test clicks nothing.
        View row = bind(new SchemeEarningAdapter(context, Collections.singletonList(scheme), null), context);

        assertEquals("Diwali", ((TextView) row.findViewById(R.id.schemeName)).getText().toString());
        assertEquals("\u20b9 15", ((TextView) row.findViewById(R.id.totalSchemeEarnings)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.noProductsTv).getVisibility());
    }

    @Test
    public void mySchemeRowSpellsOutThePeriodAndListsTheModels() {
        // Dates in yyyy-MM-dd are spelled with ordinal days and month names, such as 2020-03-01 as
        // "1st March 2020". Model names are joined with ", ". With no brand name the row reads "No
        // Brands".
        UserScheme scheme = gson.fromJson("{\"schemeName\":\"Monsoon\",\"periodFrom\":\"2020-03-01\",\"periodTo\":\"2020-04-22\","
                + "\"slabGroups\":[{\"products\":[{\"productName\":\"X1\"},{\"productName\":\"X2\"}]}]}", UserScheme.class);

        View row = bind(new SchemeListAdapter(context, Arrays.asList(scheme), null), context);

        assertEquals("1st March 2020 to 22nd April 2020", ((TextView) row.findViewById(R.id.fromToDateTv)).getText().toString());
        assertEquals("X1, X2", ((TextView) row.findViewById(R.id.totalModelTv)).getText().toString());
        assertEquals("No Brands", ((TextView) row.findViewById(R.id.brandNameTv)).getText().toString());
    }

    @Test
    public void calculateRecalculatesTheSchemeAndViewMoreOpensAllItsModels() {
        // Five models with no earnings are enough for the row to offer view more.
        SchemeEarning scheme = gson.fromJson("{\"schemeName\":\"Diwali\",\"productEarnings\":[{\"earnings\":[]},{\"earnings\":[]},"
                + "{\"earnings\":[]},{\"earnings\":[]},{\"earnings\":[]}]}", SchemeEarning.class);
        List<String> asked = new ArrayList<>();
        // The listener records each callback with its position, so the assertion checks both which
        // callbacks fired and their order.
        View row = bind(new SchemeEarningAdapter(context, Collections.singletonList(scheme), new SchemeEarningAdapter.OnSchemeActionListener() {
            public void onViewMoreClicked(int position) { asked.add("models " + position); }
            public void onCalculateClicked(int position) { asked.add("calculate " + position); }
            public void onProductEarningsChanged(int positionParent, int positionChild) { }
        }), context);

        row.findViewById(R.id.calculateSchemeBtn).performClick();
        row.findViewById(R.id.viewMoreTv).performClick();
        assertEquals(Arrays.asList("calculate 0", "models 0"), asked);
    }
}
