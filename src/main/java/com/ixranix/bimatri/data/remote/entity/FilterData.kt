/*
 * Holds a page of ProductDetail results together with a totalData count.
 */
package com.ixranix.bimatri.data.remote.entity

data class FilterData(
    val results: List<ProductDetail>,
    val totalData: Int
)
