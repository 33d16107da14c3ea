/*
 * Tells the view to hide its loading indicator after a product-detail request.
 */
package com.ixranix.bimatri.presentation.presenter

fun MainActivityPresenter.hideProductDetailLoading() {
    view.hideLoading()
}
