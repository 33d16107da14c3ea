package com.ixranix.bimatri.presentation.presenter

import android.text.TextUtils

import com.ixranix.bimatri.data.remote.entity.PartnerDetailsResponse

internal fun MainActivityPresenter.showPartnerDetails(
    model: PartnerDetailsResponse,
) {
    // Success needs a true status, non-null data and a non-empty url; otherwise the server message
    // is shown.
    if (model.status == true && model.data != null) {
        if (!TextUtils.isEmpty(model.data?.url)) {
            this.view.successPartnerDetails(model.data!!, null)
        } else {
            this.view.onFailure(model.message)
        }
    } else {
        this.view.onFailure(model.message)
    }
}
