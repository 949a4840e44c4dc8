/*
 * Drives the price-drop screens against an in-process backend that is seeded before each test,
 * then checks both what the screens show and what the backend stored. Setup signs in and seeds two
 * drops of the same brand dated today, one for each model, plus three stock rows of the first
 * model bought ten days earlier: two SELL_IN and one SELL_OUT. The tests list claims and settle
 * them one IMEI at a time, share a brand's claims as a PDF, settle a whole brand from the monthly
 * summary, and cover the screens when there are no drops at all. Each test builds its own
 * activity, so only the seeded rows are common to all tests.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.item;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.sheet;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.databinding.HomeLayoutBinding;
import org.app.mydukan.growbiz.pricedrops.ClaimActivity;
import org.app.mydukan.growbiz.pricedrops.PriceDropsActivity;
import org.app.mydukan.growbiz.sales.ExpandableBrandWiseSalesActivity;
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
public class PriceDropClaimTest {
    /**
     * JUnit makes a new test instance for every test, so each test gets a fresh backend, and rows
     * seeded or removed in one test never reach another.
     */
    @Rule
    public final BackendRule backend = new BackendRule(new GrowbizRoutes());

    @Before
    public void start() throws Exception {
        signIn(backend.server);
        // The stock is dated ten days before the drops, so every seeded IMEI was bought before its
        // model's price fell.
        String today = LocalDate.now().toString(), before = LocalDate.now().minusDays(10).toString();
        row(backend.server, "pricedrops", "d1", "priceDropId", "d1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme", "priceDropValue", 500, "priceDropDate", today);
        row(backend.server, "pricedrops", "d2", "priceDropId", "d2", "productId", "p2", "primaryName", "A2", "brandId", "b1", "brandName", "Acme", "priceDropValue", 300, "priceDropDate", today);
        // Only model p1 is stocked. The second drop has no stock behind it, and that is what makes
        // the user's own drops differ from all drops.
        row(backend.server, "stocks", "356938035643801", "userId", "u1", "imei", "356938035643801", "productId", "p1", "criteriaType", "SELL_IN", "sellInDate", before);
        row(backend.server, "stocks", "356938035643802", "userId", "u1", "imei", "356938035643802", "productId", "p1", "criteriaType", "SELL_IN", "sellInDate", before);
        // This row is SELL_OUT, not SELL_IN, and only the two SELL_IN rows are counted below, so
        // it checks that this kind of stock earns no claim.
        row(backend.server, "stocks", "356938035643803", "userId", "u1", "imei", "356938035643803", "productId", "p1", "criteriaType", "SELL_OUT", "sellInDate", before);
    }

    /**
     * Two drops exist but only p1 is stocked, so the user's list holds one drop and the full list
     * holds two. The pending amount is the drop value times the stocked SELL_IN IMEIs: 500 × 2 =
     * 1000. Settling the first IMEI stores a claim keyed by drop id and IMEI, moves 500 to settled
     * and leaves 500 pending. It also hides that row's settle button, while the second row keeps
     * its button.
     */
    @Test
    public void theDropsOfStockedModelsAreListedAndAnImeiIsClaimedOnce() throws Exception {
        PriceDropsActivity activity = Robolectric.buildActivity(PriceDropsActivity.class).setup().get();
        RecyclerView mine = activity.findViewById(R.id.rvMyDrops);
        RecyclerView all = activity.findViewById(R.id.rvAllDrops);
        // Both lists must have adapters before anything is read, because the counts and rows below
        // depend on the loaded data.
        await(() -> mine.getAdapter() != null && all.getAdapter() != null);

        View content = activity.findViewById(android.R.id.content);
        assertEquals("Your price drops (1)", text(content, R.id.txtMyDropsCount));
        assertEquals("All price drops (2)", text(content, R.id.txtAllDropsCount));
        View drop = item(mine, 0);
        assertEquals("A1", text(drop, R.id.model_name));
        assertEquals("1000", text(drop, R.id.txtPendingClaims));
        RecyclerView imeis = drop.findViewById(R.id.imei_purchase_recycle);
        assertEquals(2, imeis.getAdapter().getItemCount());
        View first = item(imeis, 0);
        assertEquals("356938035643801", text(first, R.id.txtImeiNo));

        first.findViewById(R.id.click_to_settle_btn).performClick();
        // Row 0 is fetched again on every poll instead of keeping the earlier view, so a row that
        // has been rebound is still seen.
        await(() -> "500".equals(text(item(mine, 0), R.id.txtSettledClaims)));
        assertNotNull(backend.server.store.get("claims", "d1:356938035643801"));
        assertEquals("500", text(item(mine, 0), R.id.txtPendingClaims));
        // The IMEI list is looked up again from the current row, because imeis belonged to the row
        // as it was first bound.
        RecyclerView after = item(mine, 0).findViewById(R.id.imei_purchase_recycle);
        assertEquals(View.GONE, item(after, 0).findViewById(R.id.click_to_settle_btn).getVisibility());
        assertEquals(View.VISIBLE, item(after, 1).findViewById(R.id.click_to_settle_btn).getVisibility());
    }

    /**
     * Sharing opens the distributor form for the brand of the first own drop. Sending the form
     * starts an activity whose wrapped EXTRA_INTENT carries the PDF. The file is read as
     * ISO-8859-1 so that each byte maps to exactly one char, which lets the parenthesised PDF text
     * literals be matched as plain strings. The total is the two IMEIs at 500 each, so 1000. The
     * backend also records the share together with the distributor's email.
     */
    @Test
    public void aBrandsClaimsAreSharedWithADistributorAsAPdf() throws Exception {
        PriceDropsActivity activity = Robolectric.buildActivity(PriceDropsActivity.class).setup().get();
        RecyclerView mine = activity.findViewById(R.id.rvMyDrops);
        await(() -> mine.getAdapter() != null);
        item(mine, 0).findViewById(R.id.btn_share_imei).performClick();
        // The form is built from the intent the drops screen started, so it receives whatever
        // extras that click attached.
        DistributorDetailsActivity share = Robolectric.buildActivity(DistributorDetailsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        ((EditText) share.findViewById(R.id.et_distributor_name)).setText("Delta");
        ((EditText) share.findViewById(R.id.et_distributor_email)).setText("orders@delta.com");
        ((EditText) share.findViewById(R.id.et_distributor_phone)).setText("9876500000");
        share.findViewById(R.id.btn_share_distrs_details).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity below
        // still returns it.
        await(() -> shadowOf(share).peekNextStartedActivity() != null);

        Intent sent = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/pdf", sent.getType());
        String pdf = new String(Files.readAllBytes(new File(sent.getData().getPath()).toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("(Price drop claims of Ravi for Acme, to Delta)"));
        assertTrue(pdf.contains("(A1  IMEI 356938035643801  dropped on " + LocalDate.now() + "  Rs 500)"));
        assertTrue(pdf.contains("(Total Rs 1000)"));
        assertEquals("orders@delta.com", backend.server.store.<Map<String, Object>>all("shares").get(0).get("email"));
    }

    /**
     * The monthly summary shows 2 and 0 before anything is settled, and its second list holds two
     * entries. Opening pending shows the brand with its two mobiles. Settling from the brand's
     * IMEI sheet stores a claim for each of the two IMEIs and leaves the brand list empty.
     */
    @Test
    public void myClaimsCountAMonthsPendingClaimsWhichAreSettledFromTheBrandList() throws Exception {
        ClaimActivity claims = Robolectric.buildActivity(ClaimActivity.class).setup().get();
        // The screen's layout is data-bound, so its binding is recovered from the first child of
        // the content view to reach the named views directly.
        HomeLayoutBinding month = DataBindingUtil.findBinding(((ViewGroup) claims.findViewById(android.R.id.content)).getChildAt(0));
        await(() -> month.rvSecondList.getAdapter() != null);
        assertEquals("2", month.tvLabelEight.getText().toString());
        assertEquals("0", month.tvFooterFour.getText().toString());
        assertEquals(2, month.rvSecondList.getAdapter().getItemCount());

        claims.findViewById(R.id.rlPending).performClick();
        ExpandableBrandWiseSalesActivity pending = Robolectric.buildActivity(ExpandableBrandWiseSalesActivity.class, shadowOf(claims).getNextStartedActivity()).setup().get();
        RecyclerView brands = pending.findViewById(R.id.rvBrand);
        await(() -> brands.getAdapter() != null);
        assertEquals("Acme", text(item(brands, 0), R.id.txtBrand));
        assertEquals("2 Mobiles", text(item(brands, 0), R.id.txtTotalCount));
        item(brands, 0).findViewById(R.id.groupLayout).performClick();
        sheet(pending, "imeiListBottomFragment").findViewById(R.id.settleClaims).performClick();
        // The brand list emptying is the signal that both claims have been settled, so the store
        // can be checked next.
        await(() -> brands.getAdapter().getItemCount() == 0);
        assertNotNull(backend.server.store.get("claims", "d1:356938035643801"));
        assertNotNull(backend.server.store.get("claims", "d1:356938035643802"));
    }

    /**
     * With both drops removed, the screen must show the add-stock notice. RxJava errors that no
     * subscriber handles are collected instead of going to the default handling, and the
     * collection must stay empty. The handler is reset in finally so that it cannot affect later
     * tests.
     */
    @Test
    public void withNoPriceDropsTheScreenShowsTheAddStockMessage() throws Exception {
        backend.server.store.remove("pricedrops", "d1");
        backend.server.store.remove("pricedrops", "d2");
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            PriceDropsActivity activity = Robolectric.buildActivity(PriceDropsActivity.class).setup().get();
            await(() -> !ShadowDialog.getLatestDialog().isShowing());
            assertTrue(activity.findViewById(R.id.txtAddStockDisclaimer).isShown());
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    /**
     * With no drops the claims container is hidden. Picking a status entry and then pending only
     * shows a toast; no activity is started.
     */
    @Test
    public void withNoClaimsTheStatusTabsAndPendingTellThatNoneAreAvailable() throws Exception {
        backend.server.store.remove("pricedrops", "d1");
        backend.server.store.remove("pricedrops", "d2");
        ClaimActivity claims = Robolectric.buildActivity(ClaimActivity.class).setup().get();
        await(() -> claims.findViewById(R.id.claimsContainer).getVisibility() == View.GONE);
        HomeLayoutBinding month = DataBindingUtil.findBinding(((ViewGroup) claims.findViewById(android.R.id.content)).getChildAt(0));
        // Position 1 of the third list is picked before pending, so the empty case is checked with
        // a status entry selected.
        item(month.rvThirdList, 1).findViewById(R.id.brandItem).performClick();
        claims.findViewById(R.id.rlPending).performClick();
        assertEquals("No Mobiles available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(claims).getNextStartedActivity());
    }
}
