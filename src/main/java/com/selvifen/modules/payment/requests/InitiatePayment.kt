package com.selvifen.modules.payment.requests

import com.google.gson.annotations.SerializedName

/**
 * Gson names each JSON key by SerializedName, else by the property name. Gson skips nulls by
 * default, so unset quota, validity, addon, due and balance keys are left out. The cvmtype key is
 * always sent, empty when unset.
 */
data class InitiatePayment(
    @SerializedName("discountprice") val discountPrice: String,
    val keyword: String,
    val name: String,
    @SerializedName("normalprice") var normalPrice: String,
    @SerializedName("offerid") val offerId: String,
    @SerializedName("operationtype") val operationType: String,
    @SerializedName("packagename") val packageName: String,
    @SerializedName("paymentchannel") val paymentChannel: String,
    val shortcode: String,
    @SerializedName("tomsisdn") val toMSISDN: String,
    @SerializedName("transid") val transId: String,
    @SerializedName("transtype") val transType: String,
     @SerializedName("walletmsisdn") val walletMSISDN: String,
    @SerializedName("duedate")val dueDate: String,
    @SerializedName("quota") val byopQuota: String? = null,
    @SerializedName("validity") val byopValidity: String? = null,
    @SerializedName("addonofferid") var addOnOfferId: String? = null,
    @SerializedName("due") val due: Double? = null,
    @SerializedName("balancereceive") val balanceReceive: Double? = null,
    @SerializedName("cvmtype") var cvmType: String = ""
)
