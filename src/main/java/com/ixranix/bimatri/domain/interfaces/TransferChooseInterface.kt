/*
 * Callback contract for choosing a transfer product. Subcategories and the products of one
 * subcategory arrive through separate calls. There are separate loading pairs for the data and for
 * loading more.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BuyScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.ProductBySubCategoryResponse

interface TransferChooseInterface {
    fun showSubCategory(data: BuyScreenDataResponse)
    fun onFailure(msg: String)
    fun showProductBySubCategory(data: ProductBySubCategoryResponse)
    fun hideDataLoading()
    fun showDataLoading()
    fun hideDataLoadingMore()
    fun showDataLoadingMore()
}
