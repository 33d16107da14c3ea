/*
 * Describes one display card that Gson decodes from snake_case JSON keys and that is Parcelable,
 * so it can travel in a Bundle or an Intent.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Card(
	@field:SerializedName("action_target")
	val actionTarget: String,

	@field:SerializedName("action_type")
	val actionType: String,

	@field:SerializedName("background_image")
	val backgroundImage: String?,

	@field:SerializedName("background_color")
	val backgroundColor: String,

	@field:SerializedName("category")
	val category: String,

	@field:SerializedName("content")
	val content: String,

	@field:SerializedName("font_color")
	val fontColor: String,

	@field:SerializedName("icon_url")
	val iconUrl: String,

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("show_position")
	val showPosition: Int,

	@field:SerializedName("sub_content")
	val subContent: String,

	@field:SerializedName("title")
	val title: String,

) : Parcelable
