/*
 * Response envelope for payment initiation that pairs the payload with its transid transaction id.
 * Both fields are declared non-null.
 */
package com.selvifen.modules.payment.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class InitiatePaymentObject(
    val data: InitiatePaymentData,
    @SerializedName("transid")
    val transId: String,
) : CommonObject()
