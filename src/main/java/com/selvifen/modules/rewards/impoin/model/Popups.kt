/*
 * Groups confirm, fail and success values, each required and non-null.
 */
package com.selvifen.modules.rewards.impoin.model

data class Popups(
    val confirm: Confirm,
    val fail: Fail,
    val success: Success
)
