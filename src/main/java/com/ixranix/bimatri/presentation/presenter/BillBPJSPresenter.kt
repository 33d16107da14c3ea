/*
 * Fetches BPJS biller products from the repository and reports loading, results or errors to an
 * attached view. initView must run before getProduct, which calls the repository on the caller's
 * dispatcher and switches to the main dispatcher for every view call.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BillBPJSInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillBPJSPresenter @Inject constructor(val repository: DataRepository){
    /**
     * Unset until initView runs; getProduct before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: BillBPJSInterface

    fun initView(view: BillBPJSInterface){
        this.view = view
    }

    suspend fun getProduct(data: HomeBillerModel){
        withContext(Dispatchers.Main){
            view.showLoading()
        }
        try {
            var data = repository.getBPJSProduct(data = data)
            withContext(Dispatchers.Main){
                view.showData(data)
            }
        }catch (e: Exception){
            withContext(Dispatchers.Main){
                // A null exception message becomes the text "null" through toString.
                view.onFailure(e.message.toString())
            }
        }
        finally {
            // Runs after either a result or a caught exception, so the loading indicator is hidden
            // on both paths.
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }

}
