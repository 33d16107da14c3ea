/*
 * Gson maps the lowercase JSON keys named in SerializedName onto readable customer profile fields,
 * including nested pack and prepaid objects.
 */
package com.selvifen.modules.siminformation.model

import com.google.gson.annotations.SerializedName

/**
 * Only the keys listed are read, and any other JSON keys are ignored.
 */
data class CustomerProfileData(
    @SerializedName("billonemailstatus")
    val billOneMailStatus: String,
    @SerializedName("custname")
    val customerName: String,
    @SerializedName("custstatus")
    val customerStatus: String,
    @SerializedName("custtype")
    val customerType: String,
    @SerializedName("custphonenumber")
    val customerPhoneNumber: String,
    @SerializedName("packdata")
    val packData: PackData,
    @SerializedName("prepaidinfo")
    val prePaidInfo: PrePaidInfo
)
