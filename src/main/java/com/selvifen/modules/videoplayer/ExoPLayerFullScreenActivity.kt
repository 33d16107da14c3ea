/*
 * Shows one video full screen through the shared ExoPlayerViewManager, looked up by the URL passed
 * in the intent, and reports viewing events. onCreate fills the title and action button from the
 * "reel" JSON extra, attaches a Player.Listener and wires the custom play, pause, mute, unmute and
 * fullscreen buttons. The listener swaps the play, pause and spinner icons, and each start of
 * playback launches a ProgressTracker that polls on the main-thread handler. That tracker logs one
 * watch event once half the video has played, but only while the "isFullScreen" preference set in
 * onResume is still true. onDestroy clears that preference, the handler and the manager's
 * fullscreen flag.
 */
package com.selvifen.modules.videoplayer

import android.annotation.SuppressLint
import android.app.Activity
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseActivity
import com.selvifen.modules.lifestyle.categories.podcast.fragments.player.ExoPlayerViewManager
import com.selvifen.storage.AppPreference
import com.selvifen.utils.TraceUtils
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ActivityExoPlayerFullScreenBinding
import org.json.JSONObject

/**
 * Also serves as the player view's controller visibility listener, which only records the
 * visibility in isControllerVisible.
 */
class ExoPLayerFullScreenActivity : BaseActivity(), StyledPlayerView.ControllerVisibilityListener {

