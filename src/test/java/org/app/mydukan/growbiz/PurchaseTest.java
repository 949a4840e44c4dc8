package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    BackendServer server;

    @Before
    public void start() throws Exception {
        server = BackendServer.start(new GrowbizRoutes());
        ApiClient.setBaseUrl(server.url());
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "userId", "u1");
        row(server, "products", "p1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme", "priceDop", 9000);
        row(server, "products", "p2", "productId", "p2", "primaryName", "Z9", "brandId", "b2", "brandName", "Zeta", "priceDop", 5000);
    }

    @After
    public void stop() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    static View screen(PurchaseActivity activity, String tag) throws InterruptedException {
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).isResumed());
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tag);
        return shown instanceof DialogFragment ? ((DialogFragment) shown).getDialog().getWindow().getDecorView() : shown.getView();
    }

    static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.alert_message)).getText().toString();
        dialog.dismiss();
        return text;
    }

    @Test
    public void aSearchedModelsImeisAreEnteredAMalformedOneRefusedAndTheStockPurchased() throws Exception {
        PurchaseActivity activity = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        View search = screen(activity, "searchModelFragment");
        ((EditText) search.findViewById(R.id.dialogSearchModelEv)).setText("acme");
        RecyclerView results = search.findViewById(R.id.dialogRecyclerView);
        await(() -> results.getAdapter().getItemCount() == 1 && results.getChildCount() == 1);
        results.getChildAt(0).performClick();

        View details = screen(activity, "updateImeiDetails");
        assertEquals("A1", text(details, R.id.searchModel));
        assertEquals("9000", text(details, R.id.purchasePrice));
        details.findViewById(R.id.scanImeiBtn).performClick();
        View scanner = screen(activity, "scanImeiFragment");
        scanner.findViewById(R.id.addManuallyBtn).performClick();
        View manual = screen(activity, "searchImeiFragment");
        ((EditText) manual.findViewById(R.id.txtScanImei)).setText("356938035643808");
        manual.findViewById(R.id.findInMyStock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invalid IMEI", alert());
        ((EditText) manual.findViewById(R.id.txtScanImei)).setText("356938035643809");
        manual.findViewById(R.id.findInMyStock).performClick();
        assertEquals("", text(manual, R.id.txtScanImei));
        activity.findViewById(R.id.finishLayoutMain).performClick();

        View review = screen(activity, "reviewItemsFragment");
        assertEquals("1 Items", text(review, R.id.total_item));
        review.findViewById(R.id.doneLayout).performClick();
        await(() -> server.store.get("stocks", "356938035643809") != null);
        Map<String, Object> bought = server.store.get("stocks", "356938035643809");
        assertEquals("p1", bought.get("productId"));
        assertEquals("SELL_IN", bought.get("criteriaType"));
        assertEquals(9000.0, bought.get("userPurchasePrice"));
    }
}
