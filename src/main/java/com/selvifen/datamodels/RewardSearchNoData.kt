/*
 * Wraps the rewardsearch key's no-data display entry, which is nullable when missing.
 */
package com.selvifen.datamodels

import com.google.gson.annotations.SerializedName

data class RewardSearchNoData(
    @SerializedName("rewardsearch")
    val rewardSearchData: CommonNoDataDisplayObject?
)
