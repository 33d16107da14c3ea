/*
 * Carries the fields of a payment-start request as a Gson data class: each @SerializedName maps a
 * camelCase property to a lowercase JSON key (discountPrice to "discountprice"), while unannotated
 * properties such as keyword, name and shortcode keep their own names. Callers either pass every
 * field by name to the primary constructor or use the positional secondary constructor, which
 * leaves addOnOfferId, due and balanceReceive null.
 */
package com.selvifen.modules.payment.requests

import com.google.gson.annotations.SerializedName

/**
 * normalPrice, addOnOfferId and cvmType are var, so they can be changed after construction.
 * cvmType defaults to an empty string and the other trailing fields default to null. In the
 * secondary constructor, aTransType fills operationType, aOfferType fills transType and aTarrif
 * fills normalPrice.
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
) {
    /** Form built from a purchase (functional.Payment): the purchase's fields under the request's keys. */
    constructor(
        aPurchaseDetails: String, aKeyword: String, aDisplayName: String, aTarrif: String,
        aPackCode: String, aTransType: String, aPackageName: String, aChannelId: String,
        aShortCode: String, aToMSISDN: String, aTransId: String, aOfferType: String,
        awalletMSISDN: String, aDueDate: String, byopQuota: String? = null,
        byopValidity: String? = null, aCVM: String = ""
    ) : this(
        discountPrice = aPurchaseDetails, keyword = aKeyword, name = aDisplayName,
        normalPrice = aTarrif, offerId = aPackCode, operationType = aTransType,
        packageName = aPackageName, paymentChannel = aChannelId, shortcode = aShortCode,
        toMSISDN = aToMSISDN, transId = aTransId, transType = aOfferType,
        walletMSISDN = awalletMSISDN, dueDate = aDueDate, byopQuota = byopQuota,
        byopValidity = byopValidity, cvmType = aCVM
    )
}
