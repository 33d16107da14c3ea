/*
 * Holds one benefit entry as three strings: desc, icon and title.
 */
package com.selvifen.modules.rewards.model

data class MemberBenefitData(
    val desc: String,
    val icon: String,
    val title: String
)
