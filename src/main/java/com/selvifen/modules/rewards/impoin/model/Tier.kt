/*
 * Immutable tier record made of a Benfit list and ten strings; maxpoints is stored as text, so it
 * must be parsed before doing arithmetic.
 */
package com.selvifen.modules.rewards.impoin.model

data class Tier(
    val benfits: List<Benfit>,
    val gradient_end: String,
    val gradient_start: String,
    val icon_active: String,
    val icon_inactive: String,
    val maxpoints: String,
    val tab_bgcolor: String,
    val tabicon: String,
    val tier: String,
    val title: String,
    val unlockmsg: String
)
