package com.selvifen.modules.payment.requests

import com.google.gson.annotations.SerializedName

/**
 * Request object for package activation.
 */
data class PackageActivationRequest(
    @SerializedName("discountprice")
    val discountPrice: String,
    val keyword: String,
    val name: String,
    @SerializedName("normalprice")
    var normalPrice: String,
    @SerializedName("offerid")
    val offerId: String,
    @SerializedName("operationtype")
    val operationType: String,
    @SerializedName("packagename")
    val packageName: String,
    val shortcode: String,
    @SerializedName("tomsisdn")
    val toMSISDN: String,
    @SerializedName("transtype")
    val transType: String,
    @SerializedName("quota")
    val byopQuota: String? = null,
    @SerializedName("validity")
    val byopValidity: String? = null,
    @SerializedName("addonofferid")
    var addOnOfferId: String? = null,
    @SerializedName("cvmtype")
    var cvmType: String = "",
    var activePeriod: String? = null
)
