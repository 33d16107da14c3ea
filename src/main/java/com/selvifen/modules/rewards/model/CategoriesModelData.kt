/*
 * Describes one reward category; only name is nullable, defaulting to empty.
 */
package com.selvifen.modules.rewards.model

data class CategoriesModelData(
    val catid: Int,
    val description: String,
    val icon: String,
    val name: String? = "",
    val order: Int
)
