/*
 * Builds a log record from SDK-wide values plus the caller's method name, exception, API metadata
 * and extra data, then turns it into a map, prints it and sends the map's string form to Sentry as
 * a message. sendMessageDataToSentry is the entry point: it fills the app fields from
 * SDKImplementation, the SPL module and the current time, and sets the severity from whether an
 * exception was given.
 */
package com.quarilor.umps.spl.utils

import io.sentry.Sentry
import io.sentry.SentryLevel

data class QuariLorSentryLog(
    val mobileNumber: String?,
    val buildVersion: String?,
    val appID: String?,
    val module: String?,
    val timeStamp: String?,
    val methodName: String?,
    val exception: Any?,
    val apiMetaData: QuariLorApiMetaData?,
    val data: Any? = null
) {

    /**
     * mapOf keeps the last value for a repeated key, so "data" ends up holding data, not
     * exception.
     */
    private fun toJson(): Map<String, Any?> {
        return mapOf(
            "mobileNumber" to mobileNumber,
            "buildVersion" to buildVersion,
            "appID" to appID,
            "module" to module,
            "timeStamp" to timeStamp,
            "methodName" to methodName,
            "exception" to exception,
            "data" to exception,
            "apiMetaData" to apiMetaData?.toJson(),
            "data" to data
        )
    }

    companion object {
        fun sendMessageDataToSentry(
            methodName: String?, exception: Any?, apiMetaData: QuariLorApiMetaData?, data: Any? = null
        ) {

            val sentryLogs = QuariLorSentryLog(
                mobileNumber = SDKImplementation.MOBILE,
                buildVersion = SDKImplementation.SDK_VERSION,
                appID = SDKImplementation.APP_NAME,
                module = Module.SPL.toString(),
                timeStamp = getCurrentDateTime(),
                methodName = methodName,
                exception = exception,
                apiMetaData = apiMetaData,
                data = data
            )

            val json = sentryLogs.toJson()
            println("Sentry Log: $json")

            // A non-null exception gives ERROR and anything else gives INFO; the exception reaches
            // Sentry only as text inside the message.
            if (exception != null) {
                Sentry.captureMessage(json.toString(), SentryLevel.ERROR) {
                    println("Sentry Log: $it")
                }
            } else {
                Sentry.captureMessage(json.toString(), SentryLevel.INFO) {
                    println("Sentry Log: $it")
                }
            }
        }

    }

}
