/*
 * Fetches a biller's bill history from the repository and reports loading, data or failure to a
 * view; initView must run before fetchData, or the lateinit view throws.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.HomeBillerModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BillHistoryInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BillHistoryPresenter @Inject constructor(
    private val repository: DataRepository
) {

    private lateinit var view: BillHistoryInterface

    fun getRepository() = repository

    fun initView(view: BillHistoryInterface) {
        this.view = view
    }

    suspend fun fetchData(data: HomeBillerModel) {
        // View calls run on Main, while the repository call stays on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            val response = repository.getBillHistory(data)
            withContext(Dispatchers.Main) {
                view.showData(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // A null message becomes the text "null".
                view.onFailure(e.message.toString())
            }
        } finally {
            // Hides loading after either success or failure.
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

}
