/*
 * Loads podcast data from the repository for an attached view, running every view callback on the
 * main dispatcher: startLoading first, then onSuccess only when status is true and a podcast
 * payload exists, otherwise onError, and stopLoading last in every case.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PodCastPresenter(val repository: DataRepository) {
    /**
     * Null until setView runs; callbacks use safe calls, so results produced before then are
     * dropped.
     */
    private var view: PodCastInterface? = null

    fun setView(view: PodCastInterface) {
        this.view = view
    }

    suspend fun getData(request: EntertainmentRequest) {
        try {
            withContext(Dispatchers.Main) { view?.startLoading() }
            val response = repository.getEntertainment(request)
            if (response.status) {
                val data = response.data?.podcast
                if (data != null) {
                    withContext(Dispatchers.Main) { view?.onSuccess(data) }
                } else {
                    withContext(Dispatchers.Main) { view?.onError() }
                }
            } else {
                withContext(Dispatchers.Main) { view?.onError() }
            }
        } catch (e: Exception) {
            // Repository failures are logged and reported as onError; the finally block still
            // stops loading.
            e.printStackTrace()
            withContext(Dispatchers.Main) { view?.onError() }
        } finally {
            withContext(Dispatchers.Main) { view?.stopLoading() }
        }
    }
}
