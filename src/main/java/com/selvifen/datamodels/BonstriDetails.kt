/*
 * Holds five point values, all stored as strings rather than numbers.
 */
package com.selvifen.datamodels

data class BonstriDetails(
    val bonusPoints: String,
    val loyaltyPoints: String,
    val totalPoints: String,
    val validityLoyaltyPoints: String,
    val pointstonexttierlevel: String
)
