/*
 * Quota response model: Gson fills the optional data field, and the shared response fields come
 * from CommonObject.
 */
package com.selvifen.modules.klikfilm.model

import com.selvifen.dataclass.CommonObject
import com.google.gson.annotations.SerializedName

data class KlikFilmUserQuotaObject(

	@field:SerializedName("data")
	val data: KlikFilmUserQuotaData? = null,

	) : CommonObject()
