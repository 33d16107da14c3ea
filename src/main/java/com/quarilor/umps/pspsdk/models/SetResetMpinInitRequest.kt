/*
 * Holds the values Gson writes under each SerializedName key; the reset flag and accountTokenId
 * are primitives, and only custPSPId may be null, so callers supply the rest.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class SetResetMpinInitRequest (

        @SerializedName("accountTokenId") val accountTokenId: Long,
        @SerializedName("reset") val reset: Boolean,
        @SerializedName("custPSPId") val custPSPId: String?,
        @SerializedName("acquiringSource") val acquiringSource: AcquiringSource,
        @SerializedName("requestedLocale") val requestedLocale: String,
        @SerializedName("accessToken") val accessToken: String
)
