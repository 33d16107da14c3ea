/*
 * Extends CommonObject with a transid and a SecurityData, so the SecurityQuestions sit two data
 * levels deep.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class SecurityQuestionObject(
    @SerializedName(value = "transid")
    var transid: String = "",
    var data: SecurityData
) : CommonObject()
