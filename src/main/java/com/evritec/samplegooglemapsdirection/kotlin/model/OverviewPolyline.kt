/*
 * Carries the points string Gson reads from its JSON key, or null when missing.
 */
package com.evritec.samplegooglemapsdirection.kotlin.model

import com.google.gson.annotations.SerializedName

data class OverviewPolyline(

	@field:SerializedName("points")
	var points: String?
)
