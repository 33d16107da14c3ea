/*
 * Callback contract that delivers a PDAMProductResponse to showData, with loading control and a
 * non-null failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.PDAMProductResponse

interface BillPDAMInterface {
    fun showLoading()
    fun hideLoading()
    fun showData(response: PDAMProductResponse)
    fun onFailure(msg: String)
}
