/*
 * Holds the option list Gson reads from the data key; it is null when the key is missing or null.
 */
package com.selvifen.modules.siminformation.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class SIMInformationObject(
    @SerializedName("data")
    val data: List<SIMOptionData>? = null
):CommonObject()
