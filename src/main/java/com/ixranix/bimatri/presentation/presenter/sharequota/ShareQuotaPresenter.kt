/*
 * Wraps repository calls for the share-quota screen and reports their results to a
 * ShareQuotaInterface view. Repository work runs on the caller's coroutine context, and every view
 * call is switched onto Dispatchers.Main. A successful member removal is followed by a profile
 * reload, which takes over hiding the loading indicator.
 */
package com.ixranix.bimatri.presentation.presenter.sharequota

import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.ShareQuotaAddMemberRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ShareQuotaInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareQuotaPresenter(val view: ShareQuotaInterface, val repository: DataRepository) {

    /**
     * With useLoading false, the caller owns the indicator and this method never shows or hides
     * it.
     */
    suspend fun fetchProfileInfo(request: BaseRequestModel, useLoading: Boolean = true) {
        if (useLoading) withContext(Dispatchers.Main) { view.showLoading() }
        try {
            val data = repository.getProfileInfo(request)
            withContext(Dispatchers.Main) {
                // A response with status false or null data updates nothing and reports no
                // failure.
                if (data.status && data.data != null) view.updateInfo(data.data!!)
            }
        } catch (ex: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(ex.message) }
        } finally {
            if (useLoading) withContext(Dispatchers.Main) { view.hideLoading() }
        }
    }

    suspend fun removeMember(msisdn: String, productId: String?, request: BaseRequestModel) {
        withContext(Dispatchers.Main) { view.showLoading() }
        // Set once the profile reload takes over the loading indicator
        var skipLoading = false
        try {
            val shareQuotaRequest = ShareQuotaAddMemberRequestModel(
                request.msisdn,
                request.secretKey,
                request.subscriberType,
                request.callPlan,
                request.language,
                request.imei,
                request.deviceModel,
                request.deviceOs,
                request.deviceManufactur,
                productId!!,
                "",
                msisdn,
                0
            )
            val data = repository.addMemberShareQuota(shareQuotaRequest)
            withContext(Dispatchers.Main) {
                if (data.status) {
                    skipLoading = true
                    // The reload shows the indicator again and hides it in its own finally block.
                    fetchProfileInfo(request)
                } else {
                    view.onFailure(data.message)
                }
            }
        } catch (ex: Exception) {
            withContext(Dispatchers.Main) { view.onFailure(ex.message) }
        } finally {
            // On success the reload has already hidden the indicator, so hiding here would call
            // hideLoading a second time.
            if (!skipLoading) {
                withContext(Dispatchers.Main) { view.hideLoading() }
            }
        }
    }
}
