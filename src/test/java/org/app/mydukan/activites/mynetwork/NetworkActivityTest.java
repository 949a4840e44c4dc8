package org.app.mydukan.activites.mynetwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.databinding.ListItemBinding;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job 8, the network: people are searched, followed and unfollowed, and another user's profile opens. */
@RunWith(RobolectricTestRunner.class)
public class NetworkActivityTest {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(new FeedRoutes());
        FeedRoutes.addUser(server.store, "u1", "Asha", "token-1");
        FeedRoutes.addUser(server.store, "u2", "Ravi Kumar", "token-2").put("mainTitle", "Ravi Mobiles");
        FeedRoutes.addUser(server.store, "u3", "Meena", "token-3");
        ApiClient.setBaseUrl(server.url());
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @After
    public void stopServer() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void peopleAreSearchedFollowedUnfollowedAndOpened() {
        Intent intent = new Intent(context, NetworkActivity.class).putExtra("page", "network");
        NetworkActivity activity = Robolectric.buildActivity(NetworkActivity.class, intent).setup().get();
        RecyclerView people = activity.findViewById(R.id.pending_invitation);
        FeedScreens.waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.search_user_layout).performClick();
        PopupWindow popup = ReflectionHelpers.getField(activity, "searchPopup");
        ((EditText) popup.getContentView().findViewById(R.id.search_user)).setText("ravi");
        RecyclerView found = popup.getContentView().findViewById(R.id.user_rv);
        FeedScreens.waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        ListItemBinding ravi = FeedScreens.row(found, 0);
        assertEquals("Ravi Kumar", ravi.valueText.getText().toString());

        ravi.leftIcon.performClick();
        FeedScreens.waitFor(() -> server.store.get("follows", "u1>u2") != null);
        FeedScreens.waitFor(() -> "1".equals(((TextView) activity.findViewById(R.id.count_following)).getText().toString()));
        FeedScreens.<ListItemBinding>row(found, 0).leftIcon.performClick();
        FeedScreens.waitFor(() -> server.store.get("follows", "u1>u2") == null);
        FeedScreens.waitFor(() -> "0".equals(((TextView) activity.findViewById(R.id.count_following)).getText().toString()));

        FeedScreens.<ListItemBinding>row(found, 0).rightLayout.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(NetworkProfileActivity.class.getName(), opened.getComponent().getClassName());
        NetworkProfileActivity profile = Robolectric.buildActivity(NetworkProfileActivity.class, opened).setup().get();
        TextView title = profile.findViewById(R.id.main_title);
        FeedScreens.waitFor(() -> "Ravi Mobiles".equals(title.getText().toString()));
        assertNull(server.store.get("follows", "u1>u2"));
    }
}
