/*
 * Hosts `GrowBizFragment` in `SellOutSheetTest.Host` and checks the figures it builds from backend
 * data: stock by category, this month's sell-ins and sell-outs, price drops and claims, and scheme
 * earnings. It also checks that each card or button launches its screen. The fragment loads
 * asynchronously, so each test waits for one figure and then asserts the rest. Seeded rows use
 * dates relative to today, so month boundaries follow the run date.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.app.mydukan.backend.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.github.mikephil.charting.charts.BarChart;

import java.time.LocalDate;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.SchemeCalculatorActivity;
import org.app.mydukan.activites.schemes.MySchemesActivity;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.activation.ActivationActivity;
import org.app.mydukan.growbiz.pricedrops.ClaimActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbizv2.imeitracker.ImeiActionSheet;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes(), new GrowbizRoutes());

    @Before
    public void start() throws Exception {
        signIn(backend.server);
        String today = LocalDate.now().toString();
        String earlier = LocalDate.now().minusMonths(2).toString();
        // Of the five stocks, 1, 2 and 3 are in stock, and the two without `categoryId` are
        // expected as mobiles (2) while the `c-acc` one is an accessory (1).
        row(backend.server, "stocks", "1", "userId", "u1", "imei", "1", "criteriaType", "SELL_IN", "sellInDate", today);
        // Bought two months back, this row is in stock but outside this month, so only rows 1 and
        // 3 make the sell-in count of 2.
        row(backend.server, "stocks", "2", "userId", "u1", "imei", "2", "criteriaType", "SELL_IN", "sellInDate", earlier);
        row(backend.server, "stocks", "3", "userId", "u1", "imei", "3", "criteriaType", "SELL_IN", "sellInDate", today, "categoryId", "c-acc");
        // Sold today, this row is the one sell-out expected this month.
        row(backend.server, "stocks", "4", "userId", "u1", "imei", "4", "criteriaType", "SELL_OUT", "sellInDate", earlier, "sellOutDate", today);
        // Sold two months back, this row is excluded from the monthly sell-out count.
        row(backend.server, "stocks", "5", "userId", "u1", "imei", "5", "criteriaType", "SELL_OUT", "sellInDate", earlier, "sellOutDate", earlier);
    }

    @Test
    public void theTabShowsStockAndThisMonthsSalesAndOpensTheStockSummary() throws Exception {
        SellOutSheetTest.Host host = Robolectric.buildActivity(SellOutSheetTest.Host.class).setup().get();
        GrowBizFragment tab = new GrowBizFragment();
        // `commitNow` attaches the fragment synchronously, so `getView` is non-null on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View view = tab.getView();
        // The remaining counts are asserted once this figure has arrived.
        await(() -> "1".equals(text(view, R.id.growbiz_selloutcount)));

        assertEquals("2", text(view, R.id.mobile_count));
        assertEquals("1", text(view, R.id.accessories_count));
        assertEquals("2", text(view, R.id.growbiz_sellincount));
        assertEquals("1", text(view, R.id.growbiz_selloutcount));
        // No row is `ACTIVATION`, so the active count is 0.
        assertEquals("0", text(view, R.id.growbiz_activecount));

        view.findViewById(R.id.allStock).performClick();
        // `getNextStartedActivity` pops the intent the click fired, so each check sees only its
        // own launch.
        assertEquals(StocksSummaryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTabShowsPriceDropAndSchemeFiguresAndEachCardOpensItsScreen() throws Exception {
        String today = LocalDate.now().toString();
        String firstDay = LocalDate.now().withDayOfMonth(1).toString();
        // Two p1 units are held from the first of the month, and both are exposed to p1's price
        // drop.
        row(backend.server, "stocks", "356000000000006", "userId", "u1", "imei", "356000000000006", "productId", "p1", "criteriaType", "SELL_IN", "sellInDate", firstDay);
        row(backend.server, "stocks", "356000000000007", "userId", "u1", "imei", "356000000000007", "productId", "p1", "criteriaType", "SELL_IN", "sellInDate", firstDay);
        // Two drops are seeded: 500 on p1, which the shop holds, and 300 on p2, which it does not.
        // This gives a total of 2 and "mine" of 1.
        row(backend.server, "pricedrops", "d1", "priceDropId", "d1", "productId", "p1", "brandId", "b1", "priceDropValue", 500, "priceDropDate", today);
        row(backend.server, "pricedrops", "d2", "priceDropId", "d2", "productId", "p2", "brandId", "b1", "priceDropValue", 300, "priceDropDate", today);
        // A claim id is the drop id and the IMEI joined by a colon, so here unit …006 has claimed
        // d1. That gives 500 settled, 500 pending for …007, and 1 of 2 claimed, or 50%.
        row(backend.server, "claims", "d1:356000000000006", "skPDClaimHistoryId", "d1:356000000000006");
        row(backend.server, "schemes", "s1", "id", "s1");
        row(backend.server, "schemes", "s2", "id", "s2");
        // Only s1 is a favourite, so the expected scheme count is 1 of the 2 schemes.
        row(backend.server, "favourites", "u1:s1", "schemeId", "s1");
        // The nested `row` calls return rows that are embedded as the slab group and its product
        // list. The `VALUE` slab pays 100 for each p1 unit across the whole current month.
        row(backend.server, "userSchemes", "us1", "userSchemeId", "us1", "userId", "u1", "brandId", "b1", "active", true, "periodFrom", firstDay,
                "periodTo", LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth()).toString(), "slabGroups", Collections.singletonList(
                        row(backend.server, "slabs", "sg1", "payoutCriteriaType", "VALUE", "products", Collections.singletonList(
                                row(backend.server, "slabs", "sp1", "productId", "p1", "payoutValue", 100)))));
        // Three p1 units sold today at 100 each give the expected earning of 300 and the bar
        // chart's maximum of 300.
        row(backend.server, "sales", "1", "userId", "u1", "date", today, "productId", "p1", "units", 3, "amount", 30000, "purchase", 28000);

        SellOutSheetTest.Host host = Robolectric.buildActivity(SellOutSheetTest.Host.class).setup().get();
        GrowBizFragment tab = new GrowBizFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View view = tab.getView();
        await(() -> "1".equals(text(view, R.id.growbiz_schemecount)));

        // Amounts are shown with the rupee-and-space prefix from resources, so expectations are
        // built from the same string.
        String rupee = host.getString(R.string.rupee_symbol_with_space);
        assertEquals("2", text(view, R.id.growbiz_totalpricedrop));
        assertEquals("1", text(view, R.id.growbiz_mypricedrop));
        assertEquals(rupee + "500", text(view, R.id.growbiz_settledclaims));
        assertEquals(rupee + "500", text(view, R.id.growbiz_pendingclaims));
        assertEquals("50%", text(view, R.id.claims_percentage));
        assertEquals(rupee + "300", text(view, R.id.growbiz_scheme_earning));
        assertEquals(300f, ((BarChart) view.findViewById(R.id.grow_biz_schemes_bar_chart)).getData().getYMax(), 0);

        // The `LinkedHashMap` keeps the cards in tap order, and each label doubles as the
        // assertion message.
        Map<String, Class<?>> cards = new LinkedHashMap<>();
        cards.put("Activation", ActivationActivity.class);
        cards.put("Price drop claims", ClaimActivity.class);
        cards.put("My schemes", MySchemesActivity.class);
        cards.put("Scheme calculator", SchemeCalculatorActivity.class);
        for (Map.Entry<String, Class<?>> card : cards.entrySet()) {
            // `tap` finds the card by its visible label rather than by id.
            tap(view, card.getKey());
            assertEquals(card.getKey(), card.getValue().getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        view.findViewById(R.id.imei_fab).performClick();
        // The IMEI sheet is added to the child fragment manager after the click, so the test waits
        // for its tag to appear.
        await(() -> tab.getChildFragmentManager().findFragmentByTag("scanImeiFragment") != null);
        assertTrue(tab.getChildFragmentManager().findFragmentByTag("scanImeiFragment") instanceof ImeiActionSheet);
    }
}
