package com.ixranix.bimatri.presentation.presenter

/**
 * PDAM creation failure reaches the view with no error detail attached.
 */
fun BaseProductPresenter.createPdamFailed() {
    view.onFailed()
}
