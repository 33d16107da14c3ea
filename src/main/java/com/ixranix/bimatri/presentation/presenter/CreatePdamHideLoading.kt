package com.ixranix.bimatri.presentation.presenter

/**
 * Only hides loading for PDAM creation; outcome is reported elsewhere.
 */
fun BaseProductPresenter.createPdamHideLoading() {
    view.hideLoading()
}
