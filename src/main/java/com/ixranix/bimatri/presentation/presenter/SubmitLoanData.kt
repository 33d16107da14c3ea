package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.LoanAdvanceFormRequestModel

/**
 * Returns the repository result as is; any exception propagates to the caller.
 */
internal suspend fun CashLoanSendPresenter.submitLoanData(
    model: LoanAdvanceFormRequestModel,
) = repository.submitLoanData(model)
