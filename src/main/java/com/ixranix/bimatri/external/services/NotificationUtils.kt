package com.ixranix.bimatri.external.services

import android.app.NotificationManager
import android.content.Context
import android.content.Intent

/** Closes the push notification whose action button opened [intent] (Android 12+ no longer does it for us). */
object NotificationUtils {
    fun dismissNotification(intent: Intent?, context: Context) {
        val extras = intent?.extras ?: return
        if (extras.getString("actionId") == null) return
        val notificationId = extras.getInt("notificationId", -1)
        if (extras.getBoolean("autoCancel", true) && notificationId > -1) {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
        }
    }
}
