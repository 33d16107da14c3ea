package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.presentation.presenter.ProductDetailPresenter

/**
 * Throws if productId is still null; call only from a coroutine.
 */
suspend fun MainProductDetailFragment.saveFavoriteProduct() {
    presenter.saveAsFav(productId!!, request)
}

/**
 * The heart button's add call (MainProductDetailFragment); runs saveFavoriteProduct for that fragment.
 */
suspend fun ProductDetailPresenter.addToWishList(fragment: MainProductDetailFragment) = fragment.saveFavoriteProduct()
