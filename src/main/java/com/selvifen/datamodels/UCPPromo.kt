/*
 * Pairs an image with a url, and both default to empty strings.
 */
package com.selvifen.datamodels

data class UCPPromo(
    val image: String = "",
    val url: String = "",
)
