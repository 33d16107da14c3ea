/*
 * Loads entertainment data from the repository and passes only its bimatv layer to an attached
 * view. setView must come before getData, or every callback is skipped because view stays null.
 * Each view callback is switched onto the main dispatcher, while the repository call runs in the
 * caller's context.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.bimatv

import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BimaTvPresenter(val repository: DataRepository) {
    private var view: BimaTvInterface? = null

    fun setView(view: BimaTvInterface) {
        this.view = view
    }

    suspend fun getData(request: EntertainmentRequest) {
        try {
            withContext(Dispatchers.Main) {
                view?.startLoading()
            }
            // Runs on the caller's dispatcher rather than Main; any exception thrown here lands in
            // the catch block, which calls onError.
            val response = repository.getEntertainment(request)
            // With status true but no data or bimatv, onError fires, so the reload button shows.
            if (response.status) {
                val bimatv = response.data?.bimatv
                if (bimatv != null) {
                    withContext(Dispatchers.Main) {
                        view?.onSuccess(bimatv)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        view?.onError()
                    }
                }
            } else {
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
            // Runs after onSuccess or onError, so the loading indicator is cleared only once the
            // result is shown.
            withContext(Dispatchers.Main) {
                view?.stopLoading()
            }
        }
    }
}
