/*
 * Passes an auto-login exception's message to the presenter's view as a failure.
 */
package com.ixranix.bimatri.presentation.presenter

internal fun MainActivityPresenter.reportAutoLoginFailure(e: Exception) {
    view.onFailure("${e.message}")
}
