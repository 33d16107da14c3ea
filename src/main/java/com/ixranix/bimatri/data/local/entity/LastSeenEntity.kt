package com.ixranix.bimatri.data.local.entity

/**
 * Three fields are mutable; changing one alters hashCode, breaking use in hashed collections.
 */
data class LastSeenEntity(
    val id: Int?,
    var productId: String,
    var name: String?,
    var image: String?
)
