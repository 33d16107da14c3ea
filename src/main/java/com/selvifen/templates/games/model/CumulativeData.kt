/*
 * Pairs a nullable cumulative score with a nullable global rank, both stored as strings.
 */
package com.selvifen.templates.games.model

data class CumulativeData(
    val cumulative_score: String?,
    val global_rank: String?
)
