package com.ixranix.bimatri.presentation.presenter.account

internal fun hideProfileInfoLoading(presenter: ActivePackagesPresenter) {
    // This hides loading for profile info; its result and failure handlers do not.
    presenter.view.hideLoading()
}
