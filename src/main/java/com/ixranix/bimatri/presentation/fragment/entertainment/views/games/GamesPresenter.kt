/*
 * Fetches a games list and a welcome offer from the repository and passes each outcome to an
 * attached view on the main thread. setView must run first: until then every view callback is
 * skipped by the null-safe calls, though the repository requests still run. getData wraps the
 * fetch in startLoading and stopLoading, and sends a false status or any caught exception to
 * onError. getWelcomeOffer calls removeOffer on every path that is not a success.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.games

import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.data.remote.entity.BaseRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.ixranix.bimatri.domain.DataRepository

class GamesPresenter(val repository: DataRepository) {

    private var view: GamesInterface? = null

    fun setView(view: GamesInterface) {
        this.view = view
    }

    suspend fun getData(request: EntertainmentRequest) {
        try {
            // startLoading is switched to Main before the repository call, so this suspend
            // function can be launched from a background dispatcher.
            withContext(Dispatchers.Main) {
                view?.startLoading()
            }
            val response = repository.getEntertainment(request)
            if (response.status) {
                val datas = response.data
                // When the call succeeds but carries no games, onError fires, so the reload
                // button shows.
                if (datas?.games != null) {
                    withContext(Dispatchers.Main) {
                        view?.onSuccess(response.data!!.games)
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
            // Runs on the success, error and caught-exception paths alike, so stopLoading comes
            // after whichever of onSuccess or onError fired.
            withContext(Dispatchers.Main) {
                view?.stopLoading()
            }
        }
    }

    suspend fun getWelcomeOffer(request: BaseRequest) {
        try {
            val response = repository.getWelcomeOffer(request)
            if (response.status) {
                // A true status with a null payload is handled like a failure and hides the offer.
                if (response.data != null)
                    withContext(Dispatchers.Main) {
                        view?.onWelcomeOfferSuccess(response.data!!)
                    }
                else withContext(Dispatchers.Main) {
                    view?.removeOffer()
                }
            } else {
                withContext(Dispatchers.Main) {
                    view?.removeOffer()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                view?.removeOffer()
            }
        }

    }
}
