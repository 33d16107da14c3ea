/*
 * Contract with two loading pairs, a general one and a data one, and a non-null failure message.
 * showDataUpsell and onSuccessCustomDataRecommend each receive one ProductDetail.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ProductDetail

interface CustomDataRecommendInterface {
    fun showDataUpsell(product: ProductDetail)
    fun showLoading()
    fun hideLoading()
    fun showLoadingData()
    fun hideLoadingData()
    fun onFailureResponse(msg: String)
    fun onSuccessCustomDataRecommend(product: ProductDetail)
}
