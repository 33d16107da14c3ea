/*
 * Shows a mini player bar for one podcast episode and drives the shared AudioPlayerManager from
 * it. updateEpisode either toggles play and pause when the manager already holds the same episode,
 * or fills the bar, loads the episode and registers this view as the manager's player callback,
 * which starts the service and playback. The manager then calls updateProgress,
 * onIsPlayingChanged, updateEndTimeWhenPlayerReady, onAutoPaused and onCompletedPlaying, and the
 * view forwards that state to the stored UI callback and progress listener. Several callbacks read
 * episode!!, so a non-null episode must have been passed to updateEpisode or
 * updateDetailPlayerEpisode first.
 */
package com.selvifen.common.audioplayer

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.MainActivity
import com.selvifen.base.IAudioPlayerUICallBackHelper
import com.selvifen.base.IPlayerProgress
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastData
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.LayoutPodcastMiniPlayerBinding

/**
 * Mini player bar for podcast playback. It plays inside selvifen's MainActivity: mActivity casts the
 * context when playback uses it (bimatri's home inflates the same layout and never plays).
 */
class AudioPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener, IPlayerCallBack {
    /**
     * Receives tap analytics as a pair of names, for example "pause" with "player pause".
     */
    interface LogPlayerEvent {
        fun onPlayerEvent(eventName: String, itemName: String)
    }

