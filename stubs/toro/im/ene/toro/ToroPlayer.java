// Stand-in for Toro (im.ene.toro, not served here), on the served ExoPlayer 2.14.2: only the members this app calls, under the names it calls them.
package im.ene.toro;

import android.view.View;

import im.ene.toro.b.a_2;
import im.ene.toro.widget.Container;

/** A list item that can play media inside a {@link Container}. */
public interface ToroPlayer {
    /** getPlayerView */
    View ah_();

    /** getCurrentPlaybackInfo */
    a_2 b();

    /** initialize */
    void a(Container container, a_2 playbackInfo);

    /** play */
    void c();

    /** pause */
    void ai_();

    /** isPlaying */
    boolean aj_();

    /** release */
    void ak_();

    /** wantsToPlay */
    boolean al_();

    /** getPlayerOrder: the item's adapter position. */
    int am_();
}
