package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.AreaModel

/**
 * Passes the area list to the view unchanged, including an empty list.
 */
internal fun CashLoanSendPresenter.showPlaceOfBirthOptions(response: List<AreaModel>) {
    view.showDataOptionPlaceOfBirth(response)
}
