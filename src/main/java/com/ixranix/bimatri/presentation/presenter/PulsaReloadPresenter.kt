/*
 * Loads pulsa vouchers from the repository and reports loading, results or errors to a view,
 * switching to Dispatchers.Main for every view call so callers may run it on a background
 * dispatcher. initView must come first, as the lateinit view throws if read unset.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.local.entity.LoginEmailEntity
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.PulsaReloadInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PulsaReloadPresenter @Inject constructor(val repository: DataRepository) {
    private lateinit var view: PulsaReloadInterface

    fun initView(view: PulsaReloadInterface) {
        this.view = view
    }

    suspend fun loadVoucher(userData: BaseRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            val response = repository.getPulsaVouchers(userData)
            withContext(Dispatchers.Main) {
                view.showVoucher(response)
            }
        } catch (exception: Exception) {
            withContext(Dispatchers.Main) {
                // A null message becomes the string "null" through toString().
                view.onFailure(exception.message.toString())
            }
        } finally {
            // Runs on success and failure alike, so loading always ends.
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    suspend fun getLoginData() : LoginEmailEntity {
        return repository.getLoginData()
    }

}
