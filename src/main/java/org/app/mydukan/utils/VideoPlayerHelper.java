/*
 * Plays one video URL in a PlayerView with ExoPlayer. The constructor prepares two data source
 * factories. play builds a new player, picks a DASH or progressive source from the URI and
 * prepares it paused at the saved position. releasePlayerPosition saves the current position
 * before releasing, so the next play resumes there, while release frees the player without saving.
 * Call one of the release methods before play again, because play overwrites the player field with
 * a new player.
 */
package org.app.mydukan.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import org.app.mydukan.R;

public final class VideoPlayerHelper {
    Activity activity;
    private final String mediaUrl;
    private SimpleExoPlayer player;
    private final DataSource.Factory dataSourceFactory;
    private final DataSource.Factory mediaDataSourceFactory;
    /**
     * Position in milliseconds, starting at 0. It is written only by releasePlayerPosition and
     * applied in play through seekTo.
     */
    private long playbackPosition;
    private PlayerView playerView;

    public VideoPlayerHelper(Activity activity, String mediaUrl) {
        this.mediaUrl = mediaUrl;
        this.activity = activity;
        // Has no bandwidth meter and is used only to load the DASH manifest.
        dataSourceFactory =
                new DefaultDataSourceFactory(
                        activity,
                        Util.getUserAgent(activity,
                                activity.getString(R.string.app_name)));

        // Has a bandwidth meter and loads DASH chunks and progressive media. The user agent is
        // built from the app name.
        mediaDataSourceFactory =
                new DefaultDataSourceFactory(
                        activity,
                        Util.getUserAgent(activity,
                                activity.getString(R.string.app_name)),
                        new DefaultBandwidthMeter());
    }

    public void play(Context context, PlayerView playerView, String videoUrl) {
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, videoTrackSelectionFactory);

        // The player is built from the context argument, not from the activity given to the
        // constructor.
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).build();

        this.playerView = playerView;
        playerView.setPlayer(player);

        // The built media source is set on the player. Types other than 0 and 3 throw
        // IllegalStateException.
        MediaSource mediaSource = buildMediaSource(Uri.parse(videoUrl));
        player.setMediaSource(mediaSource);
        // The saved position is applied after prepare. With playWhenReady false, the video waits
        // paused until playback is started elsewhere.
        player.prepare();

        if (mediaUrl != null && !mediaUrl.isEmpty()) {
            setupPlayerListeners();
        }

        player.seekTo(playbackPosition);
        player.setPlayWhenReady(false);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }
        });
    }

    public void releasePlayerPosition() {
        if (player != null) {
            // Saved before release, because the position cannot be read once the player is gone.
            playbackPosition = player.getCurrentPosition();
            player.release();
            player = null;
        }
    }

    /**
     * Does not save the position, so the next play starts from the last saved value, or 0 if none
     * was saved.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Public path to buildMediaSource that throws for the same unsupported types.
     */
    public MediaSource createMediaSource(Uri adTagUri) {
        return buildMediaSource(adTagUri);
    }

    private MediaSource buildMediaSource(Uri uri) {
        // Util.inferContentType works the type out from the URI, for example from its file
        // extension. Type 0 gets a DASH source and type 3 a progressive one.
        int type = Util.inferContentType(uri);
        switch (type) {
            case 0:
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory), dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case 3:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    private void setupPlayerListeners() {

    }
}
