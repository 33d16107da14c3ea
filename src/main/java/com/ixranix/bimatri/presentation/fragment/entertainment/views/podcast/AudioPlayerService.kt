/*
 * Runs a started, unbound foreground service that shows a media-style playback notification for
 * the shared player in AudioPlayerManager and links that player to a media session. onCreate
 * builds the notification manager first and the media session second, because the session token is
 * then passed to the notification manager. Posting a notification moves the service into the
 * foreground, and cancelling it pauses playback and stops the service. The description adapter
 * takes the title, text, tap intent and artwork from the player, with artwork loaded on the IO
 * dispatcher by getImageBitmapFromUrl. onDestroy detaches the player from the notification and the
 * session before releasing both.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat.IMPORTANCE_HIGH

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.entertainment.PodcastEpisode
import com.ixranix.bimatri.presentation.activity.MainActivity

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AudioPlayerService : Service() {

    /**
     * Stays null until initNotification runs in onCreate, so every later use goes through a safe
     * call.
     */
    private var playerNotificationManager: PlayerNotificationManager? = null
    private var mediaSession: MediaSessionCompat? = null
    private var mediaSessionConnector: MediaSessionConnector? = null

    /**
     * isServiceRunning is set true in onCreate and false at the start of onDestroy, so code
     * outside an instance can check it.
     */
    companion object {
        var isServiceRunning = false
    }

    /**
     * Only the "STOP_SERVICE" action does anything here; any other start intent leaves the service
     * running, and START_NOT_STICKY keeps the system from recreating it after a kill.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "STOP_SERVICE") {
            // STOP_FOREGROUND_DETACH needs API 24, so older devices only call stopSelf; detaching
            // drops foreground state but leaves the notification on screen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_DETACH)
            }
            stopSelf()
        }
        return START_NOT_STICKY
    }

    private val mediaDescriptionAdapter =
        object : PlayerNotificationManager.MediaDescriptionAdapter {
            override fun getCurrentContentTitle(player: Player): CharSequence =
                player.currentMediaItem?.mediaMetadata?.title ?: ""

            // Builds the tap intent that reopens MainActivity with SINGLE_TOP and forwards the
            // PodcastEpisode found under "songItem" in the player's metadata extras.
            override fun createCurrentContentIntent(player: Player): PendingIntent? {
                val openIntent =
                    Intent(applicationContext, MainActivity::class.java).apply {
                        this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }
                val metadata = player.mediaMetadata
                val mediaItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    metadata.extras?.getParcelable("songItem", PodcastEpisode::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    metadata.extras?.getParcelable<PodcastEpisode>("songItem")
                }
                openIntent.apply {
                    this.putExtras(
                        Bundle().apply {
                            // If the extras or the key are missing, mediaItem is null and a null
                            // value is stored under "songItem".
                            this.putParcelable("songItem", mediaItem)
                        }
                    )
                }

                // The request code and FLAG_UPDATE_CURRENT stay fixed, so each call updates the
                // extras of one PendingIntent instead of making a new one; FLAG_IMMUTABLE is added
                // only on API 23 and up.
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    PendingIntent.getActivity(
                        applicationContext,
                        23232,
                        openIntent,
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                else
                    PendingIntent.getActivity(
                        applicationContext,
                        23232,
                        openIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
            }

            override fun getCurrentContentText(player: Player): CharSequence =
                player.currentMediaItem?.mediaMetadata?.description ?: ""

            // The artwork is loaded in the background and handed to the callback once ready.
            override fun getCurrentLargeIcon(
                player: Player,
                callback: PlayerNotificationManager.BitmapCallback
            ): Bitmap? {
                // The uri is read before the coroutine starts, so the load uses the item that was
                // current when the icon was requested.
                val artworkUri = player.currentMediaItem?.mediaMetadata?.artworkUri
                CoroutineScope(Dispatchers.IO).launch {
                    // When the load yields null, the callback is never called and the notification
                    // keeps no large icon.
                    getImageBitmapFromUrl(artworkUri)?.let { callback.onBitmap(it) }
                }
                return null
            }
        }

    override fun onCreate() {
        super.onCreate()
        // Must run before initMediaSession; otherwise setMediaSessionToken would be called on a
        // null manager and nothing would happen.
        initNotification()
        initMediaSession()
        isServiceRunning = true
    }

    private fun initNotification() {
        // The channel id is the app name followed by "Audio Player", and the app name resource
        // also serves as the channel name and description.
        playerNotificationManager = PlayerNotificationManager.Builder(
            this,
            1765439,
            "${resources.getString(R.string.app_name)}Audio Player"
        )
            .setMediaDescriptionAdapter(mediaDescriptionAdapter)
            .setNotificationListener(notificationListener)
            .setChannelDescriptionResourceId(R.string.app_name)
            .setChannelNameResourceId(R.string.app_name)
            .setChannelImportance(IMPORTANCE_HIGH)
            .build()
        playerNotificationManager?.setPriority(NotificationCompat.PRIORITY_HIGH)
        // From here on, the notification follows the shared player's state and sends its actions
        // to that player.
        playerNotificationManager?.setPlayer(AudioPlayerManager.player)
        playerNotificationManager?.setColorized(true)
        // Hides the previous and next buttons.
        playerNotificationManager?.setUsePreviousAction(false)
        playerNotificationManager?.setUseNextAction(false)
        playerNotificationManager?.setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
    }

    private fun initMediaSession() {
        mediaSession = MediaSessionCompat(
            this,
            "Bima_Player"
        )
        // The session is made active before the connector takes over.
        mediaSession?.isActive = true
        mediaSession?.setMetadata(
            MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "title")
                .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, "description")
                .build()
        )
        // The connector sends media-session commands to the shared player.
        mediaSessionConnector = MediaSessionConnector(mediaSession!!)
        mediaSessionConnector!!.setPlayer(AudioPlayerManager.player)

        // Gives the notification the session token so the notification is linked to this session.
        playerNotificationManager?.setMediaSessionToken(mediaSession!!.sessionToken)
    }

    // Blocks the caller until the artwork has been loaded
    fun playerImage(
        iconUrl: Uri?
    ): Bitmap? {
        // Returns whatever getImageBitmapFromUrl returns, so the result is null when the load
        // fails.
        return runBlocking {
            val imageDeferred = getImageBitmapFromUrl(iconUrl)
            imageDeferred
        }
    }

    /**
     * Loads artwork on the IO dispatcher. A null uri or a null Glide result falls back to
     * img_placeholder_banner, and a failed load yields null.
     */
    private suspend fun getImageBitmapFromUrl(
        iconUrl: Uri?
    ) = try {
        // With async, a thrown exception is delivered by await instead of going to the handler, so
        // failures are caught by the catch below.
        val deferredResult =
            CoroutineScope(Dispatchers.IO).async(
                ImageBitmapExceptionHandler()
            ) {
                if (iconUrl != null) {
                    // Glide's get() blocks its thread until decoding ends, and that thread belongs
                    // to the IO dispatcher.
                    return@async (
                            Glide.with(this@AudioPlayerService)
                                .asBitmap()
                                .load(iconUrl)
                                .submit()
                                .get() ?: BitmapFactory.decodeResource(
                                this@AudioPlayerService.resources,
                                R.drawable.img_placeholder_banner
                            )
                            )
                } else {
                    return@async BitmapFactory.decodeResource(
                        this@AudioPlayerService.resources,
                        R.drawable.img_placeholder_banner
                    )
                }
            }
        // await suspends until the bitmap is ready and rethrows any failure, which the catch turns
        // into a printed stack trace and null.
        val result = deferredResult.await()
        result
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    override fun onDestroy() {
        isServiceRunning = false
        // Playback stops only if the player is still playing; after a notification cancel it is
        // already paused, so this step is skipped.
        if (AudioPlayerManager.isPlaying()) {
            AudioPlayerManager.stopPlayer()
        }
        // The player is detached from the notification manager and the connector before the
        // session and the player are released, so neither keeps a released player.
        playerNotificationManager?.setPlayer(null)
        mediaSession?.isActive = false
        mediaSessionConnector?.setPlayer(null)
        mediaSession?.release()
        AudioPlayerManager.releasePlayer()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            stopForeground(STOP_FOREGROUND_DETACH)
        }
        stopSelf()
        super.onDestroy()
    }

    /**
     * Returning null makes the service start-only.
     */
    override fun onBind(intent: Intent): IBinder? = null

    private val notificationListener = object :
        PlayerNotificationManager.NotificationListener {
        // Fires when the playback notification is removed: playback pauses if it was running, then
        // the service leaves the foreground and stops, and onDestroy then releases the player.
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            if (AudioPlayerManager.isPlaying()) {
                AudioPlayerManager.pausePlayer()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_DETACH)
            }
            stopSelf()
            super.onNotificationCancelled(notificationId, dismissedByUser)
        }

        override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
        ) {
            super.onNotificationPosted(notificationId, notification, ongoing)
            // Runs on every posting, so the service stays in the foreground for as long as the
            // notification is shown.
            startForeground(notificationId, notification)
        }
    }
}
