/*
 * Gson model of a payment-status payload: the status data plus the transaction id from the JSON
 * key "transid".
 */
package com.selvifen.modules.payment.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class CheckPaymentStatusObject(

    val data: CheckStatusData,

    @SerializedName("transid")
    val transId: String

) : CommonObject()
