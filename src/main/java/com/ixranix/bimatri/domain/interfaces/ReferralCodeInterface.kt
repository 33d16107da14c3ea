/*
 * Callback contract for checking a referral code: loading toggles, failure text and the
 * ReferralCodeResponse of the check.
 */
package com.ixranix.bimatri.domain.interfaces

import com.ixranix.bimatri.data.remote.entity.ReferralCodeResponse

interface ReferralCodeInterface {
    fun hideLoading()
    fun onFailure(msg: String)
    fun showLoading()
    fun validateReferralCodeResponse(responseCode: ReferralCodeResponse)
}
