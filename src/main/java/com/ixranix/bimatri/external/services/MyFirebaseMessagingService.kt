/*
 * Receives Firebase Cloud Messaging pushes and token refreshes through CleverTap's FCM listener
 * service and turns messages into notifications. onMessageReceived copies the data payload into a
 * Bundle so CleverTap can say whether the push is its own. CleverTap pushes are adjusted on
 * Android 12 and newer, then handed to CleverTap's handler on the main thread. Other pushes that
 * carry a notification payload go to sendNotification. sendNotification loads an optional banner
 * bitmap, fills compact and expanded RemoteViews through createRemoteViews, and posts a
 * notification whose tap opens MainActivity with the data as extras. onNewToken forwards each new
 * token to AppsFlyer and CleverTap.
 */
package com.ixranix.bimatri.external.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.clevertap.android.sdk.pushnotification.fcm.FcmMessageListenerService
import com.google.firebase.messaging.RemoteMessage
import com.ixranix.bimatri.R
import com.ixranix.bimatri.presentation.activity.MainActivity
import java.util.Random

class MyFirebaseMessagingService() : FcmMessageListenerService() {

    companion object {
        /**
         * Log tag for this service; the error path in onMessageReceived logs under a different
         * tag.
         */
        private val TAG = "MyFirebaseMsgService"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)

        try {
            // A push with an empty data map is ignored entirely, even if it carries a notification
            // payload.
            if (remoteMessage.data.size > 0) {
                val extras = Bundle()
                for ((key, value) in remoteMessage.data) {
                    extras.putString(key, value)
                    Log.d(TAG, "$key : $value")
                }

                // The Bundle exists only for this check; CleverTap decides from the extras whether
                // it sent the push.
                if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                    // On Android 12 (API 31) and newer, the message's own data map is changed
                    // before CleverTap reads it. "pt_bg" is set to a colour with zero alpha, and
                    // for "pt_basic" templates the "pt_big_img" entry is dropped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        remoteMessage.data["pt_bg"] = "#00FFFFFF"
                        if (remoteMessage.data["pt_id"] == "pt_basic") {
                            remoteMessage.data.remove("pt_big_img")
                        }
                    }


                    // Posting to the main looper makes CleverTap build the notification on the
                    // main thread instead of the thread that delivered the message.
                    Handler(Looper.getMainLooper()).post {
                        CTFcmMessageHandler().createNotification(
                            applicationContext,
                            remoteMessage
                        )
                    }
                } else {
                    // A non-CleverTap push without a notification payload is only logged above and
                    // produces no notification.
                    val notification = remoteMessage.notification
                    if (notification != null) {
                        Log.d(TAG, "Message Notification Body: " + notification.body)
                        sendNotification(remoteMessage.notification!!, remoteMessage.data)
                    }
                }
            }
        } catch (t: Throwable) {
            // Any Throwable, including Errors, is logged and the message is dropped; nothing is
            // rethrown.
            Log.d("MYFCMLIST", "Error parsing FCM message", t)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The same token goes to AppsFlyer for uninstall tracking and to CleverTap;
        // getDefaultInstance can return null, and then CleverTap registration is skipped.
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
        val cleverTap = CleverTapAPI.getDefaultInstance(this)
        cleverTap?.pushFcmRegistrationId(token, true)
    }

    /**
     * Builds and posts one notification for a non-CleverTap push. Title and body come from the
     * notification payload and fall back to the "title" and "body" data keys. Any failure is
     * printed and no notification is shown.
     */
    private fun sendNotification(
        notification: RemoteMessage.Notification,
        data: Map<String, String>
    ) {
        try {
            Log.d("FCM", data.size.toString())
            var bundle = Bundle()
            for ((k, v) in data) {
                bundle.putString(k, v)
                Log.d(k, v)
            }
            // With SINGLE_TOP, a tap while MainActivity is already on top reaches it through
            // onNewIntent instead of stacking a new instance; every data entry rides along as a
            // string extra.
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtras(bundle)

            // A request code per message gives each notification its own PendingIntent, so each
            // keeps its own message's data.
            val requestCode = Random().nextInt()
            // FLAG_IMMUTABLE exists from API 23; below that only FLAG_UPDATE_CURRENT is used.
            val options: Int =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT

            val pendingIntent =
                PendingIntent.getActivity(this, requestCode, intent, options)

            val channelId = getString(R.string.default_notification_channel_id)

            // A missing or empty "topBanner" means no image; a failed download also yields null,
            // so the notification still posts without a picture.
            val bitmap = if (data.containsKey("topBanner") && !data["topBanner"].isNullOrEmpty()) {
                NotificationCompat.BigPictureStyle()
                try {
                    val url = data["topBanner"]
                    Log.d(TAG, "Message TOP BANNER : $url")

                    // submit().get() blocks the calling thread until Glide finishes, so this must
                    // not run on the main thread; Firebase calls onMessageReceived off the main
                    // thread.
                    Glide.with(this)
                        .asBitmap()
                        .load(url)
                        .submit()
                        .get()
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }

            // Both layouts get the same text and bitmap; the compact one shows when collapsed and
            // the expanded one when the user expands the notification.
            val customContentView = createRemoteViews(
                this,
                R.layout.custom_notif_compact,
                if (notification.title != null) notification.title else data["title"],
                if (notification.body != null) notification.body else data["body"],
                bitmap
            )

            val customBigContentView = createRemoteViews(
                this,
                R.layout.custom_notif_expanded,
                if (notification.title != null) notification.title else data["title"],
                if (notification.body != null) notification.body else data["body"],
                bitmap
            )

            val builder: NotificationCompat.Builder =
                NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_icon_hat)
                    .setCustomContentView(customContentView)
                    .setCustomBigContentView(customBigContentView)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Channels exist only from Android 8 (API 26); calling this again with the same id
            // does not create a second channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId,
                    "bima+",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationManager.createNotificationChannel(channel)
            }

            // nextInt(8999) yields 0..8998, so ids fall in 1000..9998; a repeated id replaces the
            // notification already shown under it.
            val notificationId = Random().nextInt(8999) + 1000
            notificationManager.notify(notificationId, builder.build())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Inflates layoutId from the app's own package and fills the title, content and image views;
     * with no bitmap the image view is set GONE so it takes no space.
     */
    private fun createRemoteViews(
        context: Context,
        layoutId: Int,
        title: String?,
        message: String?,
        image: Bitmap?
    ): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, layoutId)

        remoteViews.setTextViewText(R.id.text_title, title)
        remoteViews.setTextViewText(R.id.text_content, message)

        if (image != null) {
            remoteViews.setImageViewBitmap(R.id.image_content, image)
        } else {
            remoteViews.setViewVisibility(R.id.image_content, View.GONE)
        }

        return remoteViews
    }

    val style: NotificationCompat.Style
        get() = androidx.media.app.NotificationCompat.DecoratedMediaCustomViewStyle()
}
