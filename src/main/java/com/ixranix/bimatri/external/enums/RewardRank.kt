/*
 * Lists the reward ranks, each with its shown label.
 */
package com.ixranix.bimatri.external.enums

enum class RewardRank(val displayName: String){
    Newbie("Newbie"),
    Expert("Expert"),
    Hero("HERO"),
    H3ro("H3RO")
}
