/*
 * Holds the JSON reply to a debit request, filled by Gson through each @SerializedName key, so
 * expiredTime reads expiryTime. Java serialization of an instance also needs PaymentMethod to be
 * serializable.
 */
package com.quarilor.umps.paymentlib.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson gives an Any property whatever it builds for the value, such as a String, Double or map,
 * and leaves a missing key null even when the Kotlin type is non-null.
 */
data class DebitResponse(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("deeplinkUrl")
    val deeplinkUrl: Any?,
    @SerializedName("expiryTime")
    val expiredTime: String,
    @SerializedName("generateQrCodeUrl")
    val generateQrCodeUrl: Any?,
    @SerializedName("getStatusUrl")
    val getStatusUrl: Any,
    @SerializedName("paymentCode")
    val paymentCode: String?,
    @SerializedName("paymentReferenceId")
    val paymentReferenceId: String,
    @SerializedName("payment_id")
    val payment_id: Any,
    @SerializedName("pg")
    val pg: String,
    @SerializedName("redirectAppUrl")
    val redirectAppUrl: Any?,
    @SerializedName("redirectHttpUrl")
    val redirectHttpUrl: Any?,
    @SerializedName("remarks")
    val remarks: Any,
    @SerializedName("rtpregistered")
    val rtpregistered: Boolean?,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("statusMessage")
    val statusMessage: String,
    @SerializedName("transactionId")
    val transactionId: String?,
    @SerializedName("transactionTime")
    val transactionTime: Any?,
    @SerializedName("paymentChannel")
    val paymentChannel: PaymentMethod?
) : Serializable {


}
