/*
 * Holds one route parsed by Gson, with each property taken from the JSON key named in its
 * annotation.
 */
package com.evritec.samplegooglemapsdirection.kotlin.model

import com.google.gson.annotations.SerializedName

/**
 * An absent key leaves its property null, so legs and the other lists need null checks.
 */
data class Route(

	@field:SerializedName("bounds")
	var bounds: Bounds?,

	@field:SerializedName("copyrights")
	var copyrights: String?,

	@field:SerializedName("legs")
	var legs: List<Leg>?,

	@field:SerializedName("overview_polyline")
	var overviewPolyline: OverviewPolyline?,

	@field:SerializedName("summary")
	var summary: String?,

	@field:SerializedName("warnings")
	var warnings: List<Any>?,

	@field:SerializedName("waypoint_order")
	var waypointOrder: List<Any>?
)
