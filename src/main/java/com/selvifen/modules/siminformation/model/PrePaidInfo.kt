/*
 * Holds three date-named values as raw strings (active until, grace period until, user since), so
 * any parsing is left to callers.
 */
package com.selvifen.modules.siminformation.model

import com.google.gson.annotations.SerializedName

data class PrePaidInfo(
    @SerializedName("cardactiveuntil") val cardActiveUntil: String,
    @SerializedName("graceperioduntil") val gracePeriodUntil: String,
    @SerializedName("usersince") val userSince: String
)
