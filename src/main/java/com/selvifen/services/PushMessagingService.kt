/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed token is saved under "pushtoken" in the
 * encrypted AppPreference store. onMessageReceived drops messages that carry the
 * "af-uinstall-tracking" key or come from any other sender. It offers the rest to CleverTap first,
 * then converts the data map to JSON and passes it to NotificationCreator, unless the message is a
 * device-logout command. Both callbacks log any exception and swallow it.
 */
package com.selvifen.services

import com.clevertap.android.sdk.pushnotification.fcm.CTFcmMessageHandler
import com.selvifen.IOHApplication
import com.selvifen.common.NotificationCreator
import com.selvifen.storage.AppPreference
import com.selvifen.utils.TraceUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Service which will get Fcm messages
 */
class PushMessagingService : FirebaseMessagingService() {

    override fun onNewToken(aToken: String) {
        super.onNewToken(aToken)
        try {
            TraceUtils.logE("PUSH_TOKEN", "$aToken============")

            // getInstance creates the shared store on first use, and the token write is persisted
            // asynchronously through apply.
            AppPreference.getInstance(this).addToStore("pushtoken", aToken)

            TraceUtils.logE("service push token ****>",aToken)

        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        var notificationPayloadJson: JSONObject? = null
        try {
            if (message.data.containsKey("af-uinstall-tracking")) return
            val from = message.from
            // Only a sender equal to this exact string goes further, and a null sender fails the
            // check.
            if (from?.let { it == "YOUR_FCM_SENDER_ID" } == true
            ) {
                if (message.data.isNotEmpty()) {
                    // Notifications handled by CleverTap are not rendered here
                    if (CTFcmMessageHandler().createNotification(applicationContext, message)) {
                        // A true result means CleverTap built the notification itself, so nothing
                        // more is done here.
                        return
                    }
                    val gson = Gson()
                    // Gson turns the string map into a flat object such as
                    // {"notifytype":"X","url":"y"}, so optString returns "" for any absent field.
                    notificationPayloadJson = JSONObject(gson.toJson(message.data))
                    TraceUtils.logE("-=-=-=-", "$notificationPayloadJson-=-=-=-")

                    val notfyType = (notificationPayloadJson?.optString("notifytype")!!)
                    val strUrl = (notificationPayloadJson.optString("url")!!)
                    // Both fields are compared ignoring case, so "logout_device" with
                    // "ManageDevice" logs the device out and shows no notification.
                    if (notfyType.equals("LOGOUT_DEVICE", true) && strUrl.equals(
                            "managedevice",
                            true
                        )
                    ) {
                        (application as IOHApplication).deviceLogout()
                        return
                    }
                    (application as IOHApplication).pushReceived()
                    val notificationCreator = NotificationCreator(this@PushMessagingService)
                    notificationCreator.render(notificationPayloadJson)
                }
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }

    }
}
