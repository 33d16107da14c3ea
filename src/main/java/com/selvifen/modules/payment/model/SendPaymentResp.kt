package com.selvifen.modules.payment.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty instance has expiryTime 0 and null strings.
 */
@Parcelize
data class SendPaymentResp(
    val actionData: String? = null,
    val actionType: String? = null,
    val amount: String? = null,
    val expiryTime: Int = 0,
    val msisdn: String? = null,
    val uniqueTransactionCode: String? = null
) : Parcelable {
    /** A payment known by its transaction id alone (Payment's QUARILOR path): that id is its unique transaction code. */
    constructor(actionData: String?, actionType: String?, amount: String?, expiryTime: Int, transId: String?) :
        this(actionData, actionType, amount, expiryTime, null, transId)
}
