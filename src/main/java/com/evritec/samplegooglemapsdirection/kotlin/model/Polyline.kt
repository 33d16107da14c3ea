/*
 * Holds the points string Gson takes from the JSON key, left null if absent.
 */
package com.evritec.samplegooglemapsdirection.kotlin.model

import com.google.gson.annotations.SerializedName

data class Polyline(

	@field:SerializedName("points")
	var points: String?
)
