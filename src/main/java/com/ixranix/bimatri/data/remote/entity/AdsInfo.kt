/*
 * Five nullable strings for an ad: campaign id, click URL, title, description, color.
 */
package com.ixranix.bimatri.data.remote.entity

class AdsInfo (
    val campaignId: String?,
    val clickUrl: String?,
    val title: String?,
    val description: String?,
    val color: String?
)
