// Stand-in for Toro (im.ene.toro, not served here), on the served ExoPlayer 2.14.2: only the members this app calls, under the names it calls them.
package im.ene.toro;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

public class ToroUtil {
    /** The share (0 to 1) of the player view that is visible in its parent. */
    public static float visibleAreaOffset(ToroPlayer player, ViewParent parent) {
        View view = player.getPlayerView();
        if (view == null || !(parent instanceof View) || view.getWidth() == 0 || view.getHeight() == 0) {
            return 0f;
        }
        Rect drawRect = new Rect();
        view.getDrawingRect(drawRect);
        Rect playerRect = new Rect();
        if (!view.getGlobalVisibleRect(playerRect)) {
            return 0f;
        }
        Rect parentRect = new Rect();
        // Clips to the parent's visible rect as well, which Toro's version does not: it divides
        // the player's own visible rect by its drawing rect.
        if (!((View) parent).getGlobalVisibleRect(parentRect) || !playerRect.intersect(parentRect)) {
            return 0f;
        }
        return (playerRect.width() * (float) playerRect.height()) / (drawRect.width() * (float) drawRect.height());
    }
}
