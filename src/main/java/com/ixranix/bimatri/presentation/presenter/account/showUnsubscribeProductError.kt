package com.ixranix.bimatri.presentation.presenter.account

internal fun showUnsubscribeProductError(presenter: ActivePackagesPresenter, e: Exception) {
    // This also hides loading, after reporting, unlike the profile and bonus failure handlers.
    presenter.view.onFailure(e.message)
    presenter.view.hideLoading()
}
