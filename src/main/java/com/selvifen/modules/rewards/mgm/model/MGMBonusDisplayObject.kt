/*
 * Carries bonus content under the en and id keys; either may be null.
 */
package com.selvifen.modules.rewards.mgm.model

data class MGMBonusDisplayObject(
    val en: MGMBonusData?,
    val id: MGMBonusData?
)
