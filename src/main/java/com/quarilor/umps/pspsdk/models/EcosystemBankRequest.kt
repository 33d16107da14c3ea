/*
 * Gson-mapped request body carrying a customer PSP id, access token, locale and acquiring source.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null.
 */
data class EcosystemBankRequest(
    @SerializedName("custPSPId")
    var custPSPId: String? = null,
    @SerializedName("accessToken")
    var accessToken: String? = null,
    @SerializedName("requestedLocale")
    var requestedLocale: String? = null,
    @SerializedName("acquiringSource")
    var acquiringSource: AcquiringSource? = null
)
