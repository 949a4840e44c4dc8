package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.item;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.purchase.PurchaseInvoiceActivity;
import org.app.mydukan.growbiz.purchase.UpdatePaymentBottomSheet;
import org.app.mydukan.growbiz.purchase.ViewPurchaseInvoiceActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseInvoiceTest {
    BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new GrowbizRoutes());
        ApiClient.setBaseUrl(server.url());
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "userId", "u1");
        row(server, "paymentModes", "m1", "paymentModeId", "m1", "modeText", "Cash");
        row(server, "invoices", "9", "invoiceId", "9", "invoiceNo", "P-7", "invoiceType", "PURCHASE", "invoiceDate", "2026-12-01",
                "finalValue", 20000, "pendingAmt", 20000, "imageUrl", server.url() + "files/p7.jpg", "invoicePayments", new ArrayList<>(),
                "seller", Collections.singletonMap("customerName", "Delta Distributors"),
                "products", Collections.singletonList(Collections.singletonMap("brandName", "Acme")));
    }

    @After
    public void stop() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void anInvoiceIsListedOpenedAndPaidInPartNotBeyondItsAmount() throws Exception {
        PurchaseInvoiceActivity activity = Robolectric.buildActivity(PurchaseInvoiceActivity.class).setup().get();
        RecyclerView invoices = activity.findViewById(R.id.purchaseInvoiceRv);
        await(() -> invoices.getAdapter() != null);
        View row = item(invoices, 0);
        assertEquals("P-7", text(row, R.id.invoiceNumberTv));
        assertEquals("Delta Distributors", text(row, R.id.invoiceCustomerNameTv));
        assertEquals("Acme", text(row, R.id.brandNameTv));
        assertEquals("₹20000.0", text(row, R.id.totalPendingAmountTv));

        row.findViewById(R.id.viewInvoiceTv).performClick();
        ViewPurchaseInvoiceActivity viewer = Robolectric.buildActivity(ViewPurchaseInvoiceActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("P-7", text(viewer.findViewById(android.R.id.content), R.id.toolbar_title));

        row.findViewById(R.id.updateTv).performClick();
        await(() -> sheet(activity) != null && sheet(activity).getView() != null
                && ((RecyclerView) sheet(activity).getView().findViewById(R.id.paymentModesRv)).getAdapter() != null);
        View payment = sheet(activity).getView();
        item(payment.findViewById(R.id.paymentModesRv), 0).performClick();
        ((EditText) payment.findViewById(R.id.userAmountEd)).setText("25000");
        payment.findViewById(R.id.submitBtn).performClick();
        assertEquals("Amount should be less than or equal to 20000.0", ShadowToast.getTextOfLatestToast());
        assertEquals(20000, server.store.<Map<String, Object>>get("invoices", "9").get("pendingAmt"));

        ((EditText) payment.findViewById(R.id.userAmountEd)).setText("5000");
        payment.findViewById(R.id.submitBtn).performClick();
        await(() -> "₹15000.0".equals(text(item(invoices, 0), R.id.totalPendingAmountTv)));
        Map<String, Object> invoice = server.store.get("invoices", "9");
        assertEquals(15000.0, invoice.get("pendingAmt"));
        assertEquals(5000.0, ((Map<?, ?>) ((List<?>) invoice.get("invoicePayments")).get(0)).get("paidAmount"));
        assertEquals("₹5000.0", text(item(invoices, 0), R.id.totalPaidAmountTv));
    }

    static Fragment sheet(PurchaseInvoiceActivity activity) {
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (shown instanceof UpdatePaymentBottomSheet) return shown;
        }
        return null;
    }
}
