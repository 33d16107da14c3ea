package com.ixranix.bimatri.presentation.presenter

/**
 * Insurance creation failure reaches the view with no error detail attached.
 */
fun BaseProductPresenter.createInsuranceFailed() {
    view.onFailed()
}
