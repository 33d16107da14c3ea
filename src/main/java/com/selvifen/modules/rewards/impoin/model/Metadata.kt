/*
 * Immutable holder of six non-null strings; equality compares all six fields.
 */
package com.selvifen.modules.rewards.impoin.model

data class Metadata(
    val description: String,
    val icon: String,
    val more_external: String,
    val more_title: String,
    val more_url: String,
    val title: String
)
