/*
 * Holds one Gson-decoded JSON object with four text fields and a loosely typed child.
 */
package com.ixranix.bimatri.data.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Because child is typed Any, Gson fills it with generic maps, lists, numbers or strings.
 */
data class CallOnnetX(

	@field:SerializedName("bottom_left")
	val bottomLeft: String,

	@field:SerializedName("bottom_right")
	val bottomRight: String,

	@field:SerializedName("child")
	val child: Any,

	@field:SerializedName("icon_code")
	val iconCode: String,

	@field:SerializedName("value")
	val value: String
)
