package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.AreaModel

// The second parameter is left at its default value.
suspend fun CashLoanSendPresenter.getCashLoanAreas(): List<AreaModel> =
    repository.getCashLoanArea(level, partnerId = partnerId)
