/*
 * A Robolectric test drives ServiceCenterActivity against a backend with both catalogue and
 * account routes. It first checks the empty result shown before a place is picked and the
 * category's brand list. It then picks a state and a city through the dialog pickers using pick(),
 * waits for the centres of the selected brand in that city, and follows the search row into a
 * SearchActivity. pick() opens a field's dialog, waits until the wanted name is shown, taps it and
 * drains the main looper, so each choice settles before the next one.
 */
package org.app.mydukan.activites;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.find;
import static org.app.mydukan.backend.Screens.row;
import static org.app.mydukan.backend.Screens.tap;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.backend.AccountRoutes;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceCenterActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new CatalogueRoutes(), new AccountRoutes());

    @Before
    public void start() throws Exception {
        AppPreferences.putString2(RuntimeEnvironment.getApplication(), "loginToken", "token-1");
    }

    @Test
    public void theBrandsCentresInThePickedCityAreListedAndTheSearchRowOpensTheSearch() throws Exception {
        row(backend.server, "brands", "brandId", "b1", "name", "Alpha", "category", "c1");
        row(backend.server, "brands", "brandId", "b2", "name", "Beta", "category", "c1");
        // b1 has two centres in Kochi and one in Calicut, and b2 has one in Kochi. So picking
        // Kerala and Kochi with b1 selected should list exactly 2.
        row(backend.server, "serviceCenters", "brandId", "b1", "state", "Kerala", "city", "Kochi", "name", "A Care", "phone", "111");
        row(backend.server, "serviceCenters", "brandId", "b1", "state", "Kerala", "city", "Kochi", "name", "A Fix", "phone", "222");
        row(backend.server, "serviceCenters", "brandId", "b1", "state", "Kerala", "city", "Calicut", "name", "A North");
        row(backend.server, "serviceCenters", "brandId", "b2", "state", "Kerala", "city", "Kochi", "name", "B Care");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceCenterActivity.class).putExtra("categoryId", "c1");
        ServiceCenterActivity activity = Robolectric.buildActivity(ServiceCenterActivity.class, intent).setup().get();
        TextView noData = activity.binding.noDataText;
        // Before a place is picked the first brand is asked for with "Select", which finds nothing.
        await(() -> noData.getVisibility() == View.VISIBLE && noData.getText().length() > 0);
        assertEquals("No Results Found !", noData.getText().toString());
        // Both brands of c1 appear in the brand list.
        assertEquals(2, activity.binding.serviceBrandList.getAdapter().getItemCount());

        // The state is picked from the states, then the city from that state's cities.
        row(backend.server, "states", "id", "1", "name", "Kerala");
        row(backend.server, "cities", "id", "7", "name", "Kochi", "state", "Kerala");
        pick(activity, R.id.state, "State", "Kerala");
        pick(activity, R.id.city, "City", "Kochi");
        RecyclerView list = activity.binding.serviceCenterList;
        await(() -> list.getAdapter() != null);
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, 0);
        // Binding position 1 gives "A Fix", so the centres keep the order they were seeded in.
        list.getAdapter().bindViewHolder(first, 1);
        assertEquals("A Fix", ((TextView) first.itemView.findViewById(R.id.service_center_name)).getText().toString());

        // Tap finds the search row by its visible text anywhere in the window.
        tap(activity.getWindow().getDecorView(), "Search service centres");
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // It opens as the other product searches open it.
        SearchActivity opened = Robolectric.buildActivity(SearchActivity.class, search).setup().get();
        // The recent searches are visible, as they are on the product search opened from home.
        assertEquals(View.VISIBLE, opened.findViewById(R.id.recent_search).getVisibility());
    }

    /**
     * Clicks the field, then waits until the dialog fragment tagged with the picker name exists
     * and its dialog shows the wanted name. It taps that name and drains the main looper so the
     * selection's follow-up work runs before the caller moves on.
     */
    private static void pick(ServiceCenterActivity activity, int field, String picker, String name) throws InterruptedException {
        activity.findViewById(field).performClick();
        await(() -> activity.getSupportFragmentManager().findFragmentByTag(picker) != null
                && find(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(picker)).getDialog().getWindow().getDecorView(), name) != null);
        tap(((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(picker)).getDialog().getWindow().getDecorView(), name);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
