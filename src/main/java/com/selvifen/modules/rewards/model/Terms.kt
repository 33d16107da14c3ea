/*
 * Holds a title together with a list of text lines; equality compares both fields.
 */
package com.selvifen.modules.rewards.model

data class Terms(
    val data: List<String>,
    val title: String
)
