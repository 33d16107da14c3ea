/*
 * Gson model for one quota option, holding code, min, max, validity, peak upsell, bonus and a list
 * of upsell slider entries.
 */
package com.selvifen.modules.byop.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every field except bonus has a SerializedName, so Gson maps bonus by its Kotlin property name.
 */
data class QuotaMatrix(@SerializedName("quotaCode") val code:String,
                  @SerializedName("quotaMin") val min:String,
                  @SerializedName("quotaMax") val max:String,
                  @SerializedName("quotaValidity") val validity: String,
                  @SerializedName("peakUpsell") val upsell:String,
                  val bonus : String,

                  @SerializedName("peakUpsellSlider") val upsellSlider: ArrayList<PeakUpsellSlider>)
