/*
 * Runs one insurance request against the repository and reports the result to a view, with a
 * loading state around the fetch. onInitView must be called first to set the view. Each load shows
 * loading, fetches, then passes either the response or the exception message to the view. View
 * calls switch to the main dispatcher; the fetch runs in the caller's context.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.InsuranceHistoryRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.interfaces.InsuranceInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InsurancePresenter @Inject constructor(var repository: DataRepository) {

    /**
     * Any load before onInitView throws UninitializedPropertyAccessException.
     */
    private lateinit var view : InsuranceInterface

    fun onInitView(itemView: InsuranceInterface) {
        this.view = itemView
    }

    suspend fun loadHelp(data: InsuranceHistoryRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            try {
                // The caller's dispatcher decides where this fetch runs.
                val response = repository.getInsuranceHelp(data)
                withContext(Dispatchers.Main) {
                    view.onSuccess(response)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // A null message arrives as the text "null", produced by toString.
                    view.onFailure(e.message.toString())
                }
            }
        } finally {
            // Runs after both success and failure, so the loading state is cleared on either path.
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    suspend fun loadProduct(data: InsuranceHistoryRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            try {
                // Same flow as loadHelp; only this repository call differs.
                val response = repository.getInsuranceProduct(data)
                withContext(Dispatchers.Main) {
                    view.onSuccess(response)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    view.onFailure(e.message.toString())
                }
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }
}
