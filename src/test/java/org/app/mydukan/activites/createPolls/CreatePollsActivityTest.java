/*
 * Checks the poll form twice on one screen. With the expiry cleared, posting sets an error on the
 * end date field and stores nothing, though the audience dialog still opens and is answered with
 * its public option. After a date is picked in the date dialog, posting stores one public poll
 * whose title, options and expiry come from the form. The form already holds the option rows,
 * which the test fills by index.
 */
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

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 6, polls: a poll is made with options and an end date; a poll without an end date is refused. */
@RunWith(RobolectricTestRunner.class)
public class CreatePollsActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes());
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        FeedScreens.signIn(context, "u1", "token-1");
    }

    @Test
    public void pollIsStoredWithOptionsAndEndDateAndRefusedWithoutOne() {
        CreatePollsActivity activity = Robolectric.buildActivity(CreatePollsActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.tx_Title)).setText("Best selling brand?");
        // The form starts with at least two option rows; children 0 and 1 are filled by index.
        ViewGroup options = activity.findViewById(R.id.ly_Options1);
        ((EditText) options.getChildAt(0).findViewById(R.id.tv_item)).setText("Alpha");
        ((EditText) options.getChildAt(1).findViewById(R.id.tv_item)).setText("Beta");

        activity.pollRequest.setPollExpiryDate(null); // the form starts with today; no end date
        activity.findViewById(R.id.tv_Post).performClick();
        // The refusal shows as an error on the end date view.
        assertEquals("Add PollExpiry Date", ((TextView) activity.findViewById(R.id.tv_EndDate)).getError().toString());
        FeedScreens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.publicTypeLayout).performClick(); // the audience picker opened
        // Choosing an audience still posts nothing while the end date is missing.
        assertTrue(backend.server.store.all("posts").isEmpty());

        activity.findViewById(R.id.btn_EndDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in updateDate, so 11 is the twelfth month; the field then shows
        // day, short month name and two-digit year.
        picker.updateDate(2026, 11, 31);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The field text is awaited because the picker's callback sets it after the click.
        FeedScreens.waitFor(() -> "31-Dec-26".equals(((TextView) activity.findViewById(R.id.tv_EndDate)).getText().toString()));
        activity.findViewById(R.id.tv_Post).performClick();

        FeedScreens.waitFor(() -> backend.server.store.all("posts").size() == 1);
        Map<?, ?> poll = backend.server.store.<Map<?, ?>>all("posts").get(0);
        assertTrue(String.valueOf(poll.get("title")).contains("Best selling brand?"));
        // The stored expiry is the picked day with the time 23:59:00 added.
        assertEquals("2026-12-31 23:59:00", poll.get("pollExpiryDate"));
        assertEquals("Alpha", ((Map<?, ?>) ((List<?>) poll.get("pollItems")).get(0)).get("itemName"));
        assertEquals("Beta", ((Map<?, ?>) ((List<?>) poll.get("pollItems")).get(1)).get("itemName"));
        // The only audience choice the test makes is the public one during the first attempt, and
        // the stored poll must be public.
        assertEquals(true, poll.get("publicPoll"));
    }
}
