/*
 * Entry activity for incoming links and push taps: it reports push clicks to CleverTap, records
 * link tracking values in Constants, then forwards the link URI and push payload to the screen
 * that fits the app's current state and finishes itself. onCreate picks the target from the
 * application's visibility value. launchActivity calls checkForDeeplinkTransId before building the
 * forwarding intent, so the Constants values are set before the target screen starts.
 */
package com.selvifen.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.clevertap.android.sdk.CleverTapAPI
import com.selvifen.IOHApplication
import com.selvifen.MainActivity
import com.selvifen.common.constants.Constants
import com.selvifen.modules.authentication.LoginActivity
import com.selvifen.modules.splash.SplashActivity
import com.selvifen.utils.TraceUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DeepLinking : AppCompatActivity() {

    @JvmField
    val DATE_FORMAT_10 = "yyyy-MM-dd HH:mm:ss"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            val intent = intent ?: return
            // Only intents with the "isclevertab" extra count as push clicks. Their extras, minus
            // the "data" entry, become the event bundle, which stays null when there are no
            // extras.
            if (intent.getBooleanExtra("isclevertab", false)) {
                var bundle: Bundle? = null
                intent.extras?.let {
                    it.remove("data")
                    bundle = it
                }
                CleverTapAPI.getDefaultInstance(this)?.pushNotificationClickedEvent(bundle)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

        // 1 = main screen is visible, 2 = login screen is visible, otherwise start from splash
        when ((applicationContext as IOHApplication).getIsInterestingActivityVisible()) {
            1 -> {
                launchActivity(intent, MainActivity::class.java)
            }
            2 -> {
                launchActivity(intent, LoginActivity::class.java)
            }
            else -> {
                launchActivity(intent, SplashActivity::class.java)
            }
        }
    }

    private fun launchActivity(intent: Intent, activity: Class<*>) {
        // Runs first, so Constants holds the link's source and id before the target screen reads
        // them.
        checkForDeeplinkTransId(intent)
        try {
            val currentActivity = Intent(this, activity)
            if (intent.data != null) {
                currentActivity.putExtra("promocontent", intent.data.toString() + "")
            }
            currentActivity.putExtra("pushdata", intent.getStringExtra("data"))
            // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target and drops
            // activities above it, instead of stacking a second copy.
            currentActivity.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)
            currentActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            currentActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(currentActivity)
            // Finishing removes this pass-through screen from the back stack; if startActivity
            // throws, the catch logs it and this screen stays open.
            finish()
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun getTodayDateString(): String {
        val dateFormat = SimpleDateFormat(DATE_FORMAT_10, Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        return dateFormat.format(calendar.time)
    }

    fun checkForDeeplinkTransId(intent: Intent) {
        try {
            val data: Uri = intent.data ?: return
            val source = data.getQueryParameter("source")
            if (source != null) {
                Constants.deeplinkSource = source
            }

            // "transid" wins over "tid": "?tid=7&source=sms" stores source "sms", id "7" and the
            // current time. A link with neither id leaves the old id and time as they were.
            var transid = data.getQueryParameter("transid")
            if (transid != null) {
                Constants.deeplinkTransId = transid
                Constants.deeplinkInitiatedAt = getTodayDateString()
            } else {
                transid = data.getQueryParameter("tid")
                if (transid != null) {
                    Constants.deeplinkTransId = transid
                    Constants.deeplinkInitiatedAt = getTodayDateString()
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
}
