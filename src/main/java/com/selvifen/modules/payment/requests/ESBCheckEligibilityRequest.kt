/*
 * Describes a request payload whose lowercase JSON keys Gson maps onto camel-case properties, and
 * which Parcelize makes Parcelable so it can be passed between Android components.
 */
package com.selvifen.modules.payment.requests

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every property except activePeriod defaults to an empty string, so omitted arguments still
 * produce their JSON keys with empty values. Properties without SerializedName, such as keyword,
 * name and shortcode, use their own names as keys. activePeriod is a nullable var, so it can be
 * set after the request is built.
 */
@Parcelize
data class ESBCheckEligibilityRequest(
    @SerializedName("discountprice")
    val discountPrice: String = "",
    val keyword: String = "",
    val name: String = "",
    @SerializedName("normalprice")
    val normalPrice: String = "",
    @SerializedName("offerid")
    val offerId: String = "",
    @SerializedName("operationtype")
    val operationType: String = "",
    @SerializedName("packagename")
    val packageName: String = "",
    @SerializedName("paymentchannel")
    val paymentChannel: String = "",
    val shortcode: String = "",
    @SerializedName("tomsisdn")
    val toMSISDN: String = "",
    @SerializedName("transid")
    val transId: String = "",
    @SerializedName("transtype")
    val transType: String = "",
    @SerializedName("walletmsisdn")
    val walletMSISDN: String = "",
    @SerializedName("billaccount")
    val billAccount: String = "",
    var activePeriod: String? = null,
) : Parcelable
