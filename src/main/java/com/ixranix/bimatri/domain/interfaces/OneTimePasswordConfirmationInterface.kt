/*
 * Callback contract for OTP confirmation. responseOtp takes no argument, while the purchase and
 * account deletion results each pass a BaseResponse.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BaseResponse

interface OneTimePasswordConfirmationInterface {
    fun showLoading()
    fun responseOtp()
    fun hideLoading()
    fun purchaseWithOtp(response: BaseResponse)
    fun onSuccessRequestDeleteAccount(response: BaseResponse)
}
