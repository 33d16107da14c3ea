/*
 * Immutable holder of a Month list and a total kept as a String.
 */
package com.ixranix.bimatri.data.remote.entity

data class DataGraphPulsa(
    val months: List<Month>,
    val total: String
)
