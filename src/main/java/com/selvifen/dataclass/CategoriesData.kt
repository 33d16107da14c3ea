package com.selvifen.dataclass

/**
 * Gson fills each map from the JSON key of the same name; either map is null if omitted.
 */
data class CategoriesData(
    val en: Map<String, List<Category>>?,
    val id: Map<String, List<Category>>?
)
