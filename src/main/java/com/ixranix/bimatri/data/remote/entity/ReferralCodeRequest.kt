/*
 * Sends a single referral code along with whatever fields BaseRequest supplies.
 */
package com.ixranix.bimatri.data.remote.entity

data class ReferralCodeRequest(
    val referralCode: String
) : BaseRequest()
