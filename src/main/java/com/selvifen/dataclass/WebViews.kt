/*
 * Holds two WebLinks sets, read from the JSON keys en and id.
 */
package com.selvifen.dataclass

data class WebViews(
    val en: WebLinks,
    val id: WebLinks
)
