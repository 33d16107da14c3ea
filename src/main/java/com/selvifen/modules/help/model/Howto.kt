/*
 * Holds a how-to's title and list of steps; desc is empty when not given.
 */
package com.selvifen.modules.help.model

data class Howto(
    val steps: List<String>,
    val title: String,
    val desc: String = "",
)
