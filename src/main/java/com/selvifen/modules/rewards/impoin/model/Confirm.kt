/*
 * Groups the title, description, info, image and two button labels.
 */
package com.selvifen.modules.rewards.impoin.model

data class Confirm(
    val button: String,
    val cancel_button: String,
    val desc: String,
    val image: String,
    val info: String,
    val title: String
)
