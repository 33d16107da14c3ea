/*
 * Maps a bill-check reply's JSON keys to a response code, a success flag that defaults to false,
 * and nested data.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

class BillCheckResponse(
    @SerializedName("responseCode")
    val responseCode: String?,
    @SerializedName("success")
    val success: Boolean = false,
    @SerializedName("data")
    val data: BillCheckResponseData
)
