/*
 * Carries mission screen text and a banner value that Gson parses from JSON; unlike Metadata, it
 * is not Parcelable.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

/**
 * banner and title are read from keys with the same names; each default is an empty String, but a
 * JSON null still yields null.
 */
data class MissionContentDetail(
    val banner: String? = "",
    val title: String? = "",
    @SerializedName("about_title") val aboutTitle: String? = "",
    @SerializedName("about_desc") val aboutDesc: String? = "",
    @SerializedName("prize_you_get") val priceYouGetTxt: String? = "",
    @SerializedName("current_spend") val currentSpendTxt: String? = "",
    @SerializedName("target_prize") val targetPrizeTxt: String? = ""
)
