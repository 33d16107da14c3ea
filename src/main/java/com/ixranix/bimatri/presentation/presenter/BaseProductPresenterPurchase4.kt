package com.ixranix.bimatri.presentation.presenter

import kotlinx.coroutines.CoroutineScope

/**
 * Ignores its scope argument and reports only a failure to the view, without details.
 */
internal class BaseProductPresenterPurchase4 (private val presenter: BaseProductPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope){
        presenter.view.onFailed()
    }
}
