/*
 * Wraps an optional BenefitMyIm3 that Gson reads from the JSON key benefitmyim3, left null when
 * absent.
 */
package com.selvifen.uitemplates.buysubscription

import com.selvifen.uitemplates.benefit.model.BenefitMyIm3
import com.google.gson.annotations.SerializedName

data class SubscriptionTemplateObject(
    @SerializedName("benefitmyim3")
    val benefitMyIm3: BenefitMyIm3? = null
)
