/*
 * Callback contract with four members: a loading show/hide pair, a failure hook whose message may
 * be null, and a hook that receives a ProfileResponse.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ProfileResponse

interface AccountInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(message: String?)
    fun showProfileInfo(response: ProfileResponse)
}
