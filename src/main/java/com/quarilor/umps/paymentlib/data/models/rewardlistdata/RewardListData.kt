package com.quarilor.umps.paymentlib.data.models.rewardlistdata

//Model Class [Reward Data class] for Reward List Data
data class RewardListData(
    val data: Data = Data(),
    val errorDescription: Any? = null,
    val httpStatus: String = "",
    val message: String = "",
    val metadata: Any? = null,
    val status: String = ""
)
