/*
 * Describes a bill inquiry result as strings: amount, reference, response code and description,
 * and an optional due date.
 */
package com.selvifen.modules.inbox.model

import com.google.gson.annotations.SerializedName

data class InquiryBillResp(
    val amount: String,
    val billReference: String,
    val msisdn: String,
    @SerializedName("paymentchannels")
    val paymentChannels: String,
    val respCode: String,
    val respCodeDesc: String,
    val uniqueTransactionCode: String,
    @SerializedName("duedate")
    val dueDate: String? = null,
)
