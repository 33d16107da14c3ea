/*
 * Holds non-null Int point counts: total, loyalty, loyalty validity and bonus.
 */
package com.ixranix.bimatri.data.remote.entity

data class BonsTriDetail (
    val totalPoint: Int,
    val loyaltyPoint: Int,
    val validityLoyaltyPoint: Int,
    val bonusPoint: Int
)
