/*
 * Gson model of the offer setup: a quota detail, one recommended package, a list of add-on
 * packages and an optional info map.
 */
package com.selvifen.modules.byop.model

import com.selvifen.dataclass.CommercialPackage
import com.google.gson.annotations.SerializedName

data class ByopConfig(
    @SerializedName("byopconfig")
    val byopConfig: ByopConfigDetail,
    @SerializedName("recommendation")
    var recommendedPack: CommercialPackage,
    @SerializedName("addon_package")
    val addonPacks: List<CommercialPackage>,
    val info: Map<String, String>?
)
