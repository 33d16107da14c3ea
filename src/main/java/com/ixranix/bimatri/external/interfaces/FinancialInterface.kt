/*
 * Callback contract with no loading hooks: three success callbacks, taking a
 * FinancialBannerResponse, a FinancialCardResponse and FinancialAccountData, plus one failure
 * callback with a non-null message.
 */
package com.ixranix.bimatri.external.interfaces

import com.ixranix.bimatri.data.remote.entity.FinancialAccountData
import com.ixranix.bimatri.data.remote.entity.FinancialBannerResponse
import com.ixranix.bimatri.data.remote.entity.FinancialCardResponse

interface FinancialInterface {
    fun showBanner(response: FinancialBannerResponse)

    fun showBannerCard(response: FinancialCardResponse)

    fun onFinancialInfoSuccess(financialData: FinancialAccountData)

    fun onFailure(msg: String)
}
