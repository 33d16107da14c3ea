/*
 * Contract that delivers a ProductEntertainmentResponse, a possibly null RebuyRecommendedResponse
 * and a LastTransactionResponse through separate hooks, with loading control and a nullable
 * failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.LastTransactionResponse
import com.ixranix.bimatri.data.remote.entity.ProductEntertainmentResponse
import com.ixranix.bimatri.data.remote.entity.RebuyRecommendedResponse

interface LastPurchaseInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(msg: String?)
    fun lastPurchasedProduct(response: ProductEntertainmentResponse)
    fun rebuyRecommendationSuccess(response: RebuyRecommendedResponse?)
    fun onSuccessLastTransaction(response: LastTransactionResponse)
}
