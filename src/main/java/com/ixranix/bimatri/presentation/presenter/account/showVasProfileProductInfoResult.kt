package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.VASProfileProductResponse

internal fun showVasProfileProductInfoResult(presenter: ActivePackagesPresenter, response: VASProfileProductResponse) {
    // The whole response is passed on without checking any status or contents.
    presenter.view.showVASProfileProductInfo(response)
}
