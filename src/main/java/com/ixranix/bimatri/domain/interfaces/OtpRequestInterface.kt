/*
 * Callback contract for an OTP login. A request result arrives as a LoginResponse, and a completed
 * login delivers both the login response and the personalization data in one call.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.LoginResponse
import com.ixranix.bimatri.data.remote.entity.PersonalizationResponse

interface OtpRequestInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(msg: String?)
    fun onSuccessRequest(result: LoginResponse)
    fun onLogin(response: LoginEmailResponse, personalizationData: PersonalizationResponse)
}
