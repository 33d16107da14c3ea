package com.ixranix.bimatri.presentation.presenter.account

internal fun hideBonsTriLoading(presenter: ActivePackagesPresenter) {
    // Only hides loading; results and errors go through the other handlers.
    presenter.view.hideLoading()
}
