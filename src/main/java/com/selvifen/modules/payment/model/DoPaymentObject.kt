/*
 * Wraps DoPaymentData with a transaction id read from the JSON key transid, and extends
 * CommonObject.
 */
package com.selvifen.modules.payment.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class DoPaymentObject(
    val data: DoPaymentData,
    @SerializedName("transid")
    val transId: String
) : CommonObject()
