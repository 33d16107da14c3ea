/*
 * Listener whose detail and buy hooks both take a ProductDetail, while seeAll passes an Int
 * mainCategoryId with subMenuCategoryNameEn.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ProductDetail

interface CatalogClickListener {
    fun goToProductDetail(product: ProductDetail)
    fun seeAll(mainCategoryId: Int, subMenuCategoryNameEn: String)
    fun buyProduct(product: ProductDetail)
}
