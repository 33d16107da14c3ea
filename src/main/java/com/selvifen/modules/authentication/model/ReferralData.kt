/*
 * Holds the optional status string from a referral response's data.
 */
package com.selvifen.modules.authentication.model

data class ReferralData(
    val status: String? = null
)
