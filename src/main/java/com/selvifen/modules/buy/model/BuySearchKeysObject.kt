/*
 * Wraps a single non-null BuyFilters value under the property name filters.
 */
package com.selvifen.modules.buy.model

data class BuySearchKeysObject(
    val filters: BuyFilters
)
