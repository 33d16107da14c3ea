/*
 * Keeps one process-wide ExoPlayer for podcast episodes and relays its progress to up to two
 * listeners. setSongList stores the episode, initExoPlayer stores the Context and builds the
 * player, playPlayerConcatenatingMedia loads and prepares the media, and playPlayer starts it
 * along with a once-a-second progress tick on the main looper. The player listener refreshes the
 * end time when ready, rewinds and holds on end, and reports completion when the item index leaves
 * the selected one. Pause, stop and play save the episode and last position as JSON in
 * AppPreference. releasePlayer and closeMediaPlayer tear everything down, and the Context must be
 * set first for player creation, saving or the full-screen dialog.
 */
package com.selvifen.common.audioplayer

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.selvifen.MainActivity
import com.selvifen.base.IPlayerProgress
import com.selvifen.modules.lifestyle.categories.podcast.fragments.player.PodcastPlayerFragment
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastData
import com.selvifen.storage.AppPreference
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.gson.Gson
import com.selvifen.utils.TraceUtils

/**
 * The object keeps a Context in a static field, and this annotation silences the lint warning
 * about it.
 */
@SuppressLint("StaticFieldLeak")
object AudioPlayerManager {

    /**
     * Receives formatted progress, end time, completion, auto-pause and playing-state events;
     * releasePlayer clears it but leaves the progress listener.
     */
    internal var iPlayerCallBack: IPlayerCallBack? = null
    /**
     * Gets only whole seconds of progress and the raw duration in milliseconds.
     */
    private var iPodcastDetailCallBack: IPlayerProgress? = null
    /**
     * The pending progress tick; each updatePlayerProgress call replaces it, and
     * removePlayerProgress cancels only the one held here.
     */
    private var runnable: Runnable? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * Snapshots taken by play, pause and stop; saveLastPlayedData stores this value, not the live
     * position.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    /**
     * Becomes playWhenReady when a player is built, so releasePlayer resetting it to false makes a
     * rebuilt player start held.
     */
    private var playPauseState: Boolean = false
    private val playbackStateListener: Player.Listener = playbackStateListener()
    private var exoPlayer: ExoPlayer? = null
    /**
     * setSongList always leaves exactly one episode here.
     */
    private var songList = ArrayList<PodcastData>()
    /**
     * Index chosen by playPlayerConcatenatingMedia; it stays -1 until then, which the
     * discontinuity check treats as a different item.
     */
    private var mediaPosition: Int = -1
    private var context: Context? = null
    private var runnableAutoPlay: Runnable? = null
    private val handlerAutoPlay = Handler(Looper.getMainLooper())
    private var currentSongItem: PodcastData? = null
    /**
     * 15 seconds in milliseconds, given to the player as its seek-back and seek-forward step.
     */
    const val DEFAULT_REWIND_INCREMENT_SPEED: Long = (15 * 1000).toLong()
    const val DEFAULT_FORWARD_INCREMENT_SPEED: Long = (15 * 1000).toLong()

    /**
     * Id of the episode last passed to setSongList, stamped into every PodcastData that gets media
     * metadata.
     */
    var episodeRootUid: String? = null
    val playBack get() = iPlayerCallBack

    /**
     * A player is built here only if a Context is already stored and the callback is non-null;
     * with an existing player the callback gets the end time at once, and passing null only clears
     * it.
     */
    fun setIPlayerCallBack(iPlayerCallBack: IPlayerCallBack?) {
        this.iPlayerCallBack = iPlayerCallBack
        context?.let { ctx ->
            iPlayerCallBack?.let {
                if (exoPlayer == null) {
                    initPlayer(ctx)
                } else updateEndTime()
            }
        }
    }

    /**
     * The end-time push also restarts the progress tick when a player exists.
     */
    fun setIPlayerProgressCallBack(iPodcastDetailCallBack: IPlayerProgress?) {
        this.iPodcastDetailCallBack = iPodcastDetailCallBack
        updateEndTime()
    }

    fun getCurrentEpisodeItem(): PodcastData? {
        return currentSongItem
    }

    /**
     * Touches only the list and ids; nothing plays until playPlayerConcatenatingMedia runs.
     */
    fun setSongList(song: PodcastData) {
        currentSongItem = song
        songList = arrayListOf(song)
        episodeRootUid = song.id.toString()
    }

