/*
 * Loads profile data through the repository for the close-account view. The loading indicator is
 * shown first, then the profile or an error message is pushed, and the indicator is hidden in a
 * finally block. Each view call switches to the main dispatcher, while the repository call runs on
 * the caller's context.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CloseAccountInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CloseAccountPresenter (private val view: CloseAccountInterface, private val repository: DataRepository) {
    suspend fun getProfileInfo(request: BaseRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            val response = repository.getProfileInfo(request)

            withContext(Dispatchers.Main) {
                // A response with a false status or null data leaves the view unchanged, so only
                // the loading indicator is removed.
                if (response.status && response.data != null) {
                    view.showProfileInfo(response.data)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message)
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }
}
