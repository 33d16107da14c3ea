/*
 * Callback contract that delivers a BillHistoryResponse, with loading control and a non-null
 * failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BillHistoryResponse

interface BillHistoryInterface {
    fun showLoading()
    fun hideLoading()
    fun showData(response: BillHistoryResponse)
    fun onFailure(msg: String)
}
