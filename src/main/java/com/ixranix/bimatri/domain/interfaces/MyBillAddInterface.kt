/*
 * Callback contract for adding a bill that reports loading, a BaseResponse, failure text and a
 * combined set of product lists. It has two loading pairs, showLoading/hideLoading and
 * showLoadingData/hideLoadingData, which callers toggle independently.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BPJSProductResponse
import com.ixranix.bimatri.data.remote.entity.BaseResponse
import com.ixranix.bimatri.data.remote.entity.PDAMProductResponse
import com.ixranix.bimatri.data.remote.entity.PLNProductResponse

interface MyBillAddInterface {
    fun showLoading()
    fun showData(responseMyBill: BaseResponse)
    fun hideLoading()
    fun onFailure(msg: String)
    /**
     * All three product responses come in one call, so a caller must hold every one of them before
     * calling it.
     */
    fun showDataProduct(
        responsePLNProduct: PLNProductResponse,
        responseBpjsProduct: BPJSProductResponse,
        responsePdamProduct: PDAMProductResponse
    )
    fun showLoadingData()
    fun hideLoadingData()
}
