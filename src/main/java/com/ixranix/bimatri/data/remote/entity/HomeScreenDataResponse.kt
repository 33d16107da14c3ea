package com.ixranix.bimatri.data.remote.entity

import com.ixranix.bimatri.data.entity.product.SubcategoryGroupEntity

/**
 * Only page is mutable; detailList entries and homescreenGroup may be null.
 */
data class HomeScreenDataResponse(
    var page: Int,
    val bannerList: List<ProductDetail>,
    val cardList: List<Card>,
    val categories: Categories,
    val detailList: List<Detail?>,
    val homescreenGroup: List<SubcategoryGroupEntity>?

)
