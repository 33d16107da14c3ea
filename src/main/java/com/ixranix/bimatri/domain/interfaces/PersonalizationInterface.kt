/*
 * Callback contract for choosing interests. showInterest needs the personalization and
 * configuration responses together, and a submit result or a nullable failure message follows.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.BaseResponse
import com.ixranix.bimatri.data.remote.entity.ConfigurationResponse
import com.ixranix.bimatri.data.remote.entity.PersonalizationResponse

interface PersonalizationInterface {
    fun showInterest(
        response: PersonalizationResponse,
        responseConfiguration: ConfigurationResponse
    )

    fun onSuccessSubmit(response: BaseResponse)
    fun onFailure(msg: String?)
}
