/*
 * Small Gson parts with every field null by default: a beneficiary's name, account number and bic;
 * a bill-check answer whose amount is a Double, not a string; and a key, value and param entry.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

data class BeneDetail(
    @SerializedName("beneName") val beneName: String? = null,
    @SerializedName("beneAccountNo") val beneAccountNo: String? = null,
    @SerializedName("bic") val bic: String? = null
)

data class BillCheckResponseData(
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("customerName") val customerName: String? = null
)

data class DataEcoSystem(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null,
    /** The bank's binding rule (steps and params) as a JSON string. */
    @SerializedName("param") val param: String? = null
)
