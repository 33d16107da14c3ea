/*
 * Wraps one non-null MgmData payload as the data property of a CommonObject subtype.
 */
package com.selvifen.modules.rewards.mgm.model

import com.selvifen.dataclass.CommonObject

data class MgmObject(val data: MgmData) : CommonObject()
