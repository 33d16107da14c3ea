/*
 * Holds six nullable display strings: a title, a url, and image and icon fields.
 */
package com.selvifen.templates.games.model

data class Leaderboard(
    val bg_image: String?,
    val image: String?,
    val rank_icon: String?,
    val score_icon: String?,
    val title: String?,
    val url: String?
)
