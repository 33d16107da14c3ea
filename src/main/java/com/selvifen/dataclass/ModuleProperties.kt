/*
 * Describes one module parsed from JSON by Gson. @SerializedName maps JSON keys such as moduleid
 * and module_type onto these properties, and keys missing from the JSON keep their constructor
 * defaults.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and open lets
 * other classes extend it.
 */
open class ModuleProperties(
    @SerializedName("moduleid") var moduleId: Int = -1,
    var name: String? = null,
    var description: String? = null,
    @SerializedName("module_type") val moduleType: Int? = null,
    val category: Int? = null,
    @SerializedName("sourceid") val sourceId: Int? = null,
    val method: String? = null,
    @SerializedName("ruleid") val ruleId: String? = null,
    @SerializedName("display_type") val displayType: Int? = null,
    var position: Int? = null,
    var datasource: String? = null,
    val datatype: String? = null,
    @SerializedName("parentid") val parentId: Int? = null,
    @SerializedName("appversion") var appVersion: String = "",
    @SerializedName("meta") var metadata: Metadata? = null,
    @SerializedName("pin") var pin: String = "",
    @SerializedName("pageid") var pageid: String = "",
    var originalPosition: Int? = null,
    var originalPriority: Int? = null,
    @SerializedName("accesscontrol") var accessControl: Int = -1
)
