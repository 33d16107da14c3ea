/*
 * Holds one page of short items with its tag, page number and page total, and is Parcelable so a
 * whole page can be passed between screens.
 */
package com.selvifen.dataclass

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class ShortsList(
    var page: Int? = 0,
    var tag: String? = null,
    @SerializedName("page_total")
    var pageTotal: Int? = 0,
    var contents: ArrayList<ShortData>?,
) : Parcelable
