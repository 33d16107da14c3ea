/*
 * Builds a log record from SDK-wide values plus the caller's details, turns it into a map and
 * sends the map's text to Sentry, at error level when an exception is given and at info level
 * otherwise.
 */
package com.quarilor.umps.pspsdk.utils

import com.quarilor.umps.pspsdk.accountSetup.SDKImplementation
import com.quarilor.umps.spl.utils.getCurrentDateTime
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
    companion object {
        fun sendMessageDataToSentry(
            methodName: String?,
            exception: Any?,
            apiMetaData: QuariLorApiMetaData?,
            data: Any? = null
        ) {
            // Mobile number, version and app name are read from SDKImplementation at the time of
            // the call, and the timestamp is taken at that moment.
            val sentryLog = QuariLorSentryLog(
                mobileNumber = SDKImplementation.MOBILE,
                buildVersion = SDKImplementation.SDK_VERSION,
                appID = SDKImplementation.APP_NAME,
                module = Module.PSPSDK.toString(),
                timeStamp = getCurrentDateTime(),
                methodName = methodName,
                exception = exception,
                apiMetaData = apiMetaData,
                data = data
            ).toJson()

            println("Sentry Log: $sentryLog")
            if (exception != null) {
                // The message is the map's toString, which is brace-wrapped key=value text rather
                // than JSON; the scope callback only prints the scope.
                Sentry.captureMessage(sentryLog.toString(), SentryLevel.ERROR) { scope ->
                    println("Sentry Log: $scope")
                }
            } else {
                Sentry.captureMessage(sentryLog.toString(), SentryLevel.INFO) { scope ->
                    println("Sentry Log: $scope")
                }
            }
        }
    }

    /**
     * When a key repeats in mapOf the last pair wins, so data holds the data argument, and
     * apiMetaData is nested as a map of its own.
     */
    private fun toJson(): Map<String, Any?> = mapOf(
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
