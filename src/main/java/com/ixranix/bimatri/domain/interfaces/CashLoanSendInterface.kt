/*
 * Callback contract that supplies option lists for parameters, address levels and place of birth,
 * plus a province list. It also reports eligibility and submission outcomes, and gives bank
 * account checks their own loading pair and CheckBankAccountResponse hook.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.AdvanceLoanFormModel
import com.ixranix.bimatri.data.remote.entity.AreaModel
import com.ixranix.bimatri.data.remote.entity.CheckBankAccountResponse
import com.ixranix.bimatri.data.remote.entity.ParameterModel

interface CashLoanSendInterface {
    fun onUserNotEligible()
    fun onBindUserData()
    fun showLoading()
    fun hideLoading()
    fun onFailure(msg: String)
    /**
     * Unlike CashLoanIdentityInterface, lookupCode here is non-null while the option list may be
     * null.
     */
    fun showDataOption(lookupCode: String, response: List<ParameterModel>?)
    /**
     * levelType and form travel with the possibly null AreaModel list so the implementer can tell
     * where that list belongs.
     */
    fun showDataOptionAddressLevel(response: List<AreaModel>?, levelType: String, form: Int)
    fun showDataOptionPlaceOfBirth(response: List<AreaModel>?)
    fun onLoanSubmitSuccess()
    fun onLoanSubmitFailed()
    fun onEligibilitySuccess(advanceForm: AdvanceLoanFormModel)
    fun getProvince(list: List<AreaModel>)
    fun showLoadingCheckBankAccount()
    fun hideLoadingCheckBankAccount()
    fun onSuccessCheckBankAccount(response: CheckBankAccountResponse)
}
