/*
 * Customer-profile reply: PSP id, mobile number, name and linked accounts; PaymentAccountActivity
 * parses its cached JSON copy back into this type.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class CustomerProfileResponse(
    @SerializedName("pspId") val pspId: String? = null,
    @SerializedName("mobileNo") val mobileNo: String? = null,
    @SerializedName("customerName") val customerName: String? = null,
    @SerializedName("mappedBankAccounts") val mappedBankAccounts: ArrayList<MappedAccount>? = null
) : CommonResponse()
