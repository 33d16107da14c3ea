package com.selvifen.modules.byop.model

import com.selvifen.dataclass.CommercialPackage
import com.google.gson.annotations.SerializedName

/**
 * Wraps one CommercialPackage that Gson reads from the "commercial_package" key.
 */
data class OfferPackageDataObject(
    @SerializedName("commercial_package")
    val commercialPackage: CommercialPackage
)
