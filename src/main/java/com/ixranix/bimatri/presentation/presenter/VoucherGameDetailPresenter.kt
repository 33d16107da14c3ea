/*
 * Asks the repository to buy a product for a voucher detail screen and reports loading, the result
 * or an error to an attached view. initView must run before loadVoucher, because loadVoucher reads
 * the lateinit view first. Each view call is switched onto the main dispatcher, while the
 * repository call stays on the caller's context.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.local.entity.LoginEmailEntity
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.VoucherGameDetailInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VoucherGameDetailPresenter @Inject constructor(
    val repository: DataRepository
){

    private lateinit var view: VoucherGameDetailInterface

    fun initView(view: VoucherGameDetailInterface){
        this.view = view
    }

    suspend fun loadVoucher(
        id: String?,
        page: Int,
        msisdn: String?,
        subscriberType: String?,
        callPlan: String?,
        language: Int?,
        isTransferable: Boolean?,
        targetMsisdn: String?,
        isFull: Int
    ) {
        withContext(Dispatchers.Main){
            view.showLoading()
        }
        try {
            val response = repository.buyProduct(id, page, msisdn, subscriberType, callPlan, language, isTransferable, targetMsisdn, isFull)
            withContext(Dispatchers.Main){
                view.showVoucher(response)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main){
                // If the exception has no message, the view receives the text "null".
                view.onFailure(e.message.toString())
            }
        } finally {
            // This runs after both success and failure, so the loading indicator is hidden either
            // way.
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }

    suspend fun getLoginData(): LoginEmailEntity = repository.getLoginData()
}
