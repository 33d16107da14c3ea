/*
 * Customer-profile request body; every field is nullable but has no default, so each must be
 * passed.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class CustomerProfileRequest(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("custPSPId") val pspId: String?,
    @SerializedName("requestedLocale") val locale: String?,
    @SerializedName("acquiringSource") val acquiringSource: AcquiringSource?
)
