/*
 * Asks a reward repository built on the PaymentService for the current ApiRoutes.env for the
 * pending reward count, and returns it as text.
 */
package com.quarilor.umps.paymentlib

import com.quarilor.umps.paymentlib.data.ApiRoutes
import com.quarilor.umps.paymentlib.data.PaymentService
import com.quarilor.umps.paymentlib.data.repository.RewardRepository

/**
 * Fetches the pending reward count for the current environment (v2 getPayId flow).
 */
internal suspend fun PaymentLib.Companion.rewardCountBlock(): String {
    val paymentService = PaymentService.getInstance(ApiRoutes.env)
    val rewardRepository = RewardRepository(paymentService)
    val apiResponse = rewardRepository.getPendingRewardCount()
    var totalRewards = "0"

    // An unsuccessful response, a null body or a null data field all leave the "0" default.
    if (apiResponse.isSuccessful) {
        val data = apiResponse.body()
        if (data != null) {
            totalRewards = data.data ?: "0"
        }
    }
    return totalRewards
}
