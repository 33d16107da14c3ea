/*
 * Wraps the CleverTap SDK default instance: it pushes the logged-in user's profile and also serves
 * as the application's activity lifecycle listener and push-click listener. The constructor
 * fetches the default instance and suspends in-app notifications. setupBeforeOnCreate sets
 * credentials and the push template handler and registers the lifecycle callbacks;
 * setupAfterOnCreate attaches the push listener and creates notification channels. Profile updates
 * merge user fields from SharedPrefs with optional extra attributes and send them through
 * onUserLogin.
 */
package com.ixranix.bimatri.external.services

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.clevertap.android.pushtemplates.PushTemplateNotificationHandler
import com.clevertap.android.sdk.ActivityLifecycleCallback
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.CTPushNotificationListener
import com.ixranix.bimatri.external.SharedPrefs
import java.util.Date

class CleverTapService(
    private val context: Context,
    private val preferences: SharedPrefs,
) : Application.ActivityLifecycleCallbacks, CTPushNotificationListener {

    private var cleverTapDefaultInstance: CleverTapAPI? = null

    /**
     * Suspension starts at construction; nothing in this class resumes it.
     */
    init {
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context)
        cleverTapDefaultInstance?.suspendInAppNotifications()
    }

    fun setupBeforeOnCreate() {
        // Throws ClassCastException unless the service was built with the Application context.
        val application = context as Application
        CleverTapAPI.changeCredentials("YOUR_CLEVERTAP_ACCOUNT_ID", "YOUR_CLEVERTAP_TOKEN")
        CleverTapAPI.setNotificationHandler(PushTemplateNotificationHandler())

        val startTime = System.currentTimeMillis()
        // Only the registration call is timed; the result is printed to standard output.
        ActivityLifecycleCallback.register(application)
        val sdkInitTime = System.currentTimeMillis() - startTime
        System.out.println("Time taken to execute  ActivityLifecycleCallback.register = $sdkInitTime milliseconds")

        application.registerActivityLifecycleCallbacks(this)
    }

    fun setupAfterOnCreate() {
        cleverTapDefaultInstance?.setCTPushNotificationListener(this)
        cleverTapDefaultInstance?.enableDeviceNetworkInfoReporting(true)

        // Create notification channels
        CleverTapAPI.createNotificationChannel(context, "BimaCore", "Core", "Bima Core notifications", 5, true)
        CleverTapAPI.createNotificationChannel(context, "BimaPT", "Push templates", "Bima All push templates", 5, true)
    }

    /**
     * Does nothing unless the stored user has status true. Entries in data overwrite the defaults,
     * including Identity, but Language is set afterwards and so always wins. Example: msisdn 123
     * gives Identity "123" and Phone "+123".
     */
    fun updateProfile(data: HashMap<String, Any>? = null) {
        val user = preferences.getUser()
        if (!user.status) return

        val profileUpdate = HashMap<String, Any>()
        profileUpdate["Identity"] = user.msisdn.toString()
        profileUpdate["Phone"] = "+" + user.msisdn
        profileUpdate["Subscriber Type"] = user.subscriberType.toString()
        profileUpdate["Call Plan"] = user.callPlan.toString()
        profileUpdate["MSG-email"] = true
        profileUpdate["MSG-push"] = true
        profileUpdate["MSG-sms"] = true
        profileUpdate["MSG-whatsapp"] = true

        if (data != null) {
            for (d in data) {
                profileUpdate[d.key] = d.value
            }
        }

        // Any language value other than 1, including 0, maps to Indonesia.
        if (user.language == 1) {
            profileUpdate["Language"] = "English"
        } else {
            profileUpdate["Language"] = "Indonesia"
        }

        cleverTapDefaultInstance?.onUserLogin(profileUpdate)
    }

    /**
     * Only non-null arguments become attributes, which then pass through the map-based overload,
     * so nothing is sent if the user status is false.
     */
    fun updateProfile(
        name: String?, email: String?,
        dob: Date?, customerSegmentation: String?
    ) {
        val profileUpdate = HashMap<String, Any>()
        if (name != null) profileUpdate["Name"] = name
        if (email != null) profileUpdate["Email"] = email
        if (dob != null) profileUpdate["DOB"] = dob
        if (customerSegmentation != null) profileUpdate["Customer Segmentation"] = customerSegmentation

        updateProfile(profileUpdate)
    }

    /**
     * On Android 12 and later, passes the launching intent to
     * NotificationUtils.dismissNotification.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            NotificationUtils.dismissNotification(activity.intent, context)
        }
    }

    /**
     * Cancels the notification named by the notificationId extra when pt_id is pt_rating or
     * pt_product_display; that extra must be present and an Int, or the cast throws.
     */
    override fun onActivityResumed(activity: Activity) {
        val extras = activity.intent?.extras
        if (extras != null && extras.containsKey("pt_id")) {
            if (extras["pt_id"] == "pt_rating") {
                val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(extras["notificationId"] as Int)
            }
        }

        if (extras != null && extras.containsKey("pt_id")) {
            if (extras["pt_id"] == "pt_product_display") {
                val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.cancel(extras["notificationId"] as Int)
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onNotificationClickedPayloadReceived(payload: HashMap<String, Any>?) {
        Log.i(TAG, "onNotificationClickedPayloadReceived = $payload")
    }

    companion object {
        const val TAG = "CleverTap"
    }
}
