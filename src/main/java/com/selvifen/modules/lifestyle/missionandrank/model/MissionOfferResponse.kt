/*
 * Wraps a nullable MissionResponse as data, alongside whatever CommonObject declares.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.selvifen.dataclass.CommonObject

data class MissionOfferResponse(
		val data: MissionResponse? = null
) : CommonObject()
