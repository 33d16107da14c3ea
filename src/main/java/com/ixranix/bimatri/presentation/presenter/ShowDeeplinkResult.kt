/*
 * Routes a deeplink result to the view: a popup if present, else success.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.DeeplinkResponse

internal fun MainActivityPresenter.showDeeplinkResult(
    result: DeeplinkResponse?,
    isChoiceActivity: Boolean,
) {
    if (result != null) {
        // Choice-activity callers get no view update at all.
        if(isChoiceActivity) return
        if (result.popup == null) {
            this.view.onSuccess(result)
        } else {
            this.view.displayPopup(result.popup!!)
        }
    }
}
