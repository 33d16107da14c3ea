/*
 * Fetches product-detail extras from the repository and passes the results to a view on the main
 * dispatcher. The add-on and upsell requests run at the same time, and neither is shown until both
 * have succeeded. Any exception is reported to view.onFailure as text. Both functions suspend, so
 * they must be called from a coroutine.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.dto.entertainment.GetProductMissionInfoRequest
import com.ixranix.bimatri.data.remote.entity.ProductDetailRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.MainProductDetailInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class MainProductDetailPreenter(
    val view: MainProductDetailInterface,
    val repository: DataRepository
) {

    suspend fun fetchProductAddonsAndUpsell(requestBody: ProductDetailRequestModel) {
        // supervisorScope stops a failing async child from cancelling the scope, so its exception
        // reaches the catch below through await.
        supervisorScope {
            val deferredAddons = async { repository.productDetailAddons(requestBody) }
            val deferredUpsell = async { repository.productDetailUpsell(requestBody) }

            try {
                val addonsResponse = deferredAddons.await()
                // If the add-ons request fails, the upsell result is dropped even if it succeeded.
                val upsellResponse = deferredUpsell.await()

                withContext(Dispatchers.Main) {
                    view.showAddOns(addonsResponse)
                    view.showRecommended(upsellResponse)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    // A null message becomes the text "null".
                    view.onFailure(e.message.toString())
                }
            }
        }
    }

    suspend fun getProductMissionInfo(request: GetProductMissionInfoRequest) {
        supervisorScope {
            val deferredInfo = async { repository.getProductAlertDetail(request) }

            try {
                deferredInfo.await().let { response ->
                    withContext(Dispatchers.Main) {
                        // When status is false, nothing is shown and onFailure is not called.
                        if (response.status)
                            view.showCvmProductAlert(response.data)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    view.onFailure(e.message.toString())
                }
            }
        }
    }
}
