/*
 * Pairs two string-to-string maps, en and id, neither with a default.
 */
package com.selvifen.dynamicasset.model

data class Translations(
    val en: Map<String, String>,
    val id: Map<String, String>
)
