/*
 * Callback contract that either shows a recommended popup from its response or reports a failure
 * message.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.RecommendedPopupResponse

interface RecommendedPopupInterface {
    fun showRecommendedPopup(data: RecommendedPopupResponse)
    fun onFailure(msg: String)
}
