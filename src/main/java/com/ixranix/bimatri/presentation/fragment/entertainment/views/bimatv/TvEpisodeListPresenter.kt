/*
 * Fetches a TV episode list from the repository and reports the result to an attached view,
 * switching to the main dispatcher for every view callback. Call setView before getItems, because
 * the callbacks are skipped while view is null.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv

import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentTvEpisodeRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TvEpisodeListPresenter(val repository: DataRepository) {

    private var view: TvEpisodeListInterface? = null

    fun setView(view: TvEpisodeListInterface) {
        this.view = view
    }

    /**
     * A false status, null data or any thrown exception ends in onError, and the finally block
     * calls stopLoading on every path.
     */
    suspend fun getItems(request: EntertainmentTvEpisodeRequest) {
        try {
            withContext(Dispatchers.Main) { this@TvEpisodeListPresenter.view?.startLoading() }
            val resp = repository.getEntertainmentTvEpisodesList(request)
            if (resp.status && resp.data != null) {
                withContext(Dispatchers.Main) { this@TvEpisodeListPresenter.view?.onSuccess(resp.data) }
            } else {
                withContext(Dispatchers.Main) { this@TvEpisodeListPresenter.view?.onError() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) { this@TvEpisodeListPresenter.view?.onError() }
        } finally {
            withContext(Dispatchers.Main) { this@TvEpisodeListPresenter.view?.stopLoading() }
        }
    }

}
