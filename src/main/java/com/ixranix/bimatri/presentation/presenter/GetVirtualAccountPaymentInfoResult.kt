package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.PaymentUrlInfo
import com.ixranix.bimatri.data.remote.entity.Response

internal class GetVirtualAccountPaymentInfoResult(
    private val presenter: BaseProductPresenter,
    private val vaResponse: Response<PaymentUrlInfo>?) {

    suspend operator fun invoke() {
        // Cached vaData always wins; vaResponse is then ignored, even when it failed.
        val existingVAData = presenter.vaData
        if (existingVAData != null) {
            presenter.view.onSuccessVirtualAccount(existingVAData)
            return
        }

        val paymentUrlInfo = vaResponse?.data
        if (vaResponse?.status == true && paymentUrlInfo != null) {
            // Cached so later invocations return this data without consulting their own response.
            presenter.vaData = paymentUrlInfo
            presenter.view.onSuccessVirtualAccount(paymentUrlInfo)
        } else {
            presenter.view.onFailed()
        }
    }
}
