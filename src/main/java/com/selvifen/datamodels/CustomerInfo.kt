/*
 * Holds customer flags from JSON, mapping lowercase keys such as upgradeeligible to camelCase
 * properties.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

/**
 * Only the last two fields have defaults, so Kotlin callers must pass every other field.
 */
data class CustomerInfo(
    val sim4G: Boolean,
    val corporateUser: Boolean,
    @SerializedName("upgradeeligible") val upgradeEligible: Boolean,
    @SerializedName("lmsenrolled") val lmsEnrolled: Boolean,
    @SerializedName("newuser") val newUser: Boolean = false,
    @SerializedName("activeuntil") val activeUntil: String? = null,
)
