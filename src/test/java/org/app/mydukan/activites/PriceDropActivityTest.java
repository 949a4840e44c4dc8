/*
 * Checks PriceDropActivity's month pager against price-drop rows served by the catalogue routes,
 * with a login token stored. Each test passes category, year and month as extras and reads the
 * table on the page whose position argument is the month minus one. The table helper finds that
 * page among the activity's fragments, and cell reads a row's text. The failed-load test swaps the
 * getPriceDrops route for one that fails once, and the link test sends a new intent to the running
 * screen.
 */
package org.app.mydukan.activites;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import java.util.Calendar;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PriceDropActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes());

    @Before
    public void start() throws Exception {
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    @Test
    public void aPastMonthsDropsOfTheCategoryShowWithTheirBrands() throws Exception {
        // Last year, as text, keeps month 3 in the past whatever the current date is.
        String lastYear = "" + (Calendar.getInstance().get(Calendar.YEAR) - 1);
        row(backend.server, "priceDrops", "categoryId", "c1", "month", "03", "year", lastYear, "brandName", "Alpha", "primaryName", "A1", "dpDropValue", "200", "dateCreated", "2020-03-02");
        // Beta's DP drop is "0", with an MOP drop of 150 and no date.
        row(backend.server, "priceDrops", "categoryId", "c1", "month", "03", "year", lastYear, "brandName", "Beta", "primaryName", "B1", "dpDropValue", "0", "mopDropValue", "150");
        // Rows of another category or another month, which must not reach the March page.
        row(backend.server, "priceDrops", "categoryId", "c2", "month", "03", "year", lastYear, "brandName", "Gamma", "primaryName", "G1");
        row(backend.server, "priceDrops", "categoryId", "c1", "month", "04", "year", lastYear, "brandName", "Alpha", "primaryName", "A2");
        // A home card whose date does not parse is passed over; the extras pick the month.
        PriceDropModel card = new Gson().fromJson("{\"dateCreated\":\"soon\"}", PriceDropModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceDropActivity.class)
                .putExtra("categoryId", "c1").putExtra("year", lastYear).putExtra("month", "3")
                .putExtra("HOME_PRICEDROP_DETAILS", card);

        PriceDropActivity activity = Robolectric.buildActivity(PriceDropActivity.class, intent).setup().get();
        await(() -> table(activity, 2).getChildCount() > 0);

        // One page per month.
        assertEquals(12, activity.binding.viewPager.getAdapter().getCount());
        // Position 2 is March: month 3 minus one.
        TableLayout table = table(activity, 2);
        assertEquals(2, table.getChildCount());
        // Brand names show upper-cased.
        assertEquals("ALPHA", cell(table, 0, 0));
        assertEquals("A1", cell(table, 0, 1));
        assertEquals("200", cell(table, 0, 2));
        assertEquals("2020-03-02", cell(table, 0, 3));
        assertEquals("BETA", cell(table, 1, 0));
        // With a zero DP drop the column shows the MOP drop of 150, and the missing date shows
        // "-".
        assertEquals("150", cell(table, 1, 2));
        assertEquals("-", cell(table, 1, 3));
    }

    @Test
    public void aMonthWhoseLoadFailedLoadsWhenShownAgain() throws Exception {
        String lastYear = "" + (Calendar.getInstance().get(Calendar.YEAR) - 1);
        row(backend.server, "priceDrops", "categoryId", "c1", "month", "03", "year", lastYear, "brandName", "Alpha", "primaryName", "A1");
        // Keeps the original handler so the wrapper can delegate to it.
        BackendServer.Handler drops = backend.server.handler("GET", "getPriceDrops");
        // A one-element array, so the lambda can set the flag.
        boolean[] failed = new boolean[1];
        // The first call answers 503 and sets the flag; later calls serve the real rows.
        backend.server.route("GET", "getPriceDrops", r -> {
            if (failed[0]) return drops.handle(r);
            failed[0] = true;
            return BackendServer.error(503, "Try again");
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceDropActivity.class)
                .putExtra("categoryId", "c1").putExtra("year", lastYear).putExtra("month", "3");
        PriceDropActivity activity = Robolectric.buildActivity(PriceDropActivity.class, intent).setup().get();
        await(() -> failed[0]);

        // Moving away and back to March makes the page load again after its failure.
        activity.binding.viewPager.setCurrentItem(3);
        activity.binding.viewPager.setCurrentItem(2);
        await(() -> table(activity, 2).getChildCount() > 0);
        assertEquals("A1", cell(table(activity, 2), 0, 1));
    }

    @Test
    public void aJanuaryLinkOpensJanuary() {
        String lastYear = "" + (Calendar.getInstance().get(Calendar.YEAR) - 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceDropActivity.class)
                .putExtra("categoryId", "c1").putExtra("year", lastYear).putExtra("month", "1");
        PriceDropActivity activity = Robolectric.buildActivity(PriceDropActivity.class, intent).setup().get();
        // Month 1 maps to position 0.
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void aLinkToAnotherCategoryShowsItsDropsOnTheOpenScreen() throws Exception {
        String lastYear = "" + (Calendar.getInstance().get(Calendar.YEAR) - 1);
        row(backend.server, "priceDrops", "categoryId", "c1", "month", "03", "year", lastYear, "brandName", "Alpha", "primaryName", "A1");
        row(backend.server, "priceDrops", "categoryId", "c2", "month", "03", "year", lastYear, "brandName", "Gamma", "primaryName", "G1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceDropActivity.class)
                .putExtra("categoryId", "c1").putExtra("year", lastYear).putExtra("month", "3");
        ActivityController<PriceDropActivity> screen = Robolectric.buildActivity(PriceDropActivity.class, intent).setup();
        PriceDropActivity activity = screen.get();
        await(() -> table(activity, 2).getChildCount() > 0);

        // The link names only a category; the open screen reloads with c2, and March's page then
        // shows G1.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-link.example/priceDrop?categoryId=c2&categoryName=Tablets"));
        // Delivered to the same activity instance rather than to a new one.
        screen.newIntent(link);
        await(() -> table(activity, 2).getChildCount() > 0 && "G1".equals(cell(table(activity, 2), 0, 1)));
        assertEquals("G1", cell(table(activity, 2), 0, 1));
        // The screen takes the link as its intent.
        assertEquals(link, activity.getIntent());
    }

    private static TableLayout table(PriceDropActivity activity, int month) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // Matches the page by its position argument and skips pages whose view does not exist
            // yet.
            if (page.getArguments().getInt("position") == month && page.getView() != null) {
                return page.getView().findViewById(R.id.table);
            }
        }
        // Returns an empty, detached table when no page matches, so polling sees zero rows instead
        // of null.
        return new TableLayout(activity);
    }

    private static String cell(TableLayout table, int row, int column) {
        View cell = ((TableRow) table.getChildAt(row)).getChildAt(column);
        // Each cell is a LinearLayout whose first child is the TextView read.
        return ((TextView) ((LinearLayout) cell).getChildAt(0)).getText().toString();
    }
}
