/*
 * Extends CommonObject with optional requirement data and a nullable transid string.
 */
package com.selvifen.datamodels

import com.selvifen.dataclass.CommonObject

data class SystemRequirementObject(
    val data :SystemRequirementData? = null,
    val transid : String? = null,
) : CommonObject()
