/*
 * Checks the network page of the profile screen: the people the signed-in user can follow are
 * listed, and the search popup finds a user by e-mail and by part of a phone number. Setup seeds
 * three users, gives the second an e-mail and the third a contact number, signs in as the first
 * and saves an account name in preferences. The test types into the popup's search field and reads
 * the result rows through their data bindings.
 */
package org.app.mydukan.activites.home;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.backend.BackendRule;
import org.app.mydukan.backend.FeedRoutes;
import org.app.mydukan.backend.FeedScreens;
import org.app.mydukan.databinding.ListItemBinding;
import org.app.mydukan.prefs.AppPreferences;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job 8, the network from the profile screen: people to follow are listed, and found by e-mail and by phone. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileActivityTest {
    @Rule
    public final BackendRule backend = new BackendRule(new FeedRoutes());
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        FeedRoutes.addUser(backend.server.store, "u1", "Asha", "token-1");
        FeedRoutes.addUser(backend.server.store, "u2", "Ravi Kumar", "token-2").put("email", "ravi@shop.in");
        FeedRoutes.addUser(backend.server.store, "u3", "Meena", "token-3").put("contactNumber", "9876511113");
        FeedScreens.signIn(context, "u1", "token-1");
        // The account name is put into preferences alongside the sign-in, before the screen is
        // built.
        AppPreferences.putString2(context, "AccountName", "Asha");
    }

    @Test
    public void peopleAreListedAndFoundByEmailAndPhone() {
        Intent intent = new Intent(context, UserProfileActivity.class).putExtra("page", "network");
        UserProfileActivity activity = Robolectric.buildActivity(UserProfileActivity.class, intent).setup().get();
        RecyclerView people = activity.findViewById(R.id.pending_invitation);
        // Three users are seeded but two rows are expected, so the signed-in user is not listed
        // among the people to follow.
        FeedScreens.waitFor(() -> people.getAdapter() != null && people.getAdapter().getItemCount() == 2);

        activity.findViewById(R.id.search_user_layout).performClick();
        // The popup is read from the activity's private popupWindow field by reflection, so it
        // exists only after the search layout has been clicked.
        PopupWindow popup = ReflectionHelpers.getField(activity, "popupWindow");
        EditText search = popup.getContentView().findViewById(R.id.search_user);
        RecyclerView found = popup.getContentView().findViewById(R.id.user_rv);
        // Setting the text is enough to start the search; no search button is clicked.
        search.setText("ravi@shop.in");
        FeedScreens.waitFor(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        assertEquals("Ravi Kumar", FeedScreens.<ListItemBinding>row(found, 0).valueText.getText().toString());

        // The query is the first eight of the ten digits stored for the third user, so the search
        // must match on part of a number.
        search.setText("98765111");
        // The wait is on the row's text and not on the count, because the adapter may still hold
        // the earlier e-mail result, which is also one row.
        FeedScreens.waitFor(() -> "Meena".equals(FeedScreens.<ListItemBinding>row(found, 0).valueText.getText().toString()));
        assertEquals(1, found.getAdapter().getItemCount());
    }
}
