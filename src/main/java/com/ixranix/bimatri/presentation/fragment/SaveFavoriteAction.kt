package com.ixranix.bimatri.presentation.fragment

/**
 * Throws if productId is still null; call only from a coroutine.
 */
suspend fun MainProductDetailFragment.saveFavoriteProduct() {
    presenter.saveAsFav(productId!!, request)
}
