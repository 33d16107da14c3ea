/*
 * Immutable wrapper whose only content is a list of Package values.
 */
package com.selvifen.modules.rewards.impoin.model

data class SearchresultsModules(
    val packages: List<Package>
)
