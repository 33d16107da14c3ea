/*
 * Holds the parsed payment channel availability and maintenance details, both nullable, and can be
 * passed between Android components as a Parcelable.
 */
package com.selvifen.modules.payment.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelsData(
    @SerializedName("sofAvailability")
    var channels: List<Channel>?,
    @SerializedName("undermaintanance")
    val underMaintenance: UnderMaintenance?,
) : Parcelable
