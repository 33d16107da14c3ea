package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.BimaMarketResponse

/**
 * Delegates directly; the result is non-null and exceptions reach the caller.
 */
private suspend fun HomePresenter.fetchBimaMarket(request: BaseRequestModel): BimaMarketResponse =
    this.repository.bimaMarket(request)
