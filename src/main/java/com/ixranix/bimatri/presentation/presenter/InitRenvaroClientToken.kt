/*
 * Starts Renvaro SDK setup in the view from a successful token response; failures are ignored.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.RenvaroClientTokenResponse
import com.ixranix.bimatri.data.remote.entity.Response

import java.util.ArrayList

internal fun MainActivityPresenter.initRenvaroClientToken(
    model: Response<ArrayList<RenvaroClientTokenResponse>>,
) {
    if (model.status) {
        // Success requires non-null data here.
        view.initRenvaroSDK(model.data!!)
    }
}
