/*
 * Callback contract with product loading control, an argument-less eligibility success hook, a
 * LoanProduct list to display, and a non-null failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.LoanProduct

interface CashLoanChooseInterface {
    fun showLoadingProduct()
    fun hideLoadingProduct()
    fun onEligibilitySuccess()
    fun onFailure(msg: String)
    fun showDataCashLoanProduct(response: List<LoanProduct>)
}
