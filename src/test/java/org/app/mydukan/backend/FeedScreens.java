package org.app.mydukan.backend;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.BooleanSupplier;

import org.app.mydukan.prefs.AppPreferences;

/** What the feed tests do on a screen: sign in, wait for answers, reach a row. */
public final class FeedScreens {
    private FeedScreens() {
    }

    /** Signs the user in as the start does. */
    public static void signIn(Context context, String userId, String token) {
        AppPreferences.putString2(context, "loginToken", token);
        AppPreferences.putString2(context, "userId", userId);
    }

    /** Runs the main looper until the condition holds (answers arrive on it), at most 5 s. */
    public static void waitFor(BooleanSupplier condition) {
        try {
            Screens.await(condition);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The binding of the list's row at the given position, scrolled into view. */
    public static <T extends ViewDataBinding> T row(RecyclerView list, int position) {
        return DataBindingUtil.getBinding(item(list, position));
    }

    /** The view of the list's row at the given position, scrolled into view. */
    public static View item(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
