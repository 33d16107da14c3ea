/*
 * Callback contract that delivers a ProfileResponse and VASProfileProductResponse results. A
 * separate hook handles a VAS unsubscribe response. It also has loading control, a nullable
 * failure message and an argument-less quota click hook.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ProfileResponse
import com.ixranix.bimatri.data.remote.entity.VASProfileProductResponse

interface ActivePackagesInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(message: String?)
    fun showProfileInfo(response: ProfileResponse)
    fun showVASProfileProductInfo(response: VASProfileProductResponse)
    fun unsubscribedVASProductResponse(response: VASProfileProductResponse)
    /**
     * The points total arrives as a String, so implementations display or parse it themselves.
     */
    fun updateBonsTriPoin(stotalPoin: String)
    fun onQuotaClick()
}
