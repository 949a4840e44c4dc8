/*
 * Covers the newer add-sales flow, in which an IMEI is typed by hand instead of scanned, checked
 * against stock, priced, reviewed, invoiced and then found in the sales tracker. Setup saves a
 * user with contact number and address, seeds a profile, a product with an MRP and one SELL_IN
 * stock row for IMEI. Each step is a fragment in add_sales_fragment_container, found by tag or by
 * container id after the main looper is idled so pending transactions are done; dialogs are taken
 * from ShadowDialog. The second test checks that answering no when skipping the invoice leaves the
 * models dialog open.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.PurchaseTest.alert;
import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.item;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.app.mydukan.growbiz.StocksTest.sheet;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.models.Users;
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
public class SalesV2Test {
    /**
     * One IMEI is shared by the setup and both tests.
     */
    static final String IMEI = "356938035643809";
    @Rule
    public final BackendRule backend = new BackendRule(new GrowbizRoutes());

    @Before
    public void start() throws Exception {
        signIn(backend.server);
        AppPreferences.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson(
                "{\"name\":\"Asha\",\"contactNumber\":\"9000000001\",\"address\":{\"addresslineOne\":\"MG Road\"}}", Users.class));
        row(backend.server, "profiles", "u1", "outletName", "My Shop", "gstNumber", "29ABCDE1234F1Z5");
        row(backend.server, "products", "p1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme", "priceMrp", "9999");
        // The purchase price of 9000 seeded here is what the details sheet shows.
        row(backend.server, "stocks", IMEI, "userId", "u1", "imei", IMEI, "productId", "p1", "productBrandId", "b1", "brandName", "Acme", "criteriaType", "SELL_IN", "sellInDate", "2026-01-05", "userPurchasePrice", 9000);
    }

    @Test
    public void aTypedImeiIsSoldReviewedInvoicedAndItsHistoryTracked() throws Exception {
        AddSalesActivity sales = Robolectric.buildActivity(AddSalesActivity.class).setup().get();
        // The activity opens on the scanner fragment; its manual button swaps in the search
        // fragment.
        View scanner = sales.getSupportFragmentManager().findFragmentByTag("scanImeiFragment").getView();
        scanner.findViewById(R.id.addManuallyBtn).performClick();
        // Idling commits the fragment transaction so the search fragment's view exists.
        shadowOf(Looper.getMainLooper()).idle();
        View manual = sales.getSupportFragmentManager().findFragmentByTag("searchImeiFragment").getView();
        ((EditText) manual.findViewById(R.id.txtScanImei)).setText(IMEI);
        // Looking the IMEI up in stock opens the details sheet found by its tag.
        manual.findViewById(R.id.findInMyStock).performClick();

        View details = sheet(sales, "verifyUpdateBottomSheetFragment");
        assertEquals("A1", text(details, R.id.searchModelEv));
        assertEquals("9000", text(details, R.id.purchasePriceEv));
        details.findViewById(R.id.moveToSellOutBtn).performClick();
        // An empty sale price is refused with an alert whose text is matched word for word, so any
        // change to the message breaks this test.
        assertEquals("Sales amount cannot not be Empty or Rs.0", alert());
        ((EditText) details.findViewById(R.id.sellOutPriceEv)).setText("9500");
        details.findViewById(R.id.moveToSellOutBtn).performClick();
        // After a valid price the container holds the review fragment.
        shadowOf(Looper.getMainLooper()).idle();

        View review = sales.getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container).getView();
        assertEquals("1 Items", text(review, R.id.total_bag_item));
        // This screen shows the amount without grouping, "Rs 9500".
        assertEquals("Rs 9500", text(review, R.id.total_bag_amount));
        review.findViewById(R.id.cart_layout_review).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn) != null);
        // The stock is already SELL_OUT when the models dialog appears, before any invoice is
        // made.
        assertEquals("SELL_OUT", backend.server.store.<Map<String, Object>>get("stocks", IMEI).get("criteriaType"));
        android.app.Dialog models = ShadowDialog.getLatestDialog();
        // Ticking the first model and confirming leads to a further dialog, whose proceed button
        // moves on to the customer step.
        item(models.findViewById(R.id.recyclerView), 0).findViewById(R.id.checkbox).performClick();
        models.findViewById(R.id.yesBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.proceed).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        View customer = sales.getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container).getView();
        ((EditText) customer.findViewById(R.id.invoiceNumberEv)).setText("S-1");
        ((EditText) customer.findViewById(R.id.customerNameEv)).setText("Ravi");
        ((EditText) customer.findViewById(R.id.phoneNumberEv)).setText("9876543210");
        customer.findViewById(R.id.nextBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The step after the customer details has its own next button, which saves the invoice.
        sales.getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container).getView().findViewById(R.id.nextBtn).performClick();
        // Both the stored invoice and the created-invoice fragment are awaited, since either can
        // come first.
        await(() -> !backend.server.store.all("invoices").isEmpty() && sales.getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container)
                instanceof org.app.mydukan.growbizv2.sales.imeiscan.InvoiceCreatedFragment);
        Map<String, Object> invoice = backend.server.store.<Map<String, Object>>all("invoices").get(0);
        assertEquals("S-1", invoice.get("invoiceNo"));
        assertEquals(9500.0, invoice.get("finalValue"));
        assertEquals(IMEI, ((Map<?, ?>) ((List<?>) invoice.get("products")).get(0)).get("serialNo"));

        MySalesActivity tracker = Robolectric.buildActivity(MySalesActivity.class).setup().get();
        ((SearchView) tracker.findViewById(R.id.search_bar)).setQuery(IMEI, true);
        View card = tracker.findViewById(android.R.id.content);
        await(() -> !text(card, R.id.txt_imei_no).isEmpty());
        // The month list is hidden while a search result is shown.
        assertEquals(View.GONE, tracker.findViewById(R.id.rvMonth).getVisibility());
        assertEquals("IMEI " + IMEI, text(card, R.id.txt_imei_no));
        assertEquals("Sell Out", text(card, R.id.txtImeiStatus));
        // The card shows the sell-out date, set today by the flow above, not the seeded sell-in
        // date.
        assertEquals(LocalDate.now().toString(), text(card, R.id.txtSellOutDate));
        // The field named MopPrice shows the product's seeded priceMrp of "9999".
        assertEquals("9999", text(card, R.id.txtMopPrice));
    }

    @Test
    public void answeringNoToSkippingTheInvoiceKeepsTheModelsToInvoiceOpen() throws Exception {
        AddSalesActivity sales = Robolectric.buildActivity(AddSalesActivity.class).setup().get();
        sales.getSupportFragmentManager().findFragmentByTag("scanImeiFragment").getView().findViewById(R.id.addManuallyBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View manual = sales.getSupportFragmentManager().findFragmentByTag("searchImeiFragment").getView();
        ((EditText) manual.findViewById(R.id.txtScanImei)).setText(IMEI);
        manual.findViewById(R.id.findInMyStock).performClick();
        View details = sheet(sales, "verifyUpdateBottomSheetFragment");
        ((EditText) details.findViewById(R.id.sellOutPriceEv)).setText("9500");
        details.findViewById(R.id.moveToSellOutBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        sales.getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container).getView().findViewById(R.id.cart_layout_review).performClick();
        // The models dialog is the latest one once its yes button exists.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn) != null);
        Dialog models = ShadowDialog.getLatestDialog();
        // Skipping asks for confirmation in a second dialog, answered here with its negative
        // button.
        models.findViewById(R.id.skipBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_negative).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The models dialog is still showing after the no.
        assertTrue(models.isShowing());
    }
}
