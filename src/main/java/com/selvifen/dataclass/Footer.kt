/*
 * Holds five required strings keyed account, buy, home, lifestyle and rewards.
 */
package com.selvifen.dataclass

data class Footer (
    val account: String,
    val buy: String,
    val home: String,
    val lifestyle: String,
    val rewards: String)
