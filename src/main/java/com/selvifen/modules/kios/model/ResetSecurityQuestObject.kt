/*
 * Adds a transid and one Question to CommonObject; data has no SerializedName, so Gson keys it by
 * name.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class ResetSecurityQuestObject(
    @SerializedName(value = "transid")
    var transid: String = "",
    var data: Question
) : CommonObject()
