/*
 * Wraps one CommercialPackage, read from the JSON key commercial_package.
 */
package com.selvifen.modules.buy.model

import com.selvifen.dataclass.CommercialPackage
import com.google.gson.annotations.SerializedName

data class PackDetailData(
    @SerializedName("commercial_package")
    val commercialPackage: CommercialPackage
)