    var binding: LayoutPodcastMiniPlayerBinding
    private var episode: PodcastData? = null
    /**
     * Casts on every access rather than caching; only updateProgress reads it, and a
     * non-MainActivity context throws ClassCastException there.
     */
    val mActivity: MainActivity get() = context as MainActivity
    private var mUICallBack: IAudioPlayerUICallBackHelper? = null
    private var mPlayerProgressListerner: IPlayerProgress? = null
    /**
     * Raw duration from the player; the progress bar max is this divided by 1000, so 1,830,000
     * gives 1830.
     */
    private var mDuration: Long = 0
    private var onLogPlayerEvent: LogPlayerEvent? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated layout becomes this LinearLayout's child and
        // binding.root is what close hides.
        binding = LayoutPodcastMiniPlayerBinding.inflate(layoutInflater, this, true)
    }

    /**
     * A null episode leaves all state untouched. The listeners are replaced on every non-null
     * call, but only after the manager work below.
     */
    fun updateEpisode(
        episode: PodcastData?,
        callBack: IAudioPlayerUICallBackHelper,
        miniPlayerCallBack: IPlayerProgress
    ) {
        episode?.let {
            this.episode = episode
            AudioPlayerManager.apply {
                // The same episode with a live player counts as a tap on the already-loaded item,
                // so it toggles instead of reloading.
                if (isLastPlayedOnThisEpisode(it.id) && getPlayer() != null) {
                    if (isPlaying()) {
                        pausePlayer()
                        // isPlaying() is asked again after pausing so the selected view shows the
                        // manager's actual state.
                        callBack.updateSelectedView(it, isPlaying())
                    } else {
                        playPlayer()
                        callBack.updateSelectedView(it, isPlaying())
                        // Resuming pushes the known duration to the listener, or 0 when the
                        // manager has none yet.
                        miniPlayerCallBack.updateEndTimeWhenPlayerReady(getDuration() ?: 0)
                    }
                } else {
                    // A new episode, or no player: the bar is filled and shown first, the episode
                    // is handed to the manager, then playback starts.
                    updatePlayerView()
                    setSongList(this@AudioPlayerView.episode!!)
                    initiatePlayerCallBack()
                }
            }
            episode.let { mUICallBack = callBack }
            mPlayerProgressListerner = miniPlayerCallBack
        }
    }

    /**
     * Rebinds the listeners and syncs the selected view to the current play state without touching
     * playback.
     */
    fun updateDetailPlayerEpisode(
        episode: PodcastData?,
        callBack: IAudioPlayerUICallBackHelper,
        miniPlayerCallBack: IPlayerProgress
    ) {
        episode?.let {
            this.episode = episode
            callBack.updateSelectedView(it, AudioPlayerManager.isPlaying())
            episode.let { mUICallBack = callBack }
            mPlayerProgressListerner = miniPlayerCallBack
        }
    }

    /**
     * These ids only get this listener in updatePlayerView, so a click implies an episode was
     * already stored.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.imgPlayPause -> {
                AudioPlayerManager.apply {
                    if (isPlaying()) {
                        onLogPlayerEvent?.onPlayerEvent(
                            eventName = "pause",
                            itemName = "player pause"
                        )
                        pausePlayer()
                    } else {
                        onLogPlayerEvent?.onPlayerEvent(
                            eventName = "play",
                            itemName = "player play"
                        )
                        playPlayer()
                    }
                    // Reuses the manager callback path so the icon and the progress listener
                    // follow the new state.
                    onIsPlayingChanged(isPlaying())
                    mUICallBack?.updateSelectedView(episode!!, isPlaying())
                }

            }

            R.id.miniPlayerContainer -> {
                onLogPlayerEvent?.onPlayerEvent(
                    eventName = "podcast player",
                    itemName = "podcast big player"
                )
                openMediaPlayer()
            }

            // Hiding the root and closing the manager go together; the bar only reappears through
            // updatePlayerView.
            R.id.ivClose -> {
                with(binding) {
                    root.gone()
                    onLogPlayerEvent?.onPlayerEvent(
                        "close",
                        "player closed"
                    )
                    AudioPlayerManager.closeMediaPlayer()
                }
            }
        }
    }

    /**
     * Prefers the manager's current item over this view's episode so the full-screen player shows
     * what is actually loaded; with both null nothing opens.
     */
    private fun openMediaPlayer() {
        AudioPlayerManager.apply {
            when {
                getCurrentEpisodeItem() != null -> {
                    getCurrentEpisodeItem()?.let {
                        showFullScreenPlayer(
                            it,
                            this@AudioPlayerView,
                            mPlayerProgressListerner
                        )
                    }
                }

                episode != null -> showFullScreenPlayer(
                    episode!!,
                    this@AudioPlayerView,
                    mPlayerProgressListerner
                )
            }
        }
    }

    /**
     * Null image, title or name leaves the previous value in place. root.visible() undoes an
     * earlier close.
     */
    private fun updatePlayerView() {
        with(binding) {
            episode?.image?.let {
                AppImageUtils().loadImageResource(
                    context,
                    imgBanner,
                    it,
                    null
                )
            }
            episode?.title?.let { tvEpisodeTitle.text = it }
            episode?.name?.let { tvName.text = it }
            ivClose.setOnClickListener(this@AudioPlayerView)
            imgPlayPause.setOnClickListener(this@AudioPlayerView)
            miniPlayerContainer.setOnClickListener(this@AudioPlayerView)
            root.visible()
        }
    }

    /**
     * The icon is recomputed from the manager on every tick, not only on state changes.
     */
    override fun updateProgress(progress: Int, hours: String, minutes: String, seconds: String) {
        with(binding) {
            progressBar.progress = progress
            mPlayerProgressListerner?.updateProgress(progress)
            if (AudioPlayerManager.isPlaying()) {
                imgPlayPause.setImageResource(R.drawable.icon_pause_podcast)
                // Once playback shows two or more minutes, the activity timer starts; the flag on
                // the activity keeps later ticks from starting it again. minutes must parse as an
                // integer, for example "02" gives 2 and triggers.
                if (minutes.toInt() >= 2 && !mActivity.mPodcastMissionTriggered) {
                    mActivity.mPodcastMissionTriggered = true
                    mActivity.startPodcastEventTimer(episode?.title ?: "")
                }
            } else
                imgPlayPause.setImageResource(R.drawable.ic_play)
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            binding.imgPlayPause.setImageResource(R.drawable.icon_pause_podcast)
        } else {
            binding.imgPlayPause.setImageResource(R.drawable.ic_play)
        }
        // Requires a stored episode, or this throws.
        mUICallBack?.updateSelectedView(episode!!, isPlaying)
        mPlayerProgressListerner?.onIsPlayingChanged(isPlaying)
    }


    override fun updateEndTimeWhenPlayerReady(
        duration: Long,
        hours: String,
        minutes: String,
        seconds: String
    ) {
        mDuration = duration
        // The Long is cut to Int before the division, then the bar counts in thousandths of the
        // duration.
        binding.progressBar.max = mDuration.toInt() / 1000
        mPlayerProgressListerner?.updateEndTimeWhenPlayerReady(mDuration)
    }

    /**
     * The icon is switched before the manager is paused.
     */
    override fun onAutoPaused() {
        binding.imgPlayPause.setImageResource(R.drawable.ic_play)
        AudioPlayerManager.pausePlayer()
    }

    /**
     * Resets only the bar and icon; the listeners are not told.
     */
    override fun onCompletedPlaying() {
        binding.imgPlayPause.setImageResource(R.drawable.ic_play)
        binding.progressBar.progress = 0
    }

    /**
     * The callback is registered before initExoPlayer so the player's first events reach this
     * view; playback then starts from index 0 after the full-screen player and service are
     * started.
     */
    private fun initiatePlayerCallBack() {
        AudioPlayerManager.apply {
            iPlayerCallBack = this@AudioPlayerView
            initExoPlayer(context)
            openMediaPlayer()
            startAudioService()
            playPlayerConcatenatingMedia(0)
            playPlayer()
        }
    }

    private fun startAudioService() {
        // The static flag stops a second start while the service runs; the intent carries no
        // action.
        if (!AudioPlayerService.Companion.isServiceRunning) {
            val podcastServiceIntent = Intent(context, AudioPlayerService::class.java)
            context.startService(podcastServiceIntent)
        }
    }

    fun setOnLogPlayerEvent(l: LogPlayerEvent) {
        onLogPlayerEvent = l
    }
}
