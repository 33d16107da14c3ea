/*
 * Wraps the payment SDK's static PaymentLib calls for initialisation, checkout, pay id lookup, and
 * the sources-of-funds and rewards screens. Each SDK listener turns its outcome into a call on the
 * IQuarilorCallBack given to the constructor. One shared paymentListener serves the checkout and
 * screen calls, while init and pay-id calls get listeners that echo the caller's requestId. Phone
 * numbers come from the purchase or from the stored "msisdn" value and go through
 * AppUtils.getMsisdnWithNoPrefix, with COUNTRY_CODE sent separately.
 */
package com.selvifen.utils

import android.app.Activity
import android.content.Context
import com.quarilor.umps.paymentlib.PaymentLib
import com.quarilor.umps.paymentlib.listeners.PayIdListener
import com.quarilor.umps.paymentlib.listeners.PaymentListener
import com.selvifen.base.BaseActivity
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.utils.Quarilor.IQuarilorCallBack

/**
 * The app's entry to the payment SDK: init, checkout, PayID, sources of funds and rewards. Every
 * outcome goes back to [callback]; the payment result is the SDK's, never this class's own.
 */
class QuarilorUtils(private val callback: IQuarilorCallBack) {

    /**
     * Each constant carries an Int id, the type of this class's requestId parameters.
     */
    enum class REQUEST(val id: Int) { INITWITHCB(1), INITWITHCB2(2), GETPAYID(3) }

    /**
     * Each constant's status string equals its name.
     */
    enum class Status(val status: String) { GUEST("GUEST"), REGISTERED("REGISTERED"), UNREGISTERED("UNREGISTERED") }

    companion object {
        // Merchant settings of this app at the payment provider (the stand-in server's values).
        const val CLIENT_ID = "selvifen-app"
        /**
         * Passed to the SDK at init together with CLIENT_ID, MERCHANT_ID and MERCHANT_NAME.
         */
        const val CLIENT_KEY = "c2VsdmlmZW4tc3RhbmQtaW4tY2xpZW50LWtleS0zMiE="
        const val MERCHANT_ID = "SELVIFEN01"
        const val MERCHANT_NAME = "Selvifen"
        /**
         * Sent as the SDK's environment argument on init.
         */
        const val ENV = "dev"
        /**
         * Sent with every phone number given to the SDK.
         */
        const val COUNTRY_CODE = "+62"
    }

    fun initQuarilorSDK(activity: BaseActivity, requestId: Int) {
        try {
            // The language argument is fixed to "id", and the activity is passed twice, in two SDK
            // parameter slots.
            PaymentLib.initQuariLorSDK(CLIENT_ID, CLIENT_KEY, MERCHANT_ID, MERCHANT_NAME, "",
                activity.packageName, ENV, "id", activity, activity, object : PaymentListener {
                    // The init listener forwards only the pre-init outcome, echoing requestId so
                    // the caller can tell its init calls apart. Payment results that reach this
                    // listener are dropped.
                    override fun onPreInitQuariLorSDKSuccess(resultMsg: String?) = callback.onIPInitSuccess(requestId)
                    override fun onPreInitQuariLorSDKFailure(resultMsg: String?, resultCode: String?) = callback.onIPInitFailed(requestId)
                    override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) {}
                    override fun onResultFailure(resultMsg: String?, resultCode: String?, paymentId: String?, orderId: String?) {}
                })
        } catch (e: Exception) {
            TraceUtils.logE("Quarilor SDK", "init failed: ${e.message}")
            // A thrown init is reported as a failure with the same requestId, as an SDK failure
            // would be.
            callback.onIPInitFailed(requestId)
        }
    }

    /**
     * Shared by the payment, sources-of-funds and rewards calls. Only orderId reaches the
     * callback, and paymentId, payId and the failure message and code are not passed on.
     */
    private val paymentListener = object : PaymentListener {
        override fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?) = callback.onIPPaymentSuccess(orderId)
        override fun onResultFailure(resultMsg: String?, resultCode: String?, paymentId: String?, orderId: String?) =
            callback.onIPPaymentFailed(orderId)
    }

    fun startPayment(transId: String, purchase: PurchaseObject, activity: Activity) {
        // The wallet number wins unless it is empty. For example, walletMSISDN "" uses aMSISDN
        // instead.
        val msisdn = purchase.walletMSISDN.ifEmpty { purchase.aMSISDN }
        PaymentLib.startPayment(activity, transId, purchase.tariff, purchase.packageName, "", purchase.displayName, "",
            AppUtils.getMsisdnWithNoPrefix(msisdn), COUNTRY_CODE, "", null, paymentListener)
    }

    fun startPaymentForTD(tId: String?, price: Double?, name: String?, activity: Activity) {
        // Reads the stored number, defaulting to "" when none is stored.
        val msisdn = AppPreference.getInstance(activity).getFromStore("msisdn", "")
        // Null arguments become "", 0.0 and "" before they reach the SDK.
        PaymentLib.startPayment(activity, tId ?: "", price ?: 0.0, name ?: "", "", "", "",
            AppUtils.getMsisdnWithNoPrefix(msisdn), COUNTRY_CODE, "", null, paymentListener)
    }

    fun getPayIdV2(context: Context, firstName: String, lastName: String, msisdn: String, requestId: Int) {
        PaymentLib.getPayIdV2(context, firstName, lastName, AppUtils.getMsisdnWithNoPrefix(msisdn), COUNTRY_CODE,
            object : PayIdListener {
                override fun onResultSuccess(payId: String?, accountCount: Int?, rewardCount: Int?) =
                    callback.onGetPayId(payId, accountCount, rewardCount, requestId)
                // A failure calls onGetPayId with null payId and counts under the same requestId,
                // so a null payId is how the caller detects it.
                override fun onResultFailure(resultMsg: String?, resultCode: String?) =
                    callback.onGetPayId(null, null, null, requestId)
            }, false)
    }

    /**
     * The signed-in number from the store, shared by openSOF and openRewards.
     */
    private fun user(context: Context) = AppUtils.getMsisdnWithNoPrefix(AppPreference.getInstance(context).getFromStore("msisdn", ""))

    fun openSOF(context: Context) {
        PaymentLib.openSOFScreen(context, paymentListener, "", "", COUNTRY_CODE, user(context))
    }

    fun openRewards(context: Context) {
        PaymentLib.openRewardScreen(context, user(context), COUNTRY_CODE, "", "", "", paymentListener)
    }
}
