/*
 * Runs a started, unbound service that shows the shared AudioPlayerManager player as a media
 * notification and exposes it through a media session. onCreate builds the notification manager
 * before the media session, because initMediaSession hands the session token to that already built
 * manager. When the notification is posted, the listener makes the service foreground. When the
 * notification is cancelled or a STOP_SERVICE intent arrives, the service leaves foreground and
 * stops itself. onDestroy unhooks the player from the notification and the session, then releases
 * both the session and the shared player.
 */
package com.selvifen.common.audioplayer

import android.app.Notification
import android.app.NotificationManager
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
import com.bumptech.glide.Glide
import com.selvifen.MainActivity
import com.selvifen.modules.lifestyle.categories.podcast.fragments.podcastdetail.model.PodcastData
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.ixranix.bimatri.R
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AudioPlayerService : Service() {

    private var playerNotificationManager: PlayerNotificationManager? = null
    private var mediaSession: MediaSessionCompat? = null
    private var mediaSessionConnector: MediaSessionConnector? = null

    /**
     * Only the STOP_SERVICE action has an effect. START_NOT_STICKY means the system does not
     * recreate the service after killing it. STOP_FOREGROUND_DETACH leaves foreground but keeps
     * the notification shown, and it exists only from API 24, hence the version check.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "STOP_SERVICE") {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_DETACH)
            }
            stopSelf()
        }
        return START_NOT_STICKY
    }

    companion object {
        /**
         * Set true at the end of onCreate and false at the start of onDestroy, so it shows whether
         * an instance is alive.
         */
        var isServiceRunning = false
    }

    override fun onCreate() {
        super.onCreate()
        initNotification()
        initMediaSession()
        isServiceRunning = true
    }

    /**
     * Feeds the notification its title, text, tap intent and artwork from the current media item's
     * metadata. A missing title or description becomes an empty string rather than null.
     */
    private val mediaDescriptionAdapter: PlayerNotificationManager.MediaDescriptionAdapter =
        object : PlayerNotificationManager.MediaDescriptionAdapter {
            override fun getCurrentContentTitle(player: Player): CharSequence {
                val title = player.currentMediaItem?.mediaMetadata?.title
                return title ?: ""
            }

            override fun createCurrentContentIntent(player: Player): PendingIntent? {
                val contentIntent = Intent(applicationContext, MainActivity::class.java)
                contentIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Reads the PodcastData stored under "songItem" in the player's metadata extras.
                // API 33 needs the typed getParcelable overload, and older versions use the
                // untyped one. A missing item gives null, which is still put into the bundle.
                val songItem =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        player.mediaMetadata.extras?.getParcelable(
                            "songItem",
                            PodcastData::class.java
                        )
                    else
                        player.mediaMetadata.extras?.getParcelable<PodcastData>("songItem")
                val bundle = Bundle().apply {
                    putParcelable("songItem", songItem)
                }
                contentIntent.putExtras(bundle)
                val requestCode = 23232
                // With a fixed request code and FLAG_UPDATE_CURRENT, each call refreshes the
                // extras of the same pending intent rather than creating another. FLAG_IMMUTABLE
                // is added only from API 23, where it exists.
                val flag =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
                return PendingIntent.getActivity(
                    applicationContext,
                    requestCode,
                    contentIntent,
                    flag
                )
            }

            override fun getCurrentContentText(player: Player): CharSequence {
                val description = player.currentMediaItem?.mediaMetadata?.description
                return description ?: ""
            }

            override fun getCurrentLargeIcon(
                player: Player,
                callback: PlayerNotificationManager.BitmapCallback
            ): Bitmap? {
                // The artwork is loaded in the background and handed to the callback once ready.
                val uri = player.currentMediaItem?.mediaMetadata?.artworkUri
                // Returning null leaves the notification without a large icon until
                // callback.onBitmap runs. The new IO scope is not tied to the service's lifetime.
                CoroutineScope(Dispatchers.IO).launch {
                    getImageBitmapFromUrl(uri)?.let { callback.onBitmap(it) }
                }
                return null
            }
        }

    private fun initNotification() {
        val notificationId = 1765439
        // The channel id is the app_name string followed directly by "Audio Player", with no
        // separator.
        val channelId = resources.getString(R.string.app_name) + "Audio Player"

        val notificationManager = PlayerNotificationManager.Builder(
            this,
            notificationId,
            channelId
        )
            .setMediaDescriptionAdapter(mediaDescriptionAdapter)
            .setNotificationListener(notificationListener)
            .setChannelDescriptionResourceId(R.string.app_name)
            .setChannelNameResourceId(R.string.app_name)
            .setChannelImportance(NotificationManager.IMPORTANCE_HIGH)
            .build()
        playerNotificationManager = notificationManager

        playerNotificationManager?.setPriority(NotificationCompat.PRIORITY_HIGH)
        // The player comes from the shared AudioPlayerManager, so the notification reflects
        // whatever that manager is playing.
        playerNotificationManager?.setPlayer(AudioPlayerManager.getPlayer())
        playerNotificationManager?.setColorized(true)
        // Hides the previous and next buttons in the notification.
        playerNotificationManager?.setUsePreviousAction(false)
        playerNotificationManager?.setUseNextAction(false)
        playerNotificationManager?.setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
    }

    /**
     * This must run after initNotification. It reads playerNotificationManager, and if that were
     * still null the safe call would silently skip setting the session token.
     */
    private fun initMediaSession() {
        val tag = "Bima_Player"
        mediaSession = MediaSessionCompat(this, tag).apply {
            // The fixed title and description are only the session's initial metadata. The
            // connector attached below then ties the session to the player.
            isActive = true
            setMetadata(
                MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, "title")
                    .putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION, "description")
                    .build()
            )
        }

        mediaSessionConnector = MediaSessionConnector(mediaSession!!)
        mediaSessionConnector?.setPlayer(AudioPlayerManager.getPlayer())
        playerNotificationManager?.setMediaSessionToken(mediaSession!!.sessionToken)
    }

    override fun onBind(intent: Intent): IBinder? = null

    private val notificationListener: PlayerNotificationManager.NotificationListener = object : PlayerNotificationManager.NotificationListener {
        override fun onNotificationPosted(
            notificationId: Int,
            notification: Notification,
            ongoing: Boolean
        ) {
            super.onNotificationPosted(notificationId, notification, ongoing)
            val mContext = this@AudioPlayerService
            // startForeground runs on each post, so the service stays foreground with the latest
            // notification for this id.
            mContext.startForeground(notificationId, notification)
        }

        // Pauses rather than stops, so the player keeps its position. It then leaves foreground
        // and calls stopSelf, which leads to onDestroy.
        override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
            val apl = AudioPlayerManager
            if (apl.isPlaying())
                apl.pausePlayer()
            val mContext = this@AudioPlayerService
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mContext.stopForeground(STOP_FOREGROUND_DETACH)
            }
            mContext.stopSelf()
            super.onNotificationCancelled(notificationId, dismissedByUser)
        }
    }

    fun playerImage(uri: Uri?): Bitmap? {
        // Blocks the calling thread until the artwork is loaded or its fallback is decoded.
        return runBlocking {
            getImageBitmapFromUrl(uri)
        }
    }

    /**
     * Loads the artwork through Glide on an IO coroutine and awaits it. A null uri, a null result
     * or any exception while loading all give the launcher icon. Null is returned only if an
     * IOException escapes the await.
     */
    private suspend fun getImageBitmapFromUrl(uri: Uri?): Bitmap? {
        return try {
            CoroutineScope(Dispatchers.IO).async(CoroutineExceptionHandler { _, _ -> }) {
                var bitmap: Bitmap? = null
                if (uri != null) {
                    bitmap = try {
                        // submit().get() blocks this IO thread until Glide finishes. A failed load
                        // throws and falls to the catch below.
                        Glide.with(this@AudioPlayerService).asBitmap()
                            .load(uri)
                            .submit()
                            .get()
                    } catch (e: Exception) {
                        BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                    }
                }
                if (bitmap != null) {
                    bitmap
                } else {
                    BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                }
            }.await()
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    override fun onDestroy() {
        isServiceRunning = false
        // Stops playback first, then detaches the player from the notification and the connector
        // before releasing the session and the shared player. This way neither holds a released
        // player.
        if (AudioPlayerManager.isPlaying()) {
            AudioPlayerManager.stopPlayer()
        }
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
}
