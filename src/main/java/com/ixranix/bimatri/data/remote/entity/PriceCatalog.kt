/*
 * Has the same two non-null strings as Price but is a separate type, so neither can stand in for
 * the other.
 */
package com.ixranix.bimatri.data.remote.entity

data class PriceCatalog(
    val planName: String,
    val price: String
)
