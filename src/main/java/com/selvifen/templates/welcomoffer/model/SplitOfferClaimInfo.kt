/*
 * Holds an optional SplitOfferClaimMap for each outcome: success, expired and failure.
 */
package com.selvifen.templates.welcomoffer.model

data class SplitOfferClaimInfo(
    val success: SplitOfferClaimMap? = null,
    val expired: SplitOfferClaimMap? = null,
    val failure: SplitOfferClaimMap? = null
)
