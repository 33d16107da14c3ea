/*
 * Callback contract that delivers a BillHistoryDetailResponse, with loading control and a non-null
 * failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BillHistoryDetailResponse

interface BillTransactionDetailInterface {
    fun showLoading()
    fun hideLoading()
    fun showData(response: BillHistoryDetailResponse)
    fun onFailure(msg: String)
}
