/*
 * Callback contract for sharing quota that refreshes its info from a ProfileResponse or reports a
 * nullable failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ProfileResponse

interface ShareQuotaInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(message: String?)
    fun updateInfo(data: ProfileResponse)
}
