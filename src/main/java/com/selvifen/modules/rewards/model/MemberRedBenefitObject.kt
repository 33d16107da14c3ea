/*
 * Gson reads the JSON key redmemberbenefit into redMemberBenefit through SerializedName.
 */
package com.selvifen.modules.rewards.model

import com.google.gson.annotations.SerializedName

data class MemberRedBenefitObject(
    @SerializedName("redmemberbenefit")
    val redMemberBenefit: MemberBenefit
)
