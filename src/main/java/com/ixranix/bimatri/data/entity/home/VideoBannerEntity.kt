/*
 * Describes a video banner: media URLs, a duration and an action (label, type, parameters), with
 * every field nullable.
 */
package com.ixranix.bimatri.data.entity.home

data class VideoBannerEntity(
    val contentId: String?,
    val title: String?,
    val iconUrl: String?,
    val contentUrl: String?,
    val posterUrl: String?,
    val duration: Long?,
    val actionLabel: String?,
    val actionParams: String?,
    val actionType: String?
)
