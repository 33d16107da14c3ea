/*
 * Drives a bill-adding screen by loading product lists and submitting a new bill through the
 * repository, reporting results to a view. initView must run before either suspend function, or
 * the lateinit view access throws. Each call shows a loading indicator on the main dispatcher,
 * runs repository work on the caller's context, then hides the indicator in a finally block, even
 * after a failure.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.data.remote.entity.MyBillAddModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.MyBillAddInterface

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.withContext

class MyBillAddPresenter @Inject constructor(val repository: DataRepository) {
    lateinit var view: MyBillAddInterface

    fun initView(view: MyBillAddInterface){
        this.view = view
    }

    suspend fun getProduct(data: HomeBillerModel){
        try {
            withContext(Main){
                view.showLoadingData()
            }
            try {
                // The three product requests run one after another; if any throws, no products are
                // shown and the exception message goes to onFailure.
                val responsePLN = repository.getPLNProduct(data)
                val responseBPJS = repository.getBPJSProduct(data)
                val responsePDAM = repository.getPDAMProduct(data)
                withContext(Main){
                    view.showDataProduct(responsePLN, responseBPJS, responsePDAM)
                }
            }catch (e: Exception){
                withContext(Main){
                    view.onFailure(e.message.toString())
                }
            }
        }finally {
            withContext(Main){
                view.hideLoadingData()
            }
        }
    }

    suspend fun addData(data: MyBillAddModel){
        try {
            withContext(Main){
                view.showLoading()
            }
            try {
                val response = repository.addMyBills(data)
                withContext(Main){
                    // A response whose status is false is reported through onFailure with its own
                    // message, separate from thrown exceptions.
                    if (response.status){
                        view.showData(response)
                    } else {
                        view.onFailure(response.message)
                    }
                }
            }catch (e: Exception){
                withContext(Main){
                    view.onFailure(e.message.toString())
                }
            }
        }finally {
            withContext(Main){
                view.hideLoading()
            }
        }
    }
}
