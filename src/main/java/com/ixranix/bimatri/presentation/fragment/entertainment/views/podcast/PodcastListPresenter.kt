/*
 * Loads one page of podcasts through the repository and reports loading state, results and errors
 * to an attached view. Each view call is made on the main dispatcher, while the repository call
 * runs on the caller's dispatcher. If setView has not been called, the view calls are skipped by
 * the null-safe calls.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.podcast

import com.ixranix.bimatri.data.remote.dto.entertainment.PodcastListRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PodcastListPresenter(private val repository: DataRepository) {

    private var view: PodCastListInterface? = null

    fun getRepository() = repository

    fun setView(view: PodCastListInterface) {
        this.view = view
    }

    suspend fun getItems(request: PodcastListRequest) {
        try {
            withContext(Dispatchers.Main){
                // The loading indicator is only shown for the first page, so a request for page 2
                // or later loads without it.
                if (request.page == 1)
                    view?.startLoading()
            }
            val response = repository.getPodcastList(request)
            // A response counts as a success only if status is true and data is non-null.
            // Otherwise its message goes to onError.
            if (response.status && response.data != null) {
                withContext(Dispatchers.Main){
                    view?.onSuccess(response.data)
                }
            } else {
                withContext(Dispatchers.Main){
                    view?.onError(response.message)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main){
                // Falls back to toString when the exception has no message.
                view?.onError(e.message ?: e.toString())
            }
        } finally {
            // Runs after both the success and error paths, so a page-1 indicator is stopped either
            // way.
            withContext(Dispatchers.Main){
                if (request.page == 1)
                    view?.stopLoading()
            }
        }
    }
}
