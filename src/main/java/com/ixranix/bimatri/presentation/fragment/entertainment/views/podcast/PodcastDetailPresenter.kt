/*
 * Fetches one page of podcast detail items from the repository and passes the result to an
 * attached view on the main thread. setView must be called first, or every callback is skipped;
 * the loading indicator is shown and hidden only for page 1, and hiding sits in finally so it runs
 * after success, error or exception.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PodcastDetailPresenter(val repository: DataRepository) {
    private var view: PodCastDetailInterface? = null

    fun setView(view: PodCastDetailInterface) {
        this.view = view
    }

    suspend fun getItems(
        request: BaseRequest,
        page: Int,
        size: Int,
        order: String,
        podcastName: String?,
        podcastUID: String?
    ) {
        try {
            withContext(Dispatchers.Main) {
                if (page == 1) {
                    view?.startLoading()
                }
            }

            val requestParams: HashMap<String, Any> = LinkedHashMap()
            requestParams["page"] = page
            requestParams["size"] = size
            // An empty order and a null or empty UID are left out, while podcastName is always
            // sent, as "" when null.
            if (order.isNotEmpty()) requestParams["order"] = order
            requestParams["podcastName"] = podcastName ?: ""
            if (!podcastUID.isNullOrEmpty()) requestParams["uid"] = podcastUID

            val response = repository.getPodcastDetailList(request, requestParams)
            // A true status with null data still counts as an error and reports response.message.
            if (response.status && response.data != null) {
                withContext(Dispatchers.Main) {
                    view?.onSuccess(response.data)
                }
            } else {
                withContext(Dispatchers.Main) {
                    view?.onError(response.message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                // Falls back to toString when the exception has no message.
                view?.onError(e.message ?: e.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                if (page == 1) {
                    view?.stopLoading()
                }
            }
        }
    }
}
