package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.PromoForYouResponseData

/**
 * Private twin of getPromoForYou; both delegate to the same repository call.
 */
private suspend fun HomePresenter.fetchPromoForYou(request: BaseRequestModel): PromoForYouResponseData =
    this.repository.getPromoForYou(request)
