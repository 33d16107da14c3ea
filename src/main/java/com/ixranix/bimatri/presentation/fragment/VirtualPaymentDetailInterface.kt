/*
 * Callbacks for a virtual account info screen: loading toggles, a fetched response, or failure.
 */
package com.ixranix.bimatri.presentation.fragment

import com.ixranix.bimatri.data.remote.entity.VirtualAccountInfoResponseModel

interface VirtualPaymentDetailInterface {
    fun showLoading()
    fun hideLoading()
    fun onSuccess(response: VirtualAccountInfoResponseModel)
    fun onFailed()
}
