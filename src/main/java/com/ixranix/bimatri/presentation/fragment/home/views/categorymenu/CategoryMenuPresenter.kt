/*
 * Fetches category menus from the repository and reports each stage to an attached view on the
 * main thread. The view must be set with setView before getMenus runs, or every callback is
 * skipped. getMenus calls startLoading, then onSuccess or onError, and stopLoading last.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.categorymenu

import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.domain.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryMenuPresenter (
    val repository: DataRepository
) {

    private var view: CategoryMenuInterface? = null

    fun setView(view: CategoryMenuInterface) {
        this.view = view
    }

    suspend fun getMenus(request: BaseRequest) {
        try {
            withContext(Dispatchers.Main){
                view?.startLoading() }
            val response = repository.getCategoryMenu(request)
            // A response counts as success only when status is true and data is non-null.
            if (response.status&&response.data!=null){
                withContext(Dispatchers.Main){
                    view?.onSuccess(response.data)
                }
            } else{
                withContext(Dispatchers.Main){
                    view?.onError()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            withContext(Dispatchers.Main){
                view?.onError()
            }
        }
        finally {
            // This runs in finally, so loading stops after a success, an error response or a
            // caught exception.
            withContext(Dispatchers.Main){ view?.stopLoading() }
        }
    }
}
