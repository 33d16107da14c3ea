/*
 * Response wrapper that carries the list of interest categories as data.
 */
package com.selvifen.modules.interest.model

import com.selvifen.dataclass.CommonObject

data class InterestObject(val data: ArrayList<InterestData>) : CommonObject()
