/*
 * Gson model of the status-check response; fields without @SerializedName bind to JSON keys that
 * match their Kotlin names exactly.
 */
package com.selvifen.modules.payment.model

import com.google.gson.annotations.SerializedName

/**
 * Button text, pro tip and the k_button/k_url pair are nullable with null defaults, while the
 * other five strings are non-null in Kotlin.
 */
data class CheckStatusResp(

    @SerializedName("buttontext")
    val buttonText: String? = null,

    val merchantID: String,

    @SerializedName("pageurl")
    val pageURL: String,

    @SerializedName("protip")
    val proTip: String? = null,

    val respCode: String,

    val statusTransaction: String,

    val uniqueTransactionCode: String,

    @SerializedName("k_button")
    val klikFilmButton: String? = null,

    @SerializedName("k_url")
    val klikFilmUrl: String? = null

)
