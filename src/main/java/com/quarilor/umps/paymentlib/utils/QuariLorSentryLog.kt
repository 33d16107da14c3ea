/*
 * Builds a log record from the caller's details plus PaymentLib's phone, SDK version and app id,
 * turns it into a map and sends the map's text to Sentry as a message. The level is ERROR when an
 * exception is given and INFO otherwise.
 */
package com.quarilor.umps.paymentlib.utils

import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.Utils
import io.sentry.Sentry
import io.sentry.SentryLevel

data class QuariLorSentryLog(val mobileNumber:String?, val buildVersion: String?, val appID: String?,
                            val module: String?, val timeStamp: String?, val methodName: String?, val exception: Any?,
                            val apiMetaData: QuariLorApiMetaData?,val data: Any? = null) {
    /**
     * Nested metadata becomes its own map, or null when absent.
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
        /**
         * The module is fixed to "Payment Lib" and the timestamp is taken at call time. The
         * exception and data reach Sentry only as text inside the map.
         */
        fun sendMessageDataToSentry(methodName:String?, exception: Any?,apiMetaData:QuariLorApiMetaData?, data: Any? = null) {
            try {
                val logData = QuariLorSentryLog(
                    PaymentLib.phone,
                    PaymentLib.SDK_VERSION, PaymentLib.appId, "Payment Lib", Utils.getCurrentDateTime(),
                    methodName, exception, apiMetaData, data
                ).toJson()
                    println("Sentry Log: $logData")
                if (exception != null) {
                    Sentry.captureMessage(logData.toString(), SentryLevel.ERROR) { scope ->
                        println("Sentry Log: $scope")
                    }
                }else{
                    Sentry.captureMessage(logData.toString(),SentryLevel.INFO){
                            scope ->
                        println("Sentry Log: $scope")

                    }
                }
            }catch (e: Exception){
                // Failures while building or sending the record are printed and swallowed, so
                // logging never throws into the caller.
                e.printStackTrace()
            }

        }

    }

}
