/*
 * Robolectric tests of selling stock out and of the sales reports, run against a BackendRule
 * server seeded before each test with product A1 of series A and three SELL_IN stocks of it.
 * acmeStocks opens the stock screen for brand Acme and sellOutSheet continues from it to the
 * sell-out sheet with a date chosen, so both are needed in that order before any sell-out. Tests
 * either mark an IMEI sold out and read it back through the monthly sales and brand-wise screens,
 * bill an IMEI from the sell-out sheet, or check the brand-wise screen's invoice chooser across a
 * recreate. Dates are built from the current day, so stored sellOutDate values are compared with
 * the same today string.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.item;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.app.mydukan.growbiz.StocksTest.sheet;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.sales.ExpandableBrandWiseSalesActivity;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.databinding.InvoiceBaseBinding;
import org.app.mydukan.databinding.SelloutItemBaseBinding;
import org.app.mydukan.growbiz.stocks.InvoiceActivity;
import org.app.mydukan.growbiz.stocks.MyStocksActivity;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SalesTest {
    @Rule
    public final BackendRule backend = new BackendRule(new GrowbizRoutes());
    /**
     * An ISO year-month-day string, compared directly with stored sellOutDate values; its first
     * seven characters are the year and month passed as selectedMonth.
     */
    final String today = LocalDate.now().toString();

    @Before
    public void start() throws Exception {
        signIn(backend.server);
        row(backend.server, "products", "p1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme", "seriesName", "A");
        // Two stocks sold in today at 9000 each, plus one further down sold in two months back at
        // 8000, so the model counts three IMEIs while only two of them were sold in this month.
        for (String imei : new String[]{"356938035643801", "356938035643802"}) {
            row(backend.server, "stocks", imei, "userId", "u1", "imei", imei, "productId", "p1", "productBrandId", "b1", "brandName", "Acme", "criteriaType", "SELL_IN", "sellInDate", today, "userPurchasePrice", 9000);
        }
        row(backend.server, "stocks", "356938035643803", "userId", "u1", "imei", "356938035643803", "productId", "p1", "productBrandId", "b1", "brandName", "Acme", "criteriaType", "SELL_IN", "sellInDate", LocalDate.now().minusMonths(2).toString(), "userPurchasePrice", 8000);
    }

    /** My stocks of Acme, as the stock summary opens it, its models loaded. */
    static MyStocksActivity acmeStocks() throws InterruptedException {
        ArrayList<Brands> brands = new ArrayList<>();
        brands.add(new Gson().fromJson("{\"brandId\":\"b1\",\"brandName\":\"Acme\"}", Brands.class));
        // The intent carries the Acme brand list, the brand id b1 and isInventory true; the
        // adapter of rvSeries being set is taken as the sign that the models have loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyStocksActivity.class)
                .putParcelableArrayListExtra("brands", brands).putExtra("brandId", "b1").putExtra("isInventory", true);
        MyStocksActivity stocks = Robolectric.buildActivity(MyStocksActivity.class, intent).setup().get();
        RecyclerView models = stocks.findViewById(R.id.rvSeries);
        await(() -> models.getAdapter() != null);
        return stocks;
    }

    /** The sell-out sheet of the first model, with today picked as the sell-out date. */
    static View sellOutSheet(MyStocksActivity stocks) throws InterruptedException {
        // The model's update button opens the sheet tagged "mystocksbottomfragment", whose sellout
        // option opens a second sheet tagged "bottomfragment".
        item(stocks.findViewById(R.id.rvSeries), 0).findViewById(R.id.updateSellInSellOut).performClick();
        sheet(stocks, "mystocksbottomfragment").findViewById(R.id.sellout).performClick();
        View sellOut = sheet(stocks, "bottomfragment");
        sellOut.findViewById(R.id.date_picker).performClick();
        // Idling the main looper lets the date picker dialog show before its positive button is
        // clicked, and the second idle delivers the chosen date to the sheet before it is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return sellOut;
    }

    @Test
    public void anImeiSoldOutShowsInTheMonthsSalesAndByBrand() throws Exception {
        MyStocksActivity stocks = acmeStocks();
        RecyclerView models = stocks.findViewById(R.id.rvSeries);
        // All three seeded IMEIs of the model are counted before anything is sold out.
        assertEquals("3", text(item(models, 0), R.id.txtTotalImeisCount));

        View sellOut = sellOutSheet(stocks);
        RecyclerView.ViewHolder first = ((RecyclerView) sellOut.findViewById(R.id.selloutRecycle)).findViewHolderForAdapterPosition(0);
        // Only the first IMEI is checked and priced at 9500, so once the sell-out is done the
        // model's count is expected to drop from 3 to 2.
        first.itemView.findViewById(R.id.cbMoveToSellOut).performClick();
        ((EditText) first.itemView.findViewById(R.id.enterSelloutPrice)).setText("9500");
        sellOut.findViewById(R.id.done).performClick();
        await(() -> "2".equals(text(item(models, 0), R.id.txtTotalImeisCount)));
        Map<String, Object> sold = backend.server.store.get("stocks", "356938035643801");
        assertEquals("SELL_OUT", sold.get("criteriaType"));
        assertEquals(today, sold.get("sellOutDate"));

        MySalesActivity sales = Robolectric.buildActivity(MySalesActivity.class).setup().get();
        RecyclerView list = sales.findViewById(R.id.rvProductList);
        await(() -> list.getAdapter() != null);
        View content = sales.findViewById(android.R.id.content);
        assertEquals(2, ((RecyclerView) sales.findViewById(R.id.rvMonth)).getAdapter().getItemCount());
        // In this month two IMEIs were sold in (the one sold since still counts) and one was sold
        // out for Rs 9,500; the stock from two months back is not counted.
        assertEquals("2", text(content, R.id.txtSellInCount));
        assertEquals("1", text(content, R.id.txtSellOutCount));
        assertEquals("Rs 9,500", text(content, R.id.txtSellOutAmt));
        assertEquals(2, list.getAdapter().getItemCount());

        // Picking the title at index 1 is expected to narrow the product list from two entries to
        // the single sold IMEI.
        item(sales.findViewById(R.id.rvTitle), 1).findViewById(R.id.brandItem).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("356938035643801", text(item(list, 0), R.id.txtImeiNo));

        content.findViewById(R.id.rlSellOut).performClick();
        ExpandableBrandWiseSalesActivity byBrand = Robolectric.buildActivity(ExpandableBrandWiseSalesActivity.class,
                shadowOf(sales).getNextStartedActivity()).setup().get();
        RecyclerView brandList = byBrand.findViewById(R.id.rvBrand);
        await(() -> brandList.getAdapter() != null);
        assertEquals(1, brandList.getAdapter().getItemCount());
        assertEquals("Acme", text(item(brandList, 0), R.id.txtBrand));
        // The sell-out breakdown has only Acme, with its one sold IMEI shown as "1 Mobiles".
        assertEquals("1 Mobiles", text(item(brandList, 0), R.id.txtTotalCount));
        // The brand opens into its series, whose IMEIs the sheet lists.
        brandList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.groupLayout).performClick();
        // Idling lets the expanded group lay out its series list before its first item is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView series = brandList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.model_recycle);
        assertEquals("A", text(item(series, 0), R.id.txtModelName));
        item(series, 0).performClick();
        RecyclerView sheetList = sheet(byBrand, "salesImeiListBottomFragment").findViewById(R.id.rvProductList);
        assertEquals("356938035643801", text(item(sheetList, 0), R.id.imei_textview));
    }

    @Test
    public void theInvoiceChooserOfAnImeiClosesWhenTheScreenIsRecreated() throws Exception {
        // A sold-out stock of series A carrying two invoice ids, for the current month, gives the
        // brand-wise screen an IMEI whose invoice button opens the chooser sheet tagged "Invoice".
        row(backend.server, "stocks", "356938035643804", "userId", "u1", "imei", "356938035643804", "productId", "p1", "productBrandId", "b1", "brandName", "Acme",
                "seriesName", "A", "criteriaType", "SELL_OUT", "sellOutDate", today, "userSellPrice", 9500, "invoiceId", Arrays.asList("i1", "i2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpandableBrandWiseSalesActivity.class)
                .putExtra("page", "SELL_OUT").putExtra("selectedMonth", today.substring(0, 7));
        ActivityController<ExpandableBrandWiseSalesActivity> byBrand = Robolectric.buildActivity(ExpandableBrandWiseSalesActivity.class, intent).setup();
        RecyclerView brandList = byBrand.get().findViewById(R.id.rvBrand);
        await(() -> brandList.getAdapter() != null);
        brandList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.groupLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        item(brandList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.model_recycle), 0).performClick();
        RecyclerView sheetList = sheet(byBrand.get(), "salesImeiListBottomFragment").findViewById(R.id.rvProductList);
        DataBindingUtil.<SelloutItemBaseBinding>getBinding(item(sheetList, 0)).invoiceButton.performClick();
        sheet(byBrand.get(), "Invoice");

        // After the activity is recreated and the looper idled, no fragment tagged "Invoice" may
        // remain in the new activity's fragment manager.
        byBrand.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(byBrand.get().getSupportFragmentManager().findFragmentByTag("Invoice"));
    }

    @Test
    public void anImeiOfTheSellOutSheetIsBilledAndSoldOutOnThePickedDate() throws Exception {
        // The SALE invoice settings of u1 give INV-1 as the next series number, which the invoice
        // screen is expected to fill in and the stored invoice to carry.
        row(backend.server, "invoiceSettings", "u1:SALE", "settingsId", "5", "currentSeriesNo", "INV-1", "seriesUpdated", true);
        AppPreferences.saveUser(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"name\":\"Ravi\",\"address\":{\"addresslineOne\":\"MG Road\"}}", Users.class));
        MyStocksActivity stocks = acmeStocks();
        View sellOut = sellOutSheet(stocks);
        RecyclerView.ViewHolder first = ((RecyclerView) sellOut.findViewById(R.id.selloutRecycle)).findViewHolderForAdapterPosition(0);
        ((EditText) first.itemView.findViewById(R.id.enterSelloutPrice)).setText("9700");
        // The row's generate button starts InvoiceActivity for the first IMEI, with the 9700 typed
        // in the sell-out row.
        first.itemView.findViewById(R.id.btnGenerateInvoice).performClick();

        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, shadowOf(stocks).getNextStartedActivity()).setup().get();
        InvoiceBaseBinding bill = InvoiceTest.binding(invoice);
        // Waiting for the number to appear makes sure the settings have loaded before the buyer is
        // filled in and the invoice generated.
        await(() -> "INV-1".equals(bill.invoiceNumberEt.getText().toString()));
        assertEquals("356938035643801", bill.serialNumberTv.getText().toString());
        bill.buyerNameEt.setText("Asha");
        bill.buyerMobileEt.setText("9876543210");
        bill.generateShareBtn.performClick();
        Map<String, Object> sold = backend.server.store.get("stocks", "356938035643801");
        // The stock row is read again until it turns SELL_OUT, then checked for today's date and
        // the price 9700.0 typed in the sell-out sheet.
        await(() -> "SELL_OUT".equals(sold.get("criteriaType")));
        assertEquals(today, sold.get("sellOutDate"));
        assertEquals(9700.0, sold.get("userSellPrice"));
        assertEquals("INV-1", backend.server.store.<Map<String, Object>>all("invoices").get(0).get("invoiceNo"));
    }
}
