package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.AreaModel

internal suspend fun getLoanData2Inner1(presenter: CashLoanSendPresenter): List<AreaModel> {
    // presenter.level must already be set; the second argument is always null here.
    return presenter.repository.getCashLoanArea(presenter.level, null, 1)
}
