/*
 * Holds the two MissionRewards groups read from the JSON keys rank_3 and rank_2.
 */
package com.selvifen.dataclass

import com.google.gson.annotations.SerializedName

data class MissionRewardsData(
    @SerializedName("rank_3")
    var rank3: MissionRewards,
    @SerializedName("rank_2")
    var rank2: MissionRewards
)
