/*
 * Call-to-action data: an action string paired with its display title.
 */
package com.selvifen.uitemplates.benefit.model

data class Cta(
    val action: String,
    val title: String
)
