/*
 * Pairs a transid string, empty by default, with one CommercialPackCategoryData payload, and
 * extends CommonObject.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class CategoryDataPackObject(
    @SerializedName("transid")
    val transId: String = "",
    val data: CommercialPackCategoryData,
): CommonObject()
