/*
 * Gson fills lat and lng from the same-named JSON keys, and either stays null when absent.
 */
package com.evritec.samplegooglemapsdirection.kotlin.model

import com.google.gson.annotations.SerializedName

data class Northeast(

	@field:SerializedName("lat")
	var lat: Double?,

	@field:SerializedName("lng")
	var lng: Double?
)
