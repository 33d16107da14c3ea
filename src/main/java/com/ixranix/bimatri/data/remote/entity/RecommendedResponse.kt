/*
 * Stores one page of recommended products as a Room table row keyed by its page number, so each
 * page value identifies at most one row.
 */
package com.ixranix.bimatri.data.remote.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Table_Recommended_Product_Response")
class RecommendedResponse (
    @PrimaryKey var page: Int = 0,
    val message: String? = null,
    val status: Boolean = false,
    val products: List<ProductDetail>? = null
)
