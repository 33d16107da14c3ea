/*
 * Holds the mission content that Gson parses from JSON, mapping keys such as button1, targetprize
 * and missions onto properties with different names.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.selvifen.dataclass.ButtonModel
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key stays null; only the three buttons are var and
 * can be reassigned after parsing.
 */
data class MissionContentInfo(

	@field:SerializedName("button1")
	var priceNTicketBtn: ButtonModel? = null,

	@field:SerializedName("button2")
	var buyPackBtn: ButtonModel? = null,

	@field:SerializedName("join_button")
	var joinBtn: ButtonModel? = null,

	@field:SerializedName("targetprize")
	val raffleTicket: RaffleTicket? = null,

	@field:SerializedName("prizes")
	val prizesContents: List<PrizesItem>? = null,

	@field:SerializedName("terms")
	val terms: Terms? = null,

	@field:SerializedName("missions")
	val detail: MissionContentDetail? = null,

	@field:SerializedName("protip")
	val remarks: Remarks? = null
)
