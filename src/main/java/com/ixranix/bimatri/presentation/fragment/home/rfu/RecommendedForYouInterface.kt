/*
 * Callbacks the recommended-products presenter uses to drive loading state and deliver first and
 * later product pages.
 */
package com.ixranix.bimatri.presentation.fragment.home.rfu

import com.ixranix.bimatri.data.remote.entity.ProductDetail

interface RecommendedForYouInterface {

    fun startLoading()

    fun stopLoading()

    fun onSuccess(products: List<ProductDetail>)

    fun onError()

    fun updateProducts(products: List<ProductDetail>)
}
