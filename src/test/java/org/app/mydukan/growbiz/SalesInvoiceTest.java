/*
 * Robolectric tests that drive the sales-invoice screens against the server held by BackendRule,
 * which each test seeds with row() and reads back through backend.server.store. Most tests build
 * GenerateSalesInvoiceActivity directly, fill its form through real views, taps and simulated
 * scanner results, then check either the form's own state or the product lines the server stored
 * for the invoice. The private helpers are called in a fixed order: pickProduct fills the product
 * and price, editALineOfTwo builds on it to open a line's edit sheet, and generatedLines finishes
 * by generating the invoice and returning what was stored. Several tests cover ordering hazards: a
 * scan arriving after an earlier scan, a search answer arriving after a pick, and a second
 * generate after a refused one.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.item;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.sheet;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;

import org.app.mydukan.R;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.databinding.InvoiceDetailBindingBase;
import org.app.mydukan.growbiz.sales.GenerateSalesInvoiceActivity;
import org.app.mydukan.growbiz.sales.UserSalesInvoiceActivity;
import org.app.mydukan.growbiz.sales.ViewSalesInvoiceActivity;
import org.app.mydukan.models.Users;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SalesInvoiceTest {
    /**
     * Both route sets are served, since the last test opens the profile screen as well as the
     * growbiz invoice screens.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new GrowbizRoutes(), new AccountRoutes());

    @Before
    public void start() throws Exception {
        // Seeds a signed-in user u1 with a shop profile, the product A1 (brand Acme) and two stock
        // rows for it, before every test.
        signIn(backend.server);
        row(backend.server, "profiles", "u1", "outletName", "My Shop", "gstNumber", "29ABCDE1234F1Z5");
        row(backend.server, "products", "p1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme", "priceDop", 9000);
        // Only IMEI 356938035643801 starts as SELL_OUT and is the one most tests bill;
        // 356938035643802 stays SELL_IN, which
        // aGenerateTappedAgainAfterAFailureBillsTheProductOnce relies on to get a refused invoice
        // until it re-seeds that row as SELL_OUT.
        row(backend.server, "stocks", "356938035643801", "userId", "u1", "imei", "356938035643801", "productId", "p1", "criteriaType", "SELL_OUT");
        row(backend.server, "stocks", "356938035643802", "userId", "u1", "imei", "356938035643802", "productId", "p1", "criteriaType", "SELL_IN");
    }

    /**
     * Sends a down and an up event to the parent at a point inside the child, instead of calling
     * performClick on the child, so any handler that watches touches on the parent (here the
     * search results RecyclerView) gets the tap at that child's position.
     */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // getLeft and getTop are in the parent's coordinates, and the extra pixel keeps the point
        // inside the child rather than on its edge; a row laid out at left 0, top 120 is tapped at
        // (1, 121), with the up event 10 ms after the down.
        float x = view.getLeft() + 1, y = view.getTop() + 1;
        ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void anInvoiceForASoldImeiIsCreatedAndListed() throws Exception {
        // Runs the whole path: the empty list opens the form for a result, the form saves an
        // invoice, the list shows it after the result comes back, and the list row's PDF button
        // opens a viewer whose PDF text is checked.
        UserSalesInvoiceActivity list = Robolectric.buildActivity(UserSalesInvoiceActivity.class).setup().get();
        // Waiting for the empty-state text makes sure the list's first load has finished before
        // the generate button is clicked.
        await(() -> list.findViewById(R.id.noInvoiceFoundTv).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.generateInvoiceLt).performClick();
        // The captured intent builds the form here and is handed back with the result further
        // down, tying that result to this request.
        ShadowActivity.IntentForResult opened = shadowOf(list).getNextStartedActivityForResult();
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class, opened.intent).setup().get();

        generate.findViewById(R.id.invoiceProductsSearchRl).performClick();
        ((EditText) generate.findViewById(R.id.searchModelEd)).setText("a1");
        RecyclerView results = generate.findViewById(R.id.model_searchRecyclerview);
        // The search "a1" is expected to match only A1, since it is the only product seeded.
        await(() -> results.getChildCount() == 1);
        tap(results.getChildAt(0));
        assertEquals("A1", text(generate.findViewById(android.R.id.content), R.id.selectedModelNameTxt));
        ((EditText) generate.findViewById(R.id.amountEd)).setText("9500");
        ((EditText) generate.findViewById(R.id.imeiEd)).setText("356938035643801");
        ((EditText) generate.findViewById(R.id.customerNameEd)).setText("Ravi");
        ((EditText) generate.findViewById(R.id.phoneNumberEd)).setText("9876543210");
        generate.findViewById(R.id.generateInvoiceBtn).performClick();
        // The form finishing is the sign that the server accepted the invoice, so the store is
        // read only after it.
        await(generate::isFinishing);
        Map<String, Object> invoice = backend.server.store.<Map<String, Object>>all("invoices").get(0);
        // The stored amount is compared as the double 9500.0, not the integer typed into the form.
        assertEquals(9500.0, invoice.get("finalValue"));
        assertEquals("356938035643801", ((Map<?, ?>) ((List<?>) invoice.get("products")).get(0)).get("serialNo"));

        // The list is expected to show the new invoice once this RESULT_OK arrives, which the
        // following asserts check.
        shadowOf(list).receiveResult(opened.intent, Activity.RESULT_OK, new Intent());
        RecyclerView invoices = list.findViewById(R.id.recentInvoicesRv);
        await(() -> invoices.getAdapter() != null);
        assertEquals(1, invoices.getAdapter().getItemCount());
        View row = item(invoices, 0);
        assertEquals(invoice.get("invoiceNo"), text(row, R.id.invoiceSerialNumberTv));
        assertEquals("Ravi", text(row, R.id.invoiceCustomerNameTv));
        // The row shows the amount as "9500.0", in its double form.
        assertEquals("9500.0", text(row, R.id.invoiceAmountTv));

        // Its PDF, written from the stored invoice.
        shadowOf(list.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Clearing earlier started activities leaves the PDF viewer as the only next started
        // activity that the wait below can find.
        shadowOf(list).clearNextStartedActivities();
        DataBindingUtil.<InvoiceDetailBindingBase>getBinding(row).viewPdfButton.performClick();
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        // The viewer is built from the intent the PDF button started, and its PDF text is then
        // searched for the invoice number, the buyer and the totals.
        String pdf = InvoiceTest.pdf(Robolectric.buildActivity(ViewSalesInvoiceActivity.class, shadowOf(list).getNextStartedActivity()).setup().get());
        assertTrue(pdf.contains("(Invoice " + invoice.get("invoiceNo")));
        assertTrue(pdf.contains("(Billed to Ravi  9876543210)"));
        assertTrue(pdf.contains("(Total Rs 9500   Due Rs 9500)"));
    }
    /** Picks the product A1 on the invoice form, at Rs 9500. */
    private static void pickProduct(GenerateSalesInvoiceActivity generate) throws InterruptedException {
        // Expects exactly one search result, so it only works while "a1" matches a single seeded
        // product.
        generate.findViewById(R.id.invoiceProductsSearchRl).performClick();
        ((EditText) generate.findViewById(R.id.searchModelEd)).setText("a1");
        RecyclerView results = generate.findViewById(R.id.model_searchRecyclerview);
        await(() -> results.getChildCount() == 1);
        tap(results.getChildAt(0));
        ((EditText) generate.findViewById(R.id.amountEd)).setText("9500");
    }

    /** Adds a line of two A1 to the invoice form and opens its edit sheet. */
    private static View editALineOfTwo(GenerateSalesInvoiceActivity generate) throws InterruptedException {
        // add_qty_btn raises the quantity to two before addMoreTv turns the form into the first
        // line of the product list; the line's editLayout then opens the sheet shown under the tag
        // "updateDataManager".
        pickProduct(generate);
        generate.findViewById(R.id.add_qty_btn).performClick();
        generate.findViewById(R.id.addMoreTv).performClick();
        item(generate.findViewById(R.id.productListRecyclerview), 0).findViewById(R.id.editLayout).performClick();
        View edit = sheet(generate, "updateDataManager");
        return edit;
    }

    /** Generates the invoice for Ravi and gives back the lines the server stored. */
    private List<?> generatedLines(GenerateSalesInvoiceActivity generate) throws InterruptedException {
        ((EditText) generate.findViewById(R.id.customerNameEd)).setText("Ravi");
        ((EditText) generate.findViewById(R.id.phoneNumberEd)).setText("9876543210");
        // Waits for the form to finish and reads the products of the first stored invoice, so any
        // test using it must leave exactly the one invoice it expects to read.
        generate.findViewById(R.id.generateInvoiceBtn).performClick();
        await(generate::isFinishing);
        return (List<?>) backend.server.store.<Map<String, Object>>all("invoices").get(0).get("products");
    }

    /**
     * Answers the activity most recently started for a result with RESULT_OK and a SCAN_RESULT
     * extra, as a scanner would; it must follow a scan tap, because otherwise no started activity
     * is pending and reading its intent throws a NullPointerException.
     */
    static void scan(Activity activity, String code) {
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", code));
    }

    /**
     * One scan fills an IMEI row at quantity two, the line is added, and the next scan from the
     * single IMEI field must land in that field and not in the row scanned earlier.
     */
    @Test
    public void aScanFromTheSingleImeiFieldAfterARowScanFillsThatField() throws Exception {
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class).setup().get();
        pickProduct(generate);
        generate.findViewById(R.id.add_qty_btn).performClick();
        RecyclerView rows = generate.findViewById(R.id.imeiRecyclerview);
        // The plus gives two IMEI rows; waiting for the holder at position 1 makes sure both are
        // laid out before the second row's scanner is tapped.
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.scanner_img).performClick();
        scan(generate, "356938035643801");
        generate.findViewById(R.id.addMoreTv).performClick();
        generate.findViewById(R.id.scanImeiIv).performClick();
        scan(generate, "356938035643802");
        assertEquals("356938035643802", ((EditText) generate.findViewById(R.id.imeiEd)).getText().toString());
    }

    @Test
    public void theQuantityStepsDownAfterARefusedAddMore() throws Exception {
        // With no product or price picked, the quantity control is exercised first, then again
        // after a product is picked, to check it still counts down from the right value.
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class).setup().get();
        // Three pluses take the quantity from one to four, so one minus after the refused add is
        // expected to read "3".
        for (int i = 0; i < 3; i++) generate.findViewById(R.id.add_qty_btn).performClick();
        // Adding without a price is refused; the quantity and its four IMEI rows stay.
        generate.findViewById(R.id.addMoreTv).performClick();
        generate.findViewById(R.id.remove_qty_btn).performClick();
        assertEquals("3", text(generate.findViewById(android.R.id.content), R.id.quantityTv));
        // Back to four before the product is picked and the line is added, so the edit sheet opens
        // on a line of four whose two minuses must reach "2".
        generate.findViewById(R.id.add_qty_btn).performClick();
        pickProduct(generate);
        generate.findViewById(R.id.addMoreTv).performClick();

        // The line of four, with its four IMEI rows, in the edit sheet.
        item(generate.findViewById(R.id.productListRecyclerview), 0).findViewById(R.id.editLayout).performClick();
        View edit = sheet(generate, "updateDataManager");
        edit.findViewById(R.id.remove_qty_btn_update).performClick();
        edit.findViewById(R.id.remove_qty_btn_update).performClick();
        assertEquals("2", text(edit, R.id.quantityTv_update));
    }

    /**
     * The tall screen qualifier gives the edit sheet room to lay out its IMEI rows, so the holder
     * at position 0 can be found; the test repeats the row-scan then single-scan check inside the
     * edit sheet.
     */
    @Test
    @Config(qualifiers = "h1200dp")
    public void theEditSheetsSingleScanAfterARowScanFillsItsImeiField() throws Exception {
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class).setup().get();
        View edit = editALineOfTwo(generate);
        RecyclerView rows = edit.findViewById(R.id.imeiRecyclerview);
        await(() -> rows.findViewHolderForAdapterPosition(0) != null);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.scanner_img).performClick();
        scan(generate, "356938035643801");
        // The minus takes the line from two units to one, which switches the sheet to its single
        // IMEI field before the second scan.
        edit.findViewById(R.id.remove_qty_btn_update).performClick();
        edit.findViewById(R.id.scanImeiIvUpdate).performClick();
        scan(generate, "356938035643802");
        assertEquals("356938035643802", ((EditText) edit.findViewById(R.id.imeiEdUpdate)).getText().toString());
    }

    @Test
    public void aLineEditedDownToOneUnitIsBilledWithTheImeiOfItsSingleField() throws Exception {
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class).setup().get();
        View edit = editALineOfTwo(generate);
        edit.findViewById(R.id.remove_qty_btn_update).performClick();
        ((EditText) edit.findViewById(R.id.imeiEdUpdate)).setText("356938035643801");
        edit.findViewById(R.id.productDetailsUpdateBtn).performClick();

        List<?> lines = generatedLines(generate);
        assertEquals(1, lines.size());
        assertEquals("356938035643801", ((Map<?, ?>) lines.get(0)).get("serialNo"));
    }

    @Test
    public void anAddMoreRefusedForItsPriceKeepsTheImeisOfTheRows() throws Exception {
        row(backend.server, "stocks", "356938035643803", "userId", "u1", "imei", "356938035643803", "productId", "p1", "criteriaType", "SELL_OUT");
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class).setup().get();
        pickProduct(generate);
        generate.findViewById(R.id.add_qty_btn).performClick();
        RecyclerView rows = generate.findViewById(R.id.imeiRecyclerview);
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.enter_imei)).setText("356938035643801");
        ((EditText) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.enter_imei)).setText("356938035643803");
        ((EditText) generate.findViewById(R.id.amountEd)).setText("");
        generate.findViewById(R.id.addMoreTv).performClick();
        ((EditText) generate.findViewById(R.id.amountEd)).setText("9500");
        generate.findViewById(R.id.addMoreTv).performClick();

        List<?> lines = generatedLines(generate);
        // A line of two units is stored as two product entries, one per IMEI, so the second entry
        // must carry the second row's IMEI.
        assertEquals(2, lines.size());
        assertEquals("356938035643803", ((Map<?, ?>) lines.get(1)).get("serialNo"));
    }

    @Test
    public void aGenerateTappedAgainAfterAFailureBillsTheProductOnce() throws Exception {
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class).setup().get();
        pickProduct(generate);
        // An IMEI not yet sold: the server refuses the invoice.
        ((EditText) generate.findViewById(R.id.imeiEd)).setText("356938035643802");
        ((EditText) generate.findViewById(R.id.customerNameEd)).setText("Ravi");
        ((EditText) generate.findViewById(R.id.phoneNumberEd)).setText("9876543210");
        generate.findViewById(R.id.generateInvoiceBtn).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog closing marks the end of the refused request, so re-seeding the
        // stock happens only after the server has answered.
        await(() -> !progress.isShowing());
        row(backend.server, "stocks", "356938035643802", "userId", "u1", "imei", "356938035643802", "productId", "p1", "criteriaType", "SELL_OUT");

        assertEquals(1, generatedLines(generate).size());
    }

    @Test
    public void aSearchAnsweredAfterThePickAddsNoOtherProduct() throws Exception {
        row(backend.server, "products", "p2", "productId", "p2", "primaryName", "A10", "brandId", "b1", "brandName", "Acme", "priceDop", 9900);
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class).setup().get();
        generate.findViewById(R.id.invoiceProductsSearchRl).performClick();
        EditText search = generate.findViewById(R.id.searchModelEd);
        search.setText("a10");
        RecyclerView results = generate.findViewById(R.id.model_searchRecyclerview);
        await(() -> results.getChildCount() == 1);
        // One key back, then A10 is picked before the search for "a1" (A1, A10) answers.
        search.setText("a1");
        tap(results.getChildAt(0));
        await(() -> results.getAdapter().getItemCount() == 2);
        ((EditText) generate.findViewById(R.id.amountEd)).setText("9900");
        generate.findViewById(R.id.addMoreTv).performClick();
        // The test expects the product list to stay empty after this add, with A10 picked, the
        // "a1" answer already shown and the price entered.
        assertEquals(0, ((RecyclerView) generate.findViewById(R.id.productListRecyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void theEditSheetAppliesNoProductFromASearchAnsweredAfterThePick() throws Exception {
        row(backend.server, "products", "p2", "productId", "p2", "primaryName", "B1", "brandId", "b1", "brandName", "Acme", "priceDop", 9900);
        row(backend.server, "products", "p3", "productId", "p3", "primaryName", "B10", "brandId", "b1", "brandName", "Acme", "priceDop", 9900);
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class).setup().get();
        View edit = editALineOfTwo(generate);
        edit.findViewById(R.id.selectedModelNameTxtUpdate).performClick();
        EditText search = edit.findViewById(R.id.searchModelEd);
        search.setText("b10");
        RecyclerView results = edit.findViewById(R.id.model_searchRecyclerview);
        await(() -> results.getChildCount() == 1);
        // One key back, then B10 is picked before the search for "b1" (B1, B10) answers.
        search.setText("b1");
        tap(results.getChildAt(0));
        await(() -> results.getAdapter().getItemCount() == 2);
        edit.findViewById(R.id.productDetailsUpdateBtn).performClick();
        assertEquals("A1", text(item(generate.findViewById(R.id.productListRecyclerview), 0), R.id.modelNameTitle));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void theEditSheetsPlusAfterARowDeletedAtTwoAddsOneRow() throws Exception {
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class).setup().get();
        View edit = editALineOfTwo(generate);
        RecyclerView rows = edit.findViewById(R.id.imeiRecyclerview);
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.removeImeis).performClick();
        edit.findViewById(R.id.add_qty_btn_update).performClick();
        assertEquals("2", text(edit, R.id.quantityTv_update));
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void theFormsPlusAfterARowDeletedAtTwoAddsOneRow() throws Exception {
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class).setup().get();
        generate.findViewById(R.id.add_qty_btn).performClick();
        RecyclerView rows = generate.findViewById(R.id.imeiRecyclerview);
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.removeImeis).performClick();
        generate.findViewById(R.id.add_qty_btn).performClick();
        assertEquals("2", text(generate.findViewById(android.R.id.content), R.id.quantityTv));
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void aRowDeletedAtTwoLeavesTheOtherRowsImeiInTheSingleField() throws Exception {
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class).setup().get();
        pickProduct(generate);
        generate.findViewById(R.id.add_qty_btn).performClick();
        RecyclerView rows = generate.findViewById(R.id.imeiRecyclerview);
        await(() -> rows.findViewHolderForAdapterPosition(1) != null);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.enter_imei)).setText("356938035643801");
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.removeImeis).performClick();
        assertEquals("1", text(generate.findViewById(android.R.id.content), R.id.quantityTv));
        assertEquals(View.VISIBLE, generate.findViewById(R.id.imeiSingleLayout).getVisibility());
        assertEquals("356938035643801", ((EditText) generate.findViewById(R.id.imeiEd)).getText().toString());

        List<?> lines = generatedLines(generate);
        assertEquals(1, lines.size());
        assertEquals("356938035643801", ((Map<?, ?>) lines.get(0)).get("serialNo"));
    }

    @Test
    public void anInvoiceIsGeneratedWhenTheSettingsAnswerHasNoSettings() throws Exception {
        // The getInvoiceSettings route is replaced by one that answers an empty map and records
        // that it was called; waiting on that flag makes sure the form has handled the empty
        // answer before the product is picked.
        boolean[] asked = new boolean[1];
        backend.server.route("GET", "getInvoiceSettings", r -> {
            asked[0] = true;
            return new LinkedHashMap<>();
        });
        GenerateSalesInvoiceActivity generate = Robolectric.buildActivity(GenerateSalesInvoiceActivity.class).setup().get();
        await(() -> asked[0]);
        pickProduct(generate);
        ((EditText) generate.findViewById(R.id.imeiEd)).setText("356938035643801");

        assertEquals(1, generatedLines(generate).size());
        // Generating still stores the line, and the help text stays hidden when the settings
        // answer has no settings.
        assertEquals(View.GONE, generate.findViewById(R.id.helptextTv).getVisibility());
    }

    @Test
    public void theOutletAndGstAreSavedForAShopWithoutAStoredAddress() throws Exception {
        // The saved user has a name and a Retailer type but no address; updateGst then opens the
        // profile screen, whose save must store the outlet name under retailerProfiles for u1.
        AppPreferences.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"name\":\"Ravi\",\"userType\":\"Retailer\"}", Users.class));
        UserSalesInvoiceActivity list = Robolectric.buildActivity(UserSalesInvoiceActivity.class).setup().get();
        list.findViewById(R.id.updateGst).performClick();
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) profile.findViewById(R.id.etOutletName)).setText("Ravi Mobiles");
        ((EditText) profile.findViewById(R.id.etGSTN)).setText("29ABCDE1234F1Z5");
        profile.findViewById(R.id.btnSave).performClick();
        await(profile::isFinishing);
        assertEquals("Ravi Mobiles", backend.server.store.<Map<String, Object>>get("retailerProfiles", "u1").get("outletName"));
    }
}
