/*
 * Groups a nullable list of promo channel entries under a title.
 */
package com.selvifen.modules.payment.model

data class PromoDetailsData(
    val channels: List<PromoDetails>?,
    val title: String
)
