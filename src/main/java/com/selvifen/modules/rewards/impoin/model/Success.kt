/*
 * Immutable holder of five non-null strings, including image and button text.
 */
package com.selvifen.modules.rewards.impoin.model

data class Success(
    val button: String,
    val desc: String,
    val image: String,
    val info: String,
    val title: String
)
