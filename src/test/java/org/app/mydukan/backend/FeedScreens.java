/*
 * Holds static steps shared by the feed tests. signIn writes the login token and user id into
 * preferences. requestQuotes sends one order through ArtifactApi with that token. Tests then call
 * waitFor while the main looper delivers answers, and call row or item to get a laid-out list row.
 */
package org.app.mydukan.backend;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.bidframework.models.ColorPopup;
import org.app.mydukan.models.bids.dto.ArtifactDto;
import org.app.mydukan.models.bids.dto.request.OrderRequestDto;
import org.app.mydukan.prefs.AppPreferences;

/** What the feed tests do on a screen: sign in, place a request for quotes, wait for answers, reach a row. */
public final class FeedScreens {
    private FeedScreens() {
    }

    /** Signs the user in as the start does. */
    public static void signIn(Context context, String userId, String token) {
        // Only putString2 is written here, so callers that also need the plain putString keys or a
        // saved user must set those themselves.
        AppPreferences.putString2(context, "loginToken", token);
        AppPreferences.putString2(context, "userId", userId);
    }

    /** The user asks for quotes on two black Samsung Galaxy M31s, as the order form sends the request. */
    public static void requestQuotes(Context context, String userId, String token) throws IOException {
        // One item whose owner is userId, with a single colour entry, wrapped in a one-element
        // mutable list for OrderRequestDto below.
        ArtifactDto galaxy = new ArtifactDto(BigInteger.valueOf(9), userId, "Samsung Galaxy M31", 15000, 0, 2, 0, true, true, false,
                "2026-12-14 09:00:00.000", "2026-12-20 10:00:00.000", 0f, 0f, 25f, Collections.singletonList(new ColorPopup(0, "Black", 2)));
        // execute runs the call on the calling thread, so the order is in the server's store
        // before this returns. The response body is not checked.
        ApiClient.getArtifactApi(context).createOrder(token, new OrderRequestDto(userId, true, new ArrayList<>(Collections.singletonList(galaxy)),
                null, null, null, "2026-12-14 09:00:00.000", "2026-12-20 10:00:00.000")).execute();
    }

    /** Runs the main looper until the condition holds (answers arrive on it), at most 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        // An interrupt ends the wait early. The interrupt flag is restored, and the assert below
        // still decides whether the test passes.
        try {
            Screens.await(condition);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Screens.await only stops trying after its rounds. This check turns a condition that
        // never held into a test failure instead of a silent timeout.
        assertTrue(condition.getAsBoolean());
    }

    /** The binding of the list's row at the given position, scrolled into view. */
    public static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        return DataBindingUtil.getBinding(item(list, position));
    }

    /** The view of the list's row at the given position, scrolled into view. */
    public static View item(RecyclerView list, int position) {
        // Scrolling alone creates no view holder. The exact 1080x1920 measure and layout below
        // make the RecyclerView bind the rows that fit, so the holder lookup can find the
        // position.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // If the position still has no holder after layout, the lookup gives null and this line
        // throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
