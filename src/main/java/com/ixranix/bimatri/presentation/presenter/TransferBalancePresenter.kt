/*
 * Fetches transfer-balance info from the repository for a view, making every view call on the main
 * dispatcher while the repository call runs in the caller's context. Loading starts first, and
 * stopLoading sits in finally, so it runs after success, a false status or an exception.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.presentation.fragment.TransferBalanceInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TransferBalancePresenter (private val view: TransferBalanceInterface, private var repository: DataRepository){

    suspend fun getInfoTransferBalance(request: BaseRequest)
    {
        try {
            withContext(Dispatchers.Main){
                view.startLoading()
            }
            val data = repository.getInfoTransferBalance(request)
            withContext(Dispatchers.Main){
                // A null response throws at !! and is caught below, so it reports onError just
                // like a false status.
                if (data!!.status) view.onSuccess(data.data) else view.onError()
            }
        }
        catch (e : Exception){
            e.printStackTrace()
            withContext(Dispatchers.Main){
                view.onError()
            }
        }
        finally {
            withContext(Dispatchers.Main){
                view.stopLoading()
            }
        }
    }
}
