package org.app.mydukan.SchemeV2;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchemeCalculatorActivityTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new CatalogueRoutes());
        ApiClient.setBaseUrl(server.url());
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    @After
    public void stop() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void thisMonthsSalesEarnTheConfiguredPayoutsByBrandAndModel() throws Exception {
        String thisMonth = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        row(server, "userSchemes", "token", "token-1", "brandId", "b1", "brandName", "Alpha", "productId", "p1", "primaryName", "Note 9", "payout", 100);
        row(server, "userSchemes", "token", "token-1", "brandId", "b2", "brandName", "Beta", "productId", "p2", "primaryName", "Play 2", "payout", 50);
        row(server, "userSchemes", "token", "someone-else", "brandId", "b1", "brandName", "Alpha", "productId", "p1", "primaryName", "Note 9", "payout", 999);
        row(server, "sales", "productId", "p1", "units", 3, "amount", 30000, "purchase", 27000, "date", thisMonth + "-02");
        row(server, "sales", "productId", "p2", "units", 4, "amount", 40000, "purchase", 36000, "date", thisMonth + "-20");
        row(server, "sales", "productId", "p3", "units", 1, "amount", 5000, "purchase", 4500, "date", thisMonth + "-21");
        row(server, "sales", "productId", "p1", "units", 9, "amount", 90000, "purchase", 81000, "date", "2001-01-05");

        SchemeCalculatorActivity activity = Robolectric.buildActivity(SchemeCalculatorActivity.class).setup().get();
        TextView earnings = activity.findViewById(R.id.aggeEarningsAmount);
        await(() -> earnings.getText().length() > 0);

        assertEquals("\u20b9 500.0", earnings.getText().toString());
        assertEquals("\u20b9 75000.0", ((TextView) activity.findViewById(R.id.aggeSalesAmount)).getText().toString());
        assertEquals("\u20b9 67500.0", ((TextView) activity.findViewById(R.id.aggePurchaseAmount)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yesEarningLayout).getVisibility());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.earningDistributationRecyclerView)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.topModelsRecyclerView)).getAdapter().getItemCount());

        // Picking a brand opens its models with their earnings.
        RecyclerView brands = activity.findViewById(R.id.earningDistributationRecyclerView);
        RecyclerView.ViewHolder alpha = brands.getAdapter().createViewHolder(brands, 0);
        brands.getAdapter().bindViewHolder(alpha, 0);
        alpha.itemView.performClick();
        await(() -> activity.findViewById(R.id.view_pager) != null);
        androidx.viewpager.widget.ViewPager tabs = activity.findViewById(R.id.view_pager);
        await(() -> tabs.getChildCount() > 0);
        assertEquals(1, ((RecyclerView) tabs.getChildAt(0)).getAdapter().getItemCount());
    }
}
