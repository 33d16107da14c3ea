/*
 * Click handler for a home-screen product item. It opens the product detail screen only when the
 * promo start date, end date and type are all present. In every case it then reports the clicked
 * product under the "category" label.
 */
package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.data.remote.entity.ProductDetail

internal class HomePromoProductClick(
    private val promoStartDate: String?,
    private val homeFragment: HomeFragment,
    private val promoEndDate: String?,
    private val promoType: String?,
) : (ProductDetail) -> Unit {
    override fun invoke(productDetail: ProductDetail) {
        if (promoStartDate != null) {
            var mainProductDetailFragment: MainProductDetailFragment? = null
            // A start date alone is not enough: a missing end date or type leaves the fragment
            // null, so no navigation happens.
            if (promoEndDate != null && promoType != null) mainProductDetailFragment =
                MainProductDetailFragment.newInstance(
                    product =
                    productDetail,
                    promoStartDate =
                    promoStartDate,
                    promoEndDate =
                    promoEndDate,
                    promoType =
                    promoType
                )
            if (mainProductDetailFragment != null) {
                // Navigation errors, such as requireActivity throwing when the fragment is
                // detached, are printed and swallowed so the event below still fires.
                try {
                    homeFragment.navigation.push(
                        context = homeFragment.requireActivity(),
                        fragment = mainProductDetailFragment
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        homeFragment.sendAppsflyerProductEvent(product = productDetail, "category")
    }
}
