package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.PurchaseResponse
import kotlinx.coroutines.CoroutineScope

internal class BaseProductPresenterPurchase3 (private val response: PurchaseResponse?, private val presenter: BaseProductPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope){
        // A null response counts as failure, so onSuccessPurchaseProduct only ever receives a
        // non-null response.
        if (response != null) {
            presenter.view.onSuccessPurchaseProduct(response)
        } else {
            presenter.view.onFailed()
        }
    }
}
