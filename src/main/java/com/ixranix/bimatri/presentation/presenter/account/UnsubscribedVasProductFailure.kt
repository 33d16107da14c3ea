package com.ixranix.bimatri.presentation.presenter.account

/**
 * Passes the exception message unchanged, so the view may receive null.
 */
fun ActivePackagesPresenter.unsubscribedVasProductFailure(e: Exception) {
    view.onFailure(e.message)
}
