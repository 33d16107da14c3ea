package com.ixranix.bimatri.presentation.presenter

/**
 * Only hides loading; success and failure go through their own callbacks.
 */
fun BaseProductPresenter.buyWithVoucherHideLoading() {
    view.hideLoading()
}
