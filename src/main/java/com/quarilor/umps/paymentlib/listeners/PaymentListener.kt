package com.quarilor.umps.paymentlib.listeners

/** Results of the checkout entry points; the init callbacks are optional. */
interface PaymentListener {
    fun onResultSuccess(paymentId: String?, orderId: String?, payId: String?)
    fun onResultFailure(resultMsg: String?, resultCode: String?, paymentId: String?, orderId: String?)
    fun onPreInitQuariLorSDKSuccess(resultMsg: String?) {}
    fun onPreInitQuariLorSDKFailure(resultMsg: String?, resultCode: String?) {}
    fun onBackPressed() {}
}
