package com.ixranix.bimatri.data.local.entity

/**
 * id may be null, so two entries sharing a name can still differ.
 */
data class LastSearchEntity(
    val id: Int?,
    val name: String
)
