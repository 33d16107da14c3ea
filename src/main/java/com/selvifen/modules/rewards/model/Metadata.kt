/*
 * Wraps one required String, SPECIAL, with data-class equality and copy.
 */
package com.selvifen.modules.rewards.model

data class Metadata(
    val SPECIAL: String,
)
