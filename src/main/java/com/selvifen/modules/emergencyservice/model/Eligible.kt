package com.selvifen.modules.emergencyservice.model

/**
 * Eligible-case content; unlike Ineligible, it has desc and every field is non-null.
 */
data class Eligible(
    val button: String,
    val image: String,
    val title: String,
    val desc: String,
    val info: String
)
