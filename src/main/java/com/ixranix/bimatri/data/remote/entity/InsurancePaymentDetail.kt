/*
 * Holds one payment method of an insurance product, parsed from JSON by Gson.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isSelected has no JSON key, but Parcelize still writes it into the parcel with the other fields.
 */
@Parcelize
data class InsurancePaymentDetail(
    @SerializedName("methodCode")
    val methodCode: String,
    @SerializedName("methodName")
    val methodName: String,
    @SerializedName("rest")
    val rest: Int?,
    var isSelected: Boolean = false
): Parcelable
