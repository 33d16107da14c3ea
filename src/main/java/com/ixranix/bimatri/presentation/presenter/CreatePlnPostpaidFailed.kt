package com.ixranix.bimatri.presentation.presenter

/**
 * PLN postpaid failure reaches the view with no error detail attached.
 */
fun BaseProductPresenter.createPlnPostpaidFailed() {
    view.onFailed()
}
