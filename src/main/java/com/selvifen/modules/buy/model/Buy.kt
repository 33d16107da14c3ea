/*
 * Wraps a single BuyFilters value, with no logic of its own.
 */
package com.selvifen.modules.buy.model

data class Buy(
    val filters: BuyFilters
)
