/*
 * Fetches FAQ data from the repository and reports it to a view, switching to the main dispatcher
 * for every view call. initView must run before getFaq; getFaq shows loading, then shows either
 * the result or the error, and always hides loading.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.FrontLinerRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.external.interfaces.FaqInterface

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaqPresenter @Inject constructor(val repository: DataRepository) {
    /**
     * Calling getFaq before initView throws UninitializedPropertyAccessException.
     */
    private lateinit var view: FaqInterface

    fun initView(view: FaqInterface) {
        this.view = view
    }

    suspend fun getFaq(reqBody: FrontLinerRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            // Runs on the caller's dispatcher, not Main.
            val response = repository.getFrontLinerDetail(reqBody)
            withContext(Dispatchers.Main) {
                view.showFAQ(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // A null message becomes the text "null".
                view.onFailure(e.message.toString())
            }
        } finally {
            // Runs after both success and failure, so loading never stays visible.
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }
}
