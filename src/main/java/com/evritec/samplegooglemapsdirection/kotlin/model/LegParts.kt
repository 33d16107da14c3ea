/*
 * Gson-mapped data classes for the parts of a leg: a distance or duration pairs a text form with a
 * numeric value, a location holds a latitude and longitude, and a step combines these with its
 * instructions, polyline and travel mode. Every property is nullable and mutable.
 */
package com.evritec.samplegooglemapsdirection.kotlin.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the annotated fields directly, so a key absent from the JSON leaves that property
 * null.
 */
data class Distance(@field:SerializedName("text") var text: String?, @field:SerializedName("value") var value: Int?)

data class Duration(@field:SerializedName("text") var text: String?, @field:SerializedName("value") var value: Int?)

data class EndLocation(@field:SerializedName("lat") var lat: Double?, @field:SerializedName("lng") var lng: Double?)

data class StartLocation(@field:SerializedName("lat") var lat: Double?, @field:SerializedName("lng") var lng: Double?)

data class Bounds(@field:SerializedName("northeast") var northeast: Northeast?, @field:SerializedName("southwest") var southwest: Southwest?)

/**
 * The annotations map the JSON's snake_case keys, such as end_location and html_instructions, onto
 * camelCase properties.
 */
data class Step(
	@field:SerializedName("distance") var distance: Distance?,
	@field:SerializedName("duration") var duration: Duration?,
	@field:SerializedName("end_location") var endLocation: EndLocation?,
	@field:SerializedName("html_instructions") var htmlInstructions: String?,
	@field:SerializedName("polyline") var polyline: Polyline?,
	@field:SerializedName("start_location") var startLocation: StartLocation?,
	@field:SerializedName("travel_mode") var travelMode: String?
)
