/*
 * Callback contract for a product listing by subcategory, with separate loading pairs for the
 * page, a dialog and the banner.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.PromoForYouResponseData
import com.ixranix.bimatri.data.remote.entity.RedemptionProductResponseModel
import com.ixranix.bimatri.data.remote.entity.Response

interface ProductPerSubCategoryInterface {
    fun showLoading()
    fun hideLoading()
    fun showLoadingDialog()
    fun hideLoadingDialog()
    /**
     * items is nullable here, while loadBannerProducts takes a non-null list, so only the main
     * list must handle null.
     */
    fun loadProducts(items: List<ProductDetail>?)
    fun loadBannerProducts(items: List<ProductDetail>)
    fun getAllPromoForYou(items: PromoForYouResponseData)
    /**
     * Redemption products arrive still wrapped in the generic Response type.
     */
    fun showRedemptionProducts(items: Response<RedemptionProductResponseModel>)
    fun onFailure(error: String)
    fun showBannerLoading()
    fun hideBannerLoading()
}
