/*
 * Holds a VoLTE status reply parsed by Gson, with lower-case JSON keys mapped onto camel-case
 * properties, and is Parcelable so Android components can pass it along.
 */
package com.selvifen.modules.siminformation.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field is a non-null String in Kotlin, but Gson sets fields reflectively, so a key missing
 * from the JSON can still leave one null at runtime.
 */
@Parcelize
data class VoLTEData(
    @SerializedName("eligiblehandset")
    val eligibleHandset: String,
    @SerializedName("eligiblesim")
    val eligibleSIM: String,
    @SerializedName("handsettype")
    val handsetType: String,
    val location: String,
    val msisdn: String,
    @SerializedName("servicename")
    val serviceName: String,
    @SerializedName("simtype")
    val simType: String,
    @SerializedName("statuscode")
    val statusCode: String,
    @SerializedName("statusdescription")
    val statusDescription: String,
    val summary: String,
    @SerializedName("transid")
    val transId: String
) : Parcelable
