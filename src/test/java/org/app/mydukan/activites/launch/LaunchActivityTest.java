/*
 * Robolectric tests drive the launch screen through two paths. In the first, picking a language in
 * its bottom sheet restarts the screen, and the restarted screen's language button shows the
 * choice. In the second, accepting the WhatsApp info dialog leads to a contacts permission
 * request. Each test builds the activity with setup(), clicks, and idles the main looper so posted
 * work has run before it asserts.
 */
package org.app.mydukan.activites.launch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.app.mydukan.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void languageSheetSetsTheLanguageTheLaunchScreenShows() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        activity.binding.languageButton.performClick();
        // Idling the main looper lets the transaction that shows the sheet complete, so the
        // fragment list holds the sheet at index 0.
        shadowOf(Looper.getMainLooper()).idle();

        LanguageBottomSheet sheet = (LanguageBottomSheet) activity.getSupportFragmentManager().getFragments().get(0);
        ListView languages = sheet.getDialog().findViewById(R.id.listview_language);
        // The adapter's first row is built directly so performItemClick has a view to pass;
        // position 0 is expected to be English.
        View english = languages.getAdapter().getView(0, null, languages);
        languages.performItemClick(english, 0, 0);

        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
        // The restart intent is replayed into a fresh activity because the label is checked on the
        // newly created screen.
        LaunchActivity shown = Robolectric.buildActivity(LaunchActivity.class, restart).setup().get();
        assertEquals("ENGLISH", shown.binding.languageButton.getText().toString());
    }

    @Test
    public void whatsAppAsksForTheContactsOnceTheInfoIsAccepted() {
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        activity.binding.whatsAppButton.performClick();
        Button ok = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertArrayEquals(new String[]{Manifest.permission.READ_CONTACTS}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
    }
}
