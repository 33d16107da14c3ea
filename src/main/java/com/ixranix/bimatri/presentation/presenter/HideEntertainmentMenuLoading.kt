/*
 * Hides the view's loading indicator once the entertainment menu request finishes.
 */
package com.ixranix.bimatri.presentation.presenter

internal fun MainActivityPresenter.hideEntertainmentMenuLoading() {
    view.hideLoading()
}
