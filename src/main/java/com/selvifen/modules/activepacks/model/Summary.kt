/*
 * One usage figure per month; only type can be reassigned after construction.
 */
package com.selvifen.modules.activepacks.model

data class Summary(
    var type: String = "",
    val month: String = "",
    val value: Double = 0.0,
    val unit: String = ""
)
