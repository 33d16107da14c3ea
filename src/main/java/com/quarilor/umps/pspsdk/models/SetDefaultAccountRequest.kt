/*
 * Carries the values Gson writes under each SerializedName key when setting a default account;
 * only custPSPId may be null, so every other field is required.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class SetDefaultAccountRequest (

    @SerializedName("bic") val bic: String,
    @SerializedName("accountTokenId") val accountTokenId: Long,
    @SerializedName("acquiringSource") val acquiringSource: AcquiringSource,
    @SerializedName("custPSPId") val custPSPId: String?,
    @SerializedName("requestedLocale") val requestedLocale: String,
    @SerializedName("accessToken") val accessToken: String
)
