/*
 * Shows a scrollable list of video banners, each with a poster, icon, title and action button, and
 * plays the banner's video in place. Each bind fills the views and builds a fresh ExoPlayer for
 * the holder. The video is loaded only on the first play() after that bind: youtube.com and
 * youtu.be addresses go through the YouTube extractor, and any other address is played as a direct
 * URI. While playing, the holder reports position and duration through onPositionChange about
 * every 900 ms. The fullscreen button hands the same player view to a VideoPlayerDialog and
 * forwards its mute, position and button events to the holder and adapter callbacks.
 */
package com.ixranix.bimatri.presentation.fragment.home.adapter

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import at.huber.youtubeExtractor.VideoMeta
import at.huber.youtubeExtractor.YouTubeExtractor
import at.huber.youtubeExtractor.YtFile
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.entity.home.VideoBannerEntity
import com.ixranix.bimatri.databinding.ItemVideoBannerBinding
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.dialogs.VideoPlayerDialog
import com.ixranix.bimatri.utils.AppsFlyerService

class VideosPagerAdapter :
    RecyclerView.Adapter<VideosPagerAdapter.VH>() {
    var onPlayClick: () -> Unit = {}
    var onButtonClick: (VideoBannerEntity) -> Unit = {}
    /**
     * Receives the player's current position and duration as ExoPlayer reports them, the bound
     * banner, and the text shown in the player's position view. It does nothing until a listener
     * is set.
     */
    var onPositionChange: (
        currentPosition: Long,
        mediaDuration: Long,
        videoBannerEntity: VideoBannerEntity,
        positionViewText: String
    ) -> Unit =
        fun(
            currentPosition: Long,
            duration: Long,
            videoBannerEntity: VideoBannerEntity,
            positionViewText: String
        ) {}
    /**
     * JvmName gives these setters their own JVM names, because the properties above already
     * generate setters with the same names and signatures; without it the declarations would
     * clash.
     */
    @JvmName("setOnPlayClickListener") fun setOnPlayClick(listener: () -> Unit) { onPlayClick = listener }
    @JvmName("setOnButtonClickListener") fun setOnButtonClick(listener: (VideoBannerEntity) -> Unit) { onButtonClick = listener }
    @JvmName("setOnPositionChangeListener") fun setOnPositionChange(listener: (Long, Long, VideoBannerEntity, String) -> Unit) { onPositionChange = listener }
    /**
     * Held by the adapter rather than by a holder, so a mute set in one banner decides what the
     * next volume tap in any other banner does.
     */
    private var isMute: Boolean = false
    var items = listOf<VideoBannerEntity>()

    inner class VH(val binding: ItemVideoBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // Reset on every bind so that the next play() loads the newly bound item's content.
        private var isLoaded: Boolean = false
        private var item: VideoBannerEntity? = null
        private var videoPlayerDialog: VideoPlayerDialog? = null

        // Created once per holder and reused across binds. Its result arrives in
        // onExtractionComplete, which sets the media on whatever player the view holds at that
        // time.
        private val youTubeExtractor =
            object : YouTubeExtractor(binding.root.context) {
                override fun onExtractionComplete(file: SparseArray<YtFile>?, videoMeta: VideoMeta?) {
                    file?.let {
                        // Takes the stream stored under key 18; if that entry or its URL is
                        // missing, the callback returns without setting any media.
                        val media = MediaItem.fromUri(it[18]?.url ?: return)
                        binding.videoPlayer.player?.let { player ->
                            player.setMediaItem(media)
                            binding.videoPlayer.player?.prepare()
                        }
                    }
                }
            }

        // Must run before play(), since play() reads the item stored here and uses the player
        // created here.
        fun onBind(item: VideoBannerEntity) {
            this.item = item
            isLoaded = false
            with(binding) {
                tvBannerTitle.text = item.title
                btnVideo.text = item.actionLabel
                Glide.with(root.context).load(item.posterUrl).into(imgBanner)
                Glide.with(root.context).load(item.iconUrl).into(imgIcon)

                btnVideo.setOnClickListener {
                    onButtonClick(item)
                }

                // A new player is built and attached on every bind; the one of the previous bind is released.
                videoPlayer.player?.release()
                val exoPlayer = ExoPlayer.Builder(root.context).build()
                exoPlayer.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        // Once playback ends, the play icon is shown again.
                        if (playbackState == Player.STATE_ENDED) {
                            binding.imgPlay.visible()
                        }
                            Log.d("PlayerState", playbackState.toString())

                    }

                    override fun onIsPlayingChanged(isPlaying: Boolean) {
                        super.onIsPlayingChanged(isPlaying)
                        // Each switch into playing starts the periodic position reports in
                        // addListenerPlayback.
                        if (isPlaying) {
                            addListenerPlayback()
                        }
                    }
                })
                videoPlayer.player = exoPlayer

                // Both buttons are looked up inside the player view's layout, and the non-null
                // types mean a missing ID fails here at bind time.
                val volumeButton: ImageView = videoPlayer.findViewById(R.id.btn_volume)
                volumeButton.setOnClickListener {
                    // The icon shown is the state after the tap, while playSound updates both the
                    // player volume and isMute.
                    if (isMute) {
                        volumeButton.background =
                            ContextCompat.getDrawable(root.context, R.drawable.ic_volume_on)
                        playSound(true)
                    } else {
                        volumeButton.background =
                            ContextCompat.getDrawable(root.context, R.drawable.ic_volume_off)
                        playSound(false)
                    }
                }

                val fullscreenButton: ImageView = videoPlayer.findViewById(R.id.btn_fullscreen)
                fullscreenButton.setOnClickListener {
                    val activity = BaseApplication.currentActivity
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    videoPlayerDialog = VideoPlayerDialog(root.context, item)
                    // The dialog passes true to mute, and the inline icon and volume are set to
                    // match so the two views agree.
                    videoPlayerDialog?.setOnMuteListener {
                        if (it) {
                            volumeButton.background = ContextCompat.getDrawable(
                                root.context,
                                R.drawable.ic_volume_off
                            )
                            playSound(false)
                        } else {
                            volumeButton.background = ContextCompat.getDrawable(
                                root.context,
                                R.drawable.ic_volume_on
                            )
                            playSound(true)
                        }
                    }
                    videoPlayerDialog?.show()
                    // Called after show(); the dialog receives this holder's player view rather
                    // than only the media.
                    videoPlayerDialog?.setPlayer(binding.videoPlayer)
                    videoPlayerDialog?.setOnPositionChange { currentPosition, mediaDuration, videoBannerEntity, positionViewText ->
                        onPositionChange(
                            currentPosition,
                            mediaDuration,
                            videoBannerEntity,
                            positionViewText
                        )
                    }
                    videoPlayerDialog?.setOnButtonClick {
                        onButtonClick(it)
                    }
                    // Logs a fullscreen-click analytics event for this banner.
                    AppsFlyerService.playVideoSliderEvent(itemView.context, item, "click_fullscreen")
                }

                imgPlay.setOnClickListener {
                    onPlayClick()
                }
            }
        }

        // Loads the content only on the first call after each bind. Later calls just resume
        // playback.
        fun play() {
            // An item with a null or empty content URL never plays and leaves the poster and play
            // icon as they are.
            if (item?.contentUrl.isNullOrEmpty()) return
            if (!isLoaded) {
                val url = Uri.parse(item?.contentUrl)
                if (url.host == "www.youtube.com" || url.host == "youtu.be") {
                    youTubeExtractor.extract(item?.contentUrl.orEmpty(), false, false)
                }else {
                    val media = MediaItem.fromUri(item?.contentUrl.orEmpty())
                    binding.videoPlayer.player?.setMediaItem(media)
                    binding.videoPlayer.player?.prepare()
                }
                // Set as soon as loading is requested, before extraction finishes, so a second
                // play() meanwhile does not start another extraction.
                isLoaded = true
            }

            // The views switch to the player at once, even while the media is still loading.
            binding.videoPlayer.player?.play()
            binding.imgBanner.invisible()
            binding.imgPlay.gone()
            binding.videoPlayer.visible()
        }

        fun addListenerPlayback() {
            // Each run reports the position and then schedules itself again after 900 ms. It stops
            // once a run finds the player no longer playing, after that run's report.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.videoPlayer.player?.let { player ->
                    val positionView = binding.videoPlayer.findViewById<TextView>(R.id.exo_position)
                    item?.let { onPositionChange(player.currentPosition, player.duration, it, positionView.text.toString()) }
                    if (!player.isPlaying) {
                        return@postDelayed
                    }
                }
                addListenerPlayback()
            }, 900)
        }


        // Changes only the player volume and the shared flag, not the button icon; callers set the
        // icon themselves.
        fun playSound(play: Boolean) {
            if (play) {
                binding.videoPlayer.player?.volume = 1f
                isMute = false
            } else {
                binding.videoPlayer.player?.volume = 0f
                isMute = true
            }
        }

        // Brings back the poster and play icon and hides the player. With isFromScroll true, any
        // open fullscreen dialog is left running; otherwise it is paused too.
        fun pause(isFromScroll: Boolean = false) {
            binding.videoPlayer.player?.pause()
            binding.imgPlay.visible()
            binding.imgBanner.visible()
            binding.videoPlayer.gone()
            if (!isFromScroll) {
                videoPlayerDialog?.pause()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VH(
        ItemVideoBannerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
    )

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBind(items[position])
    }

    /**
     * Frees the player of a holder that is leaving the list; onBind builds a new one when the
     * holder is reused.
     */
    override fun onViewRecycled(holder: VH) {
        holder.binding.videoPlayer.player?.release()
    }

    override fun getItemCount() = items.size

    /**
     * Replaces the whole list and redraws every row, which rebinds each visible holder and so
     * rebuilds its player.
     */
    fun setData(items: List<VideoBannerEntity>) {
        this.items = items
        notifyDataSetChanged()
    }
}
