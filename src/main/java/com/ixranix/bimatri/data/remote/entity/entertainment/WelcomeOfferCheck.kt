/*
 * Holds a welcome offer's terms text, countdown display values, eligibility and expiry flags,
 * dates and campaign product, as a Parcelable generated by @Parcelize.
 */
package com.ixranix.bimatri.data.remote.entity.entertainment

import android.os.Parcelable
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import kotlinx.parcelize.Parcelize

/**
 * Every property is nullable except campaignProduct, and the dates and countdown colour are kept
 * as raw strings.
 */
@Parcelize
data class WelcomeOfferCheck(
    val tncTitle: String?,
    val tncDesc: String?,
    val countDownBackgroundColor: String?,
    val countDownDate: String?,
    val countDownText: String?,
    val countDownNumber: Int?,
    val offerExpired: Boolean?,
    val offerEligible: Boolean?,
    val buttonText: String?,
    val startDate: String?,
    val eligibleUntilDate: String?,
    val totalComplete: Int?,
    val warningText: String?,
    val countdown: Boolean?,
    val campaignProduct : ProductDetail,
    val offerAvailableInCvm: Boolean?,
    val offerNotYetAvailableMessage: String?
) : Parcelable
