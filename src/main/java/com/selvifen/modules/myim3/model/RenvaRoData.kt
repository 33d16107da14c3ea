/*
 * Holds one account record that Gson reads from JSON, with @SerializedName mapping lowercase or
 * snake_case keys such as accountnumber and default_channel onto camelCase properties.
 */
package com.selvifen.modules.myim3.model

import com.google.gson.annotations.SerializedName

/**
 * verifyStatus is the only Int and isDefault the only Boolean; the balance and dates stay strings.
 * isDefault is the only var and defaults to false when built through the constructor.
 */
data class RenvaRoData (

    @SerializedName("accountnumber") val accountNumber: String,
    @SerializedName("accounttype") val accountType: String,
    val birthdate: String,
    val cif: String,
    val currency: String,
    @SerializedName("customername") val customerName: String,
    val email: String,
    @SerializedName("emoneybalance") val eMoneyBalance: String,
    @SerializedName("responsecode") val responseCode: String,
    @SerializedName("responsedescription") val responseDescription: String,
    val status: String,
    @SerializedName("verifystatus") val verifyStatus: Int,
    @SerializedName("default_channel")var isDefault: Boolean = false
)
