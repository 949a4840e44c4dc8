/*
 * Drives the scheme set-up screens end to end against a local backend rule built with catalogue
 * and growbiz routes. Each test seeds brand, product and sale rows, builds ConfigureSchemeActivity
 * and walks the form: openProducts fills title, brand, dates and scan, then addModel picks a model
 * and sets its payout. After that comes submit, then the review dialog. The helpers keep no state
 * of their own. They always act on whatever dialog ShadowDialog reports as latest, so they must
 * run in the order the screens open their dialogs. Checks read the backend store, toasts, fragment
 * tags and date-picker limits.
 */
package org.app.mydukan.SchemeV2;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.calculator.SchemeDetailsFragment;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.GrowbizRoutes;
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
public class ConfigureSchemeActivityTest {
    /**
     * Created fresh for every test, so each test starts from an empty store holding only the rows
     * it seeds itself.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes(), new GrowbizRoutes());

    @Before
    public void start() throws Exception {
        // Registers u1 with token-1 and saves the same token as loginToken, so the activity's
        // requests run as u1, the user the sale rows belong to.
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    /**
     * The list is never laid out under the test, so no holder exists for the row; one is created
     * and bound by hand, letting the click listener the adapter sets at bind time run on
     * performClick.
     */
    private static void click(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    /**
     * Sets the picker the last click opened to the given day of the current month and year, then
     * confirms it.
     */
    private static void pickDate(int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar now = Calendar.getInstance();
        picker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), day);
        // Sending BUTTON_POSITIVE to the dialog delivers the chosen date to its listener just as
        // tapping OK would.
        picker.onClick(picker, DatePickerDialog.BUTTON_POSITIVE);
        picker.dismiss(); // (the calendar view can't be laid out under Robolectric)
    }

    @Test
    public void aSchemeSetUpAndSavedEarnsItsPayoutOnThisMonthsSalesButNotWithoutATitle() throws Exception {
        // The sale is dated the 2nd of the current month, inside the 1st-to-28th period
        // openProducts picks, so it counts toward the scheme.
        String thisMonth = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        row(backend.server, "brands", "id", "b1", "name", "Alpha");
        row(backend.server, "products", "productId", "p1", "primaryName", "Note 9", "productBrand", "b1");
        row(backend.server, "sales", "userId", "u1", "productId", "p1", "units", 3, "amount", 30000, "purchase", 27000, "date", thisMonth + "-02");
        ConfigureSchemeActivity activity = Robolectric.buildActivity(ConfigureSchemeActivity.class).setup().get();
        await(() -> false);

        // Submitting before openProducts has set a title must only toast and store no scheme.
        activity.findViewById(R.id.sumbitBtn).performClick();
        assertEquals("please enter the title", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.server.store.all("userSchemes").isEmpty());

        openProducts(activity, 1);
        addModel(0, "100");
        activity.findViewById(R.id.sumbitBtn).performClick();
        // The review dialog must echo the title openProducts typed before anything is saved.
        assertEquals("Diwali", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.reviewSchemeTitleTv)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.reviewDialogSubmitBtn).performClick();
        // The final screen's fragment appears only after saving, so the store is checked after
        // waiting for it: one scheme, plus one stored file from the scan.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("configureSchemesFinalScreen") != null);
        assertEquals(1, backend.server.store.all("userSchemes").size());
        assertEquals(1, backend.server.store.all("files").size());

        // A fresh calculator reads the saved scheme back; 3 units at a payout of 100 give 300.
        SchemeCalculatorActivity calculator = Robolectric.buildActivity(SchemeCalculatorActivity.class).setup().get();
        TextView earnings = calculator.findViewById(R.id.aggeEarningsAmount);
        await(() -> earnings.getText().length() > 0);
        assertEquals("\u20b9 300.0", earnings.getText().toString());
    }

    /** Fills the form for brand "Alpha" and submits it, up to the product screen with its models loaded. */
    private static void openProducts(ConfigureSchemeActivity activity, int models) throws Exception {
        ((EditText) activity.findViewById(R.id.schemeTitleEv)).setText("Diwali");
        // Picks the first brand in the brand dialog, then a from-date of the 1st and a to-date of
        // the 28th.
        activity.findViewById(R.id.brandTv).performClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.brandRecyclerView), 0);
        activity.findViewById(R.id.fromDateEv).performClick();
        pickDate(1);
        activity.findViewById(R.id.toDateEv).performClick();
        pickDate(28);
        // A small file starting with a PDF header is written to the cache and handed to the
        // details fragment through onPathReady, as if the user had picked a scan.
        File scan = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scheme.pdf");
        java.nio.file.Files.write(scan.toPath(), "%PDF-1.4".getBytes());
        ((SchemeDetailsFragment) activity.getSupportFragmentManager().findFragmentByTag("configureSchemesFragment")).onPathReady(scan.getPath());
        activity.findViewById(R.id.sumbitBtn).performClick();
        // Waits until the latest dialog is the model list and its adapter has one row per product
        // seeded for the brand, so callers can click a row by position.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.modelRecyclerView) != null
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.modelRecyclerView)).getAdapter().getItemCount() == models);
    }

    /**
     * Clicking a model row opens its payout dialog; the payout is typed and added, so the model
     * joins the selected list.
     */
    private static void addModel(int position, String payout) {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.modelRecyclerView), position);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.payoutType)).setText(payout);
        dialog.findViewById(R.id.addBtn).performClick();
    }

    @Test
    public void aModelWhoseIdStartsWithASelectedModelsIdCanStillBeAdded() throws Exception {
        row(backend.server, "brands", "id", "b1", "name", "Alpha");
        row(backend.server, "products", "productId", "p1", "primaryName", "Note 9", "productBrand", "b1");
        row(backend.server, "products", "productId", "p12", "primaryName", "Note 12", "productBrand", "b1");
        ConfigureSchemeActivity activity = Robolectric.buildActivity(ConfigureSchemeActivity.class).setup().get();
        await(() -> false);
        openProducts(activity, 2);

        addModel(0, "100");
        // Add-more reopens the model dialog, whose second row is Note 12.
        activity.findViewById(R.id.addMoreBtn).performClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.modelRecyclerView), 1);
        assertNotEquals("Product already selected", ShadowToast.getTextOfLatestToast());
        Dialog payout = ShadowDialog.getLatestDialog();
        ((EditText) payout.findViewById(R.id.payoutType)).setText("50");
        payout.findViewById(R.id.addBtn).performClick();
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.selectedProductsRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void backFromTheSavedScreenShowsEachSelectedModelOnce() throws Exception {
        row(backend.server, "brands", "id", "b1", "name", "Alpha");
        row(backend.server, "products", "productId", "p1", "primaryName", "Note 9", "productBrand", "b1");
        ConfigureSchemeActivity activity = Robolectric.buildActivity(ConfigureSchemeActivity.class).setup().get();
        await(() -> false);
        openProducts(activity, 1);
        addModel(0, "100");
        activity.findViewById(R.id.sumbitBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.reviewDialogSubmitBtn).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("configureSchemesFinalScreen") != null);

        // Pops back to the product screen synchronously, so the list can be counted right away.
        activity.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.selectedProductsRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void aNovemberStartLetsTheEndDateBePickedFromTheStartOn() {
        ConfigureSchemeActivity activity = Robolectric.buildActivity(ConfigureSchemeActivity.class).setup().get();
        int lastYear = Calendar.getInstance().get(Calendar.YEAR) - 1;
        activity.findViewById(R.id.fromDateEv).performClick();
        DatePickerDialog from = (DatePickerDialog) ShadowDialog.getLatestDialog();
        from.updateDate(lastYear, Calendar.NOVEMBER, 2);
        from.onClick(from, DatePickerDialog.BUTTON_POSITIVE);
        from.dismiss();

        // The to-date picker opens only after the from-date is set, so its limits come from that
        // start date.
        activity.findViewById(R.id.toDateEv).performClick();
        DatePicker to = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(to.getMinDate());
        assertEquals(lastYear, min.get(Calendar.YEAR));
        assertEquals(Calendar.NOVEMBER, min.get(Calendar.MONTH));
        assertTrue(to.getMaxDate() > to.getMinDate());
    }
}
