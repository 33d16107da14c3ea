/*
 * Immutable popup data: five required strings, plus two utm fields that may be null.
 */
package com.ixranix.bimatri.data.remote.entity

data class PopupResponse(
    val url: String,
    val title: String,
    val description: String,
    val ctaWording: String,
    val ctaUrl: String,
    val utmSource: String?,
    val utmCampaign: String?
)
