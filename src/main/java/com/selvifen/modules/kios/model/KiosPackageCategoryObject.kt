/*
 * Wraps the category data read from the JSON data field in a CommonObject response.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class KiosPackageCategoryObject(
    @SerializedName("data")
    val data: KiosPackageCategoryData
) : CommonObject()
