/*
 * Holds a ranked, titled category whose detail list is left untyped as Any.
 */
package com.ixranix.bimatri.data.remote.entity

data class Categories(
    val detail: List<Any>,
    val rank: Int,
    val title: String
)
