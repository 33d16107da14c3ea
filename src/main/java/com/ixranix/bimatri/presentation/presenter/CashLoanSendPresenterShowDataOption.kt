package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.ParameterModel

/**
 * Passes type and response straight to the view, empty lists included.
 */
fun CashLoanSendPresenter.showDataOption(type: String, response: List<ParameterModel>) =
    view.showDataOption(type, response)
