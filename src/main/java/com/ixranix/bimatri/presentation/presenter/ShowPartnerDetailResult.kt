package com.ixranix.bimatri.presentation.presenter

import android.text.TextUtils

import com.ixranix.bimatri.data.remote.entity.PartnerDetailsResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail

suspend fun MainActivityPresenter.showPartnerDetailResult(
    response: PartnerDetailsResponse,
    productDetail: ProductDetail
) {
    when (response.status) {
        true -> {
            // A true status alone is not enough: missing data or a null or empty URL still reports
            // response.message as a failure.
            when {
                response.data == null -> {
                    view.onFailure(response.message)
                }
                // TextUtils.isEmpty treats a null url as empty.
                TextUtils.isEmpty(response.data?.url) -> {
                    view.onFailure(response.message)
                }
                else -> {
                    view.successPartnerDetails(response.data, productDetail)
                }
            }
        }
        else -> {
            view.onFailure(response.message)
        }
    }
}
