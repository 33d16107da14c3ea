/*
 * Groups a missed value, a list of progress entries and a ClaimSuccess value into one immutable
 * record.
 */
package com.selvifen.modules.rewards.model

data class Template(
    val missed: Missed,
    val progress: List<Progress>,
    val success: ClaimSuccess
)
