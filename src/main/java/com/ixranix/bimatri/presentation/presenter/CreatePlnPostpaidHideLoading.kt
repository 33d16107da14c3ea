package com.ixranix.bimatri.presentation.presenter

/**
 * Only hides loading for PLN postpaid creation; outcome is reported elsewhere.
 */
fun BaseProductPresenter.createPlnPostpaidHideLoading() {
    view.hideLoading()
}
