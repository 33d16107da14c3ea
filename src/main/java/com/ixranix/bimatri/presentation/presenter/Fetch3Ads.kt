package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.AdsInfo
import com.ixranix.bimatri.data.remote.entity.Response

/**
 * Takes no request argument, unlike the other fetches; returns the whole response.
 */
private suspend fun HomePresenter.fetch3Ads(): Response<AdsInfo> =
    this.repository.get3Ads()
