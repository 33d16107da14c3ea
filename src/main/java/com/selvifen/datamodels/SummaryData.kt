/*
 * Carries one section's quota figures parsed by Gson, where used and initial quotas are non-null
 * Longs but remainingQuota may be null and must be checked by callers.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class SummaryData(
    @SerializedName("usedquota")
    val usedQuota: Long,
    @SerializedName("remainingquota")
    val remainingQuota : Long?=null,
    @SerializedName("initialquota")
    val initialQuota : Long,
    @SerializedName("quotaunit")
    val quotaUnit : String?,
    val title: String?,
    @SerializedName("isunlimited")
    val isUnlimited : Boolean,
    @SerializedName("module_type")
    val moduleType : String ?
)
