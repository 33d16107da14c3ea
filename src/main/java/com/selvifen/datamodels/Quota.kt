/*
 * Describes one quota benefit parsed by Gson: raw and adjusted amounts, unit, expiry and display
 * flags.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Only showRemaining and addToTotal are renamed, so every other JSON key must match its property
 * name exactly, including isfup.
 */
data class Quota(
    val name: String,
    val description: String,
    val rawInitialQuota: Long,
    val rawUsedQuota: Long,
    val rawRemainingQuota: Long,
    val initialQuota: Long,
    val additionalQuota: Long,
    val usedQuota: Long,
    val remainingQuota: Long,
    val quotaUnit: String,
    val benefitType: String,
    val expiryDate: Long,
    val quotaSource: String,
    val show: String,
    val unlimitedFlag: String,
    @SerializedName("showremaining")
    val showRemaining: Boolean,
    val roaming: Boolean,
    val isfup: Boolean,
    @SerializedName("add_to_total")
    val addToTotal: Boolean
)
