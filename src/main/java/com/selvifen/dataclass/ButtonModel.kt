/*
 * Button title, URL and display text, each nullable and defaulting to empty.
 */
package com.selvifen.dataclass

class ButtonModel(
    val title: String? = String(),
    val url: String? = String(),
    val display: String? = String()
)
