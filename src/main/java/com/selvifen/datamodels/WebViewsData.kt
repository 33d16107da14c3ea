/*
 * Holds two mutable String-to-String maps that callers can edit in place.
 */
package com.selvifen.datamodels

data class WebViewsData(
    val en: MutableMap<String, String>,
    val id: MutableMap<String, String>
)
