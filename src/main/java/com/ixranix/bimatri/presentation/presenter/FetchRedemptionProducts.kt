package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.data.remote.entity.RedemptionProductResponseModel
import com.ixranix.bimatri.data.remote.entity.Response

/**
 * Returns the repository response unchanged; any exception thrown here propagates to the calling
 * coroutine.
 */
private suspend fun HomePresenter.fetchRedemptionProducts(requestRedemption: HomeDataModel): Response<RedemptionProductResponseModel> =
    this.repository.getRedemptionProducts(requestRedemption)
