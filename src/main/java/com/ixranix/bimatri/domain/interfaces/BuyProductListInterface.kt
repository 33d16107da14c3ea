/*
 * Callback contract that delivers a non-null BuyProductListResponse, with loading control and a
 * non-null failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse

interface BuyProductListInterface {
    fun onSuccessProductList(productListresponse: BuyProductListResponse)
    fun onFailure(msg: String)
    fun showLoading()
    fun hideLoading()
}
