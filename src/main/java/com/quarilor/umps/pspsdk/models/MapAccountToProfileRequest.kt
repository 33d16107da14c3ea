/*
 * Request payload that Gson serializes under the annotated key names; with Gson's defaults, null
 * fields are left out of the JSON, while fetchAccountDetailsAccountSeq is non-null and is always
 * sent, as 0 when unset.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class MapAccountToProfileRequest (

    @SerializedName("custPSPId")
    val custPSPId : String? = null,
    @SerializedName("accessToken")
    val accessToken : String? = null,
    @SerializedName("transactionId")
    val transactionId : String? = null,
    @SerializedName("acquiringSource")
    val acquiringSource : AcquiringSource? = null,
    @SerializedName("requestedLocale")
    val requestedLocale : String? = null,
    @SerializedName("fetchAccountDetailsAccountSeq")
    val fetchAccountDetailsAccountSeq : Int = 0
)
