package org.app.mydukan.utils;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import org.app.mydukan.R;

/**
 * Wraps one ExoPlayer instance. playbackPosition survives releasePlayerPosition() so the next
 * play() resumes from there.
 */
public final class VideoPlayerHelper implements AdsMediaSource.c {
    Activity activity;
    private final String mediaUrl;
    private com.google.android.exoplayer2.ae player;
    private final com.google.android.exoplayer2.upstream.i.a_2 dataSourceFactory;
    private final com.google.android.exoplayer2.upstream.i.a_2 mediaDataSourceFactory;
    private long playbackPosition;
    private PlayerView playerView;

    public VideoPlayerHelper(Activity activity, String mediaUrl) {
        this.mediaUrl = mediaUrl;
        this.activity = activity;
        dataSourceFactory =
                new com.google.android.exoplayer2.upstream.o(
                        activity,
                        com.google.android.exoplayer2.h.af.a(activity,
                                activity.getString(R.string.app_name)));

        mediaDataSourceFactory =
                new com.google.android.exoplayer2.upstream.o(
                        activity,
                        com.google.android.exoplayer2.h.af.a(activity,
                                activity.getString(R.string.app_name)),
                        new com.google.android.exoplayer2.upstream.m());
    }

    /**
     * Creates a new player on each call, so call release() or releasePlayerPosition() first to
     * avoid leaking the old one.
     */
    public void play(Context context, PlayerView playerView, String videoUrl) {
        com.google.android.exoplayer2.upstream.m bandwidthMeter = new com.google.android.exoplayer2.upstream.m();
        com.google.android.exoplayer2.g.a_2.c videoTrackSelectionFactory =
                new com.google.android.exoplayer2.g.a_2.c(bandwidthMeter);
        com.google.android.exoplayer2.g.c trackSelector =
                new com.google.android.exoplayer2.g.c(videoTrackSelectionFactory);

        player = com.google.android.exoplayer2.j.a(context, trackSelector);

        this.playerView = playerView;
        playerView.setPlayer(player);

        // The built media source is not used here. Types other than 0 and 3 throw
        // IllegalStateException.
        buildMediaSource(Uri.parse(videoUrl));

        if (mediaUrl != null && !mediaUrl.isEmpty()) {
            setupPlayerListeners();
        }

        // Seeks to the saved position; it is 0 on first use.
        player.a(playbackPosition);
        player.a(false);
        player.a(new com.google.android.exoplayer2.x.a_2() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }
        });
    }

    /**
     * Saves the current position before releasing, so a later play() can restore it.
     */
    public void releasePlayerPosition() {
        if (player != null) {
            playbackPosition = player.y();
            player.D();
            player = null;
        }
    }

    public void release() {
        if (player != null) {
            player.D();
            player = null;
        }
    }

    @Override
    public com.google.android.exoplayer2.source.p b(Uri adTagUri) {
        return buildMediaSource(adTagUri);
    }

    private com.google.android.exoplayer2.source.p buildMediaSource(Uri uri) {
        int type = com.google.android.exoplayer2.h.af.b(uri);
        switch (type) {
            case 0:
                return new DashMediaSource.Factory(
                        new com.google.android.exoplayer2.source.dash.f.a_2(mediaDataSourceFactory), dataSourceFactory)
                        .createMediaSource(uri);
            case 3:
                return new com.google.android.exoplayer2.source.k.a_2(mediaDataSourceFactory).a(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    private void setupPlayerListeners() {

    }
}
