/*
 * Holds a deep-link URL with its title and a flag marking it external.
 */
package com.selvifen.dialogs.model

data class InAppPopupDeepLinkObject(
    val deeplinkurl: String,
    val title: String,
    val external: Boolean
)
