/*
 * Launches `HomeActivity2` as a signed-in owner u1 and checks the shop report it builds from the
 * backend. The report covers this month's sales value and count, units in stock, one row per
 * stocked brand, recent price drops, and the brand reports list. It then checks that the sales and
 * stocks "View more" links open their screens. A second shop's sale is seeded to prove that only
 * u1's rows are counted.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity2;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.databinding.BrandReportsBaseBinding;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.models.GroupTypesModel;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's report of the shop: this month's sales, the stock by brand, price drops and the brand reports. */
@RunWith(RobolectricTestRunner.class)
public class HomeStocksReportTest {
    final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final BackendRule backend = new BackendRule(new AccountRoutes(), new CatalogueRoutes(), new FeedRoutes(), new GrowbizRoutes());

    @Before
    public void start() throws Exception {
        // Signing in is done by hand here: a full user row whose token is stored below as
        // `loginToken`, with `userId` u1.
        row(backend.server, "users", "u1", "userId", "u1", "id", "u1", "name", "Ravi", "contactNumber", "9000000001", "token", "token-1",
                "approved", true, "userProfileStatus", true, "isSubUser", false, "address", Collections.singletonMap("pincode", "682001"));
        AppPreferences.putString2(app, "loginToken", "token-1");
        AppPreferences.putString2(app, "userId", "u1");
        // An empty list of group types is saved before the home screen starts.
        AppPreferences.saveGroupTypes(app, new ArrayList<GroupTypesModel>());
        String today = LocalDate.now().toString();
        row(backend.server, "products", "p1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme", "priceDop", 9000);
        row(backend.server, "pricedrops", "d1", "priceDropId", "d1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme", "priceDropValue", 500, "priceDropDate", today);
        // Two units of p1 are bought today and still in stock, which gives "(2 Pc)".
        for (String imei : new String[]{"356938035643801", "356938035643802"}) {
            row(backend.server, "stocks", imei, "userId", "u1", "imei", imei, "productId", "p1", "productBrandId", "b1", "brandName", "Acme",
                    "criteriaType", "SELL_IN", "sellInDate", today, "userPurchasePrice", 9000);
        }
        // u1's only sale this month is at 9500, which gives a value of 9500 and "(1 Pc sold)".
        row(backend.server, "stocks", "356938035643803", "userId", "u1", "imei", "356938035643803", "productId", "p1", "productBrandId", "b1", "brandName", "Acme",
                "criteriaType", "SELL_OUT", "sellInDate", today, "sellOutDate", today, "userPurchasePrice", 9000, "userSellPrice", 9500);
        // Another shop's sale, which is not Ravi's.
        row(backend.server, "stocks", "356938035643804", "userId", "u2", "imei", "356938035643804", "productId", "p1", "productBrandId", "b1", "brandName", "Acme",
                "criteriaType", "SELL_OUT", "sellInDate", today, "sellOutDate", today, "userPurchasePrice", 9000, "userSellPrice", 9900);
    }

    @Test
    public void theHomeScreenReportsTheShopsSalesStockPriceDropsAndBrands() throws Exception {
        HomeActivity2 home = Robolectric.buildActivity(HomeActivity2.class).setup().get();
        // The home screen fills in asynchronously, and the brand stock list getting an adapter is
        // taken as the point where the report has loaded.
        await(() -> home.findViewById(R.id.brand_stocks_rv) != null && ((RecyclerView) home.findViewById(R.id.brand_stocks_rv)).getAdapter() != null);
        View content = home.findViewById(android.R.id.content);
        assertEquals(home.getString(R.string.rupee_symbol_with_space) + "9500", text(content, R.id.month_sales_value_tv));
        assertEquals("(1 Pc sold)", text(content, R.id.month_sales_count_tv));
        assertEquals("(2 Pc)", text(content, R.id.total_pc_tv));
        // All stock is Acme (b1), so one brand row is expected, and the single price drop gives
        // one recent-drop row.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.brand_stocks_rv)).getAdapter().getItemCount());
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recentPriceDropsRv)).getAdapter().getItemCount());
        RecyclerView reports = home.findViewById(R.id.reports_rv);
        // `FeedScreens.row` binds the first report row, and its brand label must read Acme.
        assertEquals("Acme", FeedScreens.<BrandReportsBaseBinding>row(reports, 0).brandNameTv.getText().toString());
        // each card's "View more" opens its screen
        home.findViewById(R.id.sales_view_more_tv).performClick();
        // Each click is checked against the intent it fired before the next click.
        assertEquals(MySalesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.stocks_view_more_tv).performClick();
        assertEquals(StocksSummaryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
