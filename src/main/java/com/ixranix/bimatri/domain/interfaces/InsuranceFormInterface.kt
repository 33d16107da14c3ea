/*
 * Contract that delivers an InsuranceFormDetailResponse and an InsuranceVehicleResponse through
 * separate hooks, with loading control and a nullable failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.InsuranceFormDetailResponse
import com.ixranix.bimatri.data.remote.entity.InsuranceVehicleResponse

interface InsuranceFormInterface {
    fun showLoading()
    fun hideLoading()
    fun onInsuranceFormDetailSuccess(response: InsuranceFormDetailResponse)
    fun onInsuranceVehicleSuccess(response: InsuranceVehicleResponse)
    fun onFailure(message: String?)
}
