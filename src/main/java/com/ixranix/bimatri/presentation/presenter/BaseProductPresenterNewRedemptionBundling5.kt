package com.ixranix.bimatri.presentation.presenter

import kotlinx.coroutines.CoroutineScope

/**
 * Ignores its scope argument; hides the loading indicator but reports neither success nor failure.
 */
internal class BaseProductPresenterNewRedemptionBundling5 (private val presenter: BaseProductPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope){
        presenter.view.hideLoading()
    }
}
