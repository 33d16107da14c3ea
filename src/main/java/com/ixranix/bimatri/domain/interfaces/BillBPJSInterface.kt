/*
 * Callback contract that delivers a BPJSProductResponse to showData, with loading control and a
 * non-null failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BPJSProductResponse

interface BillBPJSInterface {
    fun showLoading()
    fun hideLoading()
    fun showData(response: BPJSProductResponse)
    fun onFailure(msg: String)
}
