/*
 * initQuarilorSDK must run first, because it stores the activity that the source-of-funds screen,
 * the pay id lookup and the payment all need. Before that, openSOF does nothing, and the other two
 * report failure code "400" to their listener. Each call reads the stored user for name, e-mail
 * and number. The number is sent without its country prefix, next to COUNTRY_CODE.
 */
package com.ixranix.bimatri.external

import android.app.Activity
import android.content.Context
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.PaymentListener

/**
 * The app's entry to the payment SDK (provided by Hilt as a singleton). initQuarilorSDK keeps the
 * activity, so the later calls run on it with the logged-in user's number from [preferences].
 */
class QuarilorHelper(private val preferences: SharedPrefs) {

    companion object {
        // Merchant settings of this app at the payment provider (the stand-in server's values).
        const val CLIENT_ID = "bimatri-app"
        const val CLIENT_KEY = "YmltYXRyaS1zdGFuZC1pbi1jbGllbnQta2V5LTMyISE="
        const val MERCHANT_ID = "BIMATRI01"
        const val MERCHANT_NAME = "Bimatri"
        const val ENV = "dev"
        const val COUNTRY_CODE = "+62"
    }

    private var activity: Activity? = null

    fun initQuarilorSDK(context: Context, activity: Activity, listener: PaymentListener) {
        this.activity = activity
        PaymentLib.initQuariLorSDK(CLIENT_ID, CLIENT_KEY, MERCHANT_ID, MERCHANT_NAME, "", context.packageName, ENV,
            preferences.getLanguage(), context, activity, object : PaymentListener {
                // Only the pre-init outcome reaches the caller, mapped onto its result callbacks
                // with null ids. Later result callbacks on this inner listener are ignored.
                override fun onPreInitQuariLorSDKSuccess(resultMsg: String?) = listener.onResultSuccess(null, null, null)
                override fun onPreInitQuariLorSDKFailure(resultMsg: String?, resultCode: String?) =
                    listener.onResultFailure(resultMsg, resultCode, null, null)
                override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) {}
                override fun onResultFailure(resultMsg: String?, resultCode: String?, paymentId: String?, orderId: String?) {}
            })
    }

    /**
     * The default number is read from the stored user at each call. Prefixes are stripped in
     * order: "+", then "62", then "0", so "+628123" and "08123" both become "8123".
     */
    private fun phone(msisdn: String? = preferences.getUser().msisdn) =
        (msisdn ?: "").removePrefix("+").removePrefix("62").removePrefix("0")

    fun openSOF() {
        val ctx = activity ?: return
        val user = preferences.getUser()
        PaymentLib.openSOFScreen(ctx, object : PaymentListener {
            override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) {}
            override fun onResultFailure(resultMsg: String?, resultCode: String?, paymentId: String?, orderId: String?) {}
        }, user.profileName ?: "", "", COUNTRY_CODE, phone())
    }

    fun getPayId(msisdn: String, listener: PaymentListener) {
        // Returning the failure callback's Unit ends the call before it reaches the SDK.
        val ctx = activity ?: return listener.onResultFailure("SDK not initialised", "400", null, null)
        PaymentLib.getPayId(ctx, preferences.getUser().profileName ?: "", "", phone(msisdn), COUNTRY_CODE, listener, false)
    }

    fun startPayment(orderId: String?, deeplinkUrl: String?, product: ProductDetail, listener: PaymentListener) {
        val ctx = activity ?: return listener.onResultFailure("SDK not initialised", "400", null, orderId)
        val user = preferences.getUser()
        // A missing or unparsable price is sent as 0.0, and a missing name, e-mail, order id or
        // link is sent as an empty string.
        PaymentLib.startPayment(ctx, orderId ?: "", product.productPrice?.toDoubleOrNull() ?: 0.0, product.productName ?: "",
            user.email ?: "", user.profileName ?: "", "", phone(), COUNTRY_CODE, deeplinkUrl ?: "", null, listener)
    }
}
