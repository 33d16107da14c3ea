/*
 * Holds the home screen data as four nullable parts: banner products, subcategory details, cards
 * and one subcategory group.
 */
package com.ixranix.bimatri.data.entity.home

import com.ixranix.bimatri.data.entity.product.CardEntity
import com.ixranix.bimatri.data.entity.product.ProductEntity
import com.ixranix.bimatri.data.entity.product.SubcategoryEntity
import com.ixranix.bimatri.data.entity.product.SubcategoryGroupEntity

/**
 * Every property is private, so other code cannot read the parts by name.
 */
data class HomeEntity(
    private val bannerList: List<ProductEntity>?,
    private val detailList: List<SubcategoryEntity>?,
    private val cardList: List<CardEntity>?,
    private val homescreenGroup: SubcategoryGroupEntity?
)
