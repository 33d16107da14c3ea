/*
 * Describes one insurance product parsed by Gson and ties it to a partner id, a list of
 * InsuranceProductDetail and a list of InsurancePaymentDetail methods.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * premiumAmount stays a String as sent, and paymentList is a var, so its list can be replaced
 * after parsing; Parcelize writes every field, nested lists included.
 */
@Parcelize
class InsuranceProductModel(
    @SerializedName("bannerUrl")
    val bannerUrl: String,
    @SerializedName("productType")
    val productType: String,
    @SerializedName("partnerId")
    val partnerId: String,
    @SerializedName("productId")
    val productId: String,
    @SerializedName("productName")
    val productName: String,
    @SerializedName("productDesc")
    val productDesc: String,
    @SerializedName("premiumAmount")
    val premiumAmount: String,
    @SerializedName("details")
    val details: List<InsuranceProductDetail>,
    @SerializedName("paymentList")
    var paymentList: List<InsurancePaymentDetail>
): Parcelable
