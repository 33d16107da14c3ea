/*
 * Gson reads the JSON key platinummemberbenefit into platinumMemberBenefit through SerializedName.
 */
package com.selvifen.modules.rewards.model

import com.google.gson.annotations.SerializedName

data class MemberPlatinumBenefitObject(
    @SerializedName("platinummemberbenefit")
    val platinumMemberBenefit: MemberBenefit
)
