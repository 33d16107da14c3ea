/*
 * Carries the fields of a payment request as a data class that Gson can serialize. The twelve
 * required strings come first. The optional fields that follow default to null, except cvmType,
 * which defaults to an empty string, so callers can leave them out.
 */
package com.selvifen.modules.payment.requests

import com.google.gson.annotations.SerializedName

/**
 * normalPrice, addOnOfferId, cvmType and activePeriod are var and can change after construction.
 * Gson writes each annotated property under its given key, so byopQuota goes out as quota.
 * activePeriod has no annotation and keeps its own name.
 */
data class DoPaymentRequest(
    @SerializedName("discountprice")
    val discountPrice: String,
    val name: String,
    @SerializedName("normalprice")
    var normalPrice: String,
    @SerializedName("offerid")
    val offerId: String,
    @SerializedName("operationtype")
    val operationType: String,
    @SerializedName("packagename")
    val packageName: String,
    @SerializedName("paymentchannel")
    val paymentChannel: String,
    @SerializedName("tomsisdn")
    val toMSISDN: String,
    @SerializedName("transid")
    val transId: String,
    @SerializedName("transtype")
    val transType: String,
    @SerializedName("walletmsisdn")
    val walletMSISDN: String,
    @SerializedName("duedate")
    val dueDate: String,

    @SerializedName("addonofferid")
    var addOnOfferId: String? = null,

    @SerializedName("due")
    val due: Double? = null,
    @SerializedName("balancereceive")
    val balanceReceive: Double? = null,
    @SerializedName("currentpack")
    val currentPack: String? = null,
    @SerializedName("contract_end")
    val contractEnd: String? = null,
    @SerializedName("quota")
    val byopQuota: String? = null,
    @SerializedName("validity")
    val byopValidity: String? = null,

    @SerializedName("cvmtype")
    var cvmType: String? = "",

    var activePeriod: String? = null
)
