/*
 * Contract with loading control and onFailureResponse for non-null messages. Its success hooks
 * receive a HomeData, a single ProductDetail, or a list of cross-selling ProductDetail items.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.HomeData
import com.ixranix.bimatri.data.remote.entity.ProductDetail

interface CustomDataInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailureResponse(msg: String)
    fun onSuccessCustomDataHome(customDataInfo: HomeData)
    fun onSuccessCustomDataGetProduct(product: ProductDetail)
    fun onSuccessCrossSellingProducts(products: List<ProductDetail>)
}
