package com.selvifen.templates.welcomoffer.model

/**
 * Keys and values are untyped, so callers must cast each entry. Null when absent.
 */
data class SplitOfferClaimMap(val map: Map<*,*>? = null)
