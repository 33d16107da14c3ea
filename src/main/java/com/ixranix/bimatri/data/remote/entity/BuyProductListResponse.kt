/*
 * Stores one product list block as a Room row, carrying its child entries, metadata and product
 * details along with promo and teaser date strings and colour values. Every field except the key
 * and promoActiveFlag is nullable and has a default.
 */
package com.ixranix.bimatri.data.remote.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by the string idWithPageNo rather than the numeric id, so entries that share an
 * id but differ in that key get separate rows.
 */
@Entity(tableName = "Table_Buy_Product_List")
data class BuyProductListResponse(
    @PrimaryKey var idWithPageNo: String,
    val id: Int? = 0,
    val id2: Int? = 0,
    val name: String? = "",
    val tagDetail: Any? = null,
    val child: ArrayList<ProductChildModel>? = arrayListOf(),
    val metadata: MetaDataProduct? = null,
    val layoutId: Int? = 0,
    val moreId: Int? = 0,
    val isCard: Int? = 0,
    val isAutorotate: Boolean? = false,
    val timePeriod: Int? = 0,
    val survey: Any? = null,
    val mainCategoryId: Int? = 0,
    val flagType: Any? = null,
    val flagUrl: Any? = null,
    val color1: String? = "",
    val color2: String? = "",
    val color3: String? = "",
    val image: String? = "",
    val promoStartDateTime: String? = "",
    val promoEndDateTime: String? = "",
    val teaserStartDateTime: String? = "",
    val teaserEndDateTime: String? = "",
    val promoType: String? = "",
    val promoActiveFlag: Boolean = false,
    val productList: List<ProductDetail>? = listOf(),
)
