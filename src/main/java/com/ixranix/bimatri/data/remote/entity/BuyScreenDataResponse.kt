/*
 * Stores a whole buy-screen response, with its status, message, code and sub-category package
 * list, as one Room row keyed by buyCategoryId.
 */
package com.ixranix.bimatri.data.remote.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Table_Buy_Sub_Category_Package")
data class BuyScreenDataResponse(
    @PrimaryKey var buyCategoryId: String,
    val status: Boolean,
    val message: String,
    val code: Int,
    val data: List<BuySubCatagoryPackageData>
)
