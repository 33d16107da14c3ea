/*
 * Asks the repository for a link and has the view open it, or shows a failure message. Each load
 * shows loading on the main thread, then calls the repository in the caller's context. It switches
 * back to main to deliver the result, and hides loading in finally whether the call returned or
 * threw.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BonsTriInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BonsTriPresenter(
    internal val view: BonsTriInterface,
    private val repository: DataRepository) {

    suspend fun loadBonsTriUrl(request: BaseRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }

        try {
            val response = repository.getBonsTriUrl(request)
            withContext(Dispatchers.Main) {
                // A null or empty endpoint goes to onFailure with the response's own message
                // instead of opening anything.
                if (response.endpoint.isNullOrEmpty().not()) view.openUrl(response.endpoint!!)
                else view.onFailure(response.message)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // The exception's message may be null and is passed on unchanged.
                view.onFailure(e.message)
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    suspend fun loadBonsTriVoucherUrl(request: BaseRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }

        try {
            val response = repository.getBonsTriVoucherUrl(request)
            withContext(Dispatchers.Main) {
                // Same flow as loadBonsTriUrl, except openUrl gets true as its second argument.
                if (response.endpoint.isNullOrEmpty().not()) view.openUrl(response.endpoint!!, true)
                else view.onFailure(response.message)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message)
            }
        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }



}
