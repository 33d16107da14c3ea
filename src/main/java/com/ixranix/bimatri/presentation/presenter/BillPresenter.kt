/*
 * Fetches home biller data from the repository and reports loading, result or error to the view
 * set by initView, which must run first; only the view calls switch to the main dispatcher.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BillInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillPresenter @Inject constructor(val repository: DataRepository) {


    private lateinit var view: BillInterface
    fun initView(view: BillInterface){
        this.view = view
    }

    suspend fun getHomeBiller (data :HomeBillerModel){
        withContext(Dispatchers.Main){
            view.showLoading()
        }

        try {
            val home = repository.getHomeBiller(data)
            withContext(Dispatchers.Main){
                view.showHomeData(home)
            }
        }catch (e: Exception){
            withContext(Dispatchers.Main){
                // A null exception message reaches the view as the string "null".
                view.onFailure(e.message.toString())
            }
        }finally {
            // Runs after both success and failure, so the loading indicator is hidden either way.
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }

}
