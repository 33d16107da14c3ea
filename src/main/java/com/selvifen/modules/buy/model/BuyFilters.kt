/*
 * Groups the contents and packages lists, with no behaviour of its own.
 */
package com.selvifen.modules.buy.model

data class BuyFilters(
    val contents: List<Content>,
    val packages: List<Package>
)
