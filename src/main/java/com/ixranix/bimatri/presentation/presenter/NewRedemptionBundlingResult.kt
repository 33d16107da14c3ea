package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseResponse

internal class NewRedemptionBundlingResult(
    private val response: BaseResponse,
    private val presenter: BaseProductPresenter
) {
    suspend operator fun invoke() {
        // The response is non-null, so only its status picks onSuccess or onFailed.
        if (response.status) {
            presenter.view.onSuccess()
        } else {
            presenter.view.onFailed()
        }
    }
}
