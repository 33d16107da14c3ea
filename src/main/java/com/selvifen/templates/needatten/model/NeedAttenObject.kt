/*
 * Wraps an optional list of NeedAttenData as a CommonObject payload.
 */
package com.selvifen.templates.needatten.model

import com.selvifen.dataclass.CommonObject

data class NeedAttenObject(val data: List<NeedAttenData>?) : CommonObject()
