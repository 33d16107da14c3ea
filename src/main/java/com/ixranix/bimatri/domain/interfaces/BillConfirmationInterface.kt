/*
 * Callback contract with loading control, an e-wallet result carried as a
 * FintechPaymentResponseModel, a bare success hook, and a failure hook whose message may be null.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.FintechPaymentResponseModel

interface BillConfirmationInterface {
    fun showLoading()
    fun hideLoading()
    fun showExecuteElectronicWallet(data: FintechPaymentResponseModel)
    fun onSuccess()
    fun onFailure(message: String?)
}
