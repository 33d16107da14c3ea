/*
 * Titled list of step strings; isSelected is mutable and starts false.
 */
package com.selvifen.modules.payment.model

data class STEPS(
    val steps: List<String>,
    val title: String,
    var isSelected: Boolean = false
)
