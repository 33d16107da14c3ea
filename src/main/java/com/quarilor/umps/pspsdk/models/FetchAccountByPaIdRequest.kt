/*
 * Gson-mapped request body holding a paId with an access token, customer PSP id, locale and
 * acquiring source.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/**
 * Fields are val, so derive variants with copy.
 */
data class FetchAccountByPaIdRequest(
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("custPSPId")
    val custPSPId: String? = null,
    @SerializedName("paId")
    val paId: String? = null,
    @SerializedName("requestedLocale")
    val requestedLocale: String? = null,
    @SerializedName("acquiringSource")
    val acquiringSource: AcquiringSource? = null
)
