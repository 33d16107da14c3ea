/*
 * Listens to status-bar notification events and logs the ticker text of notifications whose
 * package name equals PaymentLib.appId. It does this both when a notification is posted and when
 * one is removed. Notifications from any other package are ignored.
 */
package com.quarilor.umps.paymentlib.services

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import com.quarilor.umps.paymentlib.PaymentLib

class QuarilorNotificationServices: NotificationListenerService() {
    private val TAG = "QuarilorNotificationServ"
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        if (sbn?.packageName.equals(PaymentLib.appId)) {
            Log.e(TAG, "onNotificationPosted: ${sbn?.notification?.tickerText}")
        }
    }
    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
        if (sbn?.packageName.equals(PaymentLib.appId)) {
            Log.e(TAG, "onNotificationPosted: ${sbn?.notification?.tickerText}")
        }

    }
}
