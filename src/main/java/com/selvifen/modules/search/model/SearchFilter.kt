/*
 * Holds a search filter whose only content is one buy value.
 */
package com.selvifen.modules.search.model

data class SearchFilter(
    val buy: Buy
)
