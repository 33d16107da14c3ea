@file:JvmName("AutoLoginResponseKt")

package com.ixranix.bimatri.data.remote.entity

import com.ixranix.bimatri.data.local.entity.AutoLoginEntity

/**
 * Copies every response field; imei, the key, comes from the caller's id argument, not from
 * the response.
 */
fun AutoLoginResponse.toLoginEntity(id: String): AutoLoginEntity {
    return AutoLoginEntity(
        message = this.message,
        imei = id,
        accessToken = this.accessToken,
        balance = this.balance,
        callPlan = this.callPlan,
        creditLimit = this.creditLimit,
        language = this.language,
        msisdn = this.msisdn,
        profileColor = this.profileColor,
        profileTime = this.profileTime,
        secretKey = this.secretKey,
        status = this.status,
        subscriberType = this.subscriberType
    )
}
