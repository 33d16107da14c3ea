/*
 * Carries the MGM reward data under the en and id keys; either may be null.
 */
package com.selvifen.modules.rewards.mgm.model

data class MGMDetailObject(
    val en: BimaMGMData?,
    val id: BimaMGMData?
)
