/*
 * Fetches and removes a user's wishlist products through DataRepository and reports progress and
 * results to a ProductWishlistInterface view. Each suspend method switches to Dispatchers.Main for
 * every view call but makes the repository call on the caller's own dispatcher. Both methods
 * follow the same order: show a loading state, call the repository, route a true status to the
 * success callback and a false one to onFailure with the response message, then hide the loading
 * state in finally.
 */
package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.UnsubscribeProductRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ProductWishlistInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductWishlistPresenter (val view: ProductWishlistInterface,val repository: DataRepository){
    suspend fun getWishList(request: BaseRequestModel){
        try {
            withContext(Dispatchers.Main){
                view.showLoading()
            }
            // Runs on the caller's dispatcher rather than Main.
            val response = repository.getFavWishListProduct(request)
            withContext(Dispatchers.Main){
                if(response.status){
                    view.loadProducts(response.data)
                }else{
                    view.onFailure(response.message)
                }
            }
           }catch (e: Exception){
                withContext(Dispatchers.Main){
                    // Falls back to toString when the exception has no message, so the view always
                    // receives text.
                    view.onFailure(e.message ?: e.toString())
                }

           }finally {
                // Being in finally, the loader is hidden after success, a false status or an
                // exception.
                withContext(Dispatchers.Main){
                    view.hideLoading()
                }
            }
    }
    suspend fun deleteFavProduct(productId: String, baseRequestModel: BaseRequestModel){
        withContext(Dispatchers.Main){
            view.showLoadingDialog()
        }
        try {
            // Reuses every field of the base request and adds productId to build the unsubscribe
            // request.
            val request = baseRequestModel.run {
                UnsubscribeProductRequest(msisdn = msisdn,secretKey = secretKey, subscriberType = subscriberType, callPlan = callPlan, language = language,
                imei = imei, deviceModel = deviceModel, deviceOs = deviceOs, deviceManufactur = deviceManufactur, productId = productId)
            }
            val response = repository.deleteFavProduct(request)
            if(response.status){
                withContext(Dispatchers.Main){
                    // The dialog stays up here until the finally block hides it.
                    view.onDeletedFavProduct()
                }
            }else{
                withContext(Dispatchers.Main){
                    view.onFailure(response.message)
                    view.hideLoadingDialog()
                }
            }
        }catch (err: Exception){
            withContext(Dispatchers.Main){
                // An exception with a null message reaches no onFailure call, so only the dialog
                // is hidden.
                err.message?.let { view.onFailure(it) }
                view.hideLoadingDialog()
            }
        }finally {
            withContext(Dispatchers.Main){
                view.hideLoadingDialog()
            }
        }

    }
}
