/*
 * Ends the deeplink loading state by hiding the view's loading indicator.
 */
package com.ixranix.bimatri.presentation.presenter

internal fun MainActivityPresenter.hideDeeplinkLoading() {
    view.hideLoading()
}
