/*
 * Gson maps JSON keys containing spaces onto these properties through each @SerializedName string.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * SmartPhone has no annotation, so Gson matches the JSON key spelled exactly SmartPhone.
 */
data class ProductDetails(
    @SerializedName("Bonus Awarded")
    val BonusAwarded: BonusAwarded,
    @SerializedName("Call Onnet")
    val CallOnnet: CallOnnet,
    @SerializedName("Minimum Transaction")
    val MinimumTransaction: MinimumTransaction,
    @SerializedName("Regular Quota")
    val RegularQuota: RegularQuota,
    val SmartPhone: SmartPhone
)
