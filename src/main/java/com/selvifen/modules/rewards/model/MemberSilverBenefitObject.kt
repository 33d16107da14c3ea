/*
 * Gson reads the JSON key silvermemberbenefit into silverMemberBenefit through SerializedName.
 */
package com.selvifen.modules.rewards.model

import com.google.gson.annotations.SerializedName

data class MemberSilverBenefitObject(
    @SerializedName("silvermemberbenefit")
    val silverMemberBenefit: MemberBenefit
)
