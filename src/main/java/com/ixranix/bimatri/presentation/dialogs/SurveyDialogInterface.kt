/*
 * Implemented by SurveyDialog and handed to SurveyDialogPresenter for reporting loading state and
 * skip results.
 */
package com.ixranix.bimatri.presentation.dialogs

import com.ixranix.bimatri.data.remote.entity.CSATSkipResponse

interface SurveyDialogInterface {
    fun showLoading()
    fun hideLoading()
    fun onCSATSkipSuccess(response : CSATSkipResponse)
    fun onFailure(msg:String?)
}
