/*
 * Callback contract that routes a PLNProductInquireResponse to either showPrePaid or showPostPaid,
 * so the caller picks the variant while both hooks share one payload type. onFailure and onError
 * are separate hooks, each taking a non-null message, and loading control is included.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.PLNProductInquireResponse

interface BillPaymentDetailInterface {
    fun showLoading()
    fun hideLoading()
    fun showPrePaid(data: PLNProductInquireResponse)
    fun showPostPaid(data: PLNProductInquireResponse)
    fun onFailure(msg: String)
    fun onError(msg: String)
}
