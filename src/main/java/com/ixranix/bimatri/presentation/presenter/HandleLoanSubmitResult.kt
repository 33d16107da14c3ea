package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseResponse
import kotlin.jvm.internal.Ref

/**
 * Throws NullPointerException if no response was stored; false status shows its message.
 */
internal fun CashLoanSendPresenter.handleLoanSubmitResult(mainResponse: Ref.ObjectRef<BaseResponse>) {
    if (mainResponse.element!!.status) view.onLoanSubmitSuccess()
    else view.onFailure(mainResponse.element!!.message)
}
