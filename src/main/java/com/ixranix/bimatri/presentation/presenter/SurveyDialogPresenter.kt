/*
 * Skips a CSAT rating through the repository and reports loading, success or failure to the survey
 * dialog, with each view call switched to the main dispatcher.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.CSATSkipReqeust
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.presentation.dialogs.SurveyDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SurveyDialogPresenter (private val repository: DataRepository,
                             val view: SurveyDialog){
    suspend fun skipCSAT(request: CSATSkipReqeust){
        try {
            withContext(Dispatchers.Main){
                view.showLoading()
            }
            // Runs on the caller's coroutine context; any exception thrown here skips the success
            // callback and goes to onFailure.
            val response = repository.skipCSATRating(request)
            withContext(Dispatchers.Main) {
                view.onCSATSkipSuccess(response)
            }
        } catch (e:Exception){
            withContext(Dispatchers.Main) {
                view.onFailure(e.message)
            }
        } finally {
            // Runs after success or failure, so the loading indicator shown above is always
            // hidden.
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }
}
