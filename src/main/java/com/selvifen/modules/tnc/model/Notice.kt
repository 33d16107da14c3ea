/*
 * Gson model for a notice's five text fields. The JSON keys match the property names, and @Expose
 * keeps each field even when Gson skips unexposed fields.
 */
package com.selvifen.modules.tnc.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Notice(

	@field:SerializedName("title")
	@field:Expose
	val title: String,

	@field:SerializedName("desc")
	@field:Expose
	val desc: String,

	@field:SerializedName("terms")
	@field:Expose
	val terms: String,

	@field:SerializedName("button")
	@field:Expose
	val button: String,

	@field:SerializedName("info")
	@field:Expose
	val info: String
)
