// Stand-in for Toro (im.ene.toro, not served here), on the served ExoPlayer 2.14.2: only the members this app calls, under the names it calls them.
package im.ene.toro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import im.ene.toro.CacheManager;
import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;

/**
 * A list that plays the media of its visible items: whenever scrolling stops, it asks the selector
 * which of the items that want to play should play, plays those and pauses the rest. An item that
 * leaves the screen is released, and its playback info is kept for when it comes back.
 */
public class Container extends RecyclerView {
    private CacheManager cacheManager;
    private PressablePlayerSelector selector;
    /**
     * Kept in memory only here, while Toro's Container also saves its playback infos with the
     * view's instance state.
     */
    private final Map<Object, PlaybackInfo> playbackInfos = new HashMap<>();
    private final List<ToroPlayer> initialized = new ArrayList<>();

    public Container(Context context) {
        this(context, null);
    }

    public Container(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnChildAttachStateChangeListener(new OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                post(Container.this::onPlaybackChanged);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                ViewHolder holder = getChildViewHolder(view);
                if (holder instanceof ToroPlayer) {
                    release((ToroPlayer) holder);
                }
            }
        });
    }

    public void setCacheManager(CacheManager cacheManager) {
        this.cacheManager = cacheManager;
    }

    public void setPlayerSelector(PressablePlayerSelector selector) {
        this.selector = selector;
        onPlaybackChanged();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            onPlaybackChanged();
        }
    }

    /** Plays the players the selector picks among those that want to play, and pauses the others. */
    void onPlaybackChanged() {
        if (selector == null || getScrollState() != SCROLL_STATE_IDLE) {
            return;
        }
        List<ToroPlayer> candidates = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = getChildViewHolder(getChildAt(i));
            if (holder instanceof ToroPlayer && ((ToroPlayer) holder).wantsToPlay()) {
                candidates.add((ToroPlayer) holder);
            }
        }
        List<ToroPlayer> toPlay = selector.select(this, candidates);
        for (ToroPlayer player : new ArrayList<>(initialized)) {
            if (!toPlay.contains(player) && player.isPlaying()) {
                player.pause();
            }
        }
        for (ToroPlayer player : toPlay) {
            if (!initialized.contains(player)) {
                player.initialize(this, getPlaybackInfo(player.getPlayerOrder()));
                initialized.add(player);
            }
            if (!player.isPlaying()) {
                player.play();
            }
        }
    }

    private void release(ToroPlayer player) {
        if (initialized.remove(player)) {
            if (cacheManager != null) {
                PlaybackInfo info = player.getCurrentPlaybackInfo();
                if (info != null) playbackInfos.put(cacheManager.getKeyForOrder(player.getPlayerOrder()), info);
            }
            player.release();
        }
    }

    /** The playback info kept for the item at this order, or a fresh one. */
    public PlaybackInfo getPlaybackInfo(int order) {
        PlaybackInfo info = cacheManager == null ? null : playbackInfos.get(cacheManager.getKeyForOrder(order));
        return info != null ? info : new PlaybackInfo();
    }
}
