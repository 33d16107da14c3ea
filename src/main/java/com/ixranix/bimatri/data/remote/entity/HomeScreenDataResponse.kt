/*
 * Holds one home screen page's banners, cards, categories, details and optional subcategory groups
 * as a Room row.
 */
package com.ixranix.bimatri.data.remote.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.ixranix.bimatri.data.entity.product.SubcategoryGroupEntity

/**
 * The page number is the primary key, so each page value has at most one row.
 */
@Entity(tableName = "Table_Home_Screen_Data_Response")
data class HomeScreenDataResponse(
    @PrimaryKey var page: Int,
    val bannerList: List<ProductDetail>,
    val cardList: List<Card>,
    val categories: Categories,
    val detailList: List<Detail?>,
    val homescreenGroup: List<SubcategoryGroupEntity>?

)
