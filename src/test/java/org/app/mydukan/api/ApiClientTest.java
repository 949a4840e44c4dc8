/*
 * Checks that the API client sends calls to the base URL it was given, and how a failed call
 * reaches a callback. Each test starts a fake backend with a single getCities route and one stored
 * state. It points the API client at the fake backend and resets it afterwards. One test runs a
 * call synchronously and reads the parsed body. The other calls a route with no handler and passes
 * the response straight to a BaseRetrofitCallback.
 */
package org.app.mydukan.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.StatesResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {
    /**
     * A fresh server is started for each test and stopped in stopServer.
     */
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // The only route answers with status 200 and the stored states whose name matches the
        // stateName query.
        server = BackendServer.start(s -> s.route("GET", "getCities", request -> {
            List<Object> states = new ArrayList<>();
            for (Object state : s.store.all("states")) {
                if (((java.util.Map<?, ?>) state).get("name").equals(request.query("stateName"))) states.add(state);
            }
            java.util.Map<String, Object> body = new java.util.HashMap<>();
            body.put("status", 200);
            body.put("states", states);
            return body;
        }));
        java.util.Map<String, Object> kerala = new java.util.HashMap<>();
        kerala.put("name", "Kerala");
        kerala.put("cities", Collections.singletonList(Collections.singletonMap("name", "Kochi")));
        server.store.put("states", "1", kerala);
        // Every client built after this call uses the fake server's URL.
        ApiClient.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        // The base URL is reset before stopping, so later tests are not left pointing at a stopped
        // server.
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void apiCallsReachTheConfiguredServer() throws Exception {
        // Runs synchronously, so the body can be read as soon as execute returns.
        Response<StatesResponse> response = ApiClient.getArtifactApi(context).getCities("Kerala").execute();

        assertEquals(200, response.body().getStatus());
        assertEquals("Kochi", response.body().getStates().get(0).getCities().get(0).getName());
    }

    @Test
    public void serverErrorMessageReachesTheCallback() throws Exception {
        final List<String> errors = new ArrayList<>();
        // getStates has no route on this server, so its response is an error.
        Call<StatesResponse> call = ApiClient.getNetworkApi(context).getStates();
        // onResponse is called by hand with the executed response, so no callback thread is
        // involved.
        new BaseRetrofitCallback<StatesResponse>(context) {
            @Override
            public void handleResponse(Response<StatesResponse> response, boolean isOnline, String data) {
                errors.add("unexpected success");
            }

            @Override
            public void handleError(boolean isOnline, String data) {
                // This failure path reports isOnline as false.
                assertFalse(isOnline);
                errors.add(data);
            }
        }.onResponse(call, call.execute());

        // The data given to handleError is the fake server's own error text, naming the missing
        // method and path.
        assertEquals(Collections.singletonList("No endpoint GET /storenetwork-v1/api/v1/getStates"), errors);
    }
}
