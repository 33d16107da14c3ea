package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.PromoForYouResponseData

/**
 * Public counterpart of the private fetchPromoForYou; same repository call.
 */
suspend fun HomePresenter.getPromoForYou(request: BaseRequestModel): PromoForYouResponseData =
    this.repository.getPromoForYou(request)
