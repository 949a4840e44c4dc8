// Stand-in for Toro (im.ene.toro, not served here), on the served ExoPlayer 2.14.2: only the members this app calls, under the names it calls them.
package im.ene.toro.exoplayer;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;

import im.ene.toro.ToroPlayer;
import im.ene.toro.widget.PressablePlayerSelector;

/** The play and pause controls tell the selector what the user chose. */
public class ExoPlayerDispatcher extends DefaultControlDispatcher {
    private final PressablePlayerSelector selector;
    private final ToroPlayer player;

    public ExoPlayerDispatcher(PressablePlayerSelector selector, ToroPlayer player) {
        this.selector = selector;
        this.player = player;
    }

    @Override
    public boolean dispatchSetPlayWhenReady(Player exoPlayer, boolean playWhenReady) {
        if (playWhenReady) {
            selector.toPlay(player.getPlayerOrder());
        } else {
            selector.toPause(player.getPlayerOrder());
        }
        return super.dispatchSetPlayWhenReady(exoPlayer, playWhenReady);
    }
}
