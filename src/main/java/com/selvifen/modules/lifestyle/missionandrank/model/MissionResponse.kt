/*
 * Holds one mission record read from JSON by Gson; @SerializedName binds each property to its key,
 * so the key, not the Kotlin name, decides the value, as startDate fills lastupdatedOn.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName
import com.selvifen.dataclass.CommonObject

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and missing keys keep
 * those defaults; only joinstatus and ruleId are var and can change after parsing.
 */
data class MissionResponse(
    @SerializedName("banner") val bannerUrl: String="",
    @SerializedName("points") val points: String="",
    @SerializedName("msisdn") val msisdn: String="",
    @SerializedName("title") val title: String="",
    @SerializedName("startDate") val lastupdatedOn: String = "",
    @SerializedName("joinstatus") var joinstatus: String = "",
    @SerializedName("daysLeft") val daysLeft: String="",
    @SerializedName("totalQuota")  val totalQuota: String="",
    @SerializedName("raffelTicket") val raffelTicket: String="",
    @SerializedName("endDate") val endDate: String="",
    @SerializedName("about") val about: String="",
    @SerializedName("tnc")   val tnc: String="",
    @SerializedName("tnc_html")   val tncHtml: String="",
    @SerializedName("tnc_url")   val tnc_url: String="",
    @SerializedName("remarks") val remarks: String="",
    @SerializedName("ruleid")  var ruleId: String="",
    @SerializedName("targets") val targets: ArrayList<TargetItem> = arrayListOf(),
    @SerializedName("popup") val isMissionCompleted: Boolean? = false,
    val info: MissionContentInfo? = null
) : CommonObject()
