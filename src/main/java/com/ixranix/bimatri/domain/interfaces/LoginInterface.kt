/*
 * Contract with loading control, a LoginResponse success hook, an error hook, and onLogin, which
 * receives a LoginEmailResponse with a PersonalizationResponse that may be null.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.LoginResponse
import com.ixranix.bimatri.data.remote.entity.PersonalizationResponse

interface LoginInterface {
    fun showLoading()
    fun hideLoading()
    fun onSuccessRequest(result: LoginResponse)
    /**
     * isToast defaults to true and implementations inherit that default, so callers pass false
     * only to get the other presentation.
     */
    fun onError(msg: String?, isToast: Boolean = true)
    /**
     * method defaults to null, so callers may omit it.
     */
    fun onLogin(response: LoginEmailResponse, responsePersonalization: PersonalizationResponse?, method: String? = null)
}
