/*
 * Holds one route leg as Gson reads it: each property is filled from the JSON key named in its
 * annotation, and a key missing from the input leaves that property null.
 */
package com.evritec.samplegooglemapsdirection.kotlin.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the List<Any> properties with untyped values, such as maps for JSON objects.
 */
data class Leg(

	@field:SerializedName("distance")
	var distance: Distance?,

	@field:SerializedName("duration")
	var duration: Duration?,

	@field:SerializedName("end_address")
	var endAddress: String?,

	@field:SerializedName("end_location")
	var endLocation: EndLocation?,

	@field:SerializedName("start_address")
	var startAddress: String?,

	@field:SerializedName("start_location")
	var startLocation: StartLocation?,

	@field:SerializedName("steps")
	var steps: List<Step>?,

	@field:SerializedName("traffic_speed_entry")
	var trafficSpeedEntry: List<Any>?,

	@field:SerializedName("via_waypoint")
	var viaWaypoint: List<Any>?
)
