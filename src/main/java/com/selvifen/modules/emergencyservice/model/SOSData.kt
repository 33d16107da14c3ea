/*
 * Holds eligibility, amount and fee values, all as strings, and is parcelable so Android
 * components can pass it along.
 */
package com.selvifen.modules.emergencyservice.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * SerializedName maps the lowercase JSON keys to camel-case properties; period and periodUnit are
 * nullable and default to null.
 */
@Parcelize
data class SOSData(
    val eligible: String,
    @SerializedName("eligibilitystatus") val eligibilityStatus: String,
    val amount: String,
    val fee: String,
    @SerializedName("feepercentage") val feePercentage: String,
    val period: String? = null,
    @SerializedName("periodunit") val periodUnit: String? = null
): Parcelable
