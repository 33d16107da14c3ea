/*
 * Plain data pair of a hint's description text and icon string.
 */
package com.selvifen.modules.help.model

data class Hint(
    val desc: String,
    val icon: String
)
