/*
 * Result of adding a case; Gson reads the JSON key daycount into dayCount.
 */
package com.selvifen.modules.e2e.model

import com.google.gson.annotations.SerializedName

data class CaseAddResponseData (

	@SerializedName("daycount") val dayCount : Int,
	val errors : List<Any>,
	val id : String,
	val success : String
)
