/*
 * Holds a benefit's title and description text as one immutable value.
 */
package com.selvifen.modules.rewards.impoin.model

data class Benfit(
    val description: String,
    val title: String
)
