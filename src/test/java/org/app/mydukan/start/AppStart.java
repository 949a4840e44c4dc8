/*
 * Starts a local backend that serves every route group and points the app's API client and S3
 * endpoint at it. It then launches the splash screen and follows the chain of activities each
 * screen starts. For each screen it waits for the next start, prints the screen's simple name and
 * its visible texts, then launches the intent it caught. It stops after six screens, or when a
 * screen starts nothing. The finally block resets both endpoints and stops the server even when
 * the run fails.
 */
package org.app.mydukan.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.activites.splash.SplashScreenActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.backend.BackendServer;
import org.app.mydukan.utils.S3ClientHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the launcher activity under Robolectric (the host) against the backend stand-in
 * on 127.0.0.1, follows each screen it opens, and prints what each screen shows.
 * Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * The cap stops the walk even when screens keep starting one another.
     */
    private static final int MAX_SCREENS = 6;

    @Test
    public void start() throws Exception {
        // The server gets every route group listed in Backend.ROUTES, so any screen on the path
        // finds its requests answered.
        BackendServer server = BackendServer.start(Backend.ROUTES);
        ApiClient.setBaseUrl(server.url());
        S3ClientHolder.setEndpoint(server.url());
        // The host's part: the person at the device grants what the app asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try {
            List<String> screens = new ArrayList<>();
            Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            // Waiting comes before printing so that each screen's texts include data it loaded
            // while the looper ran.
            while (activity != null && screens.size() < MAX_SCREENS) {
                Intent next = waitForNextScreen(activity);
                screens.add(activity.getClass().getSimpleName());
                System.out.println("== " + activity.getClass().getSimpleName());
                printTexts(activity.getWindow().getDecorView(), "   ");
                // A null intent ends the loop, but only after the current screen has been recorded
                // and printed.
                activity = next == null ? null : launch(next);
            }
            // Passes only if the splash screen led to at least one more screen.
            assertTrue("the launcher opens the next screen: " + screens, screens.size() > 1);
        } finally {
            // Reset before stopping the server so the API client and storage endpoint do not keep
            // pointing at an address that no longer answers.
            ApiClient.setBaseUrl(null);
            S3ClientHolder.setEndpoint(null);
            server.stop();
        }
    }

    /** Lets the main looper run while the app's calls reach the stand-in, until a screen is started. */
    private static Intent waitForNextScreen(Activity activity) throws InterruptedException {
        // Up to 100 rounds, each advancing the main looper's clock by 100 ms and sleeping 20 ms of
        // real time: 10 seconds of looper time and 2 seconds of sleep at most. idleFor lets
        // delayed posts fire, and the sleep gives requests time to be answered.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // An intent without a component is consumed and dropped, because launch can only build
            // an activity from an explicit class name.
            if (next != null && next.getComponent() != null) return next;
            Thread.sleep(20);
        }
        // Null means nothing was started within the rounds, which ends the walk.
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The class is loaded from the intent's component name, and the intent itself is passed on
        // so the new screen receives the extras set by the previous one.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void printTexts(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty EditText prints its hint instead, so input fields still show what they ask
            // for.
            if ((text == null || text.length() == 0) && view instanceof EditText) text = ((EditText) view).getHint();
            if (text != null && text.length() > 0) System.out.println(indent + text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are printed depth-first with the same indent at every depth.
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }
}
