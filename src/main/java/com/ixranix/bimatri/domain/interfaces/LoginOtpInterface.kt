/*
 * Contract with loading control, a LoginResponse success hook and a non-null error message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.LoginResponse

interface LoginOtpInterface {
    fun showLoading()
    fun hideLoading()
    fun onSuccess(response: LoginResponse)
    fun onError(msg: String)
}
