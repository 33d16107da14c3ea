/*
 * Models a lifestyle rank response: string fields for icon, rank, points, msisdn, title and update
 * time, optional share info and popup, and a LifestyleItem list.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

/**
 * Only rank lacks a default value, so direct construction must pass it.
 */
data class LifeStyleResponse(
    @field:SerializedName("icon")
    val icon: String = "",

    @field:SerializedName("rank")
    var rank: String,

    @field:SerializedName("points")
    val points: String = "",

    @field:SerializedName("msisdn")
    val msisdn: String = "",

    @field:SerializedName("title")
    val title: String = "",

    @field:SerializedName("lastupdated_on")
    val lastupdatedOn: String = "",

    @field:SerializedName("info")
    val info : SocialShareInfo? = null,

    @field:SerializedName("popup")
    var popup: Popup? = null,

    @field:SerializedName("lifestyle")
    val lifestyles: ArrayList<LifestyleItem> = ArrayList()
)