    private var isControllerVisible = false
    private lateinit var videoUrl: String
    private lateinit var mBinding: ActivityExoPlayerFullScreenBinding
    /**
     * Shared by every ProgressTracker of this instance so the watch event is logged at most once
     * while it stays zero only until the first log.
     */
    private var count = 0
    /**
     * Starts empty so optString reads like content_id return an empty string until a "reel" extra
     * parses successfully.
     */
    private var reel: JSONObject = JSONObject()
    /**
     * Main-looper handler that runs ProgressTracker ticks on the UI thread; onDestroy removes all
     * of its pending callbacks.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * True only between onResume and onPause, so device volume changes update the icons and player
     * volume only while this screen is in front.
     */
    private var isUpdateVolume = false
    private var listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            // Every transition into playing builds a new ProgressTracker, which starts polling by
            // itself from its init block.
            if (isPlaying) {
                playState()
                ProgressTracker(
                    ExoPlayerViewManager.getInstance(videoUrl).player,
                    reel
                )
            } else if (mBinding.idExoPlayerVIew.player?.playbackState != 2) {
                pauseState()
            }
        }

        override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
            super.onDeviceVolumeChanged(volume, muted)
            // A device volume of 0 counts as muted even when muted is false, e.g. (0, false)
            // stores true, while (7, false) stores false.
            if (volume == 0)
                setVideoVolume(true)
            else
                setVideoVolume(muted)
            TraceUtils.logE("FULLSCREEN", "onDeviceVolumeChanged")
            // Re-applies the stored mute state to the icons and the player only while resumed.
            if (isUpdateVolume) {
                updateMute(getVideoVolume())
            }
        }

        override fun onIsLoadingChanged(isLoading: Boolean) {
            super.onIsLoadingChanged(isLoading)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            when (playbackState) {
                // Player.STATE_BUFFERING: shows the spinner and hides both play and pause.
                2 -> {
                    showBuffering(true)
                }
                // Player.STATE_ENDED: applies playState, which also clears the spinner.
                4 -> {
                    playState()
                }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
        }
    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any failure during setup is logged and the screen closes instead of staying half
        // initialised.
        try {
            mBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_exo_player_full_screen
            )
            // When the extra is absent, toString on null gives the text "null", which then becomes
            // the manager key.
            videoUrl = intent.extras?.getString("video_url").toString()
            TraceUtils.logE("VIDEO URL", "VIDEO URL: $videoUrl")
            intent.extras?.getString("video_url")
            // An empty default makes JSONObject("") throw inside updateUiBasedOnAction, where it
            // is logged and reel stays empty.
            intent.extras?.let { bundle ->
                bundle.getString("reel", "")?.let { updateUiBasedOnAction(it) }
            }
            mBinding.llRightShare.setOnClickListener {
                openShare(getString(R.string.videoshare))
            }
            mBinding.ivStart.setOnClickListener {
                onBackPressed()
            }
            // The listener is attached after the view is prepared and before playVideo, so the
            // first switch into playing reaches it.
            ExoPlayerViewManager.getInstance(videoUrl).prepareExoPlayer(this, mBinding.idExoPlayerVIew)
            mBinding.idExoPlayerVIew.player?.addListener(listener)
            ExoPlayerViewManager.getInstance(videoUrl).playVideo(this, mBinding.idExoPlayerVIew)
            TraceUtils.logE("controller:", isControllerVisible.toString())
            mBinding.idExoPlayerVIew.setOnClickListener {
            }

            // Marks the shared manager as fullscreen; onDestroy sets it back to false.
            ExoPlayerViewManager.getInstance(videoUrl).setFullScreen(true)
            // Returns result code 1111 to the caller and closes this screen.
            mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_fullscreen_button)
                .setOnClickListener {
                    setResult(1111)
                    finish()
                }
            mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_pause)
                .setOnClickListener {
                    ExoPlayerViewManager.getInstance(videoUrl).pauseVideo()
                    pauseState()
                }
            mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_play)
                .setOnClickListener {
                    try {
                        // An ended video is rewound to 0 so pressing play restarts it rather than
                        // staying at the end.
                        if (ExoPlayerViewManager.getInstance(videoUrl).player.playbackState == Player.STATE_ENDED) {
                            ExoPlayerViewManager.getInstance(videoUrl).player.seekTo(0)
                        }
                        ExoPlayerViewManager.getInstance(videoUrl)
                            .playVideo(this, mBinding.idExoPlayerVIew)
                        playState()
                        // The view event carries "0" as its duration, unlike the watch event,
                        // which carries mm:ss.
                        val contentId = reel.optString("content_id")
                        logVideSliderAnalyticEvent(
                            "video_slider_view", contentId, "0"
                        )
                    } catch (ae: Exception) {
                        TraceUtils.logException(ae)
                    }
                }
            mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_mute)
                .setOnClickListener {
                    // Stores the muted choice first, then updateMute syncs the icons and sets the
                    // player volume to 0.
                    setVideoVolume(true)
                    updateMute(true)
                }
            mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_unmute)
                .setOnClickListener {
                    setVideoVolume(false)
                    updateMute(false)
                }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            finish()
        }
    }

    /**
     * Parses the reel JSON into the title and the optional action button; the button is styled and
     * wired only when an "action" object exists.
     */
    private fun updateUiBasedOnAction(actionData: String) {
        try {
            reel = JSONObject(actionData)
            mBinding.tvVideoTitle.text = reel.optString("title")
            reel.optJSONObject("action")?.let { action ->
                mBinding.btBaka.text = action.optString("label")
                // Type "external", matched case-insensitively, gets a gray style with a trailing
                // link icon; any other type gets a red style with no icon.
                if (action.optString("type").equals("external", ignoreCase = true)) {
                    mBinding.btBaka.setBackgroundResource(R.drawable.bg_video_gray_round)
                    mBinding.btBaka.setTextColor(ContextCompat.getColor(this, R.color.black9))
                    mBinding.btBaka.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_external_link_video,
                        0
                    )
                    // Padding is given in pixels, as the TextView setter expects.
                    mBinding.btBaka.compoundDrawablePadding = 10
                } else {
                    mBinding.btBaka.setBackgroundResource(R.drawable.bg_solid_touch_red_round_eo_aa)
                    mBinding.btBaka.setTextColor(ContextCompat.getColor(this, R.color.white))
                    mBinding.btBaka.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                    mBinding.btBaka.compoundDrawablePadding = 0
                }
                mBinding.btBaka.setOnClickListener {
                    try {
                        AppAnalytics.getAnalyticsInstance(this).logEvent(
                            this,
                            "video_slider_action",
                            reel.optString("content_id")
                        )
                        logVideSliderAnalyticEvent(
                            "video_slider_action",
                            reel.optString("content_id"), "0",
                        )
                    } catch (e: java.lang.Exception) {
                        TraceUtils.logException(e)
                    }
                    // Sends RESULT_OK with the original intent back to the caller after both
                    // analytics calls, even if logging threw.
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Keeps the icons and player volume in step: muted shows the unmute button and hides mute, and
     * sets volume 0f, otherwise 1f.
     */
    private fun updateMute(mute: Boolean) {
        try {
            mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_unmute).visibility =
                if (mute) View.VISIBLE
                else View.GONE
            mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_mute).visibility =
                if (mute) View.GONE
                else View.VISIBLE

            // The manager is looked up by reel's content_url; if it has no player, only the icons
            // change.
            var exoPlayerViewManger: ExoPlayerViewManager =
                ExoPlayerViewManager.getInstance(reel.optString("content_url"))
            var exoPlayer: ExoPlayer? = exoPlayerViewManger?.player
            if (exoPlayer != null) {
                if (mute) {
                    exoPlayer?.volume = 0f
                } else {
                    exoPlayer?.volume = 1f
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Hiding the spinner leaves play and pause untouched, so callers such as playState set those
     * themselves.
     */
    private fun showBuffering(show: Boolean) {
        mBinding.idExoPlayerVIew.findViewById<ProgressBar>(R.id.exo_buffer_progress).apply {
            visibility = if (show) View.VISIBLE else View.GONE
        }
        if (show) {
            mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_pause).apply {
                visibility = View.GONE
            }

            mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_play).apply {
                visibility = View.GONE
            }
        }
    }

    /**
     * Playing layout: pause shown, play hidden, spinner hidden.
     */
    fun playState() {
        mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_pause).apply {
            visibility = View.VISIBLE
        }

        mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_play).apply {
            visibility = View.GONE
        }
        showBuffering(false)
    }

    /**
     * Paused layout; the spinner's visibility is left as it is.
     */
    fun pauseState() {
        mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_pause).apply {
            visibility = View.GONE
        }

        mBinding.idExoPlayerVIew.findViewById<ImageButton>(R.id.exo_play).apply {
            visibility = View.VISIBLE
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Portrait shows the status bar and header; landscape hides both. API 30 and above use the
        // insets controller, older versions use FLAG_FULLSCREEN.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.apply {
                    show(WindowInsets.Type.statusBars())
                }
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            mBinding.clHeader.visibility = View.VISIBLE
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.apply {
                    hide(WindowInsets.Type.statusBars())
                }
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            }
            mBinding.clHeader.visibility = View.GONE
        }
    }

    /**
     * Stores the video URL and, when a player is attached, its current position in milliseconds.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putString("video_url", videoUrl)
        mBinding.idExoPlayerVIew.player?.let {
            outState.putLong("video_seek_position", it.currentPosition)
        }
    }

    override fun onPause() {
        super.onPause()
        TraceUtils.logE("FULLSCREEN", "onPause")
        // Stops volume-change syncing before pausing the shared player.
        isUpdateVolume = false
        ExoPlayerViewManager.getInstance(videoUrl).pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // ProgressTracker checks this flag before logging, so watch events count only while this
        // screen has been resumed.
        AppPreference.getInstance(this).addBooleanToStore("isFullScreen", true)
        isUpdateVolume = true
        // Re-applies the stored mute state in case it changed while the screen was in the
        // background.
        updateMute(getVideoVolume())
        ExoPlayerViewManager.getInstance(videoUrl).playVideo(this, mBinding.idExoPlayerVIew)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops every pending ProgressTracker tick so none runs after destruction.
        handler.removeCallbacksAndMessages(null)
        mBinding.idExoPlayerVIew.player?.removeListener(listener)
        AppPreference.getInstance(this).addBooleanToStore("isFullScreen", false)
        val exoPlayer: ExoPlayer? = ExoPlayerViewManager.getInstance(videoUrl)?.player
        if (exoPlayer?.currentPosition!! >= exoPlayer?.duration!! / 2) {
            count++
        }
        ExoPlayerViewManager.getInstance(videoUrl).setFullScreen(false)
    }

    //region -> interfaces
    override fun onVisibilityChanged(visibility: Int) {
        TraceUtils.logE("visibility:", visibility.toString())
        // Any value other than View.VISIBLE counts as hidden.
        isControllerVisible = visibility == View.VISIBLE
    }
    //endregion


    inner class ProgressTracker(
        private val player: Player,
        private val reel: JSONObject
    ) :
        Runnable {

        /**
         * Posting in init means constructing a tracker is enough to start it; it needs the outer
         * handler to exist already.
         */
        init {
            handler.post(this)
        }

        /**
         * Each tick compares the position with half the duration. At or past it, while the
         * activity lives and the flag is set, it logs once and stops; otherwise it reposts itself
         * every 500 ms.
         */
        override fun run() {
            var contentId = ""
            try {
                val curPosition = player.currentPosition
                // Half the duration in milliseconds, e.g. a 120000 ms video gives 60000.
                val length = player.duration / 2
                if (curPosition >= length && !isDestroyed) {
                    if (AppPreference.getInstance(applicationContext).getBooleanFromStore(
                            "isFullScreen",
                            false
                        )
                    ) {
                        val time: String
                        TraceUtils.logE(
                            "FullScreenLength:",
                            curPosition.toString() + " length: " + length + "  count: " + count
                        )
                        // Watched position formatted as mm:ss
                        time = try {
                            // Hours are dropped: 3725000 ms gives 3725 s, minutes (3725 % 3600) /
                            // 60 = 2, seconds 3725 % 60 = 5, so "02:05".
                            val seconds = curPosition / 1000
                            String.format(
                                "%02d:%02d",
                                (seconds % (60 * 60) / 60),
                                (seconds % 60)
                            )
                        } catch (e: java.lang.Exception) {
                            TraceUtils.logException(e);"00:00"
                        }
                        contentId = reel.optString("content_id")
                        // Only the first tracker to cross the halfway point logs; later ones reach
                        // the return without logging.
                        if (count == 0) {
                            logVideSliderAnalyticEvent(
                                "video_slider_watch",
                                contentId, time
                            )
                            count++
                        }
                        // Returning without reposting ends this tracker's polling.
                        return
                    }
                }
                if (curPosition == player.duration) {
                    handler.removeCallbacks(this)
                }
                handler.postDelayed(this, 500)
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
    }


    /**
     * Forwards to the server-side analytics logger; duration is "0" for view and action events or
     * mm:ss for watch events.
     */
    fun logVideSliderAnalyticEvent(eventName: String, videoId: String, duration: String) {
        AppAnalytics.getAnalyticsInstance(this).logVideoEventToServer(
            this, eventName, videoId, duration
        )
    }

}
