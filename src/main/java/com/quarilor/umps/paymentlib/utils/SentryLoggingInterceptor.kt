/*
 * Reports each HTTP exchange that passes through an OkHttp client to Sentry. intercept lets the
 * request proceed, then packs its method, URL, formatted send and receive times, status code and
 * body text into QuariLorApiMetaData and gives it to QuariLorSentryLog before returning the
 * response; if proceed throws, nothing is reported and the exception propagates.
 */
package com.quarilor.umps.paymentlib.utils

import com.quarilor.umps.paymentlib.Utils
import okhttp3.Interceptor
import okhttp3.Response

class SentryLoggingInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request).newBuilder().build()

        // Peek at the body so the returned response can still be read by the caller
        val data = QuariLorApiMetaData(
            request.method,
            request.url.toString(),
            Utils.formatDateTime(response.sentRequestAtMillis),
            Utils.formatDateTime(response.receivedResponseAtMillis),
            request.method + " " + request.url,
            response.code.toString() + " " + response.body?.let { response.peekBody(Long.MAX_VALUE).string() }
        )

        val msg = "Request: ${request.method} ${request.url}\nResponse: ${response.code}"
        QuariLorSentryLog.sendMessageDataToSentry("intercept", null, data, msg)

        return response
    }


}
