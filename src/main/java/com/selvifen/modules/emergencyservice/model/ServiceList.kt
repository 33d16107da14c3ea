/*
 * Describes one service entry with its price and action fields, and nests its SOSData so both
 * parse and parcel together.
 */
package com.selvifen.modules.emergencyservice.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * SerializedName maps lowercase JSON keys such as seqid and actioncode onto the camel-case
 * properties.
 */
@Parcelize
data class ServiceList(
    @SerializedName("seqid") val seqId: String,
    val name: String,
    @SerializedName("producttype") val productType: String,
    @SerializedName("actiontype") val actionType: String,
    val price: String,
    @SerializedName("actioncode") val actionCode: String,
    val param: String,
    val sos: SOSData
): Parcelable
