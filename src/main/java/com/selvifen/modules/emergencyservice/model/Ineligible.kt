package com.selvifen.modules.emergencyservice.model

/**
 * Ineligible-case content with a reason field; image is optional and defaults to null.
 */
data class Ineligible(
    val button: String,
    val image: String? = null,
    val title: String,
    val reason: String,
    val info: String
)
