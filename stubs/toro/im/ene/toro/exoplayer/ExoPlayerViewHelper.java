// Stand-in for Toro (im.ene.toro, not served here), on the served ExoPlayer 2.14.2: only the members this app calls, under the names it calls them.
package im.ene.toro.exoplayer;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import im.ene.toro.ToroPlayer;
import im.ene.toro.media.PlaybackInfo;
import im.ene.toro.widget.Container;

/** Plays one media URI in the player's PlayerView with an ExoPlayer. */
public class ExoPlayerViewHelper {
    private final ToroPlayer player;
    private final Uri uri;
    private SimpleExoPlayer exoPlayer;
    private final PlaybackInfo playbackInfo = new PlaybackInfo();

    public ExoPlayerViewHelper(ToroPlayer player, Uri uri) {
        this.player = player;
        this.uri = uri;
    }

    /** Prepares the media, resuming from the given playback info. */
    public void initialize(Container container, PlaybackInfo info) {
        if (exoPlayer == null) {
            PlayerView view = (PlayerView) player.getPlayerView();
            exoPlayer = new SimpleExoPlayer.Builder(view.getContext()).build();
            exoPlayer.setMediaItem(MediaItem.fromUri(uri));
            view.setPlayer(exoPlayer);
        }
        if (info != null && info.getResumeWindow() != PlaybackInfo.INDEX_UNSET) {
            exoPlayer.seekTo(info.getResumeWindow(), Math.max(0, info.getResumePosition()));
        }
        exoPlayer.prepare();
    }

    public PlaybackInfo getLatestPlaybackInfo() {
        if (exoPlayer != null) {
            playbackInfo.setResumeWindow(exoPlayer.getCurrentWindowIndex());
            playbackInfo.setResumePosition(exoPlayer.getContentPosition());
        }
        return new PlaybackInfo(playbackInfo.getResumeWindow(), playbackInfo.getResumePosition());
    }

    public void play() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(true);
    }

    public void pause() {
        if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
    }

    public boolean isPlaying() {
        return exoPlayer != null && exoPlayer.getPlayWhenReady();
    }

    /** Keeps the playback info, frees the player. */
    public void release() {
        if (exoPlayer != null) {
            getLatestPlaybackInfo();
            ((PlayerView) player.getPlayerView()).setPlayer(null);
            exoPlayer.release();
            exoPlayer = null;
        }
    }
}
