/*
 * A third type with the planName and price string pair; equality compares both fields.
 */
package com.ixranix.bimatri.data.remote.entity

data class PriceX(
    val planName: String,
    val price: String
)
