/*
 * Fetches entertainment data from the repository and reports its news to an attached NewsInterface
 * view. Until setView is called, every callback is skipped because the view is null. getData
 * brackets the request with startLoading and stopLoading, switching to the main dispatcher for
 * each callback. It turns a failed status, missing news or a thrown exception into onError.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.news

import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.data.remote.entity.Response
import com.ixranix.bimatri.data.remote.entity.entertainment.EntertainmentDataModel
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewsPresenter constructor(val repository: DataRepository) {

    /**
     * Holds one view at a time; each setView replaces it.
     */
    private var view: NewsInterface? = null

    fun setView(view: NewsInterface) {
        this.view = view
    }

    suspend fun getData(request: EntertainmentRequest) {
        try {
            withContext(Dispatchers.Main) { view?.startLoading() }
            val response: Response<EntertainmentDataModel> = repository.getEntertainment(request)
            if (response.status) {
                // A successful response without news is reported as an error, so the reload
                // button shows.
                if (response.data?.news != null) {
                    withContext(Dispatchers.Main) { view?.onSuccess(response.data.news) }
                } else {
                    withContext(Dispatchers.Main) { view?.onError() }
                }
            } else {
                withContext(Dispatchers.Main) { view?.onError() }
            }
        } catch (e : Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { view?.onError() }
        } finally {
            // Runs in finally, so loading stops after success, error or a caught exception alike.
            withContext(Dispatchers.Main) { view?.stopLoading() }
        }
    }
}
