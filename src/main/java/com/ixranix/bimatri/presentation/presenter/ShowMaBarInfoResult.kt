/*
 * Routes a wrapped response to the view, showing its data on success or its message otherwise.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.MaBarResponse
import com.ixranix.bimatri.data.remote.entity.Response

suspend fun MainActivityPresenter.showMaBarInfoResult(response: Response<MaBarResponse>) {
    when (response.status) {
        true -> {
            view.showMaBarInfo(response.data)
        }
        else -> {
            view.onFailed(response.message)
        }
    }
}
