package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.HomeData
import com.ixranix.bimatri.data.remote.entity.Response

private fun HomePresenter.onRebuyDataFetched(response: Response<HomeData>) {
    // The view is notified only when a rebuy entry exists; otherwise nothing happens.
    if (response.data?.rebuy != null) {
        this.view.onSuccessLastPurchaseCustomData(response.data)
    }
}
