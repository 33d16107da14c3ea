/*
 * Callback contract with loading control, a nullable failure message and a hook that receives a
 * ProfileResponse, the same shape as AccountInterface.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ProfileResponse

interface CloseAccountInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(message :String?)
    fun showProfileInfo(response: ProfileResponse)
}
