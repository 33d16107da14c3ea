/*
 * Presenter for the buy product list that reads stored auto-login data for a device through the
 * repository and reports lookup errors to the view given at construction.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.local.entity.AutoLoginEntity
import com.ixranix.bimatri.data.remote.entity.BuyScreenDataResponse
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BuyProductListInterface
import kotlinx.coroutines.Deferred

/**
 *  Presenter Buy Product List
 */

class BuyProductListPresenter(val repository: DataRepository, val view: BuyProductListInterface) {

    private lateinit var getBuySubCategoryPackage: Deferred<BuyScreenDataResponse>
    lateinit var buySubCategoryResponse: BuyScreenDataResponse

    suspend fun fetchBuyProductList(id: String, page: Int, msisdn: String){

    }

    /**
     * Returns the stored entry for devId, or null once the exception message has been passed to
     * view.onFailure.
     */
    suspend fun getLoginDataLocal(devId: String): AutoLoginEntity? {
        return try {
            repository.getAutoLoginData(devId)

        } catch (e: Exception){
            view.onFailure(e.message.toString())
            return null
        }
    }

}
