/*
 * Gson wrapper that carries a list of category packs under one JSON key.
 */
package com.selvifen.modules.kios.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin makes a no-arg constructor and a missing key leaves an
 * empty list.
 */
data class CommercialPackCategoryData(
    @SerializedName("commercial_package_category")
    var commercialDataPackList: ArrayList<CategoryDataPack> = arrayListOf()
)
