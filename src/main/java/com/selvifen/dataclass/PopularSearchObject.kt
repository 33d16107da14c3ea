/*
 * Wraps a search response: one SearchData, a list read from cat_data, and a transid string,
 * extending CommonObject.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

data class PopularSearchObject(val data: SearchData? = null,
                               @SerializedName("cat_data") val catData: List<SearchData>?,
                               @SerializedName("transid")val transId: String? = ""): CommonObject()
