/*
 * Immutable holder of five strings; the data class supplies equality, copy and toString.
 */
package com.selvifen.modules.rewards.impoin.model

data class Fail(
    val button: String,
    val desc: String,
    val image: String,
    val info: String,
    val title: String
)
