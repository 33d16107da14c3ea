package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.InsuranceSubmitSuccessModel
import com.ixranix.bimatri.data.remote.entity.PaymentUrlInfo
import com.ixranix.bimatri.external.enums.GroupPayment
import com.ixranix.bimatri.external.enums.PaymentMethodType

fun BaseProductPresenter.continuePaymentProcess(data: InsuranceSubmitSuccessModel, paymentCode: String) {
    when {
        // Checked first, so a rest result reaches the e-wallet callback even when extPaymentUrl is
        // missing.
        data.rest -> {
            view.onSuccessEWallet(data.extPaymentRestResponse)
        }
        data.extPaymentUrl.isNullOrEmpty() -> view.onFailed()
        else -> {
            // extPaymentUrl is non-empty here; virtual-account codes differ, and every other group
            // uses the gateway.
            when (PaymentMethodType.findGroupById(paymentCode)) {
                GroupPayment.VIRTUAL_ACCOUNT -> {
                    data.extPaymentUrl?.let {
                        view.onSuccessVirtualAccount(PaymentUrlInfo("", it, "", data.intervalInSeconds, data.maxTimeInSeconds))
                    }
                }
                else -> {
                    data.extPaymentUrl?.let {
                        view.onSuccessPaymentGateway(PaymentUrlInfo("", it, "", data.intervalInSeconds, data.maxTimeInSeconds))
                    }
                }
            }
        }
    }
}
