/*
 * Turns a BaseRequestModel plus product or game identifiers into repository requests and reports
 * the outcome to the view. loadVoucher wraps its request between showLoading and hideLoading and
 * sends either the voucher response or an error message to the view. checkValidity sends a game ID
 * verification and reports success, or failure followed by an error message. Every view callback
 * is made inside Dispatchers.Main.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.GameIDVerification
import com.ixranix.bimatri.data.remote.entity.UnsubscribeProductRequest
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.GameProductDetailInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GameProductDetailPresenter(val view: GameProductDetailInterface, val repository: DataRepository) {

    /**
     * hideLoading sits in finally, so it runs after showLoading whether the request succeeds,
     * reports a false status or throws.
     */
    suspend fun loadVoucher(productId: String, request: BaseRequestModel){
        withContext(Dispatchers.Main){
            view.showLoading()
        }
        try {
            // Copies the subscriber and device fields in constructor order and appends productId
            // as the last argument.
            val voucherRequest = UnsubscribeProductRequest(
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
            withContext(Dispatchers.Main){
                val response = repository.getBillerGameVouchers(voucherRequest)
                // A false status routes response.message to onFailure instead of showVoucher.
                if(response.status){
                    view.showVoucher(response)
                } else {
                    view.onFailure(response.message)
                }
            }
        } catch (ex : Exception){
            withContext(Dispatchers.Main){
                // If the exception has no message, toString on the null message yields the text
                // "null".
                view.onFailure(ex.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main){
                view.hideLoading()
            }
        }
    }

    suspend fun checkValidity(request: BaseRequestModel, gameID: String, zoneID: String, productId: String){
        try {
            withContext(Dispatchers.Main){

            }

            // The initializer still reads the parameter named request, because the new local is
            // not in scope inside its own initializer.
            val request = GameIDVerification(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                gameID,
                zoneID,
                productId
            )
            // The verification call runs in the caller's context, and only the result handling
            // switches to Main.
            val response = repository.verifyGameID(request)
                withContext(Dispatchers.Main){
                    if (response.status){
                        view.onVerificationSuccess()
                    } else {
                        // In both the false-status path and the exception path,
                        // onVerificationFailed is called before onFailure.
                        view.onVerificationFailed()
                        view.onFailure(response.message)
                    }
                }
        } catch (ex: Exception){
            withContext(Dispatchers.Main){
                view.onVerificationFailed()
                view.onFailure(ex.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main){

            }
        }
    }
}
