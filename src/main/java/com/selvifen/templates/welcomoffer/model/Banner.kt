/*
 * Holds one banner image reference as a string, used by Info.
 */
package com.selvifen.templates.welcomoffer.model

data class Banner(
    val image: String
)
