/*
 * Drives a product detail screen from a view interface and a repository. fetchProductDetail either
 * renders a product it is given or loads one, then managePageContents fills in the view and
 * calculatePrice totals the price. saveLastSeen records a product in the last-seen list only after
 * checkHaveProduct has read that list. The favourite and wishlist calls each build an
 * UnsubscribeProductRequest from a BaseRequestModel plus a productId, and most of their view
 * updates are switched to Dispatchers.Main.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.local.entity.LastSeenEntity
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetailRequestModel
import com.ixranix.bimatri.data.remote.entity.UnsubscribeProductRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ProductDetailInterface

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own beyond the view and repository it is given.
 */
class ProductDetailPresenter(
    val view: ProductDetailInterface,
    val repository: DataRepository
) {


    /**
     * A product passed in is rendered at once and no network call is made. With null, the product
     * is fetched and, on success, handed to the view as the selected product before it is
     * rendered.
     */
    suspend fun fetchProductDetail(
        requestBody: ProductDetailRequestModel,
        selectedProduct: ProductDetail?
    ) {
        view.showLoading()

        withContext(Dispatchers.Main) {
            if (selectedProduct != null) {
                managePageContents(selectedProduct)
            }
        }

        supervisorScope {
            if (selectedProduct == null) {
                // No product was passed in, so load it from the repository
                val fetchProductDetailResponse = async {
                    repository.productDetail(requestBody)
                }

                try {
                    // Inside supervisorScope a failing async does not cancel the caller; its
                    // exception is rethrown here by await and reported through onFailure.
                    val resp = fetchProductDetailResponse.await()
                    if (resp.status == true) {
                        withContext(Dispatchers.Main) {
                            // A true status with a null product renders nothing and reports no
                            // failure.
                            resp.product?.let { product ->
                                view.setSelectedProduct(product)
                                managePageContents(product)
                            }
                        }
                    } else {
                        withContext(Dispatchers.Main) { view.onFailure(resp.message) }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { view.onFailure(e.message.toString()) }
                }
            }
            // Runs after a fetch succeeds or fails and also when a product was passed in. Unlike
            // the other view calls, it is not switched to Dispatchers.Main.
            view.hideLoading()
        }
    }

    private fun managePageContents(product: ProductDetail) {
        // The share button is shown only when campaign equals 0.
        if (product.campaign == 0) view.showShareButton() else view.hideShareButton()
        view.showPageContent(product)
        // Missing metadata sends empty strings rather than null to the view.
        view.displayBannerContent(product.metadata?.IMG_BANNER ?: "")
        view.displayVideoContent(product.metadata?.VID_BANNER ?: "")

        // The elvis branch hides the points block when bonstriPoints is null.
        product.bonstriPoints?.let {
            view.showBonstriPoints()
            view.displayBonstriPoints(it)
        } ?: view.hideBonstriPoints()


        // The addons price is passed as null here, so the reported total equals the product price
        // alone.
        calculatePrice(
            product.productPrice,
            null
        )
    }

    /**
     * Both strings lose every "." and "," before parsing, and null counts as 0. For example,
     * "12.500" with null becomes 12500 + 0 and is reported as "12500", while two nulls report "0".
     */
    fun calculatePrice(productPrice: String?, productAddonsPrice: String?) {
        try {
            val numA = productPrice?.replace(".", "")?.replace(",", "")?.toInt()
            val numB = productAddonsPrice?.replace(".", "")?.replace(",", "")?.toInt()
            // A parse failure or an Int overflow is reported through onFailure, and successCalculate
            // is not called.
            val result = (numA ?: 0) + (numB ?: 0)
            view.successCalculate(result.toString())
        } catch (e: Exception) {
            view.onFailure(e.message)
        }
    }



    /**
     * Nothing is saved when the product is already listed or when the repository returns no list
     * at all.
     */
    suspend fun saveLastSeen(data: LastSeenEntity) {
        if (checkHaveProduct(data.productId)) {
            repository.saveLastSeen(data)
        }
    }

    suspend fun getLastSeen(): List<LastSeenEntity>? {
        return repository.getLastSeen()
    }

    // True only when a last-seen list exists and does not contain the product yet
    suspend fun checkHaveProduct(productId: String): Boolean {
        val lastSeen = getLastSeen()
        val toBeDeleted = lastSeen?.filter { it.productId == productId }
        // The filter is empty exactly when no saved entry has this productId.
        return toBeDeleted != null && toBeDeleted.size <= 0
    }

    /**
     * The favourite loader is shown first. The finally block then hides it whichever branch ran,
     * including after a successful add.
     */
    suspend fun saveAsFav(productId: String, request: BaseRequestModel) {
        withContext(Dispatchers.Main){
            view.showLoadingFav()
        }
        try {
            // Fields are copied positionally from the base request with productId last, the same
            // way as in the other two favourite methods.
            val unsubscribeRequest = UnsubscribeProductRequest(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                productId
            )
            val response = repository.saveAsFavProduct(unsubscribeRequest)
            if(response.status){
                withContext(Dispatchers.Main){
                    view.showMessageAddedToFav()
                }
            }else{
                withContext(Dispatchers.Main){
                    view.onFailure(response.message)
                    view.hideLoadingFav()
                }
            }
        }catch (e:Exception){
            withContext(Dispatchers.Main){
                view.onFailure(e.message)
                view.hideLoadingFav()
            }
        }finally {
            withContext(Dispatchers.Main){view.hideLoadingFav()}
        }
    }

    /**
     * Mirrors saveAsFav, except that success calls onDeletedFavProduct. An exception with a null
     * message hides the loader without calling onFailure.
     */
    suspend fun deleteFavProduct(productId:String,request: BaseRequestModel) {
        withContext(Dispatchers.Main){
            view.showLoadingFav()
        }
        try {
            val unsubscribeRequest = UnsubscribeProductRequest(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                productId
            )
            val response = repository.deleteFavProduct(unsubscribeRequest)
            if(response.status){
                withContext(Dispatchers.Main){
                    view.onDeletedFavProduct()
                }
            }else{
                withContext(Dispatchers.Main){
                    view.onFailure(response.message)
                    view.hideLoadingFav()
                }
            }
        }catch (e:Exception){
            withContext(Dispatchers.Main){
                e.message?.let { view.onFailure(it) }
                view.hideLoadingFav()
            }
        }finally {
            withContext(Dispatchers.Main){view.hideLoadingFav()}
        }
    }

    /**
     * Shows no loader. A null response leaves the view untouched. If data is not a Boolean, the
     * cast throws, the error is only printed, and isProductWishList is not called.
     */
    suspend fun productIsWishList(productId: String, request: BaseRequestModel){
        try {
            val unsubscribeRequest = UnsubscribeProductRequest(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                productId
            )
            val response = repository.isWishListProduct(unsubscribeRequest)
            if (response != null) {
                val isWishlist = response.data as Boolean
                withContext(Dispatchers.Main){
                    view.isProductWishList(isWishlist)
                }
            }
        }catch (e:Exception){
           e.printStackTrace()
        }
    }

}
