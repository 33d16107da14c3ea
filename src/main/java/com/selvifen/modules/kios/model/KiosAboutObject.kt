/*
 * Wraps KiosAboutData under the JSON "data" key while inheriting CommonObject's members.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class KiosAboutObject(
    @SerializedName("data")
    var data: KiosAboutData
) : CommonObject()
