/*
 * Keeps one shared ExoPlayer for podcast episodes. Callers store the episode list, create the
 * player through an initExoPlayer overload, and start an episode with
 * playPlayerConcatenatingMedia. A one-second main-thread tick sends the position to the
 * IPlayerCallBack and counts listened ticks toward an achievement. A second timer pauses playback
 * after a chosen number of minutes. The player listener restarts the tick when the player is ready
 * and treats the end of media, or any move off the selected index, as completion. Pausing,
 * stopping, playing, releasing and position jumps save the current episode to SharedPrefs. The
 * initializers build a player only while exoPlayer is null, so releasePlayer must run before a
 * fresh build.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.fragment.app.FragmentManager

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.ixranix.bimatri.data.remote.entity.entertainment.PodcastEpisode
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.AchievementTrackerType
import com.ixranix.bimatri.presentation.activity.MainActivity

object AudioPlayerManager {
    /**
     * Main-looper handler for the progress tick, so updates and player reads happen on the main
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the single progress tick so it can be removed before a new one is posted, which keeps
     * only one loop running.
     */
    private var runnable: Runnable? = null
    private var runnableAutoPlay: Runnable? = null
    var exoPlayer: ExoPlayer? = null
    // Property form of getPlayer(); its JVM getter is renamed so the two do not clash.
    val player: ExoPlayer?
        @JvmName("playerProperty") get() = exoPlayer
    private var context: Context? = null
    private var songList: ArrayList<PodcastEpisode> = ArrayList()
    private var currentSongItem: PodcastEpisode? = null
    private var episodeRootUid: String? = null
    /**
     * Snapshot written by pausePlayer, stopPlayer and playPlayer and read back by
     * initPlayerForMultipleSong for its start index, position and play state; releasePlayer resets
     * all three.
     */
    private var playbackPosition: Long = 0
    private var currentWindow: Int = 0
    private var playPauseState: Boolean = false
    /**
     * Index of the selected episode in songList. A value of -1 means none is selected, and because
     * -1 falls outside 0 until mediaItemCount it disables the completion check in
     * onPositionDiscontinuity.
     */
    var mediaPosition: Int = -1

    private  var iPlayerCallBack: IPlayerCallBack? = null

    /**
     * Milliseconds given to the builder's seek-back and seek-forward increments; seekToNext and
     * seekToPrev take their own amount instead.
     */
    const val DEFAULT_FORWARD_INCREMENT_SPEED: Long = 15000
    const val DEFAULT_REWIND_INCREMENT_SPEED: Long = 15000

     /**
      * Collects the notification action strings into one filter; registering it with a receiver
      * happens outside this object.
      */
     val notificationIntentFilter = android.content.IntentFilter().apply {
        addAction("com.google.android.exoplayer.next")
        addAction("com.google.android.exoplayer.prev")
        addAction("com.google.android.exoplayer.ffwd")
        addAction("com.google.android.exoplayer.rewind")
        addAction("com.google.android.exoplayer.pause")
        addAction("com.google.android.exoplayer.stop")
        addAction("com.google.android.exoplayer.play")
    }

    // Runs the delayed auto-pause
    private val handlerAutoPlay = Handler(Looper.getMainLooper())

    // Listening progress used for the podcast achievement
    var isTracked: Boolean = false
    /**
     * Number of progress ticks counted while playing, so roughly the seconds listened to the
     * current episode.
     */
    var progressTrack: Int = 0

    /**
     * Acts only once a context is known. It builds an empty single-item player if none exists;
     * otherwise it pushes the duration to the new callback and restarts the tick toward it.
     */
    fun setIPlayerCallBack(iPlayerCallBack: IPlayerCallBack?) {
        this.iPlayerCallBack = iPlayerCallBack
        if (context != null && iPlayerCallBack != null) {
            if (exoPlayer == null) {
                initPlayer(context!!)
            } else {
                updateEndTime()
            }
        }
    }


    fun getCurrentEpisodeItem(): PodcastEpisode? {
        return currentSongItem
    }


    fun setSongList(songList: ArrayList<PodcastEpisode>, episodeRootUid: String?) {
        this.songList = songList
        this.episodeRootUid = episodeRootUid
    }

    /**
     * Restores isTracked from the current episode. It neither replaces an existing player nor sets
     * a callback.
     */
    fun initExoPlayer(context: Context) {
        this.context = context
        isTracked = currentSongItem?.isTracked ?: false
        if (exoPlayer == null) {
            initPlayer(context)
        }
    }

    fun initExoPlayer(context: Context, iPlayerCallBack: IPlayerCallBack?) {
        this.iPlayerCallBack = iPlayerCallBack
        this.context = context
        if (exoPlayer == null) {
            initPlayer(context)
        } else {
            updateEndTime()
        }
    }

    /**
     * Builds a player with no media; media arrives later through playPlayerConcatenatingMedia.
     * Passing true with the audio attributes lets ExoPlayer handle audio focus.
     */
    private fun initPlayer(context: Context) {
        exoPlayer = ExoPlayer.Builder(context)
            .setSeekBackIncrementMs(DEFAULT_REWIND_INCREMENT_SPEED)
            .setSeekForwardIncrementMs(DEFAULT_FORWARD_INCREMENT_SPEED).build()
        val playerAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
        exoPlayer?.setAudioAttributes(playerAttributes, true)

        exoPlayer?.apply {
            playWhenReady = playPauseState
            addListener(playbackStateListener)
        }
    }

    fun initExoPlayer(
        context: Context,
        iPlayerCallBack: IPlayerCallBack,
        songList: ArrayList<PodcastEpisode>,
    ) {
        this.iPlayerCallBack = iPlayerCallBack
        this.songList = songList
        this.context = context
        if (exoPlayer == null) {
            initPlayerForMultipleSong(context)
        } else {
            updateEndTime()
        }
    }


    /**
     * Concatenates one HLS source for each episode that has a playable URL. Episodes without a URL
     * are skipped, so playlist indices can drift from songList indices. The player then starts at
     * the saved window and position.
     */
    private fun initPlayerForMultipleSong(context: Context) {
        exoPlayer = ExoPlayer.Builder(context)
            .setSeekBackIncrementMs(DEFAULT_REWIND_INCREMENT_SPEED)
            .setSeekForwardIncrementMs(DEFAULT_FORWARD_INCREMENT_SPEED).build()
        val playerAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
        exoPlayer?.setAudioAttributes(playerAttributes, true)
        exoPlayer?.apply {
            val concatenatingMediaSource = ConcatenatingMediaSource()
            for (item in songList) {
                item.podcastPlayableUrl?.let { playableUrl ->
                    val mediaItem: MediaItem =
                        MediaItem.Builder().setUri(uriParser(playableUrl))
                            .setMediaMetadata(getMediaMetadata(item)).build()
                    val mediaSource = buildMediaSource(mediaItem)
                    concatenatingMediaSource.addMediaSource(mediaSource)
                }
            }
            setMediaSource(concatenatingMediaSource)
            playWhenReady = playPauseState
            seekTo(currentWindow, playbackPosition)
            addListener(playbackStateListener)
            prepare()
        }
    }

    /**
     * Leaves mediaPosition and currentSongItem unchanged when songList is empty; an index outside
     * a non-empty list throws. When idle it replaces the whole playlist and starts at the index
     * and positionMs. While playing it only seeks, which assumes the loaded items still match
     * songList.
     */
    fun playPlayerConcatenatingMedia(
        mediaPosition: Int,
        positionMs: Long = 0L,
        lastPlayed: PodcastEpisode? = null
    ) {
        // Tracking state comes from lastPlayed, else from the saved last-played episode when it is
        // the selected one, else from the selected episode in songList; with none it resets to
        // untracked and zero seconds.
        val selected = songList.getOrNull(mediaPosition)
        val saved = lastPlayed ?: context?.let { SharedPrefs(it).getLastPlayedEpisode() }
            ?.takeIf { it.uid != null && it.uid == selected?.uid }
        // Example: with no lastPlayed, a saved episode whose uid differs, and a selected episode
        // with isTracked true and progressTrack 40, the result is tracked with 40.
        isTracked = saved?.isTracked ?: selected?.isTracked ?: false
        progressTrack = saved?.progressTrack ?: selected?.progressTrack ?: 0
        if (songList.isNotEmpty()) {
            this.mediaPosition = mediaPosition
            currentSongItem = songList[mediaPosition]
        }

        Log.i("Play test", "play test : playPlayerConcatenatingMedia $positionMs")
        //Prepare the player with the source.
        if (exoPlayer?.isPlaying != true) {
            // Uses getMediaItemList, so the playlist indices line up with songList and
            // mediaPosition.
            exoPlayer?.setMediaItems(getMediaItemList(), mediaPosition, positionMs)
        } else {
            exoPlayer?.seekTo(mediaPosition, positionMs)
        }

        exoPlayer?.prepare()

    }

    /**
     * Loads just this one episode as an HLS source and keeps mediaPosition as it was. With a null
     * URL, nothing is loaded, but the current item and tracking state are still updated.
     */
    fun playPlayerConcatenatingMedia(currentSongItem: PodcastEpisode?, positionMs: Long = 0L) {
        this.currentSongItem = currentSongItem
        currentSongItem?.let { item ->
            isTracked = item.isTracked
            progressTrack = item.progressTrack
            item.podcastPlayableUrl?.let { playableUrl ->
                val mediaItem: MediaItem =
                    MediaItem.Builder().setUri(uriParser(playableUrl))
                        .setMediaMetadata(getMediaMetadata(item)).build()
                val mediaSource = buildMediaSource(mediaItem)
                //Prepare the player with the source.
                exoPlayer?.setMediaSource(mediaSource, positionMs)
                exoPlayer?.prepare()
            }
        }

    }

    /**
     * Adds an item for every episode, using an empty URI when the URL is missing, so the list
     * position always equals the songList index. These items skip buildMediaSource and use the
     * player's own source factory.
     */
    private fun getMediaItemList(): ArrayList<MediaItem> {
        val mediaItemList = ArrayList<MediaItem>()
        if (songList.isNotEmpty()) {
            for (item in songList) {
                val mediaItem: MediaItem =
                    MediaItem.Builder().setUri(
                        uriParser(
                            if (item.podcastPlayableUrl.isNullOrEmpty()) "" else item.podcastPlayableUrl!!
                        )
                    )
                        .setMediaMetadata(getMediaMetadata(item)).build()
                mediaItemList.add(mediaItem)
            }
        }
        return mediaItemList
    }

    private fun uriParser(url: String): Uri {
        return Uri.parse(url)
    }

    /**
     * Stamps the episode object passed in with the current root uid, which changes the caller's
     * object, then parcels it into the extras under "songItem". saveLastPlayedData reads it back
     * from there.
     */
    private fun getMediaMetadata(songItem: PodcastEpisode): MediaMetadata {
        val bundle = Bundle()
        songItem.episodeRootUid = episodeRootUid
        bundle.putParcelable("songItem", songItem)
        val videoMetaDataBuilder = MediaMetadata.Builder()
        videoMetaDataBuilder.setTitle(songItem.title)
        videoMetaDataBuilder.setDescription(songItem.description)
        videoMetaDataBuilder.setExtras(bundle)
        songItem.podcastIcon?.let {
            if (it.isNotEmpty()) {
                videoMetaDataBuilder.setArtworkUri(uriParser(songItem.podcastIcon!!))
            }
        }
        return videoMetaDataBuilder.build()
    }


    /**
     * Does nothing without a context or a player. It prefers the episode carried in the playing
     * item's metadata and falls back to currentSongItem. It adds the root uid, the live position
     * and the tracking counters before saving. Exceptions are printed and swallowed.
     */
    fun saveLastPlayedData() {
        try {
            context?.let {

                val sharedPreferenceManager = SharedPrefs(it)
                exoPlayer?.let {
                    var episode: PodcastEpisode? = null
                    it.mediaMetadata?.let { mediaMetadata ->
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            episode = mediaMetadata.extras?.getParcelable(
                                "songItem",
                                PodcastEpisode::class.java
                            )
                        } else {
                            episode = mediaMetadata.extras?.getParcelable<PodcastEpisode>("songItem")
                        }
                    }
                    if (episode == null) {
                        episode = currentSongItem
                    }
                    episode?.apply {
                        episodeRootUid = this@AudioPlayerManager.episodeRootUid
                        // This is the live player position at the time of saving.
                        lastPlayedPlaybackPosition = it.currentPosition
                        isTracked = this@AudioPlayerManager.isTracked
                        progressTrack = this@AudioPlayerManager.progressTrack
                    }

                    episode?.let { sharedPreferenceManager.saveLastPlayedEpisode(it) }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The snapshot is taken only if the player was really playing, but the save always runs.
     */
    fun pausePlayer() {
        exoPlayer?.let {
            if (it.isPlaying) {
                it.pause()
                playbackPosition = it.currentPosition
                currentWindow = it.currentMediaItemIndex
                playPauseState = it.playWhenReady
            }
        }
        saveLastPlayedData()
    }

    fun stopPlayer() {
        exoPlayer?.let {
            if (it.isPlaying) {
                it.stop()
                playbackPosition = it.currentPosition
                currentWindow = it.currentMediaItemIndex
                playPauseState = it.playWhenReady
            }
        }
        saveLastPlayedData()
    }

    /**
     * Starting playback also restarts the one-second tick, which stops posting itself once
     * playback stops.
     */
    fun playPlayer() {
        exoPlayer?.let {
            if (!it.isPlaying) {
                it.play()
                playbackPosition = it.currentPosition
                currentWindow = it.currentMediaItemIndex
                playPauseState = it.playWhenReady

                updatePlayerProgress()
            }
        }

        saveLastPlayedData()
    }

    fun seekTo(position: Long) {
        exoPlayer?.seekTo(position)
    }

    /**
     * Adds the amount to the current position. Example: 40_000 plus 15_000 seeks to 55_000.
     */
    fun seekToNext(time: Long) {
        exoPlayer?.let {
            it.seekTo(it.currentPosition + time)
        }
    }

    fun seekToPrev(time: Long) {
        exoPlayer?.let {
            it.seekTo(it.currentPosition - time)
        }
    }

    /**
     * Checks for the ready state with playWhenReady set, which can differ from
     * exoPlayer.isPlaying, used by the play and pause methods.
     */
    fun isPlaying(): Boolean {
        return exoPlayer?.playbackState == Player.STATE_READY && exoPlayer?.playWhenReady == true
    }

    fun getPlayer(): ExoPlayer? {
        return exoPlayer
    }

    /**
     * Saves first, while the player still exists. It cancels both timers, detaches the listener
     * and clears the snapshot and callback. Nulling exoPlayer makes the next initializer build
     * afresh; songList, context, currentSongItem and mediaPosition are kept.
     */
    fun releasePlayer() {
        saveLastPlayedData()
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


    private val playbackStateListener: Player.Listener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlayingState: Boolean) {
            iPlayerCallBack?.onIsPlayingChanged(isPlayingState)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    // Besides sending the duration, updateEndTime restarts the progress tick
                    // whenever the player becomes ready.
                    updateEndTime()
                }

                Player.STATE_ENDED -> {
                    Log.i("Play test", "play test : STATE_ENDED")
                    exoPlayer?.let {
                        iPlayerCallBack?.onCompletedPlaying()
                        // Rewinds the finished item to its start and leaves it paused, so the next
                        // play starts it over.
                        it.seekTo(0)
                        it.playWhenReady = false
                    }
                }
            }
        }

        // Fires for automatic transitions and for seeks alike. Example: with mediaPosition 2, an
        // advance to index 3 reports completion and seeks back to (2, 0). That seek fires again
        // with a matching index, so the second pass only saves.
        override fun onPositionDiscontinuity(
            oldPosition: Player.PositionInfo,
            newPosition: Player.PositionInfo,
            reason: Int
        ) {
            val currentIndex = exoPlayer?.currentMediaItemIndex

            Log.i("End_track", "test end : " + currentIndex + "  " + mediaPosition)
            // Moving away from the selected episode counts as finished: return to it and stop
            if (currentIndex != mediaPosition && mediaPosition in 0 until (exoPlayer?.mediaItemCount ?: 0)) {
                exoPlayer?.let {
                    iPlayerCallBack?.onCompletedPlaying()
                    it.seekTo(mediaPosition, 0)
                    it.playWhenReady = false
                }

            }
            saveLastPlayedData()

        }
    }


    /**
     * Every URL goes through the HLS factory over plain HTTP, so sources built here expect HLS
     * streams.
     */
    private fun buildMediaSource(mediaItem: MediaItem): MediaSource {
        val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()

        return HlsMediaSource.Factory(defaultHttpDataSourceFactory)
            .createMediaSource(mediaItem)
    }

    fun setPlayBackSpeed(float: Float) {
        exoPlayer?.setPlaybackSpeed(float)
    }


    private fun removePlayerProgress() {
        runnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Cancels any earlier tick and posts a new one immediately. Each tick reports the position and
     * reposts itself after 1000 ms only while the player is playing. Example: 3_725_000 ms gives
     * 3725 seconds and "01", "02", "05". Hours wrap modulo 24.
     */
    private fun updatePlayerProgress() {
        runnable?.let { handler.removeCallbacks(it) }
        runnable = Runnable {
            exoPlayer?.let {
                val seconds = it.currentPosition.toInt() / 1000
                val hrs = it.currentPosition / 3600000 % 24
                val min = it.currentPosition / 60000 % 60
                val sec = it.currentPosition / 1000 % 60

                iPlayerCallBack?.updateProgress(
                    seconds,
                    String.format("%02d", hrs),
                    String.format("%02d", min),
                    String.format("%02d", sec)
                )


                if (it.isPlaying) {
                    runnable?.let { runnable -> handler.postDelayed(runnable, 1000) }
                    // The first tick after a restart counts too, so frequent restarts can add
                    // ticks faster than one per second.
                    progressTrack++
                    Log.d("Podcast Progress", "$progressTrack")
                    // At 120 ticks the mission fires once per tracked state, and only when the
                    // current activity is a MainActivity.
                    if (progressTrack >= 120 && !isTracked) {
                        isTracked = true
                        (BaseApplication.currentActivity as? MainActivity)?.achieveMission(
                            AchievementTrackerType.LISTEN_PODCAST.id,
                            currentSongItem?.uid,
                            currentSongItem?.title
                        )
                    }
                }
            }
        }
        handler.postDelayed(runnable!!, 0)
    }

    /**
     * Sends the duration, split into zero-padded hours, minutes and seconds the same way as the
     * progress tick, then restarts the tick.
     */
    internal fun updateEndTime() {
        exoPlayer?.let {
            val hrs = it.duration / 3600000 % 24
            val min = it.duration / 60000 % 60
            val sec = it.duration / 1000 % 60

            iPlayerCallBack?.updateEndTimeWhenPlayerReady(
                it.duration,
                String.format("%02d", hrs),
                String.format("%02d", min),
                String.format("%02d", sec)
            )

            updatePlayerProgress()
        }
    }

    fun removeAutoPauseCallback() {
        runnableAutoPlay?.let { handlerAutoPlay.removeCallbacks(it) }
    }

    /**
     * The time is in minutes. Example: 15 gives a delay of 900_000 ms. Each call cancels the
     * previous timer, so only the latest one pauses.
     */
    fun autoPause(time: Int) {
        removeAutoPauseCallback()
        runnableAutoPlay = Runnable {
            pausePlayer()
            iPlayerCallBack?.onAutoPaused()
        }
        runnableAutoPlay?.let { handlerAutoPlay.postDelayed(it, (time * 60 * 1000).toLong()) }
    }

    /**
     * Opens the full-screen player only while the manager is alive and no fragment tagged
     * "PodcastPlayerFragment" is present, which prevents stacked copies. Its finish callback does
     * nothing.
     */
    fun showFullScreenPlayer(fragmentManager: FragmentManager, episode: PodcastEpisode) {
        if (!fragmentManager.isDestroyed && !hasOpenedDialogs(fragmentManager)) {
            val podcastPlayBackFragment = PodcastPlayerFragment.newInstance(episode)
            podcastPlayBackFragment.isCancelable = true
            podcastPlayBackFragment.setIDialogCallBack(object : IDialogCallBack {
                override fun onFinished() {
                }
            })
            podcastPlayBackFragment.show(fragmentManager, "PodcastPlayerFragment")
        }
    }

    /**
     * Any exception while scanning the fragments is printed, and the method reports that no dialog
     * is open.
     */
    private fun hasOpenedDialogs(fragmentManager: FragmentManager): Boolean {
        try {
            for (frag in fragmentManager.fragments) {
                if (frag is PodcastPlayerFragment && frag.tag == "PodcastPlayerFragment") {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

}
