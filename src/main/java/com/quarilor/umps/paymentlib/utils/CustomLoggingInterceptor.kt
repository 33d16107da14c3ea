/*
 * OkHttp interceptor that prints each request's method, URL, headers and body, then passes the
 * request on unchanged. It then prints the response's code, message, headers and body and returns
 * that same response. Responses with a 5xx status are also reported to Sentry through
 * QuariLorSentryLog.
 */
package com.quarilor.umps.paymentlib.utils

import com.quarilor.umps.paymentlib.Utils
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class CustomLoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Log Request
        logRequest(request,request.body)

        // Proceed with the request
        val response = chain.proceed(request)

        // Log Response
        logResponse(response)

        return response
    }

    private fun logRequest(request: Request,requestBody: RequestBody?) {
        val method = request.method
        val url = request.url
        val headers = request.headers


        // The body is written into a fresh okio buffer and decoded as UTF-8, and a request with no
        // body prints as an empty string.
        val bodyString = requestBody?.let {
            val buffer = okio.Buffer()
            it.writeTo(buffer)
            buffer.readUtf8()
        } ?: ""

        println("Request Method: $method")
        println("Request URL: $url")
        println("Request Headers: $headers")
        println("Request Body: $bodyString")
    }

    private fun logResponse(response: Response) {
        val responseCode = response.code
        val responseMessage = response.message
        val headers = response.headers

        val body = response.body
        // Read from a clone of the buffered source so the body stays readable for the caller
        val responseBody = body?.let {
            val source = it.source()
            // Requesting Long.MAX_VALUE bytes makes the source load the whole body into its buffer
            // before the copy.
            source.request(Long.MAX_VALUE)
            val buffer = source.buffer.clone()
            buffer.readUtf8()
        } ?: ""


        println("Response Code: $responseCode")
        if (responseCode in 500..599) {
            // The arguments are positional: the first two slots get the HTTP method and URL, and
            // the timestamps come from OkHttp's send and receive millis. The last two slots get
            // "METHOD URL" and the code plus body, for example "503 <body>".
            val apiMetaData = QuariLorApiMetaData(
                response.request.method, response.request.url.toString(), Utils.formatDateTime(response.sentRequestAtMillis), Utils.formatDateTime(
                    response.receivedResponseAtMillis
                ),  "${response.request.method} ${response.request.url}",
                "${response.code} $responseBody"
            )
            // With null as the exception, the report goes out at INFO level.
            QuariLorSentryLog.sendMessageDataToSentry("intercept", null, apiMetaData, "Response Code: $responseCode")
        }
        println("Response Message: $responseMessage")
        println("Response Headers: $headers")
        println("Response Body: $responseBody")
    }
}
