/*
 * Fetches custom data recommendations and upsell offers from the repository and reports each
 * outcome to the view, making every view call on the main dispatcher. Each suspend method shows
 * its own loading indicator, awaits the repository on the caller's context, passes non-null data
 * on or reports an exception message as a failure, and hides the indicator in finally.
 */
package com.ixranix.bimatri.presentation.presenter

import com.ixranix.bimatri.data.remote.entity.CustomDataRequestModel
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.CustomDataRecommendInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CustomDataRecommendPresenter(
    val repository: DataRepository,
    val viewRecommend: CustomDataRecommendInterface
) {


    suspend fun fetchCustomDataGetReccomendation(data: CustomDataRequestModel) {
        withContext(Dispatchers.Main) {
            viewRecommend.showLoading()
        }
        try {
            val response = repository.getCustomDataRecommendation(data)
            withContext(Dispatchers.Main) {
                // When data is null, neither success nor failure is reported, and only hideLoading
                // follows.
                response.data?.let { viewRecommend.onSuccessCustomDataRecommend(it) }
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                // A null exception message reaches the view as the text "null".
                viewRecommend.onFailureResponse(e.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                viewRecommend.hideLoading()
            }
        }
    }

    /**
     * Uses the separate showLoadingData and hideLoadingData pair, so it can run alongside a
     * recommendation fetch.
     */
    suspend fun fetchCustomDataUpsell(data: CustomDataRequestModel) {
        withContext(Dispatchers.Main) {
            viewRecommend.showLoadingData()
        }
        try {
            val response = repository.getCustomDataUpsell(data)
            withContext(Dispatchers.Main) {
                response.data?.let { viewRecommend.showDataUpsell(it) }
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                viewRecommend.onFailureResponse(e.message.toString())
            }
        } finally {
            withContext(Dispatchers.Main) {
                viewRecommend.hideLoadingData()
            }
        }
    }
}
