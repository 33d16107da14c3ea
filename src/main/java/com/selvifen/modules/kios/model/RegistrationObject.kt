/*
 * Extends CommonObject with one transid string that Gson fills from the transid JSON key.
 */
package com.selvifen.modules.kios.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class RegistrationObject(
        @SerializedName(value = "transid")
        var transid: String = ""
) : CommonObject()
