/*
 * Shows or hides a "read more" view once an ExpandableTextView has been laid out, based on how
 * many lines its text takes. setup and setupToggle both attach the same one-time pre-draw listener
 * through attachReadMore.
 */
package org.app.mydukan.utils;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import at.blogc.android.views.ExpandableTextView;

public class ExpandHelper {

    /**
     * Static and shared by every attached view; when a view has no layout yet, the count left by
     * the previous view decides.
     */
    private static int lineCount=0;
    /**
     * Five or more lines make readMore visible; fewer hide it.
     */
    private static int minLines=5;
    public static void attachReadMore(final ExpandableTextView expandable, final TextView readMore) {
        expandable.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        // Removing the listener first makes the check run on the first draw only,
                        // so later text changes do not update readMore.
                        expandable.getViewTreeObserver().removeOnPreDrawListener(this);
                        if (expandable != null && expandable.getLayout() != null) {
                            lineCount = expandable.getLayout().getLineCount();
                        }
                        Logger.logError(lineCount+"");
                        if(lineCount >= minLines)
                        {
                            readMore.setVisibility(View.VISIBLE);
                            Logger.logError("in");
                        }
                        else
                        {
                            readMore.setVisibility(View.GONE);
                        }

                        // Returning false cancels this drawing pass, so the next pass draws with
                        // readMore's new visibility.
                        return false;
                    }
                });

    }

    public static void setup(ExpandableTextView expandable, TextView readMore) {
        attachReadMore(expandable, readMore);
    }

    public static void setupToggle(ExpandableTextView expandable, TextView readMore) {
        attachReadMore(expandable, readMore);
    }
}
