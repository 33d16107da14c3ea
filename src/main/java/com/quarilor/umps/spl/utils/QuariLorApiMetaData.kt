/*
 * Holds one API call's request and response details as nullable strings, and flattens them into
 * the map that a Sentry log nests under apiMetaData.
 */
package com.quarilor.umps.spl.utils

data class QuariLorApiMetaData(
    val url: String?,
    val headers: String?,
    val requestTimeStamp: String?,
    val responseTimeStamp: String?,
    val requestBody: String?,
    val response: String?
) {

    /**
     * Map keys match the property names, and null values stay in the map.
     */
    fun toJson(): Map<String, Any?> {
        return mapOf(
            "url" to url,
            "headers" to headers,
            "requestBody" to requestBody,
            "requestTimeStamp" to requestTimeStamp,
            "responseTimeStamp" to responseTimeStamp,
            "response" to response
        )
    }

}
