/*
 * Maps a JSON object holding three rank entries, share content and a flag for showing progress.
 */
package com.selvifen.modules.lifestyle.missionandrank.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing JSON key leaves that field null.
 */
data class SocialShareInfo(
    @SerializedName("rank_1")
    val rank1Info: RankObj? = null,
    @SerializedName("rank_2")
    val rank2Info: RankObj? = null,
    @SerializedName("rank_3")
    val rank3Info: RankObj? = null,
    @SerializedName("social_share")
    val socialShare: SocialShare? = null,
    @SerializedName("displayprogress")
    var displayProgress: Boolean? = null
)
