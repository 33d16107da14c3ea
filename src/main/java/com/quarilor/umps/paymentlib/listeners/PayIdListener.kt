/*
 * Callback for a PayID request: either the PayID with its counts, or a failure.
 */
package com.quarilor.umps.paymentlib.listeners

interface PayIdListener {
    fun onResultSuccess(payId: String?, accountCount: Int?, rewardCount: Int?)
    fun onResultFailure(resultMsg: String?, resultCode: String?)
}
