/*
 * Plain data class, not a Room entity, describing one marketplace item.
 */
package com.ixranix.bimatri.data.local.entity

data class DataMarketplace(
    val hyperlink: String,
    val id: String,
    val imageUrl: String,
    val type: String
)
