/*
 * Callback contract that delivers a HomeBillerResponse to showHomeData, with loading control and a
 * non-null failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.HomeBillerResponse

interface BillInterface {
    fun showLoading()
    fun hideLoading()
    fun showHomeData(response: HomeBillerResponse)
    fun onFailure(msg: String)
}
