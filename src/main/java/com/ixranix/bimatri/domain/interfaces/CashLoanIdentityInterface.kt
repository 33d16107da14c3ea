/*
 * Callback contract that receives a HomeCashLoanResponse together with an already formatted
 * Spanned message. It also receives ParameterModel option lists, a BaseResponse after the basic
 * form is submitted, and a not-yet-available message.
 */
package com.ixranix.bimatri.domain.interfaces

import android.text.Spanned
import com.ixranix.bimatri.data.remote.entity.BaseResponse
import com.ixranix.bimatri.data.remote.entity.HomeCashLoanResponse
import com.ixranix.bimatri.data.remote.entity.ParameterModel

interface CashLoanIdentityInterface {
    fun showLoading()
    fun hideLoading()
    fun showDataCashLoan(response: HomeCashLoanResponse, messageToC: Spanned)
    fun showNotYetAvailable(message: String)
    /**
     * lookupCode is nullable here, so options can be delivered without naming the lookup they
     * belong to.
     */
    fun showDataOption(lookupCode: String?, response: List<ParameterModel>)
    fun onFailure(msg: String)
    fun onSubmitBasicFormSuccess(response: BaseResponse)
    fun bindUserData()

}
