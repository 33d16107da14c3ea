/*
 * Gson reads the JSON key goldmemberbenefit into goldMemberBenefit through SerializedName.
 */
package com.selvifen.modules.rewards.model

import com.google.gson.annotations.SerializedName

data class MemberGoldBenefitObject(
    @SerializedName("goldmemberbenefit")
    val goldMemberBenefit: MemberBenefit
)
