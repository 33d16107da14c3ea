/*
 * Callback contract with two loading starts, one for subcategories and one for products. Only the
 * product one has its own hide hook; the other pairs with a plain hideLoading. Results arrive as a
 * BuyScreenDataResponse, a possibly null BuyProductListResponse and a HomeData, and failures carry
 * a non-null message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.BuyScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.HomeData

interface BuyInterface {
    fun showSubCategoryLoading()
    fun hideLoading()
    fun showProductLoading()
    fun hideProductLoading()
    fun onSuccessProductList(productListResponse: BuyProductListResponse?)
    fun onSuccess(response: BuyScreenDataResponse)
    fun onFailure(msg: String)
    fun onSuccessLastPurchaseCustomData(data: HomeData)
}
