/*
 * Passes the CSAT status response unchanged to the view to open the survey detail.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.CSATStatusResponse

fun MainActivityPresenter.onSurveyInfoLoaded(response: CSATStatusResponse) {
    view.openSurveyDetail(response)
}
