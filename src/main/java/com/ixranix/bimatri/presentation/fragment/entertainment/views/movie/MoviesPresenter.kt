/*
 * Fetches entertainment data from the repository and drives a movie view through its loading,
 * success and error callbacks. Call setView before getData, because otherwise the view is null and
 * every callback is skipped; the repository call runs on the caller's dispatcher, while each view
 * call switches to Dispatchers.Main.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.movie

import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoviesPresenter(
    val repository: DataRepository
) {
    /**
     * Null until setView runs.
     */
    private var view: MoviesInterface? = null

    fun setView(view: MoviesInterface) {
        this.view = view
    }

    /**
     * Exactly one of onSuccess or onError runs, and stopLoading always follows it from the finally
     * block.
     */
    suspend fun getData(request: EntertainmentRequest) {
        try {
            withContext(Dispatchers.Main){
                view?.startLoading()
            }
            val response = repository.getEntertainment(request)
            if (response.status){
                // Status true with null movies is reported as an error, so the reload button
                // shows.
                if (response.data?.movies != null){
                    withContext(Dispatchers.Main){
                        view?.onSuccess(response.data!!.movies)
                    }
                } else {
                    withContext(Dispatchers.Main){
                        view?.onError()
                    }
                }
            }
            else {
                withContext(Dispatchers.Main){
                    view?.onError()
                }
            }
        }catch (e : Exception) {
            // An exception thrown by the repository call ends in onError and is not rethrown.
            e.printStackTrace()
            withContext(Dispatchers.Main){
                view?.onError()
            }
        }finally {
            withContext(Dispatchers.Main){
                view?.stopLoading()
            }
        }
    }
}
