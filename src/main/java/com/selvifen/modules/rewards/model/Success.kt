/*
 * Immutable record pairing two button labels with their URL strings, plus a title, a description
 * and an icon string.
 */
package com.selvifen.modules.rewards.model

data class Success(
    val button1: String,
    val button1_url: String,
    val button2: String,
    val button2_url: String,
    val description1: String,
    val title: String,
    val top_icon: String
)
