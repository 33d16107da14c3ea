/*
 * Fetches an entertainment list from the repository and reports the result to a view attached
 * through setView. Both suspend methods run the repository call in the caller's context and switch
 * to the main dispatcher for each view callback, so the view sees startLoading, then onSuccess or
 * onError, then stopLoading.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment

import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentListRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EntertainmentListPresenter(val repository: DataRepository) {
    /**
     * Null until setView; before that, requests still run but every callback is skipped.
     */
    private var view: EntertainmentListInterface? = null

    fun setView(view: EntertainmentListInterface) {
        this.view = view
    }

    suspend fun getItems(request: EntertainmentListRequest) {
        try {
            withContext(Dispatchers.Main) {
                view?.startLoading()
            }
            val response = repository.getEntertainmentList(request)
            // Null data with a true status still goes to onError.
            if (response.status && response.data != null)
                withContext(Dispatchers.Main) {
                    view?.onSuccess(response.data)
                }
            else {
                withContext(Dispatchers.Main) {
                    view?.onError()
                }
            }
        } catch (e: Exception) {
            // Exceptions from the repository or a view callback are reported through onError.
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                view?.onError()
            }
        } finally {
            withContext(Dispatchers.Main) {
                view?.stopLoading()
            }
        }
    }

    /**
     * Same body and repository call as getItems.
     */
    suspend fun getItemsByCategory(request: EntertainmentListRequest) {
        try {
            withContext(Dispatchers.Main) {
                view?.startLoading()
            }
            val response = repository.getEntertainmentList(request)
            if (response.status && response.data != null)
                withContext(Dispatchers.Main) {
                    view?.onSuccess(response.data)
                }
            else {
                withContext(Dispatchers.Main) {
                    view?.onError()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                view?.onError()
            }
        } finally {
            withContext(Dispatchers.Main) {
                view?.stopLoading()
            }
        }
    }
}
