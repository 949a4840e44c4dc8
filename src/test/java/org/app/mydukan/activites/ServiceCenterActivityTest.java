package org.app.mydukan.activites;

import static org.app.mydukan.backend.Screens.await;
import static org.app.mydukan.backend.Screens.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.lang.reflect.Field;

import org.app.mydukan.R;
import org.app.mydukan.activites.LocationUtil.LocationSelectListener;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.CatalogueRoutes;
import org.app.mydukan.models.response.CitisResponse;
import org.app.mydukan.models.response.City;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServiceCenterActivityTest {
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
    public void theBrandsCentresInThePickedCityAreListed() throws Exception {
        row(server, "brands", "brandId", "b1", "name", "Alpha", "category", "c1");
        row(server, "brands", "brandId", "b2", "name", "Beta", "category", "c1");
        row(server, "serviceCenters", "brandId", "b1", "state", "Kerala", "city", "Kochi", "name", "A Care", "phone", "111");
        row(server, "serviceCenters", "brandId", "b1", "state", "Kerala", "city", "Kochi", "name", "A Fix", "phone", "222");
        row(server, "serviceCenters", "brandId", "b1", "state", "Kerala", "city", "Calicut", "name", "A North");
        row(server, "serviceCenters", "brandId", "b2", "state", "Kerala", "city", "Kochi", "name", "B Care");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceCenterActivity.class).putExtra("categoryId", "c1");
        ServiceCenterActivity activity = Robolectric.buildActivity(ServiceCenterActivity.class, intent).setup().get();
        TextView noData = activity.binding.noDataText;
        // Before a place is picked the first brand is asked for with "Select", which finds nothing.
        await(() -> noData.getVisibility() == View.VISIBLE && noData.getText().length() > 0);
        assertEquals("No Results Found !", noData.getText().toString());
        assertEquals(2, activity.binding.serviceBrandList.getAdapter().getItemCount());

        // The location picker hands back the state, then the city.
        Field field = ServiceCenterActivity.class.getDeclaredField("locationListener");
        field.setAccessible(true);
        LocationSelectListener picker = (LocationSelectListener) field.get(activity);
        Gson gson = new Gson();
        picker.onStateSelected(gson.fromJson("{\"id\":\"1\",\"name\":\"Kerala\"}", CitisResponse.class));
        picker.onCitySelected(gson.fromJson("{\"id\":\"7\",\"name\":\"Kochi\"}", City.class));
        RecyclerView list = activity.binding.serviceCenterList;
        await(() -> list.getAdapter() != null);
        assertEquals(View.GONE, noData.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(first, 1);
        assertEquals("A Fix", ((TextView) first.itemView.findViewById(R.id.service_center_name)).getText().toString());
    }
}
