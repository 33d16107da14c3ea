/*
 * Parcelable Gson model holding the info object of a disconnect response.
 */
package com.selvifen.modules.managedevice.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisconnectDataObject(
    @SerializedName("info")
    val info: DisconnectInfo,
) : Parcelable
