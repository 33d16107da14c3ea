/*
 * Groups one nullable Double per page key; each defaults to 0.0 when omitted from the constructor,
 * but may still be null.
 */
package com.selvifen.modules.splash.model

data class PageModule(
    val account: Double? = 0.0,
    val buy: Double? = 0.0,
    val buy_v5: Double? = 0.0,
    val home: Double? = 0.0,
    val home_v5: Double? = 0.0,
    val loyalty: Double? = 0.0,
    val loyalty_v5: Double? = 0.0,
    val mini_dashboard: Double? = 0.0,
    val rewards: Double? = 0.0,
    val rewards_v5: Double? = 0.0,
    val search_v5: Double? = 0.0
)
