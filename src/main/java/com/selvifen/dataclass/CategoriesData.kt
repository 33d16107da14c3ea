/*
 * Holds two nullable mutable maps from string keys to category lists.
 */
package com.selvifen.dataclass

data class CategoriesData(
    val en: MutableMap<String, List<Category>>?,
    val id: MutableMap<String, List<Category>>?
)
