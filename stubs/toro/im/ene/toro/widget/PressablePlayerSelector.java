// Stand-in for Toro (im.ene.toro, not served here), on the served ExoPlayer 2.14.2: only the members this app calls, under the names it calls them.
package im.ene.toro.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import im.ene.toro.ToroPlayer;


/**
 * Plays the first player that wants to play, or the one the user started with
 * the play control, until the user pauses it.
 */
public class PressablePlayerSelector {
    private final Container container;
    private int pressedOrder = -1;
    private int pausedOrder = -1;

    public PressablePlayerSelector(Container container) {
        this.container = container;
    }

    public List<ToroPlayer> select(Container container, List<ToroPlayer> items) {
        for (ToroPlayer item : items) {
            if (item.getPlayerOrder() == pressedOrder) {
                return Collections.singletonList(item);
            }
        }
        for (ToroPlayer item : items) {
            if (item.getPlayerOrder() != pausedOrder) {
                return Collections.singletonList(item);
            }
        }
        return new ArrayList<>();
    }

    /** The user started the player at this order. */
    public boolean toPlay(int order) {
        pressedOrder = order;
        if (pausedOrder == order) pausedOrder = -1;
        container.onPlaybackChanged();
        return true;
    }

    /** The user paused the player at this order. */
    public boolean toPause(int order) {
        pausedOrder = order;
        if (pressedOrder == order) pressedOrder = -1;
        container.onPlaybackChanged();
        return true;
    }
}
