/*
 * Tests the customer invoice for one sold IMEI against a fake backend built from GrowbizRoutes,
 * using the await, row and signIn helpers from StocksTest. start() signs in, saves a local user
 * with an address, seeds a shop profile and one sold stock row, and creates the FileProvider.
 * open() launches InvoiceActivity with that stock row turned into an Imei. makeInvoice() seeds
 * saved settings and grants permissions before tapping generate. pdf() and content() read the
 * produced PDF back, from the cache folder or through a content URI, so that tests can check its
 * text.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.Scanner;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.databinding.InvoiceBaseBinding;
import org.app.mydukan.growbiz.sales.ViewSalesInvoiceActivity;
import org.app.mydukan.growbiz.stocks.InvoiceActivity;
import org.app.mydukan.growbiz.stocks.ViewInvoiceActivity;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The customer invoice of a sold IMEI: the shop's invoice settings, and the invoice made as a PDF. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {
    /**
     * Used as the stock row's key and as both its imei and dailyTxnImeiId fields.
     */
    static final String IMEI = "356938035643801";
    final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final BackendRule backend = new BackendRule(new GrowbizRoutes());

    @Before
    public void start() throws Exception {
        signIn(backend.server);
        // The saved local user has an address line; one test replaces it with a user that has
        // none.
        AppPreferences.saveUser(app, new Gson().fromJson(
                "{\"name\":\"Ravi\",\"contactNumber\":\"9000000001\",\"address\":{\"addresslineOne\":\"MG Road\"}}", Users.class));
        // The shop profile of u1, the user that signIn() signs in.
        row(backend.server, "profiles", "u1", "outletName", "My Shop", "gstNumber", "29ABCDE1234F1Z5");
        // A sold stock with purchase price 9000 and sell price 9500; the invoice's final value and
        // its PDF line come from the 9500.
        row(backend.server, "stocks", IMEI, "userId", "u1", "imei", IMEI, "dailyTxnImeiId", IMEI, "productId", "p1", "primaryName", "A1",
                "productBrandId", "b1", "brandName", "Acme", "criteriaType", "SELL_OUT", "sellInDate", "2026-01-05",
                "sellOutDate", "2026-01-20", "userPurchasePrice", 9000, "userSellPrice", 9500);
        // The file provider takes its folders from the app as it starts, as on a device; each test has a cache folder of its own.
        Robolectric.buildContentProvider(FileProvider.class).create();
    }

    /** The invoice screen of the sold IMEI, opened as the sales list opens it. */
    InvoiceActivity open() {
        // The stored stock map goes through a Gson round trip to JSON and back, which builds the
        // Imei object passed as the extra.
        Intent intent = new Intent(app, InvoiceActivity.class).putExtra("invoice_move_to_sell_out", false)
                .putExtra("imei_obj", new Gson().fromJson(new Gson().toJson(backend.server.store.<Map<String, Object>>get("stocks", IMEI)), Imei.class));
        return Robolectric.buildActivity(InvoiceActivity.class, intent).setup().get();
    }

    /** Fills the sold IMEI's invoice for Asha (9876543210), on the series INV-009 with the terms "No returns", and has it made. */
    InvoiceActivity makeInvoice() throws Exception {
        // Seeded before the screen opens, so the number field is filled with INV-009 from these
        // saved settings.
        row(backend.server, "invoiceSettings", "u1:SALE", "settingsId", "5", "currentSeriesNo", "INV-009", "disclaimer", "No returns", "seriesUpdated", true);
        // Grants the storage and camera permissions the invoice flow asks for.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        InvoiceActivity activity = open();
        InvoiceBaseBinding invoice = binding(activity);
        // Typing waits until the saved series has loaded into the number field.
        await(() -> "INV-009".equals(invoice.invoiceNumberEt.getText().toString()));
        invoice.buyerNameEt.setText("Asha");
        invoice.buyerMobileEt.setText("9876543210");
        invoice.generateShareBtn.performClick();
        return activity;
    }

    static InvoiceBaseBinding binding(InvoiceActivity activity) {
        // Finds the data binding attached to the first child of the activity's content view.
        return DataBindingUtil.findBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The text of the PDF an invoice viewer fetched and shows. */
    static String pdf(ViewSalesInvoiceActivity viewer) throws Exception {
        // The viewer writes the fetched file into its cache folder. Polling ends when the file has
        // bytes and the share icon is visible.
        File pdf = new File(viewer.getCacheDir(), "invoicePdf.pdf");
        await(() -> pdf.length() > 0 && viewer.findViewById(R.id.shareIv).getVisibility() == View.VISIBLE);
        // ISO-8859-1 maps every byte to one character, so the text inside the PDF can be searched
        // as plain string content.
        return new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1);
    }

    /** What another app reads at a URI handed to it. */
    String content(Uri uri) throws Exception {
        // The delimiter \A matches only the start of input, so Scanner returns the whole stream as
        // a single token.
        return new Scanner(app.getContentResolver().openInputStream(uri), "ISO-8859-1").useDelimiter("\\A").next();
    }

    @Test
    public void theSeriesAndTermsAreAskedForOnceSavedAndReadBack() throws Exception {
        InvoiceActivity first = open();
        // With no saved settings, the screen shows the settings sheet under this tag.
        await(() -> first.getSupportFragmentManager().findFragmentByTag("invoiceSettingBottomSheetFragment") != null);
        // Takes the root view of the sheet's dialog so its input fields can be looked up.
        View sheet = ((DialogFragment) first.getSupportFragmentManager().findFragmentByTag("invoiceSettingBottomSheetFragment")).getDialog().findViewById(R.id.saveBtn).getRootView();
        ((EditText) sheet.findViewById(R.id.gstInEv)).setText("INV-001");
        ((EditText) sheet.findViewById(R.id.termsAndConditionEv)).setText("Goods once sold are not taken back");
        // Saving must fill the number field, show the success toast and store the terms under
        // u1:SALE.
        sheet.findViewById(R.id.saveBtn).performClick();
        await(() -> "INV-001".equals(binding(first).invoiceNumberEt.getText().toString()));
        assertEquals("Invoice Setting Save Successfully", ShadowToast.getTextOfLatestToast());
        Map<String, Object> saved = backend.server.store.get("invoiceSettings", "u1:SALE");
        assertEquals("Goods once sold are not taken back", saved.get("disclaimer"));

        // A second opening reads the saved settings back and does not show the sheet again.
        InvoiceActivity again = open();
        await(() -> "INV-001".equals(binding(again).invoiceNumberEt.getText().toString()));
        assertEquals("Goods once sold are not taken back", binding(again).notesEt.getText().toString());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("invoiceSettingBottomSheetFragment"));
    }

    @Test
    public void anInvoiceIsMadeAsAPdfKeptOnTheImeiAndTheSeriesMovesOn() throws Exception {
        InvoiceActivity activity = makeInvoice();
        // Generating ends by starting the invoice viewer, so the test waits for that started
        // intent.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Map<String, Object> made = backend.server.store.<Map<String, Object>>all("invoices").get(0);
        assertEquals("INV-009", made.get("invoiceNo"));
        assertEquals(9500.0, made.get("finalValue"));
        assertEquals(made.get("invoiceUrl"), backend.server.store.<Map<String, Object>>get("stocks", IMEI).get("invoiceUrl"));
        // After INV-009 is used, the stored series moves on to INV-010.
        assertEquals("INV-010", backend.server.store.<Map<String, Object>>get("invoiceSettings", "u1:SALE").get("currentSeriesNo"));

        // Builds the viewer from the intent the invoice screen started and reads the PDF it shows.
        String text = pdf(Robolectric.buildActivity(ViewInvoiceActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get());
        assertTrue(text.startsWith("%PDF-"));
        assertTrue(text.contains("(Invoice INV-009"));
        assertTrue(text.contains("(Billed to Asha  9876543210)"));
        assertTrue(text.contains("IMEI " + IMEI + "  1 x Rs 9500 = Rs 9500)"));
        assertTrue(text.contains("(Terms: No returns)"));
    }

    @Test
    public void anInvoiceIsMadeForAShopWhoseProfileHasNoAddress() throws Exception {
        // Replaces the saved user with one that has no address before the invoice is made.
        AppPreferences.saveUser(app, new Gson().fromJson("{\"name\":\"Ravi\",\"contactNumber\":\"9000000001\"}", Users.class));
        makeInvoice();
        await(() -> !backend.server.store.all("invoices").isEmpty());

        assertEquals("INV-009", backend.server.store.<Map<String, Object>>all("invoices").get(0).get("invoiceNo"));
    }

    @Test
    public void theInvoicePdfDownloadedAfterThePermissionGrantOpensInAnotherAppThroughTheFileProvider() throws Exception {
        InvoiceActivity activity = makeInvoice();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // Clears the viewer intent, so the intent checked next is the one started after the
        // permission result.
        shadowOf(activity).clearNextStartedActivities();
        // Delivers request code 443 with all three permissions granted.
        activity.onRequestPermissionsResult(443, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The PDF reaches the other app as a content URI through the FileProvider, and the
        // resolver can read its text.
        assertEquals("content", opened.getData().getScheme());
        assertTrue(content(opened.getData()).contains("(Invoice INV-009"));
    }

    @Test
    public void theSharedInvoicePdfGoesToAnotherAppThroughTheFileProvider() throws Exception {
        InvoiceActivity activity = makeInvoice();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        ViewInvoiceActivity viewer = Robolectric.buildActivity(ViewInvoiceActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        pdf(viewer);
        // Waiting on pdf() first makes sure the file exists and the share icon is visible before
        // it is tapped.
        viewer.findViewById(R.id.shareIv).performClick();

        // The started chooser intent carries the send intent in EXTRA_INTENT, and that intent
        // holds the file URI in EXTRA_STREAM.
        Uri shared = shadowOf(viewer).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertTrue(content(shared).contains("(Invoice INV-009"));
    }
}
