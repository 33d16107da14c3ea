/*
 * Pairs two Banner objects, read from the JSON keys en and id.
 */
package com.selvifen.modules.myim3.model

data class BannerData(
    val en: Banner,
    val id: Banner
)
