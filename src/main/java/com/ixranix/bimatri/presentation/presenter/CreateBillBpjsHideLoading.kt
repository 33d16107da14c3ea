package com.ixranix.bimatri.presentation.presenter

/**
 * Only hides loading for BPJS bill creation; outcome is reported elsewhere.
 */
fun BaseProductPresenter.createBillBpjsHideLoading() {
    view.hideLoading()
}
