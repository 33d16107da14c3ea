/*
 * Gson model for terms content. The JSON key "continue" is read into continueButton, and the other
 * keys match their property names.
 */
package com.selvifen.modules.tnc.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Terms(

	@field:SerializedName("continue")
	@field:Expose
	val continueButton: String,

	@field:SerializedName("link")
	@field:Expose
	val link: String,

	@field:SerializedName("list")
	@field:Expose
	var list: ArrayList<EmergencyList>,

	@field:SerializedName("desc")
	@field:Expose
	val desc: String
)
