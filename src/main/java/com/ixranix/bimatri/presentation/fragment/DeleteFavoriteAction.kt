package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.presentation.presenter.ProductDetailPresenter

/**
 * Throws if productId is still null; call only from a coroutine.
 */
suspend fun MainProductDetailFragment.deleteFavoriteProduct() {
    presenter.deleteFavProduct(productId!!, request)
}

/**
 * The heart button's remove call (MainProductDetailFragment); runs deleteFavoriteProduct for that fragment.
 */
suspend fun ProductDetailPresenter.removeFromWishList(fragment: MainProductDetailFragment) = fragment.deleteFavoriteProduct()
