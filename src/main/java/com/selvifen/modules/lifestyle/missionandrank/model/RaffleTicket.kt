/*
 * Nullable strings for a raffle ticket's icons, label, tip and link.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the protip keys onto the camel-case fields.
 */
data class RaffleTicket(
    val icon: String? = "",
    val lable: String? = "",
    @SerializedName("protip_icon")
    val proTipIcon: String? = "",
    @SerializedName("protip")
    val proTip: String? = "",
    val url: String? = "",
    val icon2: String? = "",
)
