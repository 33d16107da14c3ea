package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.HomeProfileResponse

suspend fun MainActivityPresenter.openOfficialStore(response: HomeProfileResponse) {
    // An empty URL does nothing: no web view opens and no failure is reported.
    if (response.ecommerce.ecommerceHomepageUrl.isNotEmpty()) {
        view.openWebView(response.ecommerce.ecommerceHomepageUrl)
    }
}
