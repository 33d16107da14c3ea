/*
 * Holds a list of ProductDetail results together with a totalData count.
 */
package com.ixranix.bimatri.data.remote.entity

data class Data(
    val results: List<ProductDetail>,
    val totalData: Int
)
