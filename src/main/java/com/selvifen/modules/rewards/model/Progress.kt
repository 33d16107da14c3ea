/*
 * Holds a range and a value, both kept as plain strings.
 */
package com.selvifen.modules.rewards.model

data class Progress(
    val range: String,
    val value: String
)
