/*
 * Gson-mapped record pairing one call's URL, request body and timestamp with its response body and
 * timestamp.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/**
 * Property names use snake_case to match their JSON keys.
 */
data class FirebaseDBLoggerModel(
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("request_body")
    var request_body: String? = null,
    @SerializedName("request_ts")
    var request_ts: String? = null,
    @SerializedName("response_body")
    var response_body: String? = null,
    @SerializedName("response_ts")
    var response_ts: String? = null) {
}
