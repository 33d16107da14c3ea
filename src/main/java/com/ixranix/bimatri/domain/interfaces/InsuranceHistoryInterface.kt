/*
 * Contract that delivers a list of InsuranceHistoryModel, with loading control and a non-null
 * message in onfailure.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.InsuranceHistoryModel

interface InsuranceHistoryInterface {
    fun showLoading()
    fun hideLoading()
    fun onSuccess(response: List<InsuranceHistoryModel>)
    fun onfailure(message: String)
}
