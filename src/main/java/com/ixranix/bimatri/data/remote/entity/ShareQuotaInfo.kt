/*
 * Carries one member's share quota details, all as non-null strings.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be placed in a Bundle.
 */
@Parcelize
data class ShareQuotaInfo(
    val msisdn : String,
    val name : String,
    val quotaRemaining: String,
    val quotaAllocation: String,
    val quotaRemainingStr: String,
    val quotaAllocationStr : String,
    val type: String
): Parcelable
