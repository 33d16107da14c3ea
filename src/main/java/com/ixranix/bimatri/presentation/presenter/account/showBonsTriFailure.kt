package com.ixranix.bimatri.presentation.presenter.account

internal fun showBonsTriFailure(presenter: ActivePackagesPresenter, e: Exception) {
    // e.message may be null and is passed on unchanged.
    presenter.view.onFailure(e.message)
}
