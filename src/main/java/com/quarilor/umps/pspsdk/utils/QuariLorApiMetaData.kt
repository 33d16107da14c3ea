/*
 * Holds one API call's URL, headers, body, response and request and response timestamps, and
 * returns them as a key-value map for logging.
 */
package com.quarilor.umps.pspsdk.utils

data class QuariLorApiMetaData(
    val url: String?,
    val headers: String?,
    val requestTimeStamp : String?,
    val responseTimeStamp : String?,
    val requestBody : String?,
    val response : String?,
){
    fun toJson(): Map<String, Any?> = mapOf(
        "url" to url,
        "headers" to headers,
        "requestBody" to requestBody,
        "requestTimeStamp" to requestTimeStamp,
        "responseTimeStamp" to responseTimeStamp,
        "response" to response,
    )
}
