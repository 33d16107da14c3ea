/*
 * The calling app and device; most request bodies here carry it as acquiringSource, and every
 * field defaults to null.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class AcquiringSource(
    @SerializedName("channel") val channel: String? = null,
    @SerializedName("deviceId") val deviceId: String? = null,
    @SerializedName("appId") val appId: String? = null,
    @SerializedName("appName") val appName: String? = null,
    @SerializedName("appVersion") val appVersion: String? = null
)
