/*
 * Groups nullable CumulativeData totals with nullable Leaderboard display details in one value.
 */
package com.selvifen.templates.games.model

data class GameLeaderData(
    val data: CumulativeData?,
    val leaderboard: Leaderboard?
)
