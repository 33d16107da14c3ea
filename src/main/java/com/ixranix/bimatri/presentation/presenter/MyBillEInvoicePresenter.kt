/*
 * Fetches an e-invoice through the repository and moves a view through loading, then the result or
 * an error, then hidden loading. initView must run before getData because the view is a lateinit
 * field. Each view call switches to the main dispatcher, while the repository call runs in the
 * caller's context.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.EInvoiceRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.MyBillEInvoiceInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class MyBillEInvoicePresenter @Inject constructor(val repository: DataRepository) {
    private lateinit var view:MyBillEInvoiceInterface

    fun initView(view: MyBillEInvoiceInterface){
        this.view = view
    }

    suspend fun getData(request: EInvoiceRequestModel, id: String){
        supervisorScope {
            withContext(Dispatchers.Main){view.showLoading()}
            try {
                val response = repository.getEInvoice(requestModel = request, headerCifno = id)
                withContext(Dispatchers.Main){
                    view.showData(data = response)
                }
            }catch (e:Exception){
                withContext(Dispatchers.Main){
                    // String interpolation turns a null message into the text "null".
                    view.onFailure(error = "${e.message}")
                }
            }finally {
                // Runs after both success and failure, so the loading indicator is hidden either
                // way.
                withContext(Dispatchers.Main){view.hideLoading()}
            }
        }
    }
}
