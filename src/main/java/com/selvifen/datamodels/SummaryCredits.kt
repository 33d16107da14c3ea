package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Credit summary
 */
data class SummaryCredits(
    @SerializedName("usedquota")
    val usedQuota: Any? = null,
    @SerializedName("remainingquota")
    val remainingQuota: Any? = null,
    @SerializedName("initialquota")
    val initialQuota: Any? = null,
    @SerializedName("quotaunit")
    val quotaUnit: String?,
    val title: String?,
    @SerializedName("isunlimited")
    val isUnlimited: Boolean,
    @SerializedName("module_type")
    val moduleType: String?
)
