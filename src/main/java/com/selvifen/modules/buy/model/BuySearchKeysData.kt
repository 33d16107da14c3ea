/*
 * Wraps a single non-null Buy value in its own data class.
 */
package com.selvifen.modules.buy.model

data class BuySearchKeysData(
    val buy: Buy
)
