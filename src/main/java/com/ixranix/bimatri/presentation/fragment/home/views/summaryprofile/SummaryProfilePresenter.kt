/*
 * Loads a summary profile, a last transaction and an SSO profile for a home screen. Each suspend
 * function calls the repository, then switches to the main dispatcher to hand the result or an
 * error to the attached view. setView must be called first; until then the view is null, so every
 * callback is skipped. The profile and SSO calls close their loading indicators in finally blocks,
 * so they close after both success and caught failure.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.summaryprofile

import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SummaryProfilePresenter (val repository: DataRepository) {

    private var view: SummaryProfileInterface?=null

    fun setView(view: SummaryProfileInterface){
        this.view = view
    }

    suspend fun getSummaryProfile(request: BaseRequest){
        try{
            withContext(Dispatchers.Main){view?.startLoading()}
            val response = repository.getHomeProfile(request)

            // A false status goes to onError, the same as a thrown exception.
            if(response.status){
                withContext(Dispatchers.Main){view?.onSuccessSummaryProfile(response)}
            }else{
                withContext(Dispatchers.Main){view?.onError()}
            }
        } catch (e : Exception){
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                view?.onError()
            }
        } finally {
            withContext(Dispatchers.Main){view?.stopLoading()}
        }
    }

    suspend fun getLastTransaction(request: BaseRequest){
        try {
            // Failures here are only logged; the view gets no error callback and no loading
            // indicator.
            val response = repository.getLastTransaction(request)

            withContext(Dispatchers.Main){view?.onSuccessLastTransaction(response)}
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    suspend fun generateSSO3CareProfile(request: BaseRequest, path:String){
        try {
            // Uses showLoading/hideLoading, not the startLoading/stopLoading pair used by
            // getSummaryProfile.
            withContext(Dispatchers.Main) { view?.showLoading() }
            val response = repository.generateSSO3CareProfile(request, path)

            withContext(Dispatchers.Main) {
                view?.onSuccessGenerateSSO3CareProfile(response)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                view?.onError()
            }
        }finally {
            withContext(Dispatchers.Main) {
                view?.hideLoading()
            }
        }
    }
}
