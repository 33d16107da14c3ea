package com.selvifen.templates.welcomoffer.model

/**
 * The popup texts of one claim outcome. Null when absent.
 */
data class SplitOfferClaimMap(val map: Map? = null)
