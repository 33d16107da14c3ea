/*
 * Gson-parsed channel availability and maintenance data; each field stays null when its literally
 * matched JSON key is absent.
 */
package com.selvifen.modules.tokenisation.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelsData(
    @SerializedName("sofAvailability")
    val channels: List<Channel>?,

    @SerializedName("undermaintanance")
    val underMaintenance: UnderMaintenance?
) : Parcelable
