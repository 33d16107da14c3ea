package com.ixranix.bimatri.presentation.presenter

/**
 * BPJS bill failure reaches the view with no error detail attached.
 */
fun BaseProductPresenter.createBillBpjsFailed() {
    view.onFailed()
}
