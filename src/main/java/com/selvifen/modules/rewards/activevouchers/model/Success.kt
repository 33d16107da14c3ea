/*
 * Immutable record of a title, one description, a top icon and two buttons, each with its own URL.
 */
package com.selvifen.modules.rewards.activevouchers.model

data class Success(
    val button1: String,
    val button1_url: String,
    val button2: String,
    val button2_url: String,
    val description1: String,
    val title: String,
    val top_icon: String
)
