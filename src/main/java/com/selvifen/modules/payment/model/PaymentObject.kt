/*
 * Carries a SendPaymentResp with a protip text that defaults to empty.
 */
package com.selvifen.modules.payment.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentObject  (
    var protip:String = "",
    val sendPaymentResp: SendPaymentResp
) : Parcelable
