/*
 * Callback contract for a product detail page. The page content, a banner or video, points, a
 * promo countdown and wishlist state each have their own calls. Separate loading pairs cover the
 * page and the favourite action.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ProductDetail

interface ProductDetailInterface {
    /**
     * message defaults to null, and overrides inherit that default, so implementers must handle a
     * failure that comes with no text.
     */
    fun onFailure(message: String? = null)
    fun successCalculate(price: String)
    fun showLoading()
    fun hideLoading()
    fun showLoadingFav()
    fun hideLoadingFav()
    fun setSelectedProduct(product: ProductDetail)
    fun showShareButton()
    fun hideShareButton()
    fun showPageContent(product: ProductDetail)
    fun displayBannerContent(url: String)
    fun displayVideoContent(url: String)
    fun showBonstriPoints()
    fun hideBonstriPoints()
    fun displayBonstriPoints(points: String)
    /**
     * The countdown arrives as four separate strings rather than one duration, so the implementer
     * receives display text, not a number to compute with.
     */
    fun promoTimer(day: String, hr: String, minute: String, sec: String)
    fun removePromo()

    fun isProductWishList(isWishList: Boolean)

    fun showMessageAddedToFav()
    fun onDeletedFavProduct()
}
