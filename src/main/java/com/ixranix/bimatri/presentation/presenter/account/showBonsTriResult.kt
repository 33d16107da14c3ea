package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.BonsTriResponse

internal fun showBonsTriResult(presenter: ActivePackagesPresenter, response: BonsTriResponse) {
    // A null or empty stotalPoin reports response.message as a failure instead of updating points.
    response.stotalPoin?.takeIf { it.isNotEmpty()}?.apply {
        presenter.view.updateBonsTriPoin(response.stotalPoin)
    }?: presenter.view.onFailure(response.message)
}
