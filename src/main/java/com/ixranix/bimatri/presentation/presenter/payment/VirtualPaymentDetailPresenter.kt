package com.ixranix.bimatri.presentation.presenter.payment

import com.ixranix.bimatri.data.remote.entity.VirtualAccountInfoResponseModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.presentation.fragment.VirtualPaymentDetailInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VirtualPaymentDetailPresenter (val repository: DataRepository,
                                     val view: VirtualPaymentDetailInterface){

    var response: VirtualAccountInfoResponseModel? = null

    suspend fun getPaymentVirtualAccountInfo(url : String) {
        view.showLoading()
        try {
            // Fetch only when no detail has been loaded yet
            if (response == null){
                repository.getVirtualAccountDetail(
                    url
                ).apply {
                    // Only a response with a true status is kept, so later calls reuse it;
                    // otherwise the next call fetches again.
                    if (status == true) response = this
                }
            }
            withContext(Dispatchers.Main) {
                if (response?.status == true) {
                    // status == true already proves response is non-null.
                    view.onSuccess(response!!)
                } else {
                    view.onFailed()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            view.onFailed()
        } finally {
            // Loading is hidden on every path, after the success or failure callback.
            view.hideLoading()
        }
    }
}
