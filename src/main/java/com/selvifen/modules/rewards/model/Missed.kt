/*
 * Holds four text fields: continue_button, desc, image and title.
 */
package com.selvifen.modules.rewards.model

data class Missed(
    val continue_button: String,
    val desc: String,
    val image: String,
    val title: String
)
