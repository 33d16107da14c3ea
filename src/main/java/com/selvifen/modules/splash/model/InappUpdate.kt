/*
 * Holds in-app update popup settings; every field is nullable and defaults to null, so any of them
 * may be absent.
 */
package com.selvifen.modules.splash.model

data class InappUpdate(
    val showpopup: String? = null,
    val success: Success? = null,
    val update: Update? = null,
    val confirmation: Confirmation? = null,
    val failed: Failed? = null,
    val showinterval: String? = null
)
