/*
 * Top-level wrapper around an optional SplitOfferClaimInfo, which is null when absent.
 */
package com.selvifen.templates.welcomoffer.model

data class SplitOfferClaimData(
    val info: SplitOfferClaimInfo? = null
)
