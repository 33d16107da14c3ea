/*
 * Pairs a balance value, kept as a string, with its currency.
 */
package com.selvifen.modules.tokenisation.model

data class Balance(
    val value: String = "",
    val currency: String = "",
)
