/*
 * Loads insurance history for a view by showing loading, querying the repository, then passing the
 * data or the error message to the view, with every view call on the main dispatcher.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.InsuranceHistoryRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.InsuranceHistoryInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsuranceHistoryPresenter(
    var view: InsuranceHistoryInterface,
    var repo: DataRepository
) {
    suspend fun loadHistory(request: InsuranceHistoryRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }

        try {
            // Runs on the caller's dispatcher; a thrown Exception goes to onfailure, where a null
            // message arrives as the text "null".
            val response = repo.getInsuranceHistory(request)
            withContext(Dispatchers.Main) {
               view.onSuccess(response.data)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onfailure(e.message.toString())
            }
        } finally {
            // Hides loading whether the fetch succeeded or failed.
            withContext(Dispatchers.Main) {
              view.hideLoading()
            }
        }
    }
}
