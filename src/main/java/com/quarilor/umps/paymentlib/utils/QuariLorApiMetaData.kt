/*
 * Carries the request and response details attached to a Sentry report.
 */
package com.quarilor.umps.paymentlib.utils

data class QuariLorApiMetaData(
    val url: String?, val headers:String?, val requestTimeStamp: String?, val responseTimeStamp: String? , val requestBody : String? , val response: String?
){
    /**
     * Returns a map keyed by property name, and null properties stay in it as null values.
     */
    fun toJson(): Map<String, Any?> {
        return mapOf(
            "url" to url,
            "headers" to headers,
            "requestBody" to requestBody,
            "requestTimeStamp" to requestTimeStamp,
            "responseTimeStamp" to responseTimeStamp,
            "response" to response,
        )
    }
}
