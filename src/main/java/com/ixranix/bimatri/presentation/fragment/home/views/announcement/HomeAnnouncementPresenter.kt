/*
 * Fetches pending transactions from the repository and hands the result or error message to an
 * attached view, running each view call on the main dispatcher. Call setView first, or the view
 * calls do nothing.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.announcement

import com.ixranix.bimatri.data.remote.entity.PendingTransactionRequestModel
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeAnnouncementPresenter(val repository: DataRepository) {

    private var view: HomeAnnouncementInterface? = null

    fun setView(view: HomeAnnouncementInterface) {
        this.view = view
    }

    suspend fun getPendingTransaction(request: PendingTransactionRequestModel, isShowingLoader:Boolean = false) {
        try {
            if (isShowingLoader) {
                withContext(Dispatchers.Main) {
                    view?.showLoading()
                }
            }

            // Runs on the caller's dispatcher; only the view calls switch to Main.
            val response = repository.getPendingTransaction(request)
            withContext(Dispatchers.Main) {
                view?.onSuccessPendingTransaction(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // If the exception has no message, the view receives the text "null".
                view?.onError(e.message.toString())
            }
        }finally {
            // Runs on success and on failure, so a loader that was shown is always hidden.
            if (isShowingLoader) {
                withContext(Dispatchers.Main) {
                    view?.hideLoading()
                }
            }
        }
    }

}
