package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.VoucherResponse

/**
 * Passes the voucher response to the view as received, without inspecting it.
 */
fun BaseProductPresenter.buyWithVoucherSuccess(response: VoucherResponse) {
    view.onSuccessVoucherReload(response)
}
