/*
 * Loads a user's last purchase, last transaction and rebuy recommendation. Each suspend method
 * calls the injected repository in the caller's context, then switches to Dispatchers.Main to hand
 * the result or error to the view. initView must be called first, because every path reads the
 * lateinit view.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequest
import com.ixranix.bimatri.data.remote.entity.ProductDetailRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.LastPurchaseInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class LastPurchasePresenter @Inject constructor(val repository : DataRepository) {

    /**
     * Set by initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view : LastPurchaseInterface

    /**
     * Untuk menginisiasi view.
     *
     * @param view
     */
    fun initView(view : LastPurchaseInterface){
        this.view = view
    }

    /**
     * Failures are only printed, so on error the view gets no callback.
     */
    suspend fun getRebuyRecommendation(request : BaseRequest){
        try {
            val response = repository.getRebuyRecommendation(request)
            withContext(Dispatchers.Main){
                view.rebuyRecommendationSuccess(response)
            }

        }catch (ex : Exception){
            ex.printStackTrace()
        }
    }

    suspend fun fetchLastPurchasedAndRebuyProducts(
        baseRequest : BaseRequest,
        requestBody: ProductDetailRequestModel
    ) {

        withContext(Dispatchers.Main) { view.showLoading() }

        // supervisorScope stops a failing async child from cancelling the caller's scope; await
        // rethrows its exception into the catch below.
        supervisorScope {
            try {
                val deferredLastPurchase = async {
                    repository.productDetail(requestBody)
                }

                // Awaited right after launch, so the request effectively runs sequentially.
                val lastPurchaseResponse = deferredLastPurchase.await()

                withContext(Dispatchers.Main) {
                    view.lastPurchasedProduct(lastPurchaseResponse)
                }

            } catch (e: Exception) {
                // A null exception message reaches the view as the text "null".
                withContext(Dispatchers.Main) {
                    // Handle exceptions
                    view.onFailure(e.message.toString())
                }
            } finally {
                withContext(Dispatchers.Main) { view.hideLoading() }
            }
        }

    }

    suspend fun getLastTransaction(baseRequest: BaseRequest){
       withContext(Dispatchers.Main){
           view.showLoading()
       }
        try {
            val response = repository.getLastTransaction(baseRequest)

            // A null response goes to onFailure(null), which sets it apart from exception
            // messages.
            if (response != null)
                withContext(Dispatchers.Main){
                    view.onSuccessLastTransaction(response)
                }
            else
                withContext(Dispatchers.Main){
                    view.onFailure(null)
                }

        }catch (ex : Exception){
            ex.printStackTrace()
            withContext(Dispatchers.Main){
                view.onFailure(ex.message.toString())
            }
        }finally {
            // finally runs after either branch, so hideLoading follows every success or failure
            // callback.
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }




}
