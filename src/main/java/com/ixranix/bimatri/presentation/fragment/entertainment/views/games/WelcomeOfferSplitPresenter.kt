/*
 * Fetches the welcome offer from the repository inside the caller's coroutine and reports each
 * outcome to the attached view on the main dispatcher. Until setView is called, every view call is
 * skipped through the null-safe access.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.views.games

import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WelcomeOfferSplitPresenter(val repository: DataRepository){


    private var view: WelcomeOfferSplitInterface? = null
    fun setView(view: WelcomeOfferSplitInterface){
        this.view = view
    }
    suspend fun getWelComeOffer(
        request: BaseRequest
    ) {
        try {
            withContext(Dispatchers.Main) {
                view?.startLoading()
            }
            val offers = repository.getWelcomeOffer(request)
            // A true status with null data shows neither success nor error, so only stopLoading
            // runs.
            if (offers.status == true) {
                if(offers.data!=null) {
                    withContext(Dispatchers.Main) {
                        view?.onWelcomeOfferSuccess(offers.data)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    view?.onError()
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
            withContext(Dispatchers.Main) {
                view?.onError()
            }
        } finally {
            // Runs after success, a false status or a caught exception, so loading ends in each of
            // those cases.
            withContext(Dispatchers.Main) {
                view?.stopLoading()
            }
        }
    }
}
