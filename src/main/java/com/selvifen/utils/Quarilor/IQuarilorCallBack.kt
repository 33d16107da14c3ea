/*
 * Callback contract for reporting a payment id with its result and agent codes, plus init and
 * payment outcomes.
 */
package com.selvifen.utils.Quarilor

interface IQuarilorCallBack {
    fun onGetPayId(payId: String?, resultCode: Int?,  agentId: Int?, agentPayId: Int?)
    fun onIPInitSuccess(code: Int? = null)
    fun onIPPaymentSuccess(message: String? = null)
    fun onIPPaymentFailed(message: String? = null)
    fun onIPInitFailed(code: Int? = null)
}
