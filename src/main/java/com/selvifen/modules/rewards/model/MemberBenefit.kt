/*
 * Groups benefit entries into two separate lists, held under fields en and id.
 */
package com.selvifen.modules.rewards.model

data class MemberBenefit(
    val en: List<MemberBenefitData>,
    val id: List<MemberBenefitData>
)
