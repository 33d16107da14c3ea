/*
 * Immutable pair of a plan name and its price, both held as text.
 */
package com.ixranix.bimatri.data.remote.entity

data class Price(
    val planName: String,
    val price: String
)
