/*
 * Tells the presenter's view to hide its loading indicator.
 */
package com.ixranix.bimatri.presentation.presenter

internal fun MainActivityPresenter.hideAutoLoginLoading() {
    view.hideLoading()
}
