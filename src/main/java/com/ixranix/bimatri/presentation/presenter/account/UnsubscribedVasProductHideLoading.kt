package com.ixranix.bimatri.presentation.presenter.account

/**
 * Only clears the loading state; no result or error is reported here.
 */
fun ActivePackagesPresenter.unsubscribedVasProductHideLoading() {
    view.hideLoading()
}
