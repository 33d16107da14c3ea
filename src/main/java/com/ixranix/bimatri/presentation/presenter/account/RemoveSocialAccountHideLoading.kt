package com.ixranix.bimatri.presentation.presenter.account

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that only hides the view's loading indicator; the scope is ignored.
 */
internal class RemoveSocialAccountHideLoading(private val presenter: ProfilePresenter) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        presenter.view.hideLoading()
    }
}
