/*
 * Loads and submits customer satisfaction ratings through the repository and reports progress and
 * results to an attached view. onInitView must run before either suspend function, because both
 * use the lateinit view. Each repository call runs in the caller's coroutine context, and every
 * view update is switched to the main dispatcher.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.CSATRatingRequest
import com.ixranix.bimatri.data.remote.entity.CSATSubmitRatingRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CustomerSurveyInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomerSurveyPresenter @Inject constructor(
    var repository: DataRepository
) {
    /**
     * Assigned only by onInitView.
     */
    private lateinit var view: CustomerSurveyInterface

    fun onInitView(itemView: CustomerSurveyInterface) {
        view = itemView
    }

    suspend fun getCSATRatingDetails(request: CSATRatingRequest) {
        try {
            withContext(Dispatchers.Main) { view.showLoading() }
            val response = repository.getCSATRatingDetails(request)
            withContext(Dispatchers.Main) { view.onCSATRatingDetailSuccess(response) }
        } catch (e: Exception) {
            // Reports failures from the repository call or from the success callback, passing the
            // exception message, which may be null.
            withContext(Dispatchers.Main) { view.onFailure(e.message) }
        } finally {
            // Runs after both success and failure, so the loading indicator is always hidden.
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    /**
     * Uses the same loading, success, failure and hide sequence as getCSATRatingDetails.
     */
    suspend fun submitCSATRatingAndFeedback(request: CSATSubmitRatingRequest) {
        try {
            withContext(Dispatchers.Main) { view.showLoading() }
            val response = repository.submitCSATRatingAndFeedback(request)
            withContext(Dispatchers.Main) { view.onCSATSubmitRatingSuccess(response) }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(e.message) }
        } finally {
            withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }
}
