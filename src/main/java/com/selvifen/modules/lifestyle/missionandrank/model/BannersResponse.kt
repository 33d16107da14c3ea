package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

/**
 * A banners answer of the lifestyle requests; aRequestId is set to the request it answers.
 */
data class BannersResponse(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    var aRequestId: Int = -1
)
