/*
 * Robolectric tests drive the price list screen against a stubbed backend. Each test seeds brand
 * and price rows on backend.server with row and builds the activity from an intent naming a
 * category. It then uses await to poll until the asynchronous loads have filled the brand
 * RecyclerView and the current month's price table. The table helper finds that month's page among
 * the fragment manager's fragments, and cell reads the text of one price cell, so every assertion
 * reads the views the user sees. The tests cover the first brand and its prices, switching brand,
 * a category with no brands, a link delivered to the open screen, and the PDF export.
 */
package org.app.mydukan.activites;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.TableRow;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import org.app.mydukan.R;
import org.app.mydukan.ShadowPdfDocument;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PriceListActivityTest {
    /**
     * Every seeded row is kept on backend.server, and the screen's requests are answered from
     * those rows through the catalogue routes.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes());

    @Before
    public void start() throws Exception {
        // Runs before each test so the screen starts with a stored login token.
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    @Test
    public void categoryBrandsAndTheMonthsPricesShowAndAnotherBrandSwapsThem() throws Exception {
        // Prices are seeded for today's year and month because the screen opens on the current
        // month. Calendar.MONTH counts from zero, so in March month is 2, monthId is "03", and
        // table looks for the page whose position is 2.
        String year = "" + Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        String monthId = String.format("%02d", month + 1);
        row(backend.server, "brands", "brandId", "b1", "name", "Alpha", "category", "c1");
        row(backend.server, "brands", "brandId", "b2", "name", "Beta", "category", "c1");
        row(backend.server, "brands", "brandId", "b3", "name", "Gamma", "category", "c2");
        // Brand b1 gets two rows this month: A1 with all three prices and A2 with only the dop
        // price. The b2 row carries only a mop price.
        row(backend.server, "prices", "brandId", "b1", "monthId", monthId, "year", year, "primaryName", "A1", "priceDop", "900", "priceMop", "950", "priceMrp", "999", "dateCreated", "2020-01-01 10:00", "latest", 1);
        row(backend.server, "prices", "brandId", "b1", "monthId", monthId, "year", year, "primaryName", "A2", "priceDop", "500", "dateCreated", "2020-01-01 10:00", "latest", 1);
        row(backend.server, "prices", "brandId", "b2", "monthId", monthId, "year", year, "primaryName", "B1", "priceMop", "700", "dateCreated", "2020-01-01 10:00");
        // Month 13 matches no page, so this row must never reach a table; the two-row count for b1
        // below depends on it being dropped.
        row(backend.server, "prices", "brandId", "b1", "monthId", "13", "year", year, "primaryName", "Never");
        // Brands handed on from another category are not shown: the screen fetches its own.
        ArrayList<BrandModel> stale = new ArrayList<>();
        // A brand of category c2 is passed in as a parcel. The count of two brands below shows
        // that the screen ignores it and loads category c1's brands itself.
        stale.add(new Gson().fromJson("{\"brandId\":\"b3\",\"category\":\"c2\"}", BrandModel.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PriceListActivity.class)
                .putExtra("categoryId", "c1").putParcelableArrayListExtra("brandsParcel", stale);

        PriceListActivity activity = Robolectric.buildActivity(PriceListActivity.class, intent).setup().get();
        RecyclerView brands = activity.findViewById(R.id.brandwise_pricelist_listview);
        // The brand list and the price table load separately, so the wait needs both before any
        // assertion.
        await(() -> brands.getAdapter() != null && table(activity, month).getChildCount() > 0);

        // Only b1 and b2 belong to c1, and the first of them becomes the selected brand.
        assertEquals(2, brands.getAdapter().getItemCount());
        assertEquals("b1", activity.brandId);
        TableLayout table = table(activity, month);
        assertEquals(2, table.getChildCount());
        // Columns run name, dop, mop, mrp: A1 reads ₹900 in column 1 and ₹999 in column 3.
        assertEquals("A1", cell(table, 0, 0));
        assertEquals("₹900", cell(table, 0, 1));
        assertEquals("₹999", cell(table, 0, 3));
        // A2 has no mop price, so its mop column shows a dash.
        assertEquals("-", cell(table, 1, 2));

        // Binding position 1 into a fresh holder reaches Beta's name view without laying the list
        // out; clicking that view is what selects the brand.
        RecyclerView.ViewHolder beta = brands.getAdapter().createViewHolder(brands, 0);
        brands.getAdapter().bindViewHolder(beta, 1);
        TextView name = beta.itemView.findViewById(R.id.brandName);
        assertEquals("Beta", name.getText().toString());
        name.performClick();
        await(() -> table(activity, month).getChildCount() > 0);
        // After the click b2 is selected, and its single row replaces b1's two, with ₹700 in the
        // mop column.
        assertEquals("b2", activity.brandId);
        assertEquals(1, table(activity, month).getChildCount());
        assertEquals("B1", cell(table(activity, month), 0, 0));
        assertEquals("₹700", cell(table(activity, month), 0, 2));
    }

    @Test
    public void aCategoryWithoutBrandsOpensWithAnEmptyBrandList() throws Exception {
        // The only brand belongs to c2, so category c1 has none.
        row(backend.server, "brands", "brandId", "b3", "name", "Gamma", "category", "c2");
        PriceListActivity activity = Robolectric.buildActivity(PriceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceListActivity.class).putExtra("categoryId", "c1")).setup().get();
        RecyclerView brands = activity.findViewById(R.id.brandwise_pricelist_listview);
        await(() -> brands.getAdapter() != null);

        // With no brands the list is empty and no brand is selected, so brandId stays null.
        assertEquals(0, brands.getAdapter().getItemCount());
        assertNull(activity.brandId);
    }

    @Test
    public void aLinkToAnotherCategoryShowsItsBrandsAndPricesOnTheOpenScreen() throws Exception {
        String year = "" + Calendar.getInstance().get(Calendar.YEAR);
        int month = Calendar.getInstance().get(Calendar.MONTH);
        String monthId = String.format("%02d", month + 1);
        row(backend.server, "brands", "brandId", "b1", "name", "Alpha", "category", "c1");
        row(backend.server, "brands", "brandId", "b3", "name", "Gamma", "category", "c2");
        row(backend.server, "prices", "brandId", "b1", "monthId", monthId, "year", year, "primaryName", "A1", "dateCreated", "2020-01-01 10:00");
        row(backend.server, "prices", "brandId", "b3", "monthId", monthId, "year", year, "primaryName", "G1", "dateCreated", "2020-01-01 10:00");
        // The controller is kept so that a second intent can be delivered to the same activity
        // instance.
        ActivityController<PriceListActivity> screen = Robolectric.buildActivity(PriceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceListActivity.class).putExtra("categoryId", "c1")).setup();
        PriceListActivity activity = screen.get();
        await(() -> table(activity, month).getChildCount() > 0);

        // newIntent hands the running screen a view intent whose query names category c2 and brand
        // b3, as a tapped link would.
        screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app-link.example/priceList?categoryId=c2&brandId=b3")));
        // The table still holds A1 from the first load, so a non-empty table is not enough; the
        // wait also needs G1 in the first cell.
        await(() -> table(activity, month).getChildCount() > 0 && "G1".equals(cell(table(activity, month), 0, 0)));
        assertEquals("G1", cell(table(activity, month), 0, 0));
        RecyclerView brands = activity.findViewById(R.id.brandwise_pricelist_listview);
        // The brand list is rebuilt as well, and its first entry is now Gamma.
        RecyclerView.ViewHolder first = brands.getAdapter().createViewHolder(brands, 0);
        brands.getAdapter().bindViewHolder(first, 0);
        assertEquals("Gamma", ((TextView) first.itemView.findViewById(R.id.brandName)).getText().toString());
    }

    /**
     * ShadowPdfDocument is installed for this test only, so the export runs with it in place.
     */
    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void aSubscribedUserDownloadsTheShownPricesAsAPdf() throws Exception {
        int month = Calendar.getInstance().get(Calendar.MONTH);
        row(backend.server, "brands", "brandId", "b1", "name", "Alpha", "category", "c1");
        row(backend.server, "prices", "brandId", "b1", "monthId", String.format("%02d", month + 1), "year", "" + Calendar.getInstance().get(Calendar.YEAR),
                "primaryName", "A1", "priceDop", "900", "dateCreated", "2020-01-01 10:00", "latest", 1);
        // Marks the user as subscribed before the screen starts, which is the case this test
        // covers.
        AppPreferences.putBoolean2(RuntimeEnvironment.getApplication(), "ISSUBSCRIBED", true);
        // Grants write storage permission up front so the export does not stop to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A task another test's library left blocked can hold AsyncTask's one serial queue in this JVM: the export gets its own thread.
        ShadowPausedAsyncTask.overrideExecutor(java.util.concurrent.Executors.newSingleThreadExecutor());
        PriceListActivity activity = Robolectric.buildActivity(PriceListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PriceListActivity.class).putExtra("categoryId", "c1")).setup().get();
        await(() -> table(activity, month).getChildCount() > 0);
        // Starts from the table and climbs through its parents until one contains the download
        // button. findViewById also searches descendants, so the first such ancestor is the
        // month's page.
        View page = table(activity, month);
        while (page.findViewById(R.id.download_pricelist) == null) page = (View) page.getParent(); // the month's page holding the table
        page.findViewById(R.id.download_pricelist).performClick();

        // The exported file is looked for in BaseActivity.downloadPath.
        File folder = new File(BaseActivity.downloadPath);
        NotificationManager notices = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The export holds its progress dialog for two seconds before it tells the user.
        for (int i = 0; i < 10 && shadowOf(notices).getAllNotifications().isEmpty(); i++) await(() -> !shadowOf(notices).getAllNotifications().isEmpty());
        // After waiting again only while no notification has been posted, up to ten times, exactly
        // one file named "Price List…" and ending in .pdf is expected.
        File[] pdfs = folder.listFiles((dir, name) -> name.startsWith("Price List") && name.endsWith(".pdf"));
        assertEquals(1, pdfs.length);
        TableLayout table = table(activity, month);
        // The bytes are decoded as US-ASCII only to search the PDF's text syntax. The header must
        // be %PDF, and the page MediaBox must equal the table's laid-out width and height, so the
        // page is sized to the table shown.
        String pdf = new String(java.nio.file.Files.readAllBytes(pdfs[0].toPath()), java.nio.charset.StandardCharsets.US_ASCII);
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("/MediaBox [0 0 " + table.getWidth() + " " + table.getHeight() + "]"));
        // The first posted notification carries the download message.
        assertEquals("Price List Downloaded.", shadowOf(shadowOf(notices).getAllNotifications().get(0)).getContentTitle());
    }

    /**
     * Returns the TableLayout of the page whose "position" argument equals the zero-based month
     * and whose view exists. Until that page is created it returns a new empty TableLayout, so the
     * awaits see zero rows instead of a null.
     */
    private static TableLayout table(PriceListActivity activity, int month) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.getArguments().getInt("position") == month && page.getView() != null) {
                return page.getView().findViewById(R.id.pricelist_table);
            }
        }
        return new TableLayout(activity);
    }

    /**
     * Each cell is a LinearLayout whose first child is the TextView holding the shown text, for
     * example "₹900" at row 0, column 1 for A1.
     */
    private static String cell(TableLayout table, int row, int column) {
        View cell = ((TableRow) table.getChildAt(row)).getChildAt(column);
        return ((TextView) ((LinearLayout) cell).getChildAt(0)).getText().toString();
    }
}
