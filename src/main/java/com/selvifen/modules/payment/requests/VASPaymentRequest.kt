/*
 * Carries the fields of a value-added-service payment as a Gson-mapped data object, where the
 * SerializedName annotations give the lowercase JSON keys for the camelCase properties.
 */
package com.selvifen.modules.payment.requests

import com.google.gson.annotations.SerializedName

/**
 * Only keyword, shortcode and addOnOfferId have defaults, so callers must pass every other field;
 * normalPrice and addOnOfferId are var and can change after construction.
 */
data class VASPaymentRequest(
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
    val keyword: String = "",
    val shortcode: String = "",
    @SerializedName("addonofferid")
    var addOnOfferId: String? = null
)
