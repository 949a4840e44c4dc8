/*
 * Drives the scheme calculator screens against the in-process backend from BackendRule, signed in
 * as u1 through the stored login token. Each test seeds user schemes with the scheme helper plus
 * sales or product rows, then builds SchemeCalculatorActivity. It waits on await for the
 * asynchronous load before checking views and, for edits, the records the backend store holds
 * afterwards. The holder helper binds list rows straight through their adapters, so rows can be
 * read and clicked without a layout pass, and the map helper builds the nested records.
 */
package org.app.mydukan.SchemeV2;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.SchemeV2.calculator.brand.SchemesFragment;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SchemeCalculatorActivityTest {
    /**
     * Year and month of the real current date, fixed when the test instance is created; scheme
     * periods and sales dates append a day to it, so the seeded data always sits in the month the
     * test runs in.
     */
    private final String thisMonth = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH).format(Calendar.getInstance().getTime());
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes());

    @Before
    public void start() throws Exception {
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        FeedRoutes.addUser(backend.server.store, "u2", "Bala", "token-2");
        // Signs in as u1, since token-1 was given to u1 above; rows for u2 then stand for another
        // user's data.
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    /** A scheme of the user's as the configure screens save it: one model with its payout. */
    private Map<String, Object> scheme(String id, String userId, String brandId, String brandName, String criteria, String productId, String model, int payout) {
        // The slab id is the scheme id plus "-1", e.g. "s1-1", which the edit test expects to
        // survive a save.
        Map<String, Object> product = map("productId", productId, "productName", model, "payoutValue", payout, "userSchemeSlabId", id + "-1");
        Map<String, Object> group = map("payoutCriteriaType", criteria, "payoutSellType", "SELL_OUT", "products", new ArrayList<>(Collections.singletonList(product)));
        // Stored under its own id in userSchemes with a period of days 01 to 10 of this month, so
        // sales on days 20 and 21 fall outside it; the stored map is returned.
        return backend.server.store.put("userSchemes", id, map("userSchemeId", id, "userId", userId, "schemeName", "Scheme " + id, "brandId", brandId, "brandName", brandName,
                "active", true, "periodFrom", thisMonth + "-01", "periodTo", thisMonth + "-10", "slabGroups", new ArrayList<>(Collections.singletonList(group))));
    }

    @Test
    public void thisMonthsSalesEarnTheConfiguredPayoutsByBrandAndModel() throws Exception {
        scheme("s1", "u1", "b1", "Alpha", "VALUE", "p1", "Note 9", 100);
        scheme("s2", "u1", "b2", "Beta", "PERCENTAGE", "p2", "Play 2", 1);
        // u2's scheme on the same model pays 999 and must not reach u1's figures.
        scheme("s3", "u2", "b1", "Alpha", "VALUE", "p1", "Note 9", 999);
        row(backend.server, "sales", "userId", "u1", "productId", "p1", "units", 3, "amount", 30000, "purchase", 27000, "date", thisMonth + "-02");
        // Day "9" has no leading zero, yet the expected earnings count this sale as inside the
        // period.
        row(backend.server, "sales", "userId", "u1", "productId", "p2", "units", 4, "amount", 40000, "purchase", 36000, "date", thisMonth + "-9");
        // Sales past the schemes' period, of a model without a scheme, of another month or another user's earn nothing.
        row(backend.server, "sales", "userId", "u1", "productId", "p1", "units", 2, "amount", 20000, "purchase", 18000, "date", thisMonth + "-20");
        row(backend.server, "sales", "userId", "u1", "productId", "p3", "units", 1, "amount", 5000, "purchase", 4500, "date", thisMonth + "-21");
        row(backend.server, "sales", "userId", "u1", "productId", "p1", "units", 9, "amount", 90000, "purchase", 81000, "date", "2001-01-05");
        row(backend.server, "sales", "userId", "u2", "productId", "p1", "units", 5, "amount", 50000, "purchase", 45000, "date", thisMonth + "-03");

        SchemeCalculatorActivity activity = Robolectric.buildActivity(SchemeCalculatorActivity.class).setup().get();
        TextView earnings = activity.findViewById(R.id.aggeEarningsAmount);
        await(() -> earnings.getText().length() > 0);

        // s1 pays a value of 100 per unit: 3 units of p1 on day 02 give 300. s2 pays 1 percent: 1%
        // of the 40000 sale of p2 gives 400. Together that is 700.
        assertEquals("\u20b9 700.0", earnings.getText().toString());
        // Sales and purchase totals take every u1 sale of this month, in a scheme or not:
        // 30000+40000+20000+5000 = 95000 and 27000+36000+18000+4500 = 85500. The 2001 sale and
        // u2's sale are left out.
        assertEquals("\u20b9 95000.0", ((TextView) activity.findViewById(R.id.aggeSalesAmount)).getText().toString());
        assertEquals("\u20b9 85500.0", ((TextView) activity.findViewById(R.id.aggePurchaseAmount)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yesEarningLayout).getVisibility());
        // Two entries, matching the two brands Alpha and Beta that earned.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.earningDistributationRecyclerView)).getAdapter().getItemCount());
        RecyclerView top = activity.findViewById(R.id.topModelsRecyclerView);
        // Two models, Note 9 and Play 2, with p3 left out. Play 2 comes first; it earned 400
        // against Note 9's 300.
        assertEquals(2, top.getAdapter().getItemCount());
        assertEquals("Play 2", ((TextView) holder(top, 0).itemView.findViewById(R.id.productName)).getText().toString());

        // Picking a brand opens its models and its schemes; a model of a scheme opens what it earned there.
        RecyclerView brands = activity.findViewById(R.id.earningDistributationRecyclerView);
        // Row 0 is Alpha, since the schemes page checked below shows Alpha's total.
        holder(brands, 0).itemView.performClick();
        // The brand view arrives asynchronously, so the pager is read only once it exists, and its
        // pages only once both are attached.
        await(() -> activity.findViewById(R.id.view_pager) != null);
        androidx.viewpager.widget.ViewPager tabs = activity.findViewById(R.id.view_pager);
        await(() -> tabs.getChildCount() > 1);
        // The first page lists Alpha's models, which is only Note 9.
        assertEquals(1, ((RecyclerView) tabs.getChildAt(0)).getAdapter().getItemCount());
        RecyclerView schemes = (RecyclerView) tabs.getChildAt(1);
        RecyclerView.ViewHolder alpha = holder(schemes, 0);
        // 300 is 3 units × 100 within the period; the day-20 sale and u2's 999 scheme add nothing.
        assertEquals("\u20b9 300", ((TextView) alpha.itemView.findViewById(R.id.totalSchemeEarnings)).getText().toString());
        // Clicks the first model row in the scheme card's nested list.
        holder(alpha.itemView.findViewById(R.id.modelListRecyclerView), 0).itemView.performClick();
        Fragment brand = activity.getSupportFragmentManager().findFragmentById(R.id.scheme_calculator_fragment_container);
        // The model's detail opens as a child fragment of the schemes tab, so the tab is found
        // among the brand fragment's children and its own children are polled.
        Fragment schemesTab = brand.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof SchemesFragment).findFirst().get();
        await(() -> !schemesTab.getChildFragmentManager().getFragments().isEmpty());
        // The first child fragment's view holds the detail for the clicked model.
        View sheet = schemesTab.getChildFragmentManager().getFragments().get(0).getView();
        assertEquals("Note 9", ((TextView) sheet.findViewById(R.id.product_name_text)).getText().toString());
        assertEquals("\u20b9 300", ((TextView) sheet.findViewById(R.id.total_amount_text)).getText().toString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mySchemesListTheUsersOwnOnesAndAnEditedPayoutIsSavedOnTheSameScheme() throws Exception {
        // u1 owns s1 and s2; s3 belongs to u2 and must not be listed.
        scheme("s1", "u1", "b1", "Alpha", "VALUE", "p1", "Note 9", 100);
        scheme("s2", "u1", "b2", "Beta", "VALUE", "p2", "Play 2", 50);
        scheme("s3", "u2", "b1", "Alpha", "VALUE", "p1", "Note 9", 999);
        // A product record for p1 under brand b1, matching s1's model and brand.
        row(backend.server, "products", "productId", "p1", "primaryName", "Note 9", "productBrand", "b1");
        SchemeCalculatorActivity activity = Robolectric.buildActivity(SchemeCalculatorActivity.class).setup().get();
        // Waits for the first load so the screen is ready before my schemes is opened.
        await(() -> ((TextView) activity.findViewById(R.id.aggeEarningsAmount)).getText().length() > 0);

        activity.findViewById(R.id.myschemeBtn).performClick();
        // list returns null until the container holds a RecyclerView, so both checks guard the
        // await.
        await(() -> list(activity) != null && list(activity).getAdapter().getItemCount() > 0);
        RecyclerView mine = list(activity);
        assertEquals(2, mine.getAdapter().getItemCount());
        // Position 1 is taken to be s2; after the delete, both the list and the store lose it.
        holder(mine, 1).itemView.findViewById(R.id.deleteIcon).performClick();
        await(() -> mine.getAdapter().getItemCount() == 1);
        assertNull(backend.server.store.get("userSchemes", "s2"));

        RecyclerView.ViewHolder first = holder(mine, 0);
        assertEquals("Scheme s1", ((TextView) first.itemView.findViewById(R.id.schemeTitleTv)).getText().toString());
        first.itemView.findViewById(R.id.editSchemeTv).performClick();
        // The edit button starts ConfigureSchemeActivity, and its intent is replayed to build that
        // screen.
        Intent edit = shadowOf(activity).getNextStartedActivity();
        ConfigureSchemeActivity configure = Robolectric.buildActivity(ConfigureSchemeActivity.class, edit).setup().get();
        assertEquals("Scheme s1", ((EditText) configure.findViewById(R.id.schemeTitleEv)).getText().toString());
        configure.findViewById(R.id.updateSchemeBtn).performClick();
        await(() -> configure.getSupportFragmentManager().findFragmentByTag("configureSchemesAddProductFragment") != null);
        // Closes the dialog that comes up with the add-product step so the selected products list
        // can be used.
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView chosen = configure.findViewById(R.id.selectedProductsRecyclerView);
        holder(chosen, 0).itemView.findViewById(R.id.editBtn).performClick();
        Dialog payout = ShadowDialog.getLatestDialog();
        // The payout is saved as a whole number: the field takes no decimal point.
        EditText typed = payout.findViewById(R.id.payoutType);
        typed.setText("");
        // Keys 1, period and 5 are sent as key events rather than setText, so the field's input
        // rules apply: the period is dropped, leaving "15".
        typed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_1));
        typed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PERIOD));
        typed.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_5));
        assertEquals("15", typed.getText().toString());
        ((EditText) payout.findViewById(R.id.payoutType)).setText("150");
        payout.findViewById(R.id.addBtn).performClick();
        configure.findViewById(R.id.sumbitBtn).performClick();
        // Submitting opens a review dialog, and its own submit button does the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.reviewDialogSubmitBtn).performClick();
        await(() -> configure.getSupportFragmentManager().findFragmentByTag("configureSchemesFinalScreen") != null);

        // Still two schemes, s1 and u2's s3: the edit updated s1 rather than adding a record, and
        // s2 stays deleted.
        assertEquals(2, backend.server.store.all("userSchemes").size());
        Map<String, Object> saved = backend.server.store.get("userSchemes", "s1");
        assertEquals("u1", saved.get("userId"));
        // Compared as a double so the check holds whichever Number type the store holds.
        assertEquals(150.0, ((Number) products(saved).get(0).get("payoutValue")).doubleValue(), 0);
        // The slab id is unchanged, so the product line was updated in place.
        assertEquals("s1-1", products(saved).get(0).get("userSchemeSlabId"));
        // The scheme reopened as the sell-out scheme it was saved as, and stays one.
        assertEquals("SELL_OUT", ((List<Map<String, Object>>) saved.get("slabGroups")).get(0).get("payoutSellType"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> products(Map<String, Object> scheme) {
        // The first slab group's product list; the scheme must have at least one group.
        return (List<Map<String, Object>>) ((List<Map<String, Object>>) scheme.get("slabGroups")).get(0).get("products");
    }

    private static RecyclerView list(SchemeCalculatorActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.scheme_calculator_fragment_container);
        // Null while the container is empty or shows something other than a list, so await keeps
        // polling.
        return shown != null && shown.getView() instanceof RecyclerView ? (RecyclerView) shown.getView() : null;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // Creates and binds a fresh holder through the adapter instead of asking the RecyclerView
        // for a laid-out child, so rows exist without layout; clicks on its itemView reach the
        // listeners set during binding.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder;
    }

    private static Map<String, Object> map(Object... fields) {
        Map<String, Object> map = new HashMap<>();
        // Reads fields as key, value pairs. An odd count throws on the missing value, a non-String
        // key throws on the cast, and a repeated key keeps the last value.
        for (int i = 0; i < fields.length; i += 2) map.put((String) fields[i], fields[i + 1]);
        return map;
    }
}
