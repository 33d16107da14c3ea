/*
 * Bundles four nullable text fields (button, image, description, title), each null by default.
 */
package com.selvifen.modules.splash.model

data class Success(
    val button: String? = null,
    val image: String? = null,
    val description: String? = null,
    val title: String? = null
)
