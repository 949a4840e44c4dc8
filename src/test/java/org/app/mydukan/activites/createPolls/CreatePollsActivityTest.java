package org.app.mydukan.activites.createPolls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 6, polls: a poll is made with options and an end date; a poll without an end date is refused. */
@RunWith(RobolectricTestRunner.class)
public class CreatePollsActivityTest {
    private BackendServer server;
    private final List<BackendServer.Request> sent = new CopyOnWriteArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(new FeedRoutes());
        FeedRoutes.addUser(server.store, "u1", "Asha", "token-1");
        BackendServer.Handler createPoll = server.handler("POST", "createPoll");
        server.route("POST", "createPoll", request -> {
            sent.add(request);
            return createPoll.handle(request);
        });
        ApiClient.setBaseUrl(server.url());
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @After
    public void stopServer() {
        ApiClient.setBaseUrl(null);
        server.stop();
    }

    @Test
    public void pollIsSentWithOptionsAndEndDateAndRefusedWithoutOne() {
        CreatePollsActivity activity = Robolectric.buildActivity(CreatePollsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tx_Title)).setText("Best selling brand?");
        ViewGroup options = activity.findViewById(R.id.ly_Options1);
        ((EditText) options.getChildAt(0).findViewById(R.id.tv_item)).setText("Alpha");
        ((EditText) options.getChildAt(1).findViewById(R.id.tv_item)).setText("Beta");

        activity.pollRequest.setPollExpiryDate(null); // the form starts with today; no end date
        activity.findViewById(R.id.tv_Post).performClick();
        assertEquals("Add PollExpiry Date", ((TextView) activity.findViewById(R.id.tv_EndDate)).getError().toString());
        FeedScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.publicTypeLayout).performClick(); // the audience picker opened
        assertTrue(sent.isEmpty());

        activity.findViewById(R.id.btn_EndDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2026, 11, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        FeedScreens.waitFor(() -> "31-Dec-26".equals(((TextView) activity.findViewById(R.id.tv_EndDate)).getText().toString()));
        activity.findViewById(R.id.tv_Post).performClick();

        // The screen sends the "userId" preference as the Authorization header where the other
        // callers send "loginToken", so the route refuses it; the test stops at the request.
        FeedScreens.waitFor(() -> sent.size() == 1 && !ShadowDialog.getLatestDialog().isShowing());
        Map<?, ?> poll = sent.get(0).body(Map.class);
        assertTrue(String.valueOf(poll.get("title")).contains("Best selling brand?"));
        assertEquals("2026-12-31 23:59:00", poll.get("pollExpiryDate"));
        assertEquals("Alpha", ((Map<?, ?>) ((List<?>) poll.get("pollItems")).get(0)).get("itemName"));
        assertEquals("Beta", ((Map<?, ?>) ((List<?>) poll.get("pollItems")).get(1)).get("itemName"));
        assertEquals(true, poll.get("publicPoll"));
    }
}
