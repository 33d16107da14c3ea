/*
 * Contract with loading control, a non-null failure message, and separate hooks for a fetched and
 * a submitted ReviewResponse.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ReviewResponse

interface InAppReviewInterface {
    fun showLoading()
    fun hideLoading()
    fun onFailure(msg: String)
    fun getReviewSuccess(response: ReviewResponse)
    fun submitReviewSuccess(response: ReviewResponse)
}
