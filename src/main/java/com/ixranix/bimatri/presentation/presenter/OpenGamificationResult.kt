/*
 * Opens the gamification screen with the response data, doing nothing when data is null.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.GamificationModel
import com.ixranix.bimatri.data.remote.entity.Response

internal fun MainActivityPresenter.openGamificationResult(
    model: Response<GamificationModel>,
) {
    if (model.data != null) {
        view.openGamification(model.data!!)
    }
}
