package com.selvifen.modules.byop.model

/**
 * Holds the quota, validity and bonus values, all kept as strings.
 */
data class PeakUpsellSlider(
    val quota: String,
    val validity: String,
    val bonus: String
)
