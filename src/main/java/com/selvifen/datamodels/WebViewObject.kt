/*
 * Holds optional WebViewsData, left null when it is absent.
 */
package com.selvifen.datamodels

data class WebViewObject(
    val webviews: WebViewsData? = null
)
