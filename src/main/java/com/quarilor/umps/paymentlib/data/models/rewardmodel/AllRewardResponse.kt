package com.quarilor.umps.paymentlib.data.models.rewardmodel

//Model Class [AllReward Response] for reward list response.
data class AllRewardResponse(
    val data: ArrayList<RewardData> = ArrayList(),
    val errorDescription: Any? = null,
    val httpStatus: String = "",
    val message: String = "",
    val metadata: Any? = null,
    val status: String = ""
)
