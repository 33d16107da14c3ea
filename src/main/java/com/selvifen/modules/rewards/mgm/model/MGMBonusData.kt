/*
 * Holds a bonus title, a banner image string and its list of options.
 */
package com.selvifen.modules.rewards.mgm.model

data class MGMBonusData(
    val title: String,
    val banner: String,
    val options: ArrayList<OptionData>)
