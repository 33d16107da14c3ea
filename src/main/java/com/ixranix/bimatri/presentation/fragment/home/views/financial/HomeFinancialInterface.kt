/*
 * Callbacks a screen implements to receive loading state, failures, partner and partner-list
 * results, and partner token results.
 */
package com.ixranix.bimatri.presentation.fragment.home.views.financial

import com.ixranix.bimatri.data.remote.entity.FinancialPartner
import com.ixranix.bimatri.data.remote.entity.FinancialPartnerResponse
import com.ixranix.bimatri.data.remote.entity.FinancialTokenData

interface HomeFinancialInterface {

    fun showLoading()
    fun hideLoading()
    fun onFailure(message: String)

    fun onSuccessGetPartnerInfo(response: FinancialPartner)

    /**
     * Both token callbacks return the partner together with a token that may be null.
     */
    fun onUcanTokenSuccess(partnerDetail: FinancialPartner, token: FinancialTokenData?)
    fun onAllobankTokenSuccess(partnerDetail: FinancialPartner, token: FinancialTokenData?)
    fun onSuccessGetPartners(response: FinancialPartnerResponse)

}
