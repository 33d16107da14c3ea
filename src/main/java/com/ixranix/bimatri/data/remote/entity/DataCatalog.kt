/*
 * Pairs a list of Result items with a separate integer total count.
 */
package com.ixranix.bimatri.data.remote.entity

data class DataCatalog(
    val results: List<Result>,
    val totalData: Int
)
