/*
 * Callback contract for a bill detail screen, with one display method per bill kind. Each display
 * method takes a nullable response, so implementers must handle null. Failures come through either
 * onError or onFailure, and both take a String.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BPJSProductInquireResponse
import com.ixranix.bimatri.data.remote.entity.PDAMProductInquireResponse
import com.ixranix.bimatri.data.remote.entity.PLNProductInquireResponse

interface MyBillDetailInterface {
    fun onError(msg: String)
    /**
     * showPrePaid and showPostPaid take the same response type, so only the method called tells
     * the two cases apart.
     */
    fun showPrePaid(data: PLNProductInquireResponse?)
    fun showPostPaid(data: PLNProductInquireResponse?)
    fun showBPJSDetail(data: BPJSProductInquireResponse?)
    fun showPDAMDetail(data: PDAMProductInquireResponse?)
    fun onFailure(msg: String)
    fun showLoading()
    fun hideLoading()
}
