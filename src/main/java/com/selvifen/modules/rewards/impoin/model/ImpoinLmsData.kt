/*
 * Groups filters, tiers, popups, products and search result modules under one name, all declared
 * non-null.
 */
package com.selvifen.modules.rewards.impoin.model

data class ImpoinLmsData(
    val filters: List<Filter>,
    val name: String,
    val popups: Popups,
    val products: Products,
    val searchresults_modules: SearchresultsModules,
    val tiers: List<Tier>
)
