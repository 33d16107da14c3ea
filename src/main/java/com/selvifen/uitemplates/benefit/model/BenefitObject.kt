/*
 * Top-level Gson wrapper for the benefitmyim3 key, which is null when that key is absent.
 */
package com.selvifen.uitemplates.benefit.model

import com.google.gson.annotations.SerializedName

data class BenefitObject (
    @SerializedName("benefitmyim3")
    val benefitMyIm3: BenefitMyIm3?=null
)
