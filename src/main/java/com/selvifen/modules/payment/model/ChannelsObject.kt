/*
 * Wraps the channel data with a transaction id, adds the CommonObject base, and is Parcelable so
 * it can travel through an Intent or Bundle.
 */
package com.selvifen.modules.payment.model

import android.os.Parcelable

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChannelsObject(
    val data: ChannelsData?,
    @SerializedName("transid")
    val transId: String?,
) : CommonObject(), Parcelable
