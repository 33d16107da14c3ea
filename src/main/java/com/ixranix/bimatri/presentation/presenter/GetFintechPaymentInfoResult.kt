package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.FintechPaymentResponseModel

internal class GetFintechPaymentInfoResult(
    private val response: FintechPaymentResponseModel?,
    private val presenter: BaseProductPresenter
) {
    suspend operator fun invoke() {
        // Only the exact string "201" counts as success; a null response fails.
        if (response?.status == "201") {
            presenter.view.onSuccessEWallet(response)
        } else {
            presenter.view.onFailed()
        }
    }
}
