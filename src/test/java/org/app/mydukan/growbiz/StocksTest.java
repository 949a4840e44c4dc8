/*
 * Tests the stock screens of one shop against a backend that serves the account, Growbiz and
 * catalogue routes. It also holds the helpers that the other tests in this package import: row
 * seeds the in-memory store, signIn sets up the owner, await polls while driving the main looper,
 * item reads a list row and sheet finds a dialog fragment's views. Before each test the owner u1
 * is signed in with four stock rows, and user u2 holds one row of its own. The tests check that
 * the summary totals, brand and category lists, model counts and sell-in and sell-out flows come
 * out of that data, with only the signed-in user's stock counted.
 */
package org.app.mydukan.growbiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.app.mydukan.R;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.stocks.MyStocksActivity;
import org.app.mydukan.growbiz.stocks.SelectBrandsActivity;
import org.app.mydukan.growbiz.stocks.SelectModelsActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StocksTest {
    @Rule
    public final BackendRule backend = new BackendRule(new AccountRoutes(), new GrowbizRoutes(), new CatalogueRoutes());

    /**
     * Builds a map from alternating key and value arguments and stores it under the table and id.
     * For example, "categories", "c1", "id", "c-acc" stores {id=c-acc} as categories/c1. An odd
     * number of fields throws ArrayIndexOutOfBoundsException, and a key that is not a String
     * throws ClassCastException.
     */
    public static Map<String, Object> row(BackendServer server, String table, String id, Object... fields) {
        Map<String, Object> row = new HashMap<>();
        for (int i = 0; i < fields.length; i += 2) row.put((String) fields[i], fields[i + 1]);
        return server.store.put(table, id, row);
    }

    /** Signs in Ravi (u1, token-1), whose shop the seeded rows ("userId" u1) belong to. */
    public static void signIn(BackendServer server) {
        // u1 is the id the seeded stock rows carry as userId, and token-1 is what the screens
        // send, so the two must match for those rows to count as this user's.
        row(server, "users", "u1", "userId", "u1", "id", "u1", "name", "Ravi", "contactNumber", "9000000001", "token", "token-1");
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "userId", "u1");
    }

    /**
     * Polls the condition up to 250 times. Each round advances the main looper by 100 ms of fake
     * time, so posted work and delayed callbacks run, then sleeps 20 ms of real time for
     * background replies. It returns quietly on timeout, about 5 s of sleeping, so the assertions
     * that follow report the failure.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The row a list shows at a position, bound as the list binds it. */
    static View item(RecyclerView list, int position) {
        // A row that is already laid out is returned as it is on screen.
        RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(position);
        if (shown != null) return shown.itemView;
        // Otherwise a fresh holder is created and bound at that position. It shows the same data
        // and the same bound click listeners, but it is detached from the list.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static View sheet(FragmentActivity activity, String tag) throws InterruptedException {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        // Waits for the tag, then returns the dialog window's decor view, so findViewById searches
        // the whole dialog. This fails with a ClassCastException if the fragment is not a
        // DialogFragment.
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    /** Sells in the IMEI of the first model listed, dated as the date picker offers it (today). */
    static void sellIn(MyStocksActivity stocks, RecyclerView models, String imei) throws InterruptedException {
        // The row's update button opens the action sheet, and choosing sell-in there opens a
        // second sheet under "bottomfragment".
        item(models, 0).findViewById(R.id.updateSellInSellOut).performClick();
        sheet(stocks, "mystocksbottomfragment").findViewById(R.id.sellin).performClick();
        View sellIn = sheet(stocks, "bottomfragment");
        ((EditText) sellIn.findViewById(R.id.enter_imei)).setText(imei);
        sellIn.findViewById(R.id.date_picker).performClick();
        // Idling lets the date picker dialog show, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling again runs the picker's date callback before done is pressed. Without it the
        // sheet would still have no date.
        shadowOf(Looper.getMainLooper()).idle();
        sellIn.findViewById(R.id.done).performClick();
    }

    @Before
    public void start() throws Exception {
        // Seeded data: u1 holds three SELL_IN rows (p1 40 days old at 9000, p2 at 3000 and p3 of
        // brand b2 at 500) and one SELL_OUT row. u2 holds one SELL_IN row at 4000. Products p1 and
        // p2 belong to brand b1, in series A and Z.
        signIn(backend.server);
        // Another shop, Mani's, with stock of its own.
        row(backend.server, "users", "u2", "userId", "u2", "name", "Mani", "token", "token-2");
        row(backend.server, "stocks", "356938035643820", "userId", "u2", "imei", "356938035643820", "productId", "p2", "productBrandId", "b1", "brandName", "Acme", "criteriaType", "SELL_IN", "sellInDate", LocalDate.now().toString(), "userPurchasePrice", 4000);
        row(backend.server, "products", "p1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme", "seriesName", "A", "userPurchasePrice", 9000);
        row(backend.server, "products", "p2", "productId", "p2", "primaryName", "Z9", "brandId", "b1", "brandName", "Acme", "seriesName", "Z");
        row(backend.server, "stocks", "356938035643809", "userId", "u1", "imei", "356938035643809", "productId", "p1", "productBrandId", "b1", "brandName", "Acme", "criteriaType", "SELL_IN", "sellInDate", LocalDate.now().minusDays(40).toString(), "userPurchasePrice", 9000);
        row(backend.server, "stocks", "356938035643810", "userId", "u1", "imei", "356938035643810", "productId", "p2", "productBrandId", "b1", "brandName", "Acme", "criteriaType", "SELL_IN", "sellInDate", LocalDate.now().toString(), "userPurchasePrice", 3000);
        row(backend.server, "stocks", "356938035643811", "userId", "u1", "imei", "356938035643811", "productId", "p3", "productBrandId", "b2", "brandName", "Beta", "criteriaType", "SELL_IN", "sellInDate", LocalDate.now().toString(), "userPurchasePrice", 500);
        row(backend.server, "stocks", "356938035643812", "userId", "u1", "imei", "356938035643812", "productId", "p1", "productBrandId", "b1", "brandName", "Acme", "criteriaType", "SELL_OUT", "sellInDate", LocalDate.now().toString(), "userPurchasePrice", 9000);
    }

    @Test
    public void summaryOpensABrandsSeriesAndModelsAndASellInAddsTheModelsImei() throws Exception {
        StocksSummaryActivity summary = Robolectric.buildActivity(StocksSummaryActivity.class).setup().get();
        RecyclerView brands = summary.findViewById(R.id.rv_stocks_list);
        await(() -> brands.getAdapter() != null);
        // Three of u1's four rows are SELL_IN. The SELL_OUT row and u2's row are left out.
        assertEquals("3", text(summary.findViewById(android.R.id.content), R.id.txtTotalStocksQty));
        // The total adds the three SELL_IN prices: 9000 + 3000 + 500 = 12500.
        assertEquals("Rs 12500", text(summary.findViewById(android.R.id.content), R.id.txtTotalStocksAmt));
        // Only the p1 row is dated 40 days back, so exactly one item is older than a month.
        assertEquals("1", text(summary.findViewById(android.R.id.content), R.id.txtStocksMoreThanMonth));
        assertEquals(2, brands.getAdapter().getItemCount());
        View acme = item(brands, 0);
        assertEquals("Acme", text(acme, R.id.txtBrand));
        assertEquals("2", text(acme, R.id.txtTotalCount));
        // Acme's two rows give 9000 + 3000 = 12000. The brand row shows the bare number without
        // the "Rs" that the total uses.
        assertEquals("12000", text(acme, R.id.txtTotalAmt));

        acme.performClick();
        Intent opened = shadowOf(summary).getNextStartedActivity();
        MyStocksActivity stocks = Robolectric.buildActivity(MyStocksActivity.class, opened).setup().get();
        // "series" is read from model_recycle and "models" from rvSeries, and the checks below
        // follow those ids.
        RecyclerView series = stocks.findViewById(R.id.model_recycle);
        RecyclerView models = stocks.findViewById(R.id.rvSeries);
        await(() -> models.getAdapter() != null);
        // Acme's stocked products give two series, A from p1 and Z from p2, and Z is second.
        assertEquals(2, series.getAdapter().getItemCount());
        assertEquals("Z", text(item(series, 1), R.id.txtTitle));
        assertEquals(1, models.getAdapter().getItemCount());
        assertEquals("A1", text(item(models, 0), R.id.txtModelName));
        // p1 has one SELL_IN row and one SELL_OUT row, and only the SELL_IN row is counted.
        assertEquals("1", text(item(models, 0), R.id.txtTotalImeisCount));

        sellIn(stocks, models, "356938035643899");
        // The new row is stored before the list refreshes, so the wait covers both. The count then
        // moves from 1 to 2.
        await(() -> backend.server.store.get("stocks", "356938035643899") != null && "2".equals(text(item(models, 0), R.id.txtTotalImeisCount)));

        Map<String, Object> added = backend.server.store.get("stocks", "356938035643899");
        assertNotNull(added);
        assertEquals("p1", added.get("productId"));
        assertEquals(LocalDate.now().toString(), added.get("sellInDate"));
        assertEquals("2", text(item(models, 0), R.id.txtTotalImeisCount));
    }

    @Test
    public void anotherShopsStockIsNotSeen() throws Exception {
        // Only the token changes and the userId preference still reads u1. The totals of 1 and Rs
        // 4000, which are u2's single row, therefore come from the user the token belongs to.
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-2");
        StocksSummaryActivity summary = Robolectric.buildActivity(StocksSummaryActivity.class).setup().get();
        RecyclerView brands = summary.findViewById(R.id.rv_stocks_list);
        await(() -> brands.getAdapter() != null);
        assertEquals("1", text(summary.findViewById(android.R.id.content), R.id.txtTotalStocksQty));
        assertEquals("Rs 4000", text(summary.findViewById(android.R.id.content), R.id.txtTotalStocksAmt));
        assertEquals("1", text(item(brands, 0), R.id.txtTotalCount));
    }

    @Test
    public void myStocksListsTheBrandsInStockOfTheChosenCategory() throws Exception {
        // The category ids matter: the seeded stock rows carry no categoryId, and the second
        // category, c-acc, has no stock of its own.
        row(backend.server, "categories", "c1", "id", "345876588", "categoryName", "Mobiles");
        row(backend.server, "categories", "c2", "id", "c-acc", "categoryName", "Accessories");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBrandsActivity.class).putExtra("isStocks", true);
        SelectBrandsActivity stocks = Robolectric.buildActivity(SelectBrandsActivity.class, intent).setup().get();
        RecyclerView brands = stocks.findViewById(R.id.brandRecycle);
        await(() -> brands.getAdapter() != null && brands.getAdapter().getItemCount() == 2);
        // The counts are SELL_IN rows per brand for u1: Acme has p1 and p2, and Beta has p3. The
        // SELL_OUT row is not counted.
        assertEquals("Acme (2)", text(item(brands, 0), R.id.brand_name));
        assertEquals("Beta (1)", text(item(brands, 1), R.id.brand_name));

        item(brands, 0).performClick();
        Intent opened = shadowOf(stocks).getNextStartedActivity();
        assertEquals(SelectModelsActivity.class.getName(), opened.getComponent().getClassName());
        // Clicking a brand starts the models screen with that brand passed as a parcelable.
        assertEquals("b1", ((Brands) opened.getParcelableExtra("brands")).getBrandId());

        item(stocks.findViewById(R.id.rvCategoryList), 1).performClick();
        // Choosing c-acc, which has no stock, shows the empty layout and hides the brand list.
        await(() -> stocks.findViewById(R.id.layout_no_stocks).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, stocks.findViewById(R.id.selloutBrandHolder).getVisibility());
        // Back to a category in stock: its brands show again.
        item(stocks.findViewById(R.id.rvCategoryList), 0).performClick();
        await(() -> stocks.findViewById(R.id.selloutBrandHolder).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, stocks.findViewById(R.id.selloutBrandHolder).getVisibility());
        assertEquals(View.GONE, stocks.findViewById(R.id.layout_no_stocks).getVisibility());
        assertEquals("Acme (2)", text(item(brands, 0), R.id.brand_name));
    }

    @Test
    public void sellInFromMyStocksListsTheCategorysBrandsAndABrandsModels() throws Exception {
        row(backend.server, "categories", "c1", "id", "345876588", "categoryName", "Mobiles");
        // Only b1 is in the first category. b3 belongs to c-acc, so the purchase brand list below
        // shows one entry.
        row(backend.server, "brands", "b1", "id", "b1", "name", "Acme", "category", "345876588");
        row(backend.server, "brands", "b3", "id", "b3", "name", "Other", "category", "c-acc");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBrandsActivity.class).putExtra("isStocks", true);
        SelectBrandsActivity stocks = Robolectric.buildActivity(SelectBrandsActivity.class, intent).setup().get();
        stocks.findViewById(R.id.updateStocks).performClick();
        // updateStocks starts another SelectBrandsActivity for buying, built from the intent it
        // fired.
        SelectBrandsActivity purchase = Robolectric.buildActivity(SelectBrandsActivity.class, shadowOf(stocks).getNextStartedActivity()).setup().get();
        RecyclerView brands = purchase.findViewById(R.id.brandRecycle);
        await(() -> brands.getAdapter() != null);
        assertEquals(1, brands.getAdapter().getItemCount());
        item(brands, 0).performClick();

        SelectModelsActivity models = Robolectric.buildActivity(SelectModelsActivity.class, shadowOf(purchase).getNextStartedActivity()).setup().get();
        RecyclerView series = models.findViewById(R.id.seriesRecycle);
        await(() -> series.getAdapter() != null);
        // Brand b1 has two products, p1 and p2, so two models are reported.
        assertEquals("2 Models available", text(models.findViewById(android.R.id.content), R.id.choosemodel));
    }

    @Test
    public void aBrandOfTheFirstCategoryOpensItsModelsInThatCategory() throws Exception {
        // Here c-acc is listed first, and only the added Beta row carries that categoryId. The
        // brand list therefore shows Beta (1) and none of the rows that lack a category.
        row(backend.server, "categories", "c1", "id", "c-acc", "categoryName", "Accessories");
        row(backend.server, "categories", "c2", "id", "345876588", "categoryName", "Mobiles");
        row(backend.server, "stocks", "356938035643813", "userId", "u1", "imei", "356938035643813", "productId", "p2", "productBrandId", "b2", "brandName", "Beta", "categoryId", "c-acc", "criteriaType", "SELL_IN", "sellInDate", LocalDate.now().toString(), "userPurchasePrice", 700);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBrandsActivity.class).putExtra("isStocks", true);
        SelectBrandsActivity stocks = Robolectric.buildActivity(SelectBrandsActivity.class, intent).setup().get();
        RecyclerView brands = stocks.findViewById(R.id.brandRecycle);
        await(() -> brands.getAdapter() != null && brands.getAdapter().getItemCount() == 1);
        assertEquals("Beta (1)", text(item(brands, 0), R.id.brand_name));

        item(brands, 0).performClick();
        // The brand's models open with the category that was shown, c-acc, passed as an extra.
        assertEquals("c-acc", shadowOf(stocks).getNextStartedActivity().getStringExtra("categoryId"));
    }

    @Test
    public void sellingOutABrandsLastImeiLeavesItsModelsListEmpty() throws Exception {
        // A product row for p3 lets Beta's single stock row show as model B1.
        row(backend.server, "products", "p3", "productId", "p3", "primaryName", "B1", "brandId", "b2", "brandName", "Beta", "seriesName", "B");
        StocksSummaryActivity summary = Robolectric.buildActivity(StocksSummaryActivity.class).setup().get();
        RecyclerView brands = summary.findViewById(R.id.rv_stocks_list);
        await(() -> brands.getAdapter() != null);
        // Beta sorts second after Acme, so its row is index 1.
        assertEquals("Beta", text(item(brands, 1), R.id.txtBrand));
        item(brands, 1).performClick();
        MyStocksActivity stocks = Robolectric.buildActivity(MyStocksActivity.class, shadowOf(summary).getNextStartedActivity()).setup().get();
        RecyclerView models = stocks.findViewById(R.id.rvSeries);
        await(() -> models.getAdapter() != null);
        assertEquals("B1", text(item(models, 0), R.id.txtModelName));

        item(models, 0).findViewById(R.id.updateSellInSellOut).performClick();
        sheet(stocks, "mystocksbottomfragment").findViewById(R.id.sellout).performClick();
        View sellOut = sheet(stocks, "bottomfragment");
        RecyclerView rows = sellOut.findViewById(R.id.selloutRecycle);
        // The sell-out sheet lists the model's in-stock IMEIs, and Beta has exactly one.
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.cbMoveToSellOut).performClick();
        sellOut.findViewById(R.id.date_picker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sellOut.findViewById(R.id.done).performClick();
        // Selling out the last IMEI must empty the models list and not leave a row with a count of
        // 0.
        await(() -> models.getAdapter().getItemCount() == 0);

        // The stock row is kept and its criteriaType changes to SELL_OUT.
        assertEquals("SELL_OUT", backend.server.store.<Map<String, Object>>get("stocks", "356938035643811").get("criteriaType"));
        assertEquals(0, models.getAdapter().getItemCount());
    }

    @Test
    public void aModelWhoseColourIsAShortHexCodeIsStillBought() throws Exception {
        Map<String, Object> white = new HashMap<>();
        white.put("colorName", "White");
        white.put("colorHex", "#fff");
        // p1 gets a single colour whose hex is the three-digit short form.
        backend.server.store.<Map<String, Object>>get("products", "p1").put("colors", java.util.Collections.singletonList(white));
        StocksSummaryActivity summary = Robolectric.buildActivity(StocksSummaryActivity.class).setup().get();
        RecyclerView brands = summary.findViewById(R.id.rv_stocks_list);
        await(() -> brands.getAdapter() != null);
        item(brands, 0).performClick();
        MyStocksActivity stocks = Robolectric.buildActivity(MyStocksActivity.class, shadowOf(summary).getNextStartedActivity()).setup().get();
        RecyclerView models = stocks.findViewById(R.id.rvSeries);
        await(() -> models.getAdapter() != null);

        sellIn(stocks, models, "356938035643899");
        await(() -> backend.server.store.get("stocks", "356938035643899") != null);

        // The stored colorHex keeps the short form "#fff" exactly as the product gave it, and the
        // sell-in completes.
        assertEquals("#fff", backend.server.store.<Map<String, Object>>get("stocks", "356938035643899").get("colorHex"));
    }
}
