/*
 * Body of the account-details initiate call: the customer by custPSPId and access token, the bank
 * by bic. The optional mobile, return URL, card and email fields default to null, and the Gson
 * built in SdkApiService leaves null fields out of the JSON.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class AccountDetailsRequestNewapi(
    @SerializedName("custPSPId") val pspId: String?,
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("mobileNumber") val mobileNumber: String? = null,
    @SerializedName("acquiringSource") val acquiringSource: AcquiringSource?,
    @SerializedName("returnUrl") val returnUrl: String? = null,
    @SerializedName("bic") val bic: String?,
    @SerializedName("cardLast6Digits") val cardLast6Digits: String? = null,
    @SerializedName("cardExpiry") val cardExpiry: String? = null,
    @SerializedName("email") val email: String? = null
)
