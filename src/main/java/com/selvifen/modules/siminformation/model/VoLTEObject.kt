/*
 * Wraps the parsed VoLTEData under the JSON key data, extending CommonObject.
 */
package com.selvifen.modules.siminformation.model

import com.selvifen.dataclass.CommonObject

data class VoLTEObject(
    val data: VoLTEData
) : CommonObject()
