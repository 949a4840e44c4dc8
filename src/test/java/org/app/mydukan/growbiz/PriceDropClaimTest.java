package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.item;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.pricedrops.PriceDropsActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PriceDropClaimTest {
    BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new GrowbizRoutes());
        ApiClient.setBaseUrl(server.url());
        signIn(server);
        String today = LocalDate.now().toString(), before = LocalDate.now().minusDays(10).toString();
        row(server, "pricedrops", "d1", "priceDropId", "d1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme", "priceDropValue", 500, "priceDropDate", today);
        row(server, "pricedrops", "d2", "priceDropId", "d2", "productId", "p2", "primaryName", "A2", "brandId", "b1", "brandName", "Acme", "priceDropValue", 300, "priceDropDate", today);
        row(server, "stocks", "356938035643801", "userId", "u1", "imei", "356938035643801", "productId", "p1", "criteriaType", "SELL_IN", "sellInDate", before);
        row(server, "stocks", "356938035643802", "userId", "u1", "imei", "356938035643802", "productId", "p1", "criteriaType", "SELL_IN", "sellInDate", before);
        row(server, "stocks", "356938035643803", "userId", "u1", "imei", "356938035643803", "productId", "p1", "criteriaType", "SELL_OUT", "sellInDate", before);
    }

    @After
    public void stop() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void theDropsOfStockedModelsAreListedAndAnImeiIsClaimedOnce() throws Exception {
        PriceDropsActivity activity = Robolectric.buildActivity(PriceDropsActivity.class).setup().get();
        RecyclerView mine = activity.findViewById(R.id.rvMyDrops);
        RecyclerView all = activity.findViewById(R.id.rvAllDrops);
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
        await(() -> "500".equals(text(item(mine, 0), R.id.txtSettledClaims)));
        assertNotNull(server.store.get("claims", "d1:356938035643801"));
        assertEquals("500", text(item(mine, 0), R.id.txtPendingClaims));
        RecyclerView after = item(mine, 0).findViewById(R.id.imei_purchase_recycle);
        assertEquals(View.GONE, item(after, 0).findViewById(R.id.click_to_settle_btn).getVisibility());
        assertEquals(View.VISIBLE, item(after, 1).findViewById(R.id.click_to_settle_btn).getVisibility());
    }
}
