package com.ixranix.bimatri.presentation.presenter.account

internal fun showVasProfileProductInfoFailure(presenter: ActivePackagesPresenter, e: Exception) {
    // Unlike the unsubscribe handlers, this leaves loading shown after reporting the error.
    presenter.view.onFailure(e.message)
}
