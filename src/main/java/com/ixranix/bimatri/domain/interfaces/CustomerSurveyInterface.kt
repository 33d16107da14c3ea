/*
 * Contract that delivers a CSATRatingResponse and, through a separate hook, a
 * CSATSubmitRatingResponse, with loading control and a nullable failure message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.CSATRatingResponse
import com.ixranix.bimatri.data.remote.entity.CSATSubmitRatingResponse

interface CustomerSurveyInterface {
    fun onCSATRatingDetailSuccess(response : CSATRatingResponse)
    fun onCSATSubmitRatingSuccess(response : CSATSubmitRatingResponse)
    fun showLoading()
    fun hideLoading()
    fun onFailure(msg : String?)
}
