package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.time.LocalDate;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new GrowbizRoutes());
        ApiClient.setBaseUrl(server.url());
        signIn(server);
        String today = LocalDate.now().toString();
        String earlier = LocalDate.now().minusMonths(2).toString();
        row(server, "stocks", "1", "userId", "u1", "imei", "1", "criteriaType", "SELL_IN", "sellInDate", today);
        row(server, "stocks", "2", "userId", "u1", "imei", "2", "criteriaType", "SELL_IN", "sellInDate", earlier);
        row(server, "stocks", "3", "userId", "u1", "imei", "3", "criteriaType", "SELL_IN", "sellInDate", today, "categoryId", "c-acc");
        row(server, "stocks", "4", "userId", "u1", "imei", "4", "criteriaType", "SELL_OUT", "sellInDate", earlier, "sellOutDate", today);
        row(server, "stocks", "5", "userId", "u1", "imei", "5", "criteriaType", "SELL_OUT", "sellInDate", earlier, "sellOutDate", earlier);
    }

    @After
    public void stop() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void theTabShowsStockAndThisMonthsSalesAndOpensTheStockSummary() throws Exception {
        SellOutSheetTest.Host host = Robolectric.buildActivity(SellOutSheetTest.Host.class).setup().get();
        GrowBizFragment tab = new GrowBizFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View view = tab.getView();
        await(() -> "1".equals(text(view, R.id.growbiz_selloutcount)));

        assertEquals("2", text(view, R.id.mobile_count));
        assertEquals("1", text(view, R.id.accessories_count));
        assertEquals("2", text(view, R.id.growbiz_sellincount));
        assertEquals("1", text(view, R.id.growbiz_selloutcount));
        assertEquals("0", text(view, R.id.growbiz_activecount));

        view.findViewById(R.id.allStock).performClick();
        assertEquals(StocksSummaryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
