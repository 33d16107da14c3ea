package com.ixranix.bimatri.presentation.presenter.account

internal fun hideVasProfileProductInfoLoading(presenter: ActivePackagesPresenter) {
    // The VAS result and failure handlers never hide loading; this does.
    presenter.view.hideLoading()
}
