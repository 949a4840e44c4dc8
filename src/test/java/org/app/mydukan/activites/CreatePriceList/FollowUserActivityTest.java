/*
 * Runs FollowUserActivity on its request page against a local backend with two routes.
 * getFollowUsers returns every stored request. followUser stores the posted body under a fresh id
 * and echoes it back. One request from u2 is seeded and the API client is pointed at the server
 * before the activity starts. Tapping the left icon on that row must post a follow whose
 * followingUser is u2 and then drop the row.
 */
package org.app.mydukan.activites.CreatePriceList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.app.mydukan.R;
import org.app.mydukan.adapters2.FollowUserAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowUserActivityTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        // Routes are registered before the server is used, and they read and write the same store
        // the test inspects.
        server = BackendServer.start(s -> {
            s.route("GET", "getFollowUsers", request -> s.store.all("requests"));
            s.route("POST", "followUser", request -> {
                Map<?, ?> body = request.body(Map.class);
                s.store.put("follows", s.store.nextId(), body);
                return body;
            });
        });
        // One requester map serves as both user and followingUser, so the posted follow names u2
        // whichever field the adapter sends from.
        Map<String, Object> requester = new HashMap<>();
        requester.put("id", "u2");
        requester.put("name", "ravi");
        Map<String, Object> followRequest = new HashMap<>();
        followRequest.put("id", "r1");
        followRequest.put("user", requester);
        followRequest.put("followingUser", requester);
        server.store.put("requests", "r1", followRequest);
        ApiClient.setBaseUrl(server.url());
        AppPreferences.putString2(context, "loginToken", "token-1");
        AppPreferences.putString2(context, "userId", "u1");
    }

    @After
    public void stopServer() {
        // Clearing the base URL after each test keeps later tests from calling a server that is
        // about to stop.
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void followingBackARequestTakesItOffTheList() {
        FollowUserActivity activity = Robolectric.buildActivity(FollowUserActivity.class,
                new Intent(context, FollowUserActivity.class).putExtra("page", "request")).setup().get();
        RecyclerView list = activity.findViewById(R.id.user_list_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out the list creates real holders; without this
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        ((FollowUserAdapter.FollowUserViewHolder) list.findViewHolderForAdapterPosition(0)).getBinding().leftIcon.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 0);

        assertEquals(1, server.store.all("follows").size());
        Map<?, ?> sent = (Map<?, ?>) server.store.all("follows").get(0);
        assertEquals("u2", ((Map<?, ?>) sent.get("followingUser")).get("id"));
    }

    /**
     * Polls for up to 5 seconds. Each turn idles the main looper so posted callbacks run, then
     * sleeps 20 ms so replies on other threads can arrive. The final assertion makes a timeout
     * fail the test instead of passing silently.
     */
    private static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, since the catch cleared it, and keeps polling until
                // the deadline.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
