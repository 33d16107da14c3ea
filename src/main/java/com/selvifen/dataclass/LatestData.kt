/*
 * Gson model pairing an Info and a Details list for each of the en and id variants.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

class LatestData (
    @SerializedName("info_en")
    val infoEn : Info,
    @SerializedName("info_id")
    val infoId : Info,
    @SerializedName("details_id")
    val detailsId : List<Details>,
    @SerializedName("details_en")
    val detailsEn : List<Details>
)
