/*
 * Callback contract that delivers a HomeCashLoanResponse and a LoanOrderStatusModel through
 * separate hooks, with loading control and a non-null failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.HomeCashLoanResponse
import com.ixranix.bimatri.data.remote.entity.LoanOrderStatusModel

interface CashLoanLandingInterface {
    fun showLoading()
    fun hideLoading()
    fun onCashHomeSuccess(response: HomeCashLoanResponse)
    fun onLoanStatusSuccess(response: LoanOrderStatusModel)
    fun onFailure(message: String)
}
