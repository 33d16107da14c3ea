/*
 * Gson builds this from the "lines", "info" and "parent" keys. Parent defaults to null, so callers
 * must handle it being absent.
 */
package com.selvifen.modules.managenumber.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ManageNumberData(
    @SerializedName("lines")
    val numberList: ArrayList<OtherNumberListItemData>,
    @SerializedName("info")
    val info: InfoData,
    @SerializedName("parent")
    val parent: ParentData? = null
): Parcelable