    /**
     * Stores the Context that later saves, service stops and the full-screen dialog use.
     */
    fun initExoPlayer(context: Context) {
        this.context = context

        if (exoPlayer == null) {
            initPlayer(context)
        }
    }

    fun initExoPlayer(context: Context, iPlayerCallBack: IPlayerCallBack?) {
        this.iPlayerCallBack = iPlayerCallBack
        this.context = context
        if (exoPlayer == null) {
            initPlayer(context)
        } else updateEndTime()
    }

    /**
     * Passing true to setAudioAttributes lets ExoPlayer manage audio focus for media playback.
     */
    private fun initPlayer(context: Context) {
        exoPlayer = ExoPlayer.Builder(context)
            .setSeekBackIncrementMs(DEFAULT_REWIND_INCREMENT_SPEED)
            .setSeekForwardIncrementMs(DEFAULT_FORWARD_INCREMENT_SPEED)
            .build()
        val audioAttributes = AudioAttributes.Builder().setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC).build()
        exoPlayer?.setAudioAttributes(audioAttributes, true)
        exoPlayer?.playWhenReady = playPauseState
        // The same listener instance is added here and removed in releasePlayer.
        exoPlayer?.addListener(playbackStateListener)
    }

    /**
     * mediaPosition must index songList, so with one episode only 0 works. An HLS source is set at
     * seekPosition; then a playing player just seeks, otherwise setMediaItems replaces it with
     * plain items from getMediaItemList at the same index and offset, e.g. (0, 30000) starts 30 s
     * in. prepare runs either way.
     */
    fun playPlayerConcatenatingMedia(
        mediaPosition: Int, seekPosition: Long = 0
    ) {
        // With an empty list only the seek or setMediaItems step below runs, and setMediaItems
        // then gets an empty list.
        if (songList.isNotEmpty()) {
            this.mediaPosition = mediaPosition
            this.currentSongItem = songList[mediaPosition]

            val mediaItem =
                MediaItem.Builder()
                    .setUri(uriParser(currentSongItem!!.url))
                    .setMediaMetadata(getMediaMetadata(currentSongItem!!)).build()
            val mediaSource = buildMediaSource(mediaItem)
            exoPlayer?.setMediaSource(mediaSource, seekPosition)
        }
        if (exoPlayer?.isPlaying == true)
            exoPlayer?.seekTo(mediaPosition, seekPosition)
        else exoPlayer?.setMediaItems(
            getMediaItemList(), mediaPosition, seekPosition
        )
        exoPlayer?.prepare()
    }

    /**
     * Needs both STATE_READY and playWhenReady, so buffering counts as not playing.
     */
    fun isPlaying(): Boolean {
        return exoPlayer != null && exoPlayer!!.playbackState == Player.STATE_READY && exoPlayer!!.playWhenReady
    }

    fun getPlayer(): ExoPlayer? {
        return exoPlayer
    }

    private fun getMediaItemList(): ArrayList<MediaItem> {
        val mMediaItemList = ArrayList<MediaItem>()
        if (songList.isNotEmpty()) {
            for (song in songList) {

                // A null or empty url becomes an empty string so Uri.parse never gets null here.
                val url = if (song.url.isNullOrEmpty()) {
                    ""
                } else song.url
                val mediaItem =
                    MediaItem.Builder().setUri(uriParser(url)).setMediaMetadata(getMediaMetadata(song)).build()

                mMediaItemList.add(mediaItem)
            }
        }
        return mMediaItemList
    }

    /**
     * Sets episodeRootUid on the passed PodcastData itself and parcels it into the extras under
     * "songItem", so the episode can be read back from the media item.
     */
    private fun getMediaMetadata(data: PodcastData): MediaMetadata {
        val bundle = Bundle()
        data.episodeRootUid = episodeRootUid
        bundle.putParcelable("songItem", data)
        val mediaMetadata = MediaMetadata.Builder()
        mediaMetadata.setTitle(data.title)
        mediaMetadata.setDescription(data.desc)
        mediaMetadata.setExtras(bundle)
        // Artwork is set only for a non-empty image string.
        if (data.image.isNullOrEmpty().not())
            mediaMetadata.setArtworkUri(uriParser(data.image))

        return mediaMetadata.build()
    }

    /**
     * Does nothing without a Context or a current episode; serialization or storage exceptions are
     * printed and swallowed.
     */
    fun saveLastPlayedData() {
        try {
            context?.let {
                val podcastData = getCurrentEpisodeItem()
                podcastData?.seekToPosition = playbackPosition
                if (podcastData != null) {
                    val podcastDataStr = Gson().toJson(podcastData)
                    AppPreference.getInstance(it).saveLastPlayedEpisode(podcastDataStr)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Acts only while actually playing; the snapshot is taken after pause so it holds the paused
     * position.
     */
    fun pausePlayer() {
        if (exoPlayer != null) {
            if (exoPlayer!!.isPlaying) {
                exoPlayer!!.pause()
                playbackPosition = exoPlayer!!.currentPosition
                currentWindow = exoPlayer!!.currentMediaItemIndex
                playPauseState = exoPlayer!!.playWhenReady
                saveLastPlayedData()
            }
        }
    }

    /**
     * Same as pausePlayer, but the position is read after stop.
     */
    fun stopPlayer() {
        if (exoPlayer != null) {
            if (exoPlayer!!.isPlaying) {
                exoPlayer!!.stop()
                playbackPosition = exoPlayer!!.currentPosition
                currentWindow = exoPlayer!!.currentMediaItemIndex
                playPauseState = exoPlayer!!.playWhenReady
                saveLastPlayedData()
            }
        }
    }

    /**
     * Only from a non-playing state: it starts playback, restarts the progress tick and saves the
     * position read right after play.
     */
    fun playPlayer() {
        if (exoPlayer != null) {
            if (!exoPlayer!!.isPlaying) {
                exoPlayer!!.play()
                playbackPosition = exoPlayer!!.currentPosition
                currentWindow = exoPlayer!!.currentMediaItemIndex
                playPauseState = exoPlayer!!.playWhenReady
                updatePlayerProgress()
                saveLastPlayedData()
            }
        }
    }

    fun seekTo(position: Long) {
        exoPlayer?.seekTo(position)
    }

    /**
     * The increment is added to the position in milliseconds, e.g. DEFAULT_FORWARD_INCREMENT_SPEED
     * moves from 60000 to 75000.
     */
    fun seekToNext(incrementSeconds: Long) {
        exoPlayer?.seekTo(if (exoPlayer != null) exoPlayer!!.currentPosition + incrementSeconds else 0)
    }

    /**
     * Subtracts the same way, e.g. 60000 minus 15000 seeks to 45000.
     */
    fun seekToPrev(incrementSeconds: Long) {
        exoPlayer?.seekTo(if (exoPlayer != null) exoPlayer!!.currentPosition - incrementSeconds else 0)
    }

    /**
     * Timers are cancelled before the player is released so no tick or auto-pause touches it.
     * Nulling exoPlayer lets the next init build a new one.
     */
    fun releasePlayer() {
        exoPlayer?.let {
            removePlayerProgress()
            removeAutoPauseCallback()
            it.removeListener(playbackStateListener)
            playbackPosition = 0
            currentWindow = 0
            playPauseState = false
            iPlayerCallBack = null
            it.release()
        }
        exoPlayer = null
    }

    fun setPlayBackSpeed(speed: Float) {
        exoPlayer?.setPlaybackSpeed(speed)
    }

    private fun uriParser(mFilePath: String?): Uri {
        return Uri.parse(mFilePath)
    }

    private fun removePlayerProgress() {
        runnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * The tick runs immediately, then reposts itself every second only while playing; once
     * playback stops it ends until playPlayer or updateEndTime posts a new one.
     */
    private fun updatePlayerProgress() {
        runnable = Runnable {
            exoPlayer?.let {
                // For 3,725,000 ms, progress is 3725 and the fields read 01, 02 and 05; hours wrap
                // at 24.
                val progress = it.currentPosition.toInt() / 1000
                val hours: Long = (it.currentPosition / (1000 * 60 * 60) % 24)
                val minutes: Long = (it.currentPosition / (1000 * 60) % 60)
                val seconds: Long = (it.currentPosition / 1000) % 60

                iPlayerCallBack?.updateProgress(
                    progress,
                    String.format("%02d", hours),
                    String.format("%02d", minutes),
                    String.format("%02d", seconds)
                )
                iPodcastDetailCallBack?.updateProgress(progress)
                if (it.isPlaying) {
                    runnable?.let { tick -> handler.postDelayed(tick, 1000) }
                }
            }
        }
        handler.postDelayed(runnable!!, 0)
    }

    /**
     * Until the duration is known ExoPlayer reports C.TIME_UNSET, so the STATE_READY call from the
     * listener is the one carrying a real length.
     */
    private fun updateEndTime() {
        exoPlayer?.let {
            val hours: Long = (it.duration / (1000 * 60 * 60) % 24)
            val minutes: Long = (it.duration / (1000 * 60) % 60)
            val seconds: Long = (it.duration / 1000) % 60

            iPlayerCallBack?.updateEndTimeWhenPlayerReady(
                it.duration,
                String.format("%02d", hours),
                String.format("%02d", minutes),
                String.format("%02d", seconds)
            )
            iPodcastDetailCallBack?.updateEndTimeWhenPlayerReady(it.duration)
            updatePlayerProgress()
        }
    }

    fun getDuration(): Long? {
        return exoPlayer?.duration
    }

    fun removeAutoPauseCallback() {
        runnableAutoPlay?.let { handlerAutoPlay.removeCallbacks(it) }
    }

    /**
     * Any earlier timer is cancelled so only one is pending; 30 minutes becomes 30 × 1000 × 60 =
     * 1,800,000 ms, after which the player pauses and the callback is told.
     */
    fun autoPause(minute: Int) {
        removeAutoPauseCallback()
        runnableAutoPlay = Runnable {
            pausePlayer()
            iPlayerCallBack?.onAutoPaused()
        }
        runnableAutoPlay?.let { handlerAutoPlay.postDelayed(it, (minute * 1000 * 60).toLong()) }
    }

    /**
     * Built once into playbackStateListener so removeListener gets the same instance that was
     * added.
     */
    private fun playbackStateListener(): Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_IDLE -> {
                    //idle state
                }
                Player.STATE_BUFFERING -> {
                    //buffering state
                }
                Player.STATE_READY -> {
                    //ready state
                    updateEndTime()
                }
                // Completion is reported, then the player rewinds and holds, so the next play
                // starts from the beginning.
                Player.STATE_ENDED -> {

                    exoPlayer?.let {
                        iPlayerCallBack?.onCompletedPlaying()
                        //ended
                        // seek to starting position and play state as false
                        it.seekTo(0)
                        it.playWhenReady = false
                    }
                }
            }
        }

        // A seek inside the same item keeps the index equal to mediaPosition and changes nothing.
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int
        ) {
            // playback moved away from the selected item: treat it as completed and hold
            if (exoPlayer?.currentMediaItemIndex == null || exoPlayer?.currentMediaItemIndex != mediaPosition) {
                exoPlayer?.let {
                    iPlayerCallBack?.onCompletedPlaying()
                    it.playWhenReady = false
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Goes through the playBack alias, so it reaches whatever main callback is set at that
            // moment.
            playBack?.onIsPlayingChanged(isPlaying)
        }
    }

    /**
     * Looks for the tag that both showFullScreenPlayer overloads pass to show, so a second copy of
     * the dialog is not opened.
     */
    fun hasOpenedDialogs(fragmentManager: FragmentManager): Boolean {
        try {
            for (fragment in fragmentManager.fragments) {
                if (fragment is PodcastPlayerFragment && fragment.tag.equals("PodcastPlayerFragment")) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    private fun buildMediaSource(mediaItem: MediaItem): MediaSource {
        // Every episode URL is loaded as an HLS stream over plain HTTP data sources.
        return HlsMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(mediaItem)
    }

    /**
     * Compares the stored episode id with the given id or, by default, the current one. It is
     * false without a Context, without stored data or when the JSON parses to null; malformed JSON
     * is not caught here.
     */
    fun isLastPlayedOnThisEpisode(id: Int? = null): Boolean {
        val episodeId = id ?: getCurrentEpisodeItem()?.id
        context?.let { ctx ->
            val lastPlayedEpisode = AppPreference.getInstance(ctx).getLastPlayedEpisode()
            lastPlayedEpisode?.let {
                val podcastData: PodcastData? = Gson().fromJson(it, PodcastData::class.java)
                podcastData?.let {
                    return podcastData.id == episodeId
                }
            }
        }
        return false
    }

    /**
     * stopPlayer first saves the position if playing, then release and the service stop follow.
     * Clearing callbacks afterwards builds nothing, since both the callback and the player are
     * null.
     */
    fun closeMediaPlayer() {
        stopPlayer()
        releasePlayer()
        stopAudioService()
        setIPlayerCallBack(null)
        setIPlayerProgressCallBack(null)
    }

    /**
     * The stop request goes out as a startService call with the STOP_SERVICE action, and any
     * failure is logged.
     */
    private fun stopAudioService() {
        try {
            val serviceIntent = Intent(context, AudioPlayerService::class.java)
            serviceIntent.action = "STOP_SERVICE"
            context?.startService(serviceIntent)
        }  catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun showFullScreenPlayer(
        episode: PodcastData,
        mListener: IPlayerCallBack,
        iPlayerProgress: IPlayerProgress?
    ) {
        // The stored Context is cast to MainActivity, and a cast failure lands in the catch below
        // and is only logged.
        try {
            (context as MainActivity?)?.let {
                if (!it.isDestroyed && !hasOpenedDialogs(it.supportFragmentManager)) {
                    val mPodcastPlayerFragment =
                        PodcastPlayerFragment.newInstance(episode)
                    mPodcastPlayerFragment.setActivity(it)
                    mPodcastPlayerFragment.isCancelable = true
                    // On dismissal the given listeners become the active callbacks and get the
                    // current playing state at once.
                    mPodcastPlayerFragment.setIDialogCallBack(object : IDialogCallBack {
                        override fun onFinished() {
                            setIPlayerCallBack(mListener)
                            setIPlayerProgressCallBack(iPlayerProgress)
                            mListener.onIsPlayingChanged(isPlaying())
                            iPlayerProgress?.onIsPlayingChanged(isPlaying())
                        }
                    })
                    mPodcastPlayerFragment.show(
                        it.supportFragmentManager,
                        "PodcastPlayerFragment"
                    )
                }
            }
        } catch (e: Exception) {
            TraceUtils.logE("Full screen podcast crash", e.toString())
        }
    }

    /**
     * Needs a current episode; without one the forced non-null throws inside the try and is only
     * logged. On dismissal the existing callbacks are kept and just told the playing state.
     */
    fun showFullScreenPlayer(iPlayerProgress: IPlayerProgress?) {
        try {
            (context as MainActivity?)?.let {
                if (!it.isDestroyed && !hasOpenedDialogs(it.supportFragmentManager)) {
                    val mPodcastPlayerFragment =
                        PodcastPlayerFragment.newInstance(getCurrentEpisodeItem()!!)
                    mPodcastPlayerFragment.setActivity(it)
                    mPodcastPlayerFragment.isCancelable = true
                    mPodcastPlayerFragment.setIDialogCallBack(object : IDialogCallBack {
                        override fun onFinished() {
                            iPlayerCallBack?.onIsPlayingChanged(isPlaying())
                            iPlayerProgress?.onIsPlayingChanged(isPlaying())
                        }
                    })
                    mPodcastPlayerFragment.show(
                        it.supportFragmentManager,
                        "PodcastPlayerFragment"
                    )
                }
            }

        } catch (e: Exception) {
            TraceUtils.logE("Full screen podcast crash", e.toString())
        }
    }

    /**
     * Built once when the object initializes, and lists the notification-control actions a
     * receiver can register for.
     */
    val notificationIntentFilter: IntentFilter = run {
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.google.android.exoplayer.next")
        intentFilter.addAction("com.google.android.exoplayer.prev")
        intentFilter.addAction("com.google.android.exoplayer.ffwd")
        intentFilter.addAction("com.google.android.exoplayer.rewind")
        intentFilter.addAction("com.google.android.exoplayer.pause")
        intentFilter.addAction("com.google.android.exoplayer.stop")
        intentFilter.addAction("com.google.android.exoplayer.play")
        intentFilter
    }
}
