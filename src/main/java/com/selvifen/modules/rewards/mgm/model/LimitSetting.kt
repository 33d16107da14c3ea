package com.selvifen.modules.rewards.mgm.model

/**
 * Limit setting data
 * */

data class LimitSetting(
    val current: String,
    val max: String,
    val message: String,
    val type: String
)
