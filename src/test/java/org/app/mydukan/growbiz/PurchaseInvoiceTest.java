/*
 * Exercises the purchase invoice list against a backend seeded with one cash payment mode and one
 * unpaid purchase invoice of 20000 for the signed-in user. The helpers drive the new-invoice
 * dialog: newInvoice fills the fields and picks the brand through the brand search sheet, pickBill
 * answers the bill picker with a generated PNG or PDF, and addInvoice runs the whole path and
 * waits for a second row. The tests cover viewing an invoice, part payment limited by the pending
 * amount, the rule that a bill is required, amounts with paise, and a bill not carrying over to
 * the next invoice. Bottom sheets are found among the activity's fragments by class.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.item;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.purchase.BrandSearchDialog;
import org.app.mydukan.growbiz.purchase.PurchaseInvoiceActivity;
import org.app.mydukan.growbiz.purchase.UpdatePaymentBottomSheet;
import org.app.mydukan.growbiz.purchase.ViewPurchaseInvoiceActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseInvoiceTest {
    @Rule
    public final BackendRule backend = new BackendRule(new GrowbizRoutes());

    @Before
    public void start() throws Exception {
        signIn(backend.server);
        row(backend.server, "paymentModes", "m1", "paymentModeId", "m1", "modeText", "Cash");
        // The seeded amounts are Integers. A value that still equals the Integer 20000 therefore
        // shows the row was never rewritten, while a rewritten amount reads back as a Double.
        row(backend.server, "invoices", "9", "userId", "u1", "invoiceId", "9", "invoiceNo", "P-7", "invoiceType", "PURCHASE", "invoiceDate", "2026-12-01",
                "finalValue", 20000, "pendingAmt", 20000, "imageUrl", backend.server.url() + "files/p7.jpg", "invoicePayments", new ArrayList<>(),
                "seller", Collections.singletonMap("customerName", "Delta Distributors"),
                "products", Collections.singletonList(Collections.singletonMap("brandName", "Acme")));
    }

    /**
     * The row shows the seeded number, seller and brand, and the pending 20000 formatted as a
     * rupee double. Opening the row gives a viewer titled with the invoice number. A payment of
     * 25000 is more than the pending 20000, so it is refused with a toast and the stored row is
     * left untouched. A payment of 5000 leaves 20000 − 5000 = 15000 pending and is recorded as the
     * first payment.
     */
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
        // The payment sheet, its view and its mode list all appear asynchronously, so all three
        // are awaited before use.
        await(() -> sheet(activity) != null && sheet(activity).getView() != null
                && ((RecyclerView) sheet(activity).getView().findViewById(R.id.paymentModesRv)).getAdapter() != null);
        View payment = sheet(activity).getView();
        // A payment mode is chosen before either submit, so the refusal below comes from the
        // amount alone.
        item(payment.findViewById(R.id.paymentModesRv), 0).performClick();
        ((EditText) payment.findViewById(R.id.userAmountEd)).setText("25000");
        payment.findViewById(R.id.submitBtn).performClick();
        assertEquals("Amount should be less than or equal to 20000.0", ShadowToast.getTextOfLatestToast());
        // This compares against the seeded Integer, which proves the refused payment wrote nothing
        // to the store.
        assertEquals(20000, backend.server.store.<Map<String, Object>>get("invoices", "9").get("pendingAmt"));

        ((EditText) payment.findViewById(R.id.userAmountEd)).setText("5000");
        payment.findViewById(R.id.submitBtn).performClick();
        // The list is emptied while it reloads; wait for the reloaded row to be laid out.
        await(() -> invoices.findViewHolderForAdapterPosition(0) != null && "₹15000.0".equals(text(item(invoices, 0), R.id.totalPendingAmountTv)));
        Map<String, Object> invoice = backend.server.store.get("invoices", "9");
        // The app's update is now stored, so the amounts read back as Doubles and are compared
        // with 15000.0 and 5000.0.
        assertEquals(15000.0, invoice.get("pendingAmt"));
        assertEquals(5000.0, ((Map<?, ?>) ((List<?>) invoice.get("invoicePayments")).get(0)).get("paidAmount"));
        assertEquals("₹5000.0", text(item(invoices, 0), R.id.totalPaidAmountTv));
    }

    /**
     * Adding an invoice without a bill is refused with a toast. Once a PNG is picked through the
     * gallery choice, the invoice is added: it is stored at index 1, after the seed, but listed
     * first. The uploaded file lies under the purchase_invoice_dev/ prefix, and the invoice's
     * imageUrl is the server URL, then files/, then that path.
     */
    @Test
    public void aPickedInvoiceImageIsCompressedUploadedAndTheInvoiceAddedButNotWithoutOne() throws Exception {
        PurchaseInvoiceActivity activity = Robolectric.buildActivity(PurchaseInvoiceActivity.class).setup().get();
        RecyclerView invoices = activity.findViewById(R.id.purchaseInvoiceRv);
        await(() -> invoices.getAdapter() != null);
        Dialog upload = newInvoice(activity, "P-8", "12000");
        assertEquals("Acme", text(upload.getWindow().getDecorView(), R.id.brandTv));

        upload.findViewById(R.id.addInvoiceBtn).performClick();
        assertEquals("Please select invoice", ShadowToast.getTextOfLatestToast());
        pickBill(activity, upload, 1, bill("bill.png"));
        upload.findViewById(R.id.addInvoiceBtn).performClick();
        await(() -> invoices.getAdapter().getItemCount() == 2);
        Map<String, Object> added = backend.server.store.<Map<String, Object>>all("invoices").get(1);
        assertEquals("P-8", added.get("invoiceNo"));
        assertEquals(12000.0, added.get("pendingAmt"));
        assertEquals("Delta", ((Map<?, ?>) added.get("seller")).get("customerName"));
        assertEquals("Acme", ((Map<?, ?>) ((List<?>) added.get("products")).get(0)).get("brandName"));
        String file = backend.server.store.<Map<String, Object>>all("files").get(0).get("path").toString();
        assertTrue(file.startsWith("purchase_invoice_dev/"));
        assertEquals(backend.server.url() + "files/" + file, added.get("imageUrl"));
        assertEquals("P-8", text(item(invoices, 0), R.id.invoiceNumberTv));
    }

    /**
     * The amount 12000.50 is stored as 12000.5, so paise are kept rather than refused or dropped.
     */
    @Test
    public void anInvoiceAmountWithPaiseIsAdded() throws Exception {
        addInvoice("P-8", "12000.50", 1, bill("bill.png"));
        assertEquals(12000.5, backend.server.store.<Map<String, Object>>all("invoices").get(1).get("finalValue"));
    }

    /**
     * An invoice is first added with a PDF bill through the file choice. A second invoice that has
     * no bill of its own is then refused, and the store still holds only two invoices: the seeded
     * one and the first one added.
     */
    @Test
    public void theNextInvoiceAsksForItsOwnBillAfterAPdfOne() throws Exception {
        PurchaseInvoiceActivity activity = addInvoice("P-8", "12000", 2, bill("bill.pdf"));

        Dialog next = newInvoice(activity, "P-9", "5000");
        next.findViewById(R.id.addInvoiceBtn).performClick();
        assertEquals("Please select invoice", ShadowToast.getTextOfLatestToast());
        assertEquals(2, backend.server.store.all("invoices").size());
    }

    /**
     * Opens the invoices, adds one of the number and amount with its bill picked through the choice
     * and waits for it to be listed beside the seeded one; answers the invoices' screen.
     */
    PurchaseInvoiceActivity addInvoice(String number, String amount, int choice, File bill) throws Exception {
        PurchaseInvoiceActivity activity = Robolectric.buildActivity(PurchaseInvoiceActivity.class).setup().get();
        RecyclerView invoices = activity.findViewById(R.id.purchaseInvoiceRv);
        await(() -> invoices.getAdapter() != null);
        Dialog upload = newInvoice(activity, number, amount);
        pickBill(activity, upload, choice, bill);
        upload.findViewById(R.id.addInvoiceBtn).performClick();
        // A count of two means the seeded invoice plus the one just added.
        await(() -> invoices.getAdapter().getItemCount() == 2);
        return activity;
    }

    /** Opens the new-invoice sheet and fills its number, distributor, amount and brand. */
    Dialog newInvoice(PurchaseInvoiceActivity activity, String number, String amount) throws Exception {
        // The product is seeded here rather than in setup, so only tests that open the new-invoice
        // dialog have a brand to search for.
        row(backend.server, "products", "p1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme");
        activity.findViewById(R.id.new_invoice_btn).performClick();
        Dialog upload = ShadowDialog.getLatestDialog();
        ((EditText) upload.findViewById(R.id.invoiceNumberEd)).setText(number);
        ((EditText) upload.findViewById(R.id.distributorNameEd)).setText("Delta");
        ((EditText) upload.findViewById(R.id.amountEd)).setText(amount);
        upload.findViewById(R.id.brandsLt).performClick();
        // The brand search sheet appears asynchronously, so both the fragment and its view are
        // awaited.
        await(() -> sheet(activity, BrandSearchDialog.class) != null && sheet(activity, BrandSearchDialog.class).getView() != null);
        View brands = sheet(activity, BrandSearchDialog.class).getView();
        ((EditText) brands.findViewById(R.id.searchBrandsEd)).setText("ac");
        await(() -> ((RecyclerView) brands.findViewById(R.id.brandsResultsRv)).getAdapter() != null);
        item(brands.findViewById(R.id.brandsResultsRv), 0).performClick();
        return upload;
    }

    /** Picks a bill through the sheet's source choice (1 gallery, 2 file), answered with the file. */
    void pickBill(PurchaseInvoiceActivity activity, Dialog upload, int choice, File bill) {
        upload.findViewById(R.id.uploadInvoiceLt).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, choice, choice);
        // The looper is idled so that the picker started by the chosen item is recorded before its
        // result is faked.
        shadowOf(Looper.getMainLooper()).idle();
        // The result answers exactly the intent the app started, with a file URI pointing to the
        // generated bill.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(bill)));
    }

    /**
     * Writes a bill into the app's cache. A name ending in .pdf gets a minimal PDF header and any
     * other name gets a 40×30 PNG, so the file's content follows the name's extension.
     */
    static File bill(String name) throws Exception {
        File bill = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(bill)) {
            if (name.endsWith(".pdf")) out.write("%PDF-1.4 bill".getBytes());
            else Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return bill;
    }

    /**
     * Finds the payment bottom sheet, or returns null while it has not yet been added.
     */
    static Fragment sheet(PurchaseInvoiceActivity activity) {
        return sheet(activity, UpdatePaymentBottomSheet.class);
    }

    /**
     * Returns the first fragment of the given type among those the activity's fragment manager
     * holds, or null if there is none; callers poll this until the sheet appears.
     */
    static Fragment sheet(PurchaseInvoiceActivity activity, Class<?> type) {
        for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(shown)) return shown;
        }
        return null;
    }
}
