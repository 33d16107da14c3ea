package com.ixranix.bimatri.presentation.presenter.account

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.ShareQuotaAddMemberRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.sharequota.AddMemberInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Drives AddMemberInterface through loading and result states while DataRepository changes
 * share-quota members; both methods are suspend functions, so callers must run them inside a
 * coroutine.
 */
class AddMemberPresenter(val view: AddMemberInterface, val repository: DataRepository) {

    /**
     * Shows loading, builds the request, awaits the repository, then shows either a toast or the
     * server's message; any thrown Exception reaches onFailure with its message, which may be
     * null.
     */
    suspend fun addMember(productId: String, productCode: String, msisdn: String, request: BaseRequestModel) {
        // Each view call is wrapped in withContext(Dispatchers.Main), so it runs on the main
        // dispatcher whatever context the caller uses.
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            // Copies every field of the base request first, then appends the product id, the
            // product code and the msisdn parameter, so two msisdn values travel in one request.
            val data = ShareQuotaAddMemberRequestModel(
                    request.msisdn,
                    request.secretKey,
                    request.subscriberType,
                    request.callPlan,
                    request.language,
                    request.imei,
                    request.deviceModel,
                    request.deviceOs,
                    request.deviceManufactur,
                    productId,
                    productCode,
                    msisdn,
                    1)

            val response = repository.addMemberShareQuota(data)
            withContext(Dispatchers.Main) {
                view.hideLoading()
                // A false status is not an exception, so the server's message goes to onFailure
                // here rather than through the catch block.
                if(response.status){
                    view.showToast()
                }else{
                    view.onFailure(response.message)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message)
            }

        } finally {
            // Runs on every exit, so the loading indicator is also hidden when the repository call
            // throws.
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }

    /**
     * Same flow and request shape as addMember; only the repository call differs.
     */
    suspend fun updateMember(productId: String, productCode: String, msisdn: String, request: BaseRequestModel) {
        withContext(Dispatchers.Main) {
            view.showLoading()
        }
        try {
            val data = ShareQuotaAddMemberRequestModel(
                    request.msisdn,
                    request.secretKey,
                    request.subscriberType,
                    request.callPlan,
                    request.language,
                    request.imei,
                    request.deviceModel,
                    request.deviceOs,
                    request.deviceManufactur,
                    productId,
                    productCode,
                    msisdn,
                    1)

            val response = repository.updateMemberShareQuota(data)
            withContext(Dispatchers.Main) {
                view.hideLoading()
                if(response.status){
                    view.showToast()
                }else{
                    view.onFailure(response.message)
                }
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                view.onFailure(e.message)
            }

        } finally {
            withContext(Dispatchers.Main) {
                view.hideLoading()
            }
        }
    }
}
