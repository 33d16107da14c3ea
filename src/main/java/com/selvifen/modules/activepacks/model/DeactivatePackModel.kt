/*
 * Extends CommonObject with a Data message parsed from the JSON "data" key.
 */
package com.selvifen.modules.activepacks.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class DeactivatePackModel(
    @SerializedName("data")
    val data: Data
) : CommonObject()
