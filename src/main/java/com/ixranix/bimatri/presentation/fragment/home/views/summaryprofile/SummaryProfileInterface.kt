/*
 * Callback contract a summary-profile view implements so its caller can drive loading indicators
 * and deliver profile, last-transaction and SSO-generation results or a failure.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.summaryprofile

import com.ixranix.bimatri.data.remote.entity.GenerateSSOResponse
import com.ixranix.bimatri.data.remote.entity.HomeProfileResponse
import com.ixranix.bimatri.data.remote.entity.LastTransactionResponse

interface SummaryProfileInterface {

    fun startLoading()
    fun stopLoading()
    fun showLoading()
    fun hideLoading()
    fun onSuccessSummaryProfile(response: HomeProfileResponse)
    fun onSuccessLastTransaction(response: LastTransactionResponse)
    /**
     * Takes no argument, so implementers cannot tell which request failed.
     */
    fun onError()
    fun onSuccessGenerateSSO3CareProfile(response: GenerateSSOResponse)
}
