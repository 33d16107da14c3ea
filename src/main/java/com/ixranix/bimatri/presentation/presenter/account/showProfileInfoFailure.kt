package com.ixranix.bimatri.presentation.presenter.account

internal fun showProfileInfoFailure(presenter: ActivePackagesPresenter, e: Exception) {
    // e.message may be null; loading stays shown until hideProfileInfoLoading runs.
    presenter.view.onFailure(e.message)
}
