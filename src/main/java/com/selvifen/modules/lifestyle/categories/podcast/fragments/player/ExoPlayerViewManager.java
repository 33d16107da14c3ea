/*
 * Keeps one manager per URL string in a shared static map and uses it to drive ExoPlayer playback
 * into a StyledPlayerView. getInstance returns the cached manager or makes one. prepareExoPlayer
 * builds the player on first use and binds it to a view, and playVideo prepares the player when
 * there is none, then starts it. releaseVideoPlayer and retry release the player and null it, so
 * the next prepare builds a fresh one.
 */
package com.selvifen.modules.lifestyle.categories.podcast.fragments.player;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.view.SurfaceView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SeekParameters;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import java.util.HashMap;
import java.util.Map;

public class ExoPlayerViewManager {
    /**
     * Keyed by the exact URL string given to getInstance, so callers that use the same string
     * share one manager and its player.
     */
    public static Map<String, ExoPlayerViewManager> instances = new HashMap<>();
    public ExoPlayer player;
    public Uri videoUri;
    public AudioManager mAudioManager;
    public boolean isFullScreen = false;
    public boolean mPlayOnAudioFocus = false;

    private ExoPlayerViewManager(String url) {
        videoUri = Uri.parse(url);
    }

    public static ExoPlayerViewManager getInstance(String url) {
        ExoPlayerViewManager instance = instances.get(url);
        if (instance == null) {
            instance = new ExoPlayerViewManager(url);
            instances.put(url, instance);
        }
        return instance;
    }


    public void prepareExoPlayer(Context context, StyledPlayerView videoView) {
        if (context == null || videoView == null) {
            return;
        }

        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // content type 3: movie
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(3).build();

        // The player is built and given its media item only once per manager; later calls skip
        // this and only rebind the surface and view.
        if (player == null) {
            player = new ExoPlayer.Builder(context).build();
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            player.setMediaItem(mediaItem);
            player.prepare();
        }
        // Detaches the previous surface before attaching this view's, so a player reused across
        // views renders only into the newest one.
        player.clearVideoSurface();
        player.setSeekParameters(SeekParameters.EXACT);
        player.setVideoSurfaceView((SurfaceView) videoView.getVideoSurfaceView());
        // Passing true makes the player request and handle audio focus itself.
        player.setAudioAttributes(audioAttributes, /* handleAudioFocus= */ true);

        videoView.setPlayer(player);
    }


    public void releaseVideoPlayer() {
        if (player != null) {
            player.release();
        }
        // Nulling the field lets the next prepareExoPlayer build a new player, since it only
        // builds one when the field is null.
        player = null;
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void pauseVideo() {
        if (player != null) {
            player.pause();
        }
    }

    public void retry() {
        if (player != null) {
            player.release();
        }
        player = null;
    }

    public void playVideo(Context context, StyledPlayerView videoView) {
        if (player == null) {
            prepareExoPlayer(context, videoView);
        }
        player.play();
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public void mute(boolean mute) {
        if (player != null) {
            player.setDeviceMuted(mute);
        }
    }
}
