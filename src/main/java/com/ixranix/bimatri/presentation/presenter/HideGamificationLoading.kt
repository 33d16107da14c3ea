/*
 * Hides the view's loading indicator when gamification loading is done.
 */
package com.ixranix.bimatri.presentation.presenter

internal fun MainActivityPresenter.hideGamificationLoading() {
    view.hideLoading()
}
