package com.quarilor.umps.paymentlib.data.models.rewardmodel

//Model Class [RewardCount Response] for reward count
data class RewardCountResponse(
    val data: String? = null,
    val errorDescription: Any? = null,
    val httpStatus: String = "",
    val message: String = "",
    val metadata: Any? = null,
    val status: String = ""
)
