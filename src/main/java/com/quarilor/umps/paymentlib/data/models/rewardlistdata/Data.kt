/*
 * Bundles reward entries with unclaimed-reward text and an optional payment id, defaulting to
 * empty values or null.
 */
package com.quarilor.umps.paymentlib.data.models.rewardlistdata

import com.quarilor.umps.paymentlib.data.models.rewardmodel.RewardData

data class Data(
    val promotionResponseList: ArrayList<RewardData> = ArrayList(),
    val unClaimedRewardText: String = "",
    val paymentId: String? = null,
)
