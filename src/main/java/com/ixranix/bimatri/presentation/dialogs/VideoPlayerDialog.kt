/*
 * Shows a full-screen dialog that takes over an ExoPlayer already attached to another PlayerView,
 * shows the banner item's poster, title and action button, and offers a mute toggle. setPlayer
 * moves the player into this dialog's view and remembers the source view. onBackPressed hands the
 * player back to that view, drops the playback listener and forces portrait. setPlayer and setMute
 * read binding, so they need onCreate to have run first. While the player is playing, a
 * main-thread poll runs every 900 ms and reports progress through onPositionChange.
 */
package com.ixranix.bimatri.presentation.dialogs

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.entity.home.VideoBannerEntity
import com.ixranix.bimatri.databinding.DialogVideoPlayerBinding
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible

class VideoPlayerDialog(context: Context, var item: VideoBannerEntity? = null) :
    Dialog(context, R.style.full_screen_dialog) {
    private lateinit var binding: DialogVideoPlayerBinding
    private var isMute: Boolean = false
    /**
     * The view the player came from; onBackPressed switches the player back to it.
     */
    private var oldPlayerView: PlayerView? = null
    /**
     * Kept so onBackPressed can remove it. Once it is removed, a later resume no longer restarts
     * the position poll.
     */
    private var playbackListener: Player.Listener? = null
    internal var onMuteListener: ((Boolean) -> Unit) = {}
    var onButtonClick: ((VideoBannerEntity) -> Unit) = {}
    var onPositionChange: ((currentDuration: Long, duration: Long, item: VideoBannerEntity, titleName: String) -> Unit) =
        { _, _, _, _ -> }
    fun setOnMuteListener(listener: (Boolean) -> Unit) { onMuteListener = listener }
    @JvmName("setOnButtonClickListener") fun setOnButtonClick(listener: (VideoBannerEntity) -> Unit) { onButtonClick = listener }
    @JvmName("setOnPositionChangeListener") fun setOnPositionChange(listener: (Long, Long, VideoBannerEntity, String) -> Unit) { onPositionChange = listener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogVideoPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without an item, the info section keeps its layout defaults and onButtonClick is never
        // wired.
        item?.let {
            setVideoInfo(it)
        }
        binding.exoProgressBar.gone()
        val btnFs = (binding.root.findViewById<ImageView>(R.id.btn_fullscreen))
        // Inside the dialog the fullscreen button acts as an exit, so it shows the close icon and
        // routes to onBackPressed.
        btnFs.background =
            ContextCompat.getDrawable(binding.root.context, R.drawable.ic_fullscreen_close)

        btnFs.setOnClickListener {
            onBackPressed()
        }
        binding.root.findViewById<ImageView>(R.id.btn_volume)
            .setOnClickListener {
                setMute(!isMute)
            }
    }

    override fun onBackPressed() {
        BaseApplication.currentActivity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT

        // This only happens when a player is attached. The listener is removed before the
        // hand-back so this dialog's poll is not re-armed by play events after it closes.
        binding.videoPlayer.player?.let {
            playbackListener?.let { listener -> it.removeListener(listener) }
            playbackListener = null
            PlayerView.switchTargetView(it, binding.videoPlayer, oldPlayerView)
        }
        (binding.root.parent as? ViewGroup)?.removeAllViews()
        super.onBackPressed()
    }

    private fun setVideoInfo(item: VideoBannerEntity) {
        binding.layoutVideoInfo.visible()
        Glide.with(binding.root.context)
            .load(item.posterUrl)
            .into(binding.imgIcon)
        binding.tvBannerTitle.text = item.title
        binding.btnVideo.text = item.actionLabel
        binding.btnVideo.setOnClickListener {
            onButtonClick(item)
        }
    }


    /**
     * Sets both the icon and the volume, 0f or 1f, then notifies onMuteListener every time,
     * including the initial call from setPlayer.
     */
    private fun setMute(isMute: Boolean) {
        if (isMute) {
            (binding.videoPlayer.findViewById<ImageView>(R.id.btn_volume)).background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_volume_off)
            binding.videoPlayer.player?.volume = 0f
        } else {
            (binding.videoPlayer.findViewById<ImageView>(R.id.btn_volume)).background =
                ContextCompat.getDrawable(binding.root.context, R.drawable.ic_volume_on)
            binding.videoPlayer.player?.volume = 1f
        }

        this.isMute = isMute
        onMuteListener.invoke(this.isMute)
    }

    fun pause() {
        // Guards calls made before onCreate, when the lateinit binding would otherwise throw.
        if (::binding.isInitialized) {
            binding.videoPlayer.player?.pause()
        }
    }

    fun setPlayer(playerView: PlayerView) {

        // Only a volume of exactly 0f counts as muted, and a missing player counts as unmuted. For
        // example, a volume of 0.5f gives false, so setMute(false) raises it to 1f.
        val playerIsMute = playerView.player?.volume?.equals(0f) ?: false
        setMute(playerIsMute)

        oldPlayerView = playerView
        playerView.player?.let {
            // After the switch, binding.videoPlayer.player is this same player, so the listener
            // below attaches to it.
            PlayerView.switchTargetView(it, playerView, binding.videoPlayer)
            playbackListener = object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    super.onIsPlayingChanged(isPlaying)
                    // The poll stops itself once playback stops, so it is restarted whenever
                    // playing resumes.
                    if (isPlaying) {
                        addListenerPlayback()
                    }
                }
            }
            playbackListener?.let { listener -> binding.videoPlayer.player?.addListener(listener) }
            addListenerPlayback()
        }
    }

    private fun addListenerPlayback() {
        // Each run reports progress if an item exists. It stops when the player is gone or not
        // playing, which means a pause still produces one final report. Otherwise it schedules
        // itself again.
        Handler(Looper.getMainLooper()).postDelayed({
            (binding.videoPlayer.player ?: return@postDelayed).let {
                item?.let { item ->
                    val titleName = binding.videoPlayer.findViewById<TextView>(R.id.exo_position)
                    onPositionChange(it.currentPosition, it.duration, item, titleName.text.toString())
                }
                if (!it.isPlaying) return@postDelayed
            }
            addListenerPlayback()
        }, 900)
    }
}
