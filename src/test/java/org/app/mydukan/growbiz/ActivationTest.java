/*
 * Exercises the activation screen against an in-process backend seeded for user u1 with two
 * products and three stocks. The screen lists sold IMEIs by brand and by series, with one nested
 * list of IMEIs per series. The test first tries to save without a date and checks that the stored
 * row is unchanged. It then picks a date and saves, and checks that the stock is stamped and
 * leaves the list. The helpers `await`, `item`, `row`, `signIn` and `text` come from `StocksTest`,
 * and `start` reseeds the store before each test.
 */
package org.app.mydukan.growbiz;

import static org.app.mydukan.growbiz.StocksTest.await;
import static org.app.mydukan.growbiz.StocksTest.item;
import static org.app.mydukan.growbiz.StocksTest.row;
import static org.app.mydukan.growbiz.StocksTest.signIn;
import static org.app.mydukan.growbiz.StocksTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.LocalDate;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.GrowbizRoutes;
import org.app.mydukan.growbiz.activation.ActivationActivity;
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
public class ActivationTest {
    @Rule
    public final BackendRule backend = new BackendRule(new GrowbizRoutes());
    /**
     * The ISO form from `LocalDate.toString` is how the stored `activationDate` is compared, while
     * the screen shows the same day as `dd-MM-yy`.
     */
    final String today = LocalDate.now().toString();
    /**
     * Three days back serves as both the sell-in and the sell-out date, so a pick of today falls
     * after the sale.
     */
    final String soldOn = LocalDate.now().minusDays(3).toString();

    @Before
    public void start() throws Exception {
        signIn(backend.server);
        row(backend.server, "products", "p1", "productId", "p1", "primaryName", "A1", "brandId", "b1", "brandName", "Acme", "seriesName", "A");
        row(backend.server, "products", "p2", "productId", "p2", "primaryName", "B7", "brandId", "b1", "brandName", "Acme", "seriesName", "B");
        // The two `SELL_OUT` rows are the sold phones, one in series A (p1) and one in series B
        // (p2).
        row(backend.server, "stocks", "356938035643801", "userId", "u1", "imei", "356938035643801", "productId", "p1", "productBrandId", "b1", "brandName", "Acme", "criteriaType", "SELL_OUT", "sellInDate", soldOn, "sellOutDate", soldOn);
        row(backend.server, "stocks", "356938035643802", "userId", "u1", "imei", "356938035643802", "productId", "p2", "productBrandId", "b1", "brandName", "Acme", "criteriaType", "SELL_OUT", "sellInDate", soldOn, "sellOutDate", soldOn);
        // This `SELL_IN` row is p1 too, but it is unsold, so series A must still hold only one
        // IMEI.
        row(backend.server, "stocks", "356938035643803", "userId", "u1", "imei", "356938035643803", "productId", "p1", "productBrandId", "b1", "brandName", "Acme", "criteriaType", "SELL_IN", "sellInDate", soldOn);
    }

    @Test
    public void aSoldImeiIsActivatedOnAPickedDateNotBeforeOne() throws Exception {
        ActivationActivity activity = Robolectric.buildActivity(ActivationActivity.class).setup().get();
        RecyclerView series = activity.findViewById(R.id.model_recycle);
        // The adapter is attached only after the backend answers, so the test polls for it rather
        // than reading the list at once.
        await(() -> series.getAdapter() != null);
        // Both products share brand b1, so exactly one brand row is expected.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvBrands)).getAdapter().getItemCount());
        assertEquals(2, series.getAdapter().getItemCount());
        assertEquals("A", text(item(series, 0), R.id.series_names));
        // Each series row carries its own list, `model_recycle_series`, and its first row is the
        // first IMEI of series A.
        View imei = item(item(series, 0).findViewById(R.id.model_recycle_series), 0);
        assertEquals("A1", text(imei, R.id.txt_model_name));
        assertEquals("356938035643801", text(imei, R.id.txt_imei_no));

        // A save with no date picked must show the toast and leave the store untouched.
        imei.findViewById(R.id.btn_save).performClick();
        assertEquals("Please select the date", ShadowToast.getTextOfLatestToast());
        // The dialog left showing is closed so that the next `getLatestDialog` returns the date
        // picker.
        ShadowDialog.getLatestDialog().dismiss();
        assertNull(backend.server.store.<Map<String, Object>>get("stocks", "356938035643801").get("activationDate"));

        imei.findViewById(R.id.btn_update).performClick();
        // Idling the main looper lets the click's posted work run, so the `DatePickerDialog` is
        // showing before its button is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting the picker's default gives today, shown in the two-digit `dd-MM-yy` pattern.
        assertEquals(LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yy")), text(imei, R.id.txt_activation_date));
        imei.findViewById(R.id.btn_save).performClick();
        // Series A held only this IMEI, so once it is activated the series list shrinks from 2
        // rows to 1.
        await(() -> series.getAdapter().getItemCount() == 1);
        assertEquals(today, backend.server.store.<Map<String, Object>>get("stocks", "356938035643801").get("activationDate"));
        // Activation also moves `criteriaType` from `SELL_OUT` to `ACTIVATION` on the same row.
        assertEquals("ACTIVATION", backend.server.store.<Map<String, Object>>get("stocks", "356938035643801").get("criteriaType"));
        // The surviving first row is series B, with its single model B7.
        assertEquals("B", text(item(series, 0), R.id.series_names));
        assertEquals("B7", text(item(item(series, 0).findViewById(R.id.model_recycle_series), 0), R.id.txt_model_name));
    }
}
