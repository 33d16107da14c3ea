package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.PaymentUrlInfo
import com.ixranix.bimatri.data.remote.entity.Response

internal class GetPaymentUrlResult(
    private val response: Response<PaymentUrlInfo>?,
    private val presenter: BaseProductPresenter,
) {
    suspend operator fun invoke() {
        val paymentUrlInfo = response?.data
        // Success needs both a true status and non-null data; a null response or missing data runs
        // onFailed.
        if (response?.status == true && paymentUrlInfo != null) {
            presenter.view.onSuccessPaymentGateway(paymentUrlInfo)
        } else {
            presenter.view.onFailed()
        }
    }
}
