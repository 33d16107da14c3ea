/*
 * Loads home data, product data and cross-selling products from the repository and passes the
 * results to the view. Each suspend method calls the repository on the caller's dispatcher and
 * switches to the main dispatcher only for view callbacks. A failure reaches the view as the
 * exception message. A response with null data triggers neither a success nor a failure callback.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.CustomDataRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CustomDataInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomDataPresenter(val repository: DataRepository, val view: CustomDataInterface) {

    suspend fun fetchCustomDataHome(data: BaseRequest){
        withContext(Dispatchers.Main){
            view.showLoading()
        }

        try {
            val response = repository.getCustomDataHome(data)

            withContext(Dispatchers.Main){
                response.data?.let {
                    view.onSuccessCustomDataHome(it)
                }
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main){
                // A null exception message becomes the text "null" through toString.
                view.onFailureResponse(e.message.toString())
            }
        }finally {
            // This runs after success, null data or a caught failure, so every showLoading is
            // paired with a hideLoading.
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }

    suspend fun fetchCustomDataGetProduct(data: CustomDataRequestModel){
        withContext(Dispatchers.Main){
            view.showLoading()
        }

        try {
            val response = repository.getCustomDataProduct(data)

            withContext(Dispatchers.Main){
                response.data?.let {
                    view.onSuccessCustomDataGetProduct(it)
                }
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main){
                view.onFailureResponse(e.message.toString())
            }
        }finally {
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }

    /**
     * Unlike the other two fetches, this one never calls showLoading or hideLoading, so only the
     * success or failure callback reaches the view.
     */
    suspend fun fetchCrossSellingProducts(data: BaseRequest){
        try {
            val response = repository.getCrossSellingProducts(data)

            withContext(Dispatchers.Main){
                response.data?.let {
                    view.onSuccessCrossSellingProducts(it)
                }
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main){
                view.onFailureResponse(e.message.toString())
            }
        }
    }
}
