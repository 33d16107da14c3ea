package com.selvifen.modules.search.model

/**
 * @property filters Available buy filters
 */
data class Buy(
    val filters: Filters
)
