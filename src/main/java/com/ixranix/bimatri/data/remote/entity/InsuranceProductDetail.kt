/*
 * Holds four string arrays for an insurance product, keyed services, tnc, claim and gtnc; any of
 * them is null when its key is missing.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class InsuranceProductDetail(
    @SerializedName("services")
    val services: Array<String>?,
    @SerializedName("tnc")
    val tnc: Array<String>?,
    @SerializedName("claim")
    val claim: Array<String>?,
    @SerializedName("gtnc")
    val gtnc: Array<String>?
): Parcelable
