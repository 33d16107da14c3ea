/*
 * Fetches entertainment and reward data from a DataRepository and hands the results to an attached
 * view, switching to Dispatchers.Main for every view callback. setView must be called first, or
 * the callbacks are skipped. getData brackets its request with startLoading and stopLoading and
 * reports failures through onError, while getRewardHome only reports success.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment

import com.ixranix.bimatri.data.remote.dto.entertainment.EntertainmentRequest
import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EntertainmentPresenter (val repository: DataRepository) {

    /**
     * Null until setView is called; each callback uses ?. so calls made before a view is attached
     * do nothing.
     */
    private var view: EntertainmentInterface? = null

    fun setView(view: EntertainmentInterface) {
        this.view = view
    }

    suspend fun getData(body: EntertainmentRequest) {

        try {

            withContext(Dispatchers.Main) {
                view?.startLoading()
            }

            val result = repository.getEntertainment(body)

            // A false status and a thrown exception both end in onError, giving the view a single
            // failure path.
            if (!result.status) {
                withContext(Dispatchers.Main) {
                    view?.onError()
                }
            } else {
                withContext(Dispatchers.Main) {
                    view?.onSuccess(result.data)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                view?.onError()
            }
        } finally {
            // stopLoading runs whether the request succeeded, returned a false status or threw.
            withContext(Dispatchers.Main) {
                view?.stopLoading()
            }
        }
    }

    suspend fun getRewardHome(body: BaseRequest) {
        withContext(Dispatchers.Main) {
        }

        try {
            val response = repository.getReward(body)
            withContext(Dispatchers.Main) {
                // A false status produces no callback here, so the view hears nothing.
                if(response.status){
                    view?.onSuccessReward(response.data)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
            }
        } finally {
            withContext(Dispatchers.Main) {
            }
        }
    }

}
