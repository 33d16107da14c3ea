/*
 * Bundles subscriber details, all nullable and without JSON key mapping, into one Parcelable.
 */
package com.ixranix.bimatri.data.remote.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CashLoanHomeModel (
    val msisdn: String?,
    val secretKey: String?,
    val language: Int?,
    val subscriberType: String?, val callPlan: String?,val imei: String?
): Parcelable
