/*
 * Gson-mapped module rule: JSON keys pmid and moduleid fill id and moduleId.
 */
package com.selvifen.modules.myim3.model

import com.google.gson.annotations.SerializedName

data class RuleModuleResp(
        @SerializedName("pmid")
        var id: Int? = null,
        @SerializedName("moduleid")
        var moduleId: String,
        var pin: Int,
        var priority: Int
)
