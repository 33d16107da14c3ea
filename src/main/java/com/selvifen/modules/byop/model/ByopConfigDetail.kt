package com.selvifen.modules.byop.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Gson model of quota limits: the min and max come as strings, along with a QuotaMatrix list and
 * the validity options.
 */
data class ByopConfigDetail(
    @SerializedName("matrixQuotaMax")
    val maxQuota: String,
    @SerializedName("matrixQuotaMin")
    val minQuota: String,
    @SerializedName("matrixQuota")
    val quotaMatrix: ArrayList<QuotaMatrix>,
    val validityList: ArrayList<String>
)
