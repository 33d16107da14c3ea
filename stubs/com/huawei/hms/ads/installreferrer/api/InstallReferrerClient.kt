// Stand-in for the app gallery's install-referrer client (com.huawei.hms.ads.installreferrer, not served), which the
// Branch SDK asks at session start: no such store app is on the device, so the connection ends with
// SERVICE_UNAVAILABLE and no referrer.
package com.huawei.hms.ads.installreferrer.api

import android.content.Context
import android.os.Handler
import android.os.Looper

interface InstallReferrerStateListener {
    fun onInstallReferrerSetupFinished(responseCode: Int)
    fun onInstallReferrerServiceDisconnected()
}

class ReferrerDetails(
    val installReferrer: String,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long
)

class InstallReferrerClient private constructor(private val context: Context) {

    fun startConnection(listener: InstallReferrerStateListener) {
        Handler(Looper.getMainLooper()).post { listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE) }
    }

    fun getInstallReferrer(): ReferrerDetails = throw IllegalStateException("Service not connected")

    fun endConnection() {}

    class Builder(private val context: Context) {
        fun build() = InstallReferrerClient(context)
    }

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
