package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.AreaModel

internal fun GetAreaByPid2(
    presenter: CashLoanSendPresenter,
    response: List<AreaModel>,
    formName: String,
    formLabelId: Int
) {
    // formName and formLabelId pass through so the view knows which field to fill.
    presenter.view.showDataOptionAddressLevel(response, formName, formLabelId)
}
