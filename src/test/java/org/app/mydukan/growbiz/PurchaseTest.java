/*
 * Drives the purchase flow against a backend seeded with two models of different brands, priced at
 * 9000 and 5000. A purchase passes through fragments that are found by tag: model search, IMEI
 * details, scanner, manual IMEI entry and review. It then offers to add a purchase invoice, whose
 * bill is picked through a popup menu and uploaded. screen waits for a tagged fragment to be
 * resumed, alert reads and closes the latest alert dialog, and Gallery is a content provider that
 * answers one media document id with a file path. The tests check the stored stock and invoice,
 * the stock summary screens, and that editing an IMEI on review keeps its model name and purchase
 * date.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.stocks.MyStocksActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.invoice.PurchaseInvoiceFragment;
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
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    @Rule
    public final BackendRule backend = new BackendRule(new GrowbizRoutes());

    @Before
    public void start() throws Exception {
        signIn(backend.server);
        // priceDop is what the details screen shows as the purchase price; it is checked below as
        // 9000.
        row(backend.server, "products", "p1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme", "priceDop", 9000);
        row(backend.server, "products", "p2", "productId", "p2", "primaryName", "Z9", "brandId", "b2", "brandName", "Zeta", "priceDop", 5000);
    }

    /**
     * Waits until the fragment with this tag is both added and resumed, then returns the view to
     * search in. A dialog fragment's content lives in its dialog's window, so its decor view is
     * used; for any other fragment, its own view is used.
     */
    static View screen(PurchaseActivity activity, String tag) throws InterruptedException {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).isResumed());
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return shown instanceof DialogFragment ? ((DialogFragment) shown).getDialog().getWindow().getDecorView() : shown.getView();
    }

    /**
     * Reads the message of the latest dialog and dismisses that dialog, so the flow can go on past
     * it.
     */
    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.alert_message)).getText().toString();
        dialog.dismiss();
        return text;
    }

    /**
     * The gallery result is resolved through this provider. path is static, so it must be set
     * before the picked result is delivered, and it stays set across tests.
     */
    public static class Gallery extends ContentProvider {
        public static String path;

        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor row = new MatrixCursor(columns);
            // The id arrives either as the first selection argument or as the URI's last segment,
            // and it matches 42 from the document "image:42"; any other id gets an empty cursor.
            // The row holds one value, and MatrixCursor requires a row's length to equal its
            // column count, so a query must ask for exactly one column.
            if ("42".equals(args != null ? args[0] : uri.getLastPathSegment())) row.addRow(new Object[]{path});
            return row;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** Searches "acme" and picks the one model found; answers the model's IMEI details screen. */
    static View pickModel(PurchaseActivity activity) throws InterruptedException {
        View search = screen(activity, "searchModelFragment");
        ((EditText) search.findViewById(R.id.dialogSearchModelEv)).setText("acme");
        RecyclerView results = search.findViewById(R.id.dialogRecyclerView);
        // Waits for exactly one match and one laid-out child, because "acme" matches only the
        // first seeded model and the click needs a real view.
        await(() -> results.getAdapter().getItemCount() == 1 && results.getChildCount() == 1);
        results.getChildAt(0).performClick();
        return screen(activity, "updateImeiDetails");
    }

    /**
     * Buys the searched model's typed IMEI (refusing a malformed one on the way) and goes on to the
     * purchase invoice, the invoice form it answers.
     */
    View purchaseUpToInvoice(PurchaseActivity activity) throws Exception {
        View details = pickModel(activity);
        assertEquals("A1", text(details, R.id.searchModel));
        // 9000 is the seeded priceDop of A1, carried into the purchase price.
        assertEquals("9000", text(details, R.id.purchasePrice));
        details.findViewById(R.id.scanImeiBtn).performClick();
        View scanner = screen(activity, "scanImeiFragment");
        scanner.findViewById(R.id.addManuallyBtn).performClick();
        View manual = screen(activity, "searchImeiFragment");
        ((EditText) manual.findViewById(R.id.txtScanImei)).setText("356938035643808");
        manual.findViewById(R.id.findInMyStock).performClick();
        // The looper is idled so that the refusal's alert is showing before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invalid IMEI", alert());
        ((EditText) manual.findViewById(R.id.txtScanImei)).setText("356938035643809");
        manual.findViewById(R.id.findInMyStock).performClick();
        // An accepted IMEI clears the field, leaving it ready for the next one.
        assertEquals("", text(manual, R.id.txtScanImei));
        activity.findViewById(R.id.finishLayoutMain).performClick();

        View review = screen(activity, "reviewItemsFragment");
        assertEquals("1 Items", text(review, R.id.total_item));
        // Done stores one stock row per entered IMEI, keyed by the IMEI, as SELL_IN at the
        // purchase price of 9000.0.
        review.findViewById(R.id.doneLayout).performClick();
        await(() -> backend.server.store.get("stocks", "356938035643809") != null);
        Map<String, Object> bought = backend.server.store.get("stocks", "356938035643809");
        assertEquals("p1", bought.get("productId"));
        assertEquals("SELL_IN", bought.get("criteriaType"));
        assertEquals(9000.0, bought.get("userPurchasePrice"));

        // Then the purchase invoice for the IMEIs stocked, with its bill uploaded.
        AppPreferences.saveUser(activity, new Gson().fromJson("{\"name\":\"Ravi\",\"address\":{\"addresslineOne\":\"MG Road\"}}", Users.class));
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.alert_message) != null);
        assertEquals("Stock updated successfully. \nDo you want add a Purchase invoice for this?",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_message)).getText().toString());
        // Accepting the prompt opens a further dialog, whose skip button leads to the invoice form
        // in the purchase fragment container.
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.skipBtn).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentById(R.id.add_purchase_fragment_container) instanceof PurchaseInvoiceFragment);
        return activity.getSupportFragmentManager().findFragmentById(R.id.add_purchase_fragment_container).getView();
    }

    /**
     * Picks the bill through the upload menu's choice, answered with the picker's result, waits for
     * the upload and sends the invoice; answers the invoice stored.
     */
    Map<String, Object> sendWithBill(PurchaseActivity activity, View invoice, int choice, Intent picked) throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        invoice.findViewById(R.id.uploadImageLayout).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The menu item is clicked through its listener, where choice is a menu item id such as
        // R.id.gallery or R.id.pdf.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(choice));
        // The picked result answers exactly the intent that the chosen item started.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        // Waits for the bill upload to reach the store, then runs main-thread work posted up to
        // half a second ahead before Next is pressed.
        await(() -> !backend.server.store.all("files").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        invoice.findViewById(R.id.nextBtn).performClick();
        // No invoices are seeded in this class, so the first stored invoice is the one just sent.
        await(() -> !backend.server.store.all("invoices").isEmpty());
        return backend.server.store.<Map<String, Object>>all("invoices").get(0);
    }

    /**
     * One IMEI is bought at 9000, so the invoice's pending amount is 9000.0 and its single product
     * carries that IMEI as serialNo. The bill comes back as a media document URI, which the
     * Gallery provider registered under the "media" authority resolves to the PNG's path. The
     * summary then shows one brand with a count of 1, and opening it lists the one model.
     */
    @Test
    public void aSearchedModelsImeisAreEnteredAMalformedOneRefusedAndTheStockPurchasedWithItsInvoice() throws Exception {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        View invoice = purchaseUpToInvoice(activity);
        ((EditText) invoice.findViewById(R.id.invoiceNumberEv)).setText("P-9");
        ((EditText) invoice.findViewById(R.id.distributerEv)).setText("Delta");
        File photo = new File(activity.getCacheDir(), "bill.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery answers with a document of the media store, whose row names the file.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Set after the provider is registered and before the result is delivered, because the
        // provider's query reads it at that point.
        Gallery.path = photo.getPath();
        Map<String, Object> added = sendWithBill(activity, invoice, R.id.gallery,
                new Intent().setData(DocumentsContract.buildDocumentUri("com.android.providers.media.documents", "image:42")));
        assertEquals("P-9", added.get("invoiceNo"));
        assertEquals("PURCHASE", added.get("invoiceType"));
        assertEquals(9000.0, added.get("pendingAmt"));
        assertEquals("356938035643809", ((Map<?, ?>) ((List<?>) added.get("products")).get(0)).get("serialNo"));

        // The stock bought (its brand sent as brandId) stands under its brand.
        StocksSummaryActivity summary = Robolectric.buildActivity(StocksSummaryActivity.class).setup().get();
        RecyclerView brands = summary.findViewById(R.id.rv_stocks_list);
        await(() -> brands.getAdapter() != null);
        assertEquals(1, brands.getAdapter().getItemCount());
        assertEquals("Acme", text(StocksTest.item(brands, 0), R.id.txtBrand));
        assertEquals("1", text(StocksTest.item(brands, 0), R.id.txtTotalCount));
        StocksTest.item(brands, 0).performClick();
        MyStocksActivity models = Robolectric.buildActivity(MyStocksActivity.class, shadowOf(summary).getNextStartedActivity()).setup().get();
        RecyclerView shown = models.findViewById(R.id.rvSeries);
        await(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() == 1);
        assertEquals("A1", text(StocksTest.item(shown, 0), R.id.txtModelName));
    }

    /**
     * A purchase date forty days back is chosen. After the IMEI is opened from review and saved
     * unchanged, the IMEI list still names A1, and the stored stock's sellInDate equals the chosen
     * date.
     */
    @Test
    public void anImeiEditedOnReviewKeepsItsModelNameAndPurchaseDate() throws Exception {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        View details = pickModel(activity);
        details.findViewById(R.id.datePicker).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate bought = LocalDate.now().minusDays(40);
        // DatePickerDialog counts months from zero, hence the minus one; for example, March is
        // passed as 2.
        picker.updateDate(bought.getYear(), bought.getMonthValue() - 1, bought.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        details.findViewById(R.id.scanImeiBtn).performClick();
        screen(activity, "scanImeiFragment").findViewById(R.id.addManuallyBtn).performClick();
        View manual = screen(activity, "searchImeiFragment");
        ((EditText) manual.findViewById(R.id.txtScanImei)).setText("356938035643809");
        manual.findViewById(R.id.findInMyStock).performClick();
        activity.findViewById(R.id.finishLayoutMain).performClick();

        // The IMEI is opened for editing from the review and saved unchanged.
        View review = screen(activity, "reviewItemsFragment");
        RecyclerView products = review.findViewById(R.id.productListRecyclerView);
        StocksTest.item(products, 0).performClick();
        StocksTest.item(screen(activity, "imeiFragment").findViewById(R.id.recyclerView), 0).findViewById(R.id.editBtn).performClick();
        screen(activity, "updateImeiDetailsFragment").findViewById(R.id.updateBtn).performClick();
        // Idled so that the update is applied before the review list is opened again.
        shadowOf(Looper.getMainLooper()).idle();
        StocksTest.item(products, 0).performClick();
        View imeis = screen(activity, "imeiFragment");
        assertEquals("A1", text(StocksTest.item(imeis.findViewById(R.id.recyclerView), 0), R.id.productNameTv));
        imeis.findViewById(R.id.doneBtn).performClick();
        review.findViewById(R.id.doneLayout).performClick();
        await(() -> backend.server.store.get("stocks", "356938035643809") != null);
        assertEquals(bought.toString(), backend.server.store.<Map<String, Object>>get("stocks", "356938035643809").get("sellInDate"));
    }

    /**
     * A PDF bill picked through the pdf menu item is uploaded, and the stored imageUrl ends with
     * "-bill.pdf", so the uploaded name keeps the picked file's name after a hyphen.
     */
    @Test
    public void aPdfBillPickedForThePurchaseInvoiceIsUploadedWithIt() throws Exception {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        View invoice = purchaseUpToInvoice(activity);
        ((EditText) invoice.findViewById(R.id.invoiceNumberEv)).setText("P-10");
        ((EditText) invoice.findViewById(R.id.distributerEv)).setText("Delta");
        File pdf = new File(activity.getCacheDir(), "bill.pdf");
        try (FileOutputStream out = new FileOutputStream(pdf)) {
            out.write("%PDF-1.4 bill".getBytes());
        }
        Map<String, Object> added = sendWithBill(activity, invoice, R.id.pdf, new Intent().setData(Uri.fromFile(pdf)));
        assertEquals("P-10", added.get("invoiceNo"));
        assertTrue(String.valueOf(added.get("imageUrl")).endsWith("-bill.pdf"));
    }
}
