/*
 * Holds one popular search entry, with each field bound to its JSON key through Gson's
 * SerializedName.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

data class PopularSearch(
    @SerializedName("title") val title:String? = "",
    @SerializedName("desc") val desc:String? ="",
    @SerializedName("imageUrl") val imageUrl:String? = "",
    @SerializedName("url")val url:String? = "")
