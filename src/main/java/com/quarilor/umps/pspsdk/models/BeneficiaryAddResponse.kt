/*
 * Holds the reply to adding a beneficiary, with Gson filling each field from the JSON key named in
 * its SerializedName annotation.
 */
package com.quarilor.umps.pspsdk.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so this can be built with no arguments: strings start empty and
 * isExists starts false.
 */
data class BeneficiaryAddResponse (
    @SerializedName("beneAccountNo")
    val beneAccountNo: String? = "",
    @SerializedName("beneBic")
    val beneBic: String? = "",
    @SerializedName("beneName")
    val beneName: String? = "",
    @SerializedName("benePaymentAddr")
    val benePaymentAddr: String? = "",
    @SerializedName("beneType")
    val beneType: String? = "",
    @SerializedName("responseMsg")
    val responseMsg: String? = "",
    @SerializedName("isExists")
    val isExists: Boolean = false,
)
