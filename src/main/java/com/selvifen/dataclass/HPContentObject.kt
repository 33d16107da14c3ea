/*
 * Gson model of one content module that maps its joined or snake_case JSON keys to camelCase
 * properties, and its content array holds items that may be null.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing key leaves moduleId at -1 and each other field null.
 */
class HPContentObject(
    @SerializedName("moduleid") var moduleId: Int = -1,
    var name: String? = null,
    val description: String? = null,
    @SerializedName("module_type") val moduleType: Int? = null,
    val category: Int? = null,
    @SerializedName("sourceid") val sourceId: Int? = null,
    val method: String? = null,
    @SerializedName("ruleid") val ruleId: String? = null,
    @SerializedName("display_type") val displayType: Int? = null,
    var position: Int? = null,
    val datasource: String? = null,
    val datatype: String? = null,
    @SerializedName("parentid") val parentId: Int? = null,
    @SerializedName("meta") val metadata: MetaAttributes? = null,
    @SerializedName("content") val hpContentData: List<HPContentItemObject?>? = null
)
