/*
 * Parcelable holder of NCItem lists keyed by string, plus a transId that Gson reads from the JSON
 * key transid; both may be null.
 */
package com.selvifen.modules.buy.model

import android.os.Parcelable

import com.selvifen.dataclass.NCItem
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class EntertainmentObject(
    val data: MutableMap<String, List<NCItem>>?,
    @SerializedName("transid")
    val transId: String?
) : Parcelable
