/*
 * Immutable holder of four strings; data class equality compares all four.
 */
package com.ixranix.bimatri.data.remote.entity

data class DataMarket(
    val hyperlink: String,
    val id: String,
    val imageUrl: String,
    val type: String
)
