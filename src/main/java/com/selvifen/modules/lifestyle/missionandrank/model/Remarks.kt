/*
 * Carries a pro-tip's icon, text, background and text colour, which Gson reads from the snake_case
 * keys.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an explicit JSON null stays null.
 */
data class Remarks(

	@field:SerializedName("protip_icon")
	val proTipIcon: String? = "",

	@field:SerializedName("protip")
	val proTip: String? = "",

	@field:SerializedName("protip_bg")
	val proTipBg: String? = "",

	@field:SerializedName("protip_txt_clr")
	val proTipTxtClr: String? = ""
)
