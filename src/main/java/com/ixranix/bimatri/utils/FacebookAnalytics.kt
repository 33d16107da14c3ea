/*
 * Logs registration and purchase events to Facebook's app-event logger. Each call creates a new
 * logger from the given Context and attaches its parameters in a Bundle.
 */
package com.ixranix.bimatri.utils

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import java.math.BigDecimal
import java.util.Currency

class FacebookAnalytics {

    companion object {
        fun logFrontlinerRegisterEvent(
            context: Context,
            contentName: String,
            value: String?,
            status: Boolean
        ) {
            val facebookLogger = AppEventsLogger.newLogger(context)
            val params = Bundle()
            params.putString("content_name", contentName)
            params.putString("value", value)
            // A Bundle carries the flag as an int, so true becomes 1 and false becomes 0.
            var statusAsInt = 0
            if (status) {
                statusAsInt = 1
            }
            params.putInt("status", statusAsInt)
            facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params)
        }

        fun logPurchaseEvent(context: Context, product: ProductDetail?, via: String?) {
            val facebookLogger = AppEventsLogger.newLogger(context)
            // Strips dots, commas and the Rp prefix before parsing, so "Rp15.000" becomes 15000.0.
            // A null product or null price stays null, and both uses below turn that into 0.0.
            val price = product?.productPrice?.replace(".", "")?.replace(",", "")?.replace("Rp", "")
                ?.toDouble()
            val params = Bundle()
            params.putString("id", product?.productId)
            params.putString("product_name", product?.productName)
            params.putDouble("value", price ?: 0.0)
            params.putString("via", via)
            params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "IDR")
            // The same amount and the IDR currency also go into the purchase call itself,
            // alongside the Bundle that repeats them as the value and currency params.
            facebookLogger.logPurchase(
                BigDecimal.valueOf(price ?: 0.0),
                Currency.getInstance("IDR"), params
            )
        }
    }
}
