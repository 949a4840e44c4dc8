/*
 * Builds the launch intent from a media URI, the inline player's resume position, the video size
 * and a repeat flag. On creation it reads those extras back to set the orientation, build an
 * ExoPlayer, seek and start playing. The player lives from onCreate to onDestroy, where it is
 * released.
 */
package org.app.mydukan.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Plays one feed video full screen, from where the inline player stood, turned to landscape for a
 * wide video.
 */
public class SinglePlayerActivity extends AppCompatActivity {
    private static final String EXTRA_MEDIA_URI = "media_uri";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_VIDEO_SIZE = "video_size";
    private static final String EXTRA_REPEAT = "repeat";

    private SimpleExoPlayer player;

    public static Intent createIntent(Context context, Uri mediaUri, im.ene.toro.media.PlaybackInfo playbackInfo,
                                      Point decorViewSize, Point videoSize, boolean repeat) {
        Intent intent = new Intent(context, SinglePlayerActivity.class);
        intent.putExtra(EXTRA_MEDIA_URI, mediaUri);
        // The position is written only when the inline player had one, so an unset resume time
        // falls back to 0 in onCreate.
        if (playbackInfo != null && playbackInfo.getResumePosition() != im.ene.toro.media.PlaybackInfo.TIME_UNSET) {
            intent.putExtra(EXTRA_POSITION, playbackInfo.getResumePosition());
        }
        intent.putExtra(EXTRA_VIDEO_SIZE, videoSize);
        intent.putExtra(EXTRA_REPEAT, repeat);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Point videoSize = getIntent().getParcelableExtra(EXTRA_VIDEO_SIZE);
        // Only a strictly wider video switches to landscape. A square or tall video, or a missing
        // size, keeps the current orientation: 1920x1080 turns, 1080x1080 does not.
        if (videoSize != null && videoSize.x > videoSize.y) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        PlayerView playerView = new PlayerView(this);
        setContentView(playerView);
        player = new SimpleExoPlayer.Builder(this).build();
        playerView.setPlayer(player);
        Uri uri = getIntent().getParcelableExtra(EXTRA_MEDIA_URI);
        // Without a URI nothing is queued, though the player is still prepared and set to play.
        if (uri != null) {
            player.setMediaItem(MediaItem.fromUri(uri), getIntent().getLongExtra(EXTRA_POSITION, 0));
        }
        player.setRepeatMode(getIntent().getBooleanExtra(EXTRA_REPEAT, false) ? Player.REPEAT_MODE_ONE : Player.REPEAT_MODE_OFF);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is set in onCreate before anything else can end the activity, so release
        // always has a player to free.
        player.release();
    }
}
